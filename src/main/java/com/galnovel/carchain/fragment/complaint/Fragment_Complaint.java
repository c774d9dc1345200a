/*
 * Drives the complaint tab: a banner of complaints fetched for the stored user id, a list that
 * shows ten entries from a fetched page of complaints and reshuffles them every five seconds, and
 * buttons for logging in and starting a new complaint. initViews wires the views, the banner click
 * and a five-second interval timer. onVisible reloads the list, and for a stored user it also
 * loads the banner and shows the user's name, avatar and role badge. The timer and scrollToTop
 * send messages to ComplaintHandler, which updates the views on the thread its Looper belongs to.
 * onDestroyView unbinds the views and stops the timer.
 */
package com.galnovel.carchain.fragment.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.LoginActivity;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.ComplaintlistBean;
import com.galnovel.carchain.bean.ComplaintlistBean2;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user1.complaint1.ComplaintHandling_Particulars;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;
import com.galnovel.carchain.view.MZBannerView.holder.BannerHolder;
import com.galnovel.carchain.view.MZBannerView.holder.HolderCreator;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 投诉页
 */

public class Fragment_Complaint extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.mine_userimagetype)
    ImageView mineUserimagetype;
    @BindView(R.id.relativelayout2)
    RelativeLayout relativelayout2;
    private Unbinder unbinder;
    @BindView(R.id.fragment_complaint_tousu)
    ImageView fragmentComplaintTousu;
    @BindView(R.id.fragment_complaint_viewpager)
    MZBannerView fragmentComplaintViewpager;
    @BindView(R.id.fragment_complaint_relative)
    RelativeLayout fragmentComplaintRelative;
    @BindView(R.id.fragment_complaint_userimag)
    BGAImageView fragmentComplaintUserimag;
    @BindView(R.id.fragment_complaint_title)
    TextView fragmentComplaintTitle;
    @BindView(R.id.fragment_complaint_vehicle)
    TextView fragmentComplaintVehicle;
    @BindView(R.id.fragment_complaint_trouble)
    TextView fragmentComplaintTrouble;
    @BindView(R.id.fragment_complaint_time)
    TextView fragmentComplaintTime;
    @BindView(R.id.fragment_complaint_state)
    TextView fragmentComplaintState;
    @BindView(R.id.fragment_complaint_relayovelayout)
    RelativeLayout fragmentComplaintRelayovelayout;
    @BindView(R.id.fragment_complaint_recyclerview)
    RecyclerView fragmentComplaintRecyclerview;
    @BindView(R.id.fragment_complaint_userimag1)
    BGAImageView fragmentComplaintUserimag1;
    @BindView(R.id.fragment_complaint_username2)
    TextView fragmentComplaintUsername2;
    @BindView(R.id.fragment_complaint_hint)
    TextView fragmentComplaintHint;
    @BindView(R.id.fragment_complaint_re1)
    RelativeLayout fragmentComplaintRe1;
    @BindView(R.id.commplaint_login)
    ImageView commplaintLogin;
    @BindView(R.id.fragment_complaint_re2)
    RelativeLayout fragmentComplaintRe2;
    @BindView(R.id.commplaint_relativelayout)
    RelativeLayout commplaintRelativelayout;
    @BindView(R.id.nsl_body)
    NestedScrollView bodyScrollView;
    private ApiRepository complaintApi;
    private List<ComplaintlistBean.DataBean> bannerList;
    /**
     * Static, so it outlives any one fragment; newInstance overwrites it, and onDestroy clears it
     * only when it still equals this fragment's activity.
     */
    public static MainActivity mainActivity;
    /**
     * dataList holds the last fetched page in shuffled order; displayList is a subList view of it,
     * not a copy, and is what the adapter shows.
     */
    private List<ComplaintlistBean2.DataBean> dataList;
    private List<ComplaintlistBean2.DataBean> displayList;
    private ComplaintRecyclerviewAdapter adapter;
    /**
     * Created together with the fragment, so this Handler attaches to the Looper of the thread
     * that constructs the fragment.
     */
    private ComplaintHandler handler = new ComplaintHandler(this);

    static class ComplaintHandler extends Handler {
        /**
         * Held weakly so that pending messages do not keep the fragment reachable.
         */
        WeakReference<Fragment_Complaint> hostRef;

        ComplaintHandler(Fragment_Complaint fragment) {
            hostRef = new WeakReference<>(fragment);
        }

        /**
         * Message 1 scrolls the body to the top when it is bound. Message 0 reshuffles dataList
         * and shows the entries at indexes 2 to 11, but only while the RecyclerView is bound.
         * Other codes do nothing.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Fragment_Complaint fragment = hostRef.get();
            if (msg.what == 1) {
                if (fragment.bodyScrollView != null) {
                    fragment.bodyScrollView.scrollTo(0, 0);
                }
            } else if (msg.what == 0 && fragment.fragmentComplaintRecyclerview != null) {
                try {
                    Collections.shuffle(fragment.dataList);
                    // With 12 or more entries this takes ten; for example, from 50 entries it
                    // shows indexes 2 to 11 after the shuffle. With fewer entries, subList throws
                    // and the catch below skips the adapter update.
                    fragment.displayList = fragment.dataList.subList(2, 12);
                    fragment.adapter.setNewData(fragment.displayList);
                    fragment.fragmentComplaintRecyclerview.setAdapter(fragment.adapter);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.adapter.openLoadAnimation(2);
                } catch (IndexOutOfBoundsException e) {
                    e.getStackTrace();
                }
            }
        }
    }

    private Subscription subscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complaint;
    }

    /**
     * Creates empty lists before anything can read them, binds the views, and sets up the list,
     * banner and timer; no data is fetched here, because that happens in onVisible.
     */
    @Override
    protected void initViews(View view) {
        dataList = new ArrayList<>();
        displayList = new ArrayList<>();
        unbinder = ButterKnife.bind(this, view);
        complaintApi = new ApiRepository();
        fragmentComplaintTousu.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        fragmentComplaintRecyclerview.setLayoutManager(manager);
        fragmentComplaintRecyclerview.setFocusable(false);//禁止自动获取焦点
        fragmentComplaintViewpager.setIndicatorVisible(false);//隐藏显示的点
        // A banner tap opens the details screen for the complaint at that position, passing its id
        // and complaint type as strings. Until the first banner load, bannerList is null and taps
        // are ignored.
        fragmentComplaintViewpager.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (bannerList != null) {
                    Intent intent = new Intent(getActivity(), ComplaintHandling_Particulars.class);
                    int id = bannerList.get(position).getId();
                    int complaint_type = bannerList.get(position).getComplaint_type();
                    intent.putExtra("complaint_id", String.valueOf(id));
                    intent.putExtra("complaint_type", String.valueOf(complaint_type));
                    getActivity().startActivity(intent);
                }
            }
        });
        commplaintLogin.setOnClickListener(this);
        adapter = new ComplaintRecyclerviewAdapter(getActivity());

        // Ticks first after five seconds and then every five. interval emits off the main thread
        // by default, so each tick only posts message 0 to handler instead of touching views.
        subscription = Observable.interval(5, 5, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                handler.sendEmptyMessage(0);//每5秒执行一次
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    //每次都传递MainActivity
    public static Fragment_Complaint newInstance(String title, MainActivity activity) {
        // The title is stored in the arguments under "part1". The activity goes into the static
        // field shared by all instances, so the latest call wins.
        Fragment_Complaint fragment = new Fragment_Complaint();
        Bundle bundle = new Bundle();
        bundle.putString("part1", title);
        fragment.setArguments(bundle);
        mainActivity = activity;
        return fragment;
    }

    /**
     * Unbinding nulls the bound views, and unsubscribing stops the timer, so no further message 0
     * is sent once the view is gone; messages already queued meet the handler's null check on the
     * RecyclerView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        subscription.unsubscribe();
    }

    @Override
    public void onDestroy() {
        // Clears the shared reference only if it points at this fragment's activity, so one set by
        // a newer newInstance call stays.
        if (mainActivity == getActivity()) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Both the login image and the new-complaint image use this listener; the second also logs the
     * ComplaintClicks event before it opens the vehicle information screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commplaint_login:
                //登录
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.fragment_complaint_tousu:   //车辆信息按钮
                MobclickAgent.onEvent(getActivity(),"ComplaintClicks");//车辆投诉点击
                startActivity(new Intent(getActivity(), Commplaint_Vehicleinformation_Activity.class));
                break;
            default:
                break;
        }
    }

    public void loadComplaints() {
        // Asks for page 1 with 50 entries; each answer replaces what dataList held before.
        complaintApi.loadComplaintPage(1, 50)
                .subscribe(new Action1<ComplaintlistBean2>() {
                    @Override
                    public void call(ComplaintlistBean2 complaintlistBean2) {
                        // Only a status of 200 replaces the data; any other status, or an error
                        // passed to ErrorHandler, leaves the current list in place.
                        if (complaintlistBean2.getStatus() == 200) {
                            dataList.clear();
                            dataList.addAll(complaintlistBean2.getData());
                            // Shuffled before slicing, so the ten entries shown are a random pick.
                            // For example, 11 entries give the slice 1 to 10, and 8 entries give 0
                            // to 7.
                            Collections.shuffle(dataList);
                            // Same slice as in the handler, indexes 2 to 11; with fewer than 12
                            // entries loaded, the last ten at most.
                            displayList = dataList.subList(Math.max(0, Math.min(2, dataList.size() - 10)), Math.min(12, dataList.size()));
                            //绑定适配器
                            adapter.setNewData(displayList);
                            fragmentComplaintRecyclerview.setAdapter(adapter);
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * Fetches complaints for the given user id. A 200 status with at least one item fills the
     * banner and shows it with its container; any other status or an empty list hides both.
     */
    public void loadBanner(int userId) {
        complaintApi.loadComplaints(userId)
                .subscribe(new Action1<ComplaintlistBean>() {

                    @Override
                    public void call(ComplaintlistBean complaintlistBean) {

                        if (complaintlistBean.getStatus() == 200 && complaintlistBean.getData().size() != 0) {
                            bannerList = complaintlistBean.getData();
                            fragmentComplaintViewpager.setVisibility(View.VISIBLE);
                            fragmentComplaintRelative.setVisibility(View.VISIBLE);
                            // setPages gets the list itself and a creator that makes one
                            // BannerItemHolder per page; bannerList is also the list the click
                            // listener indexes into.
                            fragmentComplaintViewpager.setPages(bannerList,
                                    new HolderCreator() {
                                        @Override
                                        public BannerItemHolder createViewHolder() {
                                            return new BannerItemHolder();
                                        }
                                    });
                        } else {

                            fragmentComplaintViewpager.setVisibility(View.GONE);
                            fragmentComplaintRelative.setVisibility(View.GONE);

                        }
                    }
                }, ErrorHandler.getInstance());
    }

    //每次都显示，我是一刷新到这个页面就显示
    @Override
    protected void onVisible() {
        // Always reloads the list. Everything after that runs only when user_id is not -1, so for
        // -1 nothing below changes and those views keep their earlier state.
        super.onVisible();
        int userId = SpUtils.getInt(getActivity(), "user_id");
        Log.i("user_id",""+userId);
        loadComplaints();
        if (userId != -1) {
            fragmentComplaintRe1.setVisibility(View.GONE);
            fragmentComplaintRe2.setVisibility(View.VISIBLE);
            loadBanner(userId);
            String nickName = SpUtils.getString(getActivity(), "nick_name");
            String imgUrl = SpUtils.getString(getActivity(), "img");
            int role = SpUtils.getInt(getActivity(), "role");
            fragmentComplaintUsername2.setText(nickName);
            // The avatar is loaded only for a non-empty URL, with aca_defaultavatar passed for
            // both image arguments; otherwise the view keeps what it had.
            if (imgUrl != null && imgUrl.length() > 0) {
                ImageLoader.loadImage(getActivity(), imgUrl, fragmentComplaintUserimag1, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            }
            // Role -1 hides the badge and roles 1 to 4 each show their own image; any other value
            // leaves the badge as it was.
            if (role == -1) {
                mineUserimagetype.setVisibility(View.GONE);
            } else if (role == 1) {
                mineUserimagetype.setVisibility(View.VISIBLE);
                mineUserimagetype.setImageResource(R.mipmap.aca_owner);
            } else if (role == 2) {
                mineUserimagetype.setVisibility(View.VISIBLE);
                mineUserimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            } else if (role == 3) {
                mineUserimagetype.setVisibility(View.VISIBLE);
                mineUserimagetype.setImageResource(R.mipmap.aca_specialist);
            } else if (role == 4) {
                mineUserimagetype.setVisibility(View.VISIBLE);
                mineUserimagetype.setImageResource(R.mipmap.aca_enterprise);
            }
        }
    }

    /**
     * Posts message 1 so that the scroll runs on the handler's thread, even when this is called
     * from another thread.
     */
    public void scrollToTop() {
        handler.sendEmptyMessage(1);
    }

    /**
     * Builds and fills one banner page. The holder's views are reused, so bindData resets everything
     * it may have set for an earlier item.
     */
    public class BannerItemHolder implements BannerHolder<ComplaintlistBean.DataBean> {
        private View itemView;
        private TextView serialNumberView;
        private TextView carView;
        private TextView issueView;
        private ImageView statusView;
        private ImageView doneView;

        /**
         * Inflates one page without a parent and keeps its views in fields, so bindData works only
         * after createView has run on the same holder.
         */
        @Override
        public View createView(Context context) {
            itemView = LayoutInflater.from(context).inflate(R.layout.fragment_complaint_viewpageradapter, null, false);
            serialNumberView = (TextView) itemView.findViewById(R.id.complaint_viewpager_serialnumber);
            carView = (TextView) itemView.findViewById(R.id.complaint_viewpager_complaincar);
            issueView = (TextView) itemView.findViewById(R.id.complaint_viewpager_issue);
            statusView = (ImageView) itemView.findViewById(R.id.complaint_viewpager_status);
            doneView = itemView.findViewById(R.id.iv_done);
            return itemView;
        }

        @Override
        public void bindData(Context context, int position, ComplaintlistBean.DataBean data) {
            // The car line joins the show name, the year type with a suffix and the model name,
            // separated by spaces.
            ComplaintlistBean.DataBean.CarInfoBean carInfo = data.getCarInfo();
            serialNumberView.setText(data.getNumber());//投诉编号
            StringBuilder carinfo2 = new StringBuilder();
            carinfo2.append(carInfo.getCs_ShowName() + " ");
            carinfo2.append(carInfo.getCar_YearType() + "款 ");
            carinfo2.append(carInfo.getName());
            carView.setText(carinfo2);//车系车型名称
            // The issue text is cleared, then each name is appended after a space, so it starts
            // with a space: services X and Y give " X Y". Type 2 takes the service names and type
            // 1 takes every name in every assembly group; other types leave the text empty.
            issueView.setText("");
            if (data.getComplaint_type() == 2) {//服务
                for (int i = 0; i < data.getService().size(); i++) {
                    issueView.setText(issueView.getText() + " " + data.getService().get(i).getName());
                }
            }
            if (data.getComplaint_type() == 1) {//质量投诉
                List<List<ComplaintlistBean.DataBean.AssemblyBean>> assembly = data.getAssembly();
                for (List<ComplaintlistBean.DataBean.AssemblyBean> assemblyBeen : assembly) {
                    for (int i = 0; i < assemblyBeen.size(); i++) {
                        issueView.setText(issueView.getText() + " " + assemblyBeen.get(i).getName());
                    }
                }
            }
            // doneView is hidden first and shown only for statuses 4 to 6, which share one status
            // image; unknown statuses fall back to the image for status 0.
            doneView.setVisibility(View.GONE);
            switch (data.getComplaint_status()) {
                case 0:
                    statusView.setImageResource(R.mipmap.icon_tousu_ddsh);
                    break;
                case 1:
                    statusView.setImageResource(R.mipmap.icon_tousu_shtg);
                    break;
                case 2:
                    statusView.setImageResource(R.mipmap.icon_tousu_shwtg);
                    break;
                case 3:
                    statusView.setImageResource(R.mipmap.icon_tousu_cscl);
                    break;
                case 4:
                case 5:
                case 6:
                    doneView.setVisibility(View.VISIBLE);
                    statusView.setImageResource(R.mipmap.icon_tousu_wccl);
                    break;
                default:
                    statusView.setImageResource(R.mipmap.icon_tousu_ddsh);
            }
        }
    }
}
