/*
 * Builds the recall home screen from three parts: an image carousel at the top, a read-only search
 * box that opens SoSoAll_Activity, and a ViewPager of two recall pages linked to a
 * ColorTrackTabLayout. initViews does all the wiring against the view it is given. Each banner
 * page gets its own BannerViewHolder to inflate and fill. onPause and onResume stop and restart
 * the carousel along with the fragment's lifecycle.
 */
package com.galnovel.carchain.fragment.recall.norecall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.galnovel.carchain.R;
import com.galnovel.carchain.SoSoAll_Activity;
import com.galnovel.carchain.adapter.MyRecallPagerAdapter;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.view.ColorTrackTabLayout;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;
import com.galnovel.carchain.view.MZBannerView.holder.BannerHolder;
import com.galnovel.carchain.view.MZBannerView.holder.HolderCreator;
import com.galnovel.carchain.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Home_Recall_NO extends BaseFragment {
    private MZBannerView banner;
    private EditText searchEdit;
    private  ColorTrackTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Handed to MyRecallPagerAdapter in initViews as the titles for the pager's tabs.
     */
    private final String[] tabTitles = {"国内召回", "国外召回"};
    private MyRecallPagerAdapter pagerAdapter;
    /**
     * The array length fixes the number of carousel pages. Its seven entries become seven Integer
     * ids in initViews, and so seven banner pages, all showing the same drawable.
     */
    public static final int[] bannerImages = {R.mipmap.image5,
            R.mipmap.image5, R.mipmap.image5, R.mipmap.image5, R.mipmap.image5, R.mipmap.image5, R.mipmap.image5};
    public static final int[] bannerImagesShort = {R.mipmap.image5,
            R.mipmap.image5, R.mipmap.image5, R.mipmap.image5, R.mipmap.image5};
    @Override
    protected int getLayoutId() {
        return R.layout.home_recall_fragment;
    }

    @Override
    protected void initViews(View view) {
       banner=(MZBannerView)view.findViewById(R.id.banner_normal);
       searchEdit=(EditText)view.findViewById(R.id.edittext_recall);
        tabLayout = view.findViewById(R.id.recall_tablayout);
        viewPager = view.findViewById(R.id.recall_viewpager);
         // The child fragment manager is used because the pager's pages live inside this fragment,
         // so their lifecycle follows it.
         pagerAdapter = new MyRecallPagerAdapter(getChildFragmentManager(), tabTitles);

        viewPager.setAdapter(pagerAdapter);
        // The tab strip is linked only after the adapter is set, so the tabs can be built from
        // that adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // setPages takes a List<Integer>, so the int[] is boxed into a list one element at a time.
        List<Integer> banners = new ArrayList<>();
        for (int i = 0; i < bannerImages.length; i++) {
            banners.add(bannerImages[i]);
        }
        List<Integer> bannersShort = new ArrayList<>();
        for (int i = 0; i < bannerImagesShort.length; i++) {
            bannersShort.add(bannerImagesShort[i]);
        }
        banner.setIndicatorVisible(false);
        // The field is not focusable, so a tap neither focuses it nor raises the keyboard. It only
        // fires the click listener below, which opens the search screen.
        searchEdit.setFocusable(false);
        // Each page gets a fresh BannerViewHolder; bindData then receives one entry of banners
        // as a drawable id.
        banner.setPages(banners, new HolderCreator() {
            @Override
            public BannerHolder createViewHolder() {
                return newHolder();
            }
            public BannerViewHolder newHolder() {
                return new BannerViewHolder();
            }
        });
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1=new Intent(getActivity(), SoSoAll_Activity.class);
                startActivity(intent1);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }
    //Banner布局控制器
    public class BannerViewHolder implements BannerHolder<Integer> {
        /**
         * Set by createView and read by bindData, so bindData works only after createView has run
         * on the same holder. Using one holder per page keeps each page's image view separate.
         */
        private RoundImageView bannerImage;
        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_padding, null, false);
             bannerImage = (RoundImageView) view.findViewById(R.id.banner_image);
            return view;
        }
        @Override
        public void bindData(Context context, int position, Integer data) {
            // data is a drawable resource id taken from the banners list, for example
            // R.mipmap.image5 for every page here.
            bannerImage.setImageResource(data);
        }
    }
    /**
     * Pausing here and starting again in onResume keeps the carousel from cycling while the
     * fragment is not resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        banner.pause();
    }
    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        banner.start();
    }

}
