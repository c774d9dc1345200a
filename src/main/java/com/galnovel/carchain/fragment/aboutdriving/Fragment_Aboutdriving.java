/*
 * Shows a carousel of six fixed drawable images. Tapping one stores its one-based position under
 * the "aboutcar" preference and opens Aboutdriving_WebView_Activity, which picks its page from
 * that number. Each page gets its own BannerViewHolder, which inflates an item layout in
 * createView and sets the image and click handler in bindData. newInstance fills a static
 * MainActivity reference that onDestroy clears, and onResume and onPause open and close an
 * analytics page.
 */
package com.galnovel.carchain.fragment.aboutdriving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;
import com.galnovel.carchain.view.MZBannerView.holder.BannerHolder;
import com.galnovel.carchain.view.MZBannerView.holder.HolderCreator;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Aboutdriving extends BaseFragment {

    private Unbinder unbinder;
    /**
     * Static, so it outlives any one fragment; each newInstance call overwrites it with the
     * activity passed in.
     */
    public static MainActivity mainActivity;
    @BindView(R.id.fragment_aboutdriving_viewpager)
    MZBannerView fragmentAboutdrivingViewpager;
    @BindView(R.id.fragment_aboutdriving_thisstart)
    ImageView fragmentAboutdrivingThisstart;
    @BindView(R.id.fragment_aboutdriving_thistextstart)
    TextView fragmentAboutdrivingThistextstart;
    @BindView(R.id.fragment_aboutdriving_thisstartimage)
    ImageView fragmentAboutdrivingThisstartimage;
    Unbinder viewUnbinder;


    /**
     * The index of each image is its banner position, so this order decides which page each banner
     * opens.
     */
    public static final int[] bannerImages = {
            R.mipmap.haibao, R.mipmap.haibao1, R.mipmap.yuejia_haibao1, R.mipmap.yuejia_haibao2, R.mipmap.yuejia_haibao3, R.mipmap.yuejia_haibao4
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aboutdriving;
    }


    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // setPages takes a List of Integer, so the int array is boxed one entry at a time.
        List<Integer> bannerIds = new ArrayList<>();
        for (int i = 0; i < bannerImages.length; i++) {
            bannerIds.add(bannerImages[i]);
        }
        fragmentAboutdrivingViewpager.setIndicatorVisible(false);
        fragmentAboutdrivingViewpager.setPages(bannerIds, new HolderCreator<Fragment_Aboutdriving.BannerViewHolder>() {
            @Override
            public Fragment_Aboutdriving.BannerViewHolder createViewHolder() {
                // A fresh holder per page, since each holder keeps the single ImageView it
                // inflated.
                return new Fragment_Aboutdriving.BannerViewHolder();
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    public static Fragment_Aboutdriving newInstance(String part1, MainActivity activity) {
        Fragment_Aboutdriving baseFragment2 = new Fragment_Aboutdriving();
        Bundle args = new Bundle();
        args.putString("part1", part1);
        baseFragment2.setArguments(args);
        mainActivity = activity;
        return baseFragment2;
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points at this fragment's activity, so an
        // activity set by a later newInstance call is kept.
        if (mainActivity == getActivity()) {
            mainActivity = null;
        }
        super.onDestroy();
        unbinder.unbind();
    }

    public class BannerViewHolder implements BannerHolder<Integer> {
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_padding1, null, false);

            // bindData uses this cached ImageView, so it depends on createView having run first
            // for the same holder.
            bannerImage = (ImageView) view.findViewById(R.id.banner_image1);

            return view;
        }

        @Override
        public void bindData(Context context, int position, Integer data) {
            // data is the drawable id from bannerIds. position is zero-based, so the first banner
            // stores "1" and the sixth stores "6", matching the web activity's branches.
            bannerImage.setImageResource(data);
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Remember which banner was picked so the web page can load the matching URL
                    SpUtils.putString(getActivity(),"aboutcar",String.valueOf(position+1));
                    Intent intent = new Intent(getActivity(), Aboutdriving_WebView_Activity.class);
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This binding is separate from the one made in initViews; viewUnbinder is released in
        // onDestroyView and unbinder in onDestroy.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the analytics page "AppointmentDurations"; onPageEnd in onPause closes it, so the
        // two calls must stay paired.
        MobclickAgent.onPageStart("AppointmentDurations");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AppointmentDurations");
    }
}
