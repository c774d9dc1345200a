/*
 * Shows the recall home screen: a search entry with VIN and series tabs, a banner of the signed-in
 * user's cars with a five-step recall progress strip, a news banner and a notice list. onVisible
 * reads the stored user id. With an id it calls loadUserCars; without one it asks the presenter
 * for the first page of ten general notices and news. The car list is always ended with an entry
 * of status 50, and each page change or rebuild runs refreshSelectedCar, which rebinds the strip
 * through bindCarDetails and then loads either recall-code-specific notices and news or the
 * presenter's general ones. userCars and selectedIndex are shared by the banner, the strip and the
 * radio group, while newsList and noticeList back the two lower lists whichever path filled them.
 */
package com.galnovel.carchain.fragment.recall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.LoginActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.RecallNewsBean;
import com.galnovel.carchain.bean.RecallNoticeBean;
import com.galnovel.carchain.bean.RecallUserCarListBean;
import com.galnovel.carchain.fragment.recall.addrecall.Recall_AddRecall_Activity;
import com.galnovel.carchain.fragment.recall.norecall.DomestrecarAdapter;
import com.galnovel.carchain.fragment.recall.norecall.RecallAll_Activty;
import com.galnovel.carchain.fragment.recall.recallsoso.Recall_SoSoCar_Activity;
import com.galnovel.carchain.fragment.recall.recallsoso.Recall_SoSo_Activity1;
import com.galnovel.carchain.fragment.recall.recallthedetails.Recall_The_Details_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user2.myrecall.Mine_MyRecall_Activity;
import com.galnovel.carchain.mvp.homepage.presenter.RecallPresenter;
import com.galnovel.carchain.mvp.homepage.presenter.RecallPresenterImpl;
import com.galnovel.carchain.mvp.homepage.view.RecallNewsView;
import com.galnovel.carchain.mvp.homepage.view.RecallNoticeView;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.mvp.retrofit.gsonFunc.ResultException;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;
import com.galnovel.carchain.view.MZBannerView.holder.BannerHolder;
import com.galnovel.carchain.view.MZBannerView.holder.HolderCreator;
import com.galnovel.carchain.view.marqueeview.MarqueeView;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.galnovel.carchain.widght.date.DateUtils;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the view for RecallPresenterImpl, which reports back through showNews, showNotices and
 * showError, and as the click listener of the add-recall image.
 */
public class Fragment_Home_Recall extends BaseFragment implements View.OnClickListener, RecallNewsView, RecallNoticeView {
    /**
     * Binding made in initViews and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Binding made in onCreateView and released in onDestroyView.
     */
    Unbinder fragmentUnbinder;
    @BindView(R.id.fragment_home_recall_edittext)
    EditText fragmentHomeRecallEdittext;
    @BindView(R.id.home_recall_radiogroup)
    RadioGroup homeRecallRadiogroup;
    @BindView(R.id.home_recall_text4)
    TextView homeRecallText4;
    @BindView(R.id.home_recall_text5)
    TextView homeRecallText5;
    @BindView(R.id.home_recall_text6)
    TextView homeRecallText6;
    @BindView(R.id.home_recall_relativelayout1)
    RelativeLayout homeRecallRelativelayout1;
    @BindView(R.id.fragment_home_recall_tablayout)
    TabLayout fragmentHomeRecallTablayout;
    @BindView(R.id.home_recall_marqueeview_new)
    MarqueeView homeRecallMarqueeviewNew;
    @BindView(R.id.home_recall_tablayout1)
    TabLayout homeRecallTablayout1;
    @BindView(R.id.home_recall_viewpager1)
    ViewPager homeRecallViewpager1;
    @BindView(R.id.foreignrecall_recyclerview)
    RecyclerView foreignrecallRecyclerview;
    @BindView(R.id.home_recall_feedback)
    TextView homeRecallFeedback;
    @BindView(R.id.fragment_homerecall_image)
    ImageView fragmentHomerecallImage;
    /**
     * Backing list of the news banner; loadNews and showNews both clear and refill it before
     * calling setPages.
     */
    private List<RecallNewsBean> newsList = new ArrayList<>();
    /**
     * Backing list of the notice RecyclerView, shared by the adapter that loadNotices keeps and
     * the one that showNotices builds.
     */
    private List<RecallNoticeBean> noticeList = new ArrayList<>();
    private ApiRepository recallApi;
    /**
     * Latest car-list request, kept so a newer loadUserCars call or onDestroyView can unsubscribe
     * it.
     */
    private Subscription carsSubscription;
    @BindView(R.id.home_recall_bannerview)
    MZBannerView homeRecallBannerview;
    @BindView(R.id.home_recall_relativelayout)
    RelativeLayout homeRecallRelativelayout;
    @BindView(R.id.home_recall_viewpager)
    MZBannerView homeRecallViewpager;
    @BindView(R.id.home_recall_carname)
    TextView homeRecallCarname;
    @BindView(R.id.home_recall_car)
    ImageView homeRecallCar;
    @BindView(R.id.home_recall_text1)
    RadioButton homeRecallText1;
    @BindView(R.id.home_recall_text2)
    RadioButton homeRecallText2;
    @BindView(R.id.home_recall_text3)
    RadioButton homeRecallText3;
    /**
     * Created on the first non-empty response in loadNotices and reused afterwards; showNotices
     * does not use it.
     */
    private DomestrecarAdapter noticeAdapter;

    /**
     * User id read in onVisible; the click handlers and refreshSelectedCar treat -1 as signed out.
     */
    private int userId;
    /**
     * Pages of the car banner. Once loadUserCars has handled a response or an error, the last
     * element is an entry with status 50, so the list is not empty after a finished load.
     */
    private List<RecallUserCarListBean.DataBean> userCars;
    private int selectedIndex;//当前选中的车
    /**
     * Passing this lets the presenter call back into showNews, showNotices and showError.
     */
    private RecallPresenter presenter = new RecallPresenterImpl(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_recall;
    }

    @Override
    protected void initViews(View view) {
        // Fills the @BindView fields from the inflated view; every later step in this method
        // relies on them.
        unbinder = ButterKnife.bind(this, view);
        recallApi = new ApiRepository();
        userCars = new ArrayList<>();

        // 添加tab选项卡
        fragmentHomeRecallTablayout.setTabTextColors(Color.BLACK, Color.RED);
        fragmentHomeRecallTablayout.setSelectedTabIndicatorColor(Color.RED);
        // Tab positions matter: the click handler below maps position 0 to VIN search and 1 to
        // series search, so adding or reordering tabs changes which screen opens.
        fragmentHomeRecallTablayout.addTab(fragmentHomeRecallTablayout.newTab().setText("VIN码"));
        fragmentHomeRecallTablayout.addTab(fragmentHomeRecallTablayout.newTab().setText("车系名称"));

        // Without focus the field takes no typing and raises no keyboard; a tap reaches the click
        // listener, which opens the matching search screen instead.
        fragmentHomeRecallEdittext.setFocusable(false);
        fragmentHomeRecallEdittext.setFocusableInTouchMode(false);

        fragmentHomeRecallEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the tab selected then decides the screen;
                // with no tab selected the position is -1 and nothing opens.
                if (fragmentHomeRecallTablayout.getSelectedTabPosition() == 0) {
                    Intent intent = new Intent(getActivity(), Recall_SoSo_Activity1.class);//VIN码搜索界面
                    startActivity(intent);
                } else if (fragmentHomeRecallTablayout.getSelectedTabPosition() == 1) {
                    Intent intent = new Intent(getActivity(), Recall_SoSoCar_Activity.class);//车系名称搜索界面
                    startActivity(intent);
                }
            }
        });
        fragmentHomeRecallTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The hint is chosen by tab text, not position, so a changed label on the first
                // tab would make both tabs show the series hint.
                if (tab.getText().toString().equals("VIN码")) {
                    fragmentHomeRecallEdittext.setHint("请输入VIN码查找召回信息");
                } else {
                    fragmentHomeRecallEdittext.setHint("请输入车系名称查找召回信息");
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayoutHelper.setIndicator(fragmentHomeRecallTablayout, 60, 60);

        setBannerPageListener();

        // Rebuilds the detail text of the selected car on each check change. Each of the three
        // lists becomes one string with a newline after every entry, and the last newline is cut
        // when the list has entries: ["a","b"] gives "a\nb\n" and then "a\nb", while an empty list
        // gives "". The checked button picks which string goes into homeRecallText4.
        homeRecallRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                try {
                    // Reads the car under the banner; if selectedIndex is out of range or a list
                    // is null, the exception lands in the catch and the panel is left as it was.
                    RecallUserCarListBean.DataBean dataBean = userCars.get(selectedIndex);
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    StringBuffer stringBuffer2 = new StringBuffer();
                    for (String desc : dataBean.getDefect_desc()) {
                        stringBuffer.append(desc).append("\n");
                    }
                    for (String desc : dataBean.getConsequence()) {
                        stringBuffer1.append(desc).append("\n");
                    }
                    for (String desc : dataBean.getMaintenance_measures()) {
                        stringBuffer2.append(desc).append("\n");
                    }
                    // The size check keeps delete off an empty buffer, where length() - 1 would be
                    // -1.
                    if (dataBean.getDefect_desc().size() > 0)
                        stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                    if (dataBean.getConsequence().size() > 0)
                        stringBuffer1.delete(stringBuffer1.length() - 1, stringBuffer1.length());
                    if (dataBean.getMaintenance_measures().size() > 0)
                        stringBuffer2.delete(stringBuffer2.length() - 1, stringBuffer2.length());

                    // The buttons are tested in order (defects, then consequences, then
                    // maintenance measures); with none checked the panel's visibility is not
                    // touched.
                    if (homeRecallText1.isChecked()) {
                        homeRecallRelativelayout1.setVisibility(View.VISIBLE);
                        homeRecallText4.setText(stringBuffer.toString());
                    } else if (homeRecallText2.isChecked()) {
                        homeRecallRelativelayout1.setVisibility(View.VISIBLE);
                        homeRecallText4.setText(stringBuffer1.toString());
                    } else if (homeRecallText3.isChecked()) {
                        homeRecallRelativelayout1.setVisibility(View.VISIBLE);
                        homeRecallText4.setText(stringBuffer2.toString());
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        });

        // Styled like the search tabs; no tabs are added to it in this file.
        homeRecallTablayout1.setTabTextColors(Color.BLACK, Color.RED);
        homeRecallTablayout1.setSelectedTabIndicatorColor(Color.RED);

        //改变recyclerView里面子条目的显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        foreignrecallRecyclerview.setLayoutManager(layoutManager);
        foreignrecallRecyclerview.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // parent; it is laid out inside the page rather than scrolling on its own.
        foreignrecallRecyclerview.setNestedScrollingEnabled(false);

        bindParticipationClick();

        // Starting state until onVisible decides: car banner hidden, no-car layout shown.
        homeRecallViewpager.setVisibility(View.GONE);
        homeRecallRelativelayout.setVisibility(View.VISIBLE);

    }

    /**
     * Paging the car banner changes selectedIndex, as does rebuilding its pages, and each change
     * re-binds the panel and reloads notices and news for that car.
     */
    private void setBannerPageListener() {
        homeRecallViewpager.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectedIndex = i;
                refreshSelectedCar(selectedIndex);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void bindParticipationClick() {
        // Clicks on the add-recall image end in onClick below.
        recallParticipationrecall.setOnClickListener(this);
    }

    /**
     * Lets refresh() post work that runs on the thread whose Looper the handler was created on,
     * the one that created this fragment.
     */
    private RefreshHandler refreshHandler = new RefreshHandler(this);

    /**
     * Static, holding the fragment only through a weak reference, so a queued message does not
     * keep the fragment itself reachable.
     */
    static class RefreshHandler extends Handler {
        WeakReference<Fragment_Home_Recall> fragmentRef;

        RefreshHandler(Fragment_Home_Recall fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Fragment_Home_Recall fragment = fragmentRef.get();
            // Reloads with the id last read in onVisible, not a fresh read from preferences.
            fragment.loadUserCars(fragment.userId);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Read on every visibility change, so signing in or out elsewhere takes effect the next
        // time this tab is shown.
        userId = SpUtils.getInt(getActivity(), "user_id");
        if (userId != -1) {
            // The car banner is shown at once, before the list arrives; handleUserCars sets the
            // same visibilities again when it does.
            loadUserCars(userId);
            homeRecallText5.setVisibility(View.VISIBLE);
            homeRecallText6.setVisibility(View.GONE);
            homeRecallViewpager.setVisibility(View.VISIBLE);
            homeRecallRelativelayout.setVisibility(View.GONE);
            homeRecallRadiogroup.setVisibility(View.VISIBLE);
            // The detail panel stays hidden until a radio button is checked.
            homeRecallRelativelayout1.setVisibility(View.GONE);
        } else {
            homeRecallText5.setVisibility(View.GONE);
            homeRecallText6.setVisibility(View.VISIBLE);
            // Current time in seconds, passed to DateUtils for the date line shown to signed-out
            // users.
            String timerstring = DateUtils.formatDate(System.currentTimeMillis() / 1000);
            homeRecallText6.setText(timerstring);
            // Signed out: the first page of ten general notices and news, delivered later through
            // showNotices and showNews.
            presenter.loadNotices(1, 10);
            presenter.loadNews(1, 10, this);
            homeRecallViewpager.setVisibility(View.GONE);
            homeRecallRelativelayout.setVisibility(View.VISIBLE);
            homeRecallRadiogroup.setVisibility(View.GONE);
            homeRecallRelativelayout1.setVisibility(View.GONE);
        }

        // The news banner is started in both branches; onInvisible pauses it and onResume starts
        // it again.
        homeRecallBannerview.start();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Paused while the tab is hidden so the banner stops paging out of sight.
        homeRecallBannerview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        homeRecallBannerview.start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //车主自主参与召回
            case R.id.recall_participationrecall:
                // Signed-out users get a prompt and the login screen instead of the add-recall
                // screen.
                if (userId != -1) {
                    startActivity(new Intent(getActivity(), Recall_AddRecall_Activity.class));
                } else {
                    ToastUtils.show("请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * One page of the news banner; its views are looked up once in createView and filled per item
     * in bindData.
     */
    public class NewsBannerHolder implements BannerHolder<RecallNewsBean> {
        private TextView titleView;
        private ImageView coverView;
        private View rootView;

        @Override
        public View createView(Context context) {
            // A null parent with attachToRoot false leaves attaching the page to the banner.
            rootView = LayoutInflater.from(context).inflate(R.layout.home_recall_marqueeviewadapter, null, false);
            titleView = rootView.findViewById(R.id.home_recall_marqueeviewwadapter_textview);
            coverView = rootView.findViewById(R.id.home_recall_marqueeviewwadapter_imagerview);
            return rootView;
        }

        @Override
        public void bindData(final Context context, int position, final RecallNewsBean bean) {
            titleView.setText(bean.getTitle());
            // With no cover URL the image view keeps whatever it showed before.
            if (bean.getCover_img() != null) {
                // bitmap1 is passed both as placeholder and as error image.
                ImageLoader.loadImage(context, bean.getCover_img(), coverView, R.mipmap.bitmap1, R.mipmap.bitmap1);
            }
            // Only the title is clickable; the tap passes content, title and creation time (as a
            // string) to RecallAll_Activty.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, RecallAll_Activty.class);
                    intent.putExtra("recallcontent", bean.getContent());
                    intent.putExtra("recallcartitle", bean.getTitle());
                    intent.putExtra("recalltimer", String.valueOf(bean.getCreated_at()));
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * One page of the car banner. All child views are looked up once in createView and rebound per
     * position in bindData.
     */
    public class CarBannerHolder implements BannerHolder<RecallUserCarListBean.DataBean> {
        private View rootView;
        private ImageView addButton, carImageView;
        private LinearLayout carLayout, detailsLayout;
        private RelativeLayout noCarLayout;
        private TextView carTypeYesView, carNameYesView, carNameNoView, noView, yesView, codeView, countView, dateView;

        @Override
        public View createView(Context context) {
            rootView = LayoutInflater.from(context).inflate(R.layout.recallsosoadapter1, null, false);
            noCarLayout = rootView.findViewById(R.id.home_recall_relativelayout);
            carLayout = rootView.findViewById(R.id.thisiscar);
            addButton = rootView.findViewById(R.id.recall_participationrecall);
            detailsLayout = rootView.findViewById(R.id.mine_recall_details);
            carImageView = rootView.findViewById(R.id.recall_soso_carimage);
            carNameYesView = rootView.findViewById(R.id.recall_soso_carname_yes);
            carTypeYesView = rootView.findViewById(R.id.recall_soso_cartype_yes);
            carNameNoView = rootView.findViewById(R.id.recall_soso_carname_no);
            noView = rootView.findViewById(R.id.recall_soso_no);
            yesView = rootView.findViewById(R.id.recall_soso_yes);
            codeView = rootView.findViewById(R.id.recall_soso_text1);
            countView = rootView.findViewById(R.id.recall_soso_text2);
            dateView = rootView.findViewById(R.id.recall_soso_text3);
            return rootView;
        }

        @Override
        public void bindData(final Context context, int position, RecallUserCarListBean.DataBean bean) {
            List<RecallUserCarListBean.DataBean> list = new ArrayList<>();
            list.add(bean);
            // Status 50 marks the entry appended to every car list; it shows the no-car layout
            // with the add button instead of car details.
            if (bean.getStatus() == 50) {
                carLayout.setVisibility(View.GONE);
                noCarLayout.setVisibility(View.VISIBLE);
            } else {
                carLayout.setVisibility(View.VISIBLE);
                noCarLayout.setVisibility(View.GONE);

                // For a real car the yes view is shown and the no view hidden, whatever the
                // status.
                yesView.setVisibility(View.VISIBLE);
                this.noView.setVisibility(View.GONE);
                // A missing car_info or any other failure ends the fill early; views set before it
                // keep the new values, later ones keep their previous values.
                try {
                    carNameNoView.setText(bean.getCar_info().getName());
                    ImageLoader.loadImageDefault(context, bean.getCar_info().getImg(), carImageView);
                    codeView.setText(bean.getRecall_code());
                    countView.setText(bean.getCount() + "");
                    dateView.setText(bean.getStart_date() + "至" + bean.getEnd_date());
                    // Statuses 1 and 2 share one label; any other value, such as 4 or 5, leaves
                    // the label text unchanged.
                    if (bean.getStatus() == 0) {
                        yesView.setText("在召回范围内");
                    } else if (bean.getStatus() == 1) {
                        yesView.setText("正在召回");
                    } else if (bean.getStatus() == -1) {
                        yesView.setText("已拒绝召回");
                    } else if (bean.getStatus() == 2) {
                        yesView.setText("正在召回");
                    } else if (bean.getStatus() == 3) {
                        yesView.setText("已完成召回");
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }

            // Listeners are set on every bind so they act for the current item. Unlike the
            // fragment's own onClick, a signed-out tap here only shows the prompt and does not
            // open the login screen.
            addButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (userId != -1) {
                        Intent intent = new Intent(context, Recall_AddRecall_Activity.class);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.show("请先登录");
                    }
                }
            });

            // Opens the user's own recall list through the fragment's startActivity, whichever car
            // is on the page.
            detailsLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Mine_MyRecall_Activity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @BindView(R.id.recall_participationrecall)
    ImageView recallParticipationrecall;
    /**
     * The whole progress strip is clickable; bindCarDetails sets its listener for the current car.
     */
    @BindView(R.id.rll_recall)
    LinearLayout rllRecall;
    /**
     * The five icons and the five labels below form the progress strip that bindCarDetails sets
     * for the selected car's status.
     */
    @BindView(R.id.recall_the_details_1)
    ImageView recallTheDetails1;
    @BindView(R.id.recall_the_details_2)
    ImageView recallTheDetails2;
    @BindView(R.id.recall_the_details_3)
    ImageView recallTheDetails3;
    @BindView(R.id.recall_the_details_4)
    ImageView recallTheDetails4;
    @BindView(R.id.recall_the_details_5)
    ImageView recallTheDetails5;
    @BindView(R.id.recall_the_details_text1)
    TextView recallTheDetailsText1;
    @BindView(R.id.recall_the_details_text2)
    TextView recallTheDetailsText2;
    @BindView(R.id.recall_the_details_text3)
    TextView recallTheDetailsText3;
    @BindView(R.id.recall_the_details_text4)
    TextView recallTheDetailsText4;
    @BindView(R.id.recall_the_details_text5)
    TextView recallTheDetailsText5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by super; this is the binding released
        // in onDestroyView.
        fragmentUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A car list still on its way would reach the unbound views; the next onVisible loads it
        // again.
        if (carsSubscription != null) {
            carsSubscription.unsubscribe();
        }
        //unbinding views
        fragmentUnbinder.unbind();
    }

    /**
     * Notices tied to one recall code. The adapter is created once and then reused. noticeList is
     * refilled in place and the adapter is put back on the list each time, since showNotices puts
     * its own adapter there and a new view starts with none. A null or empty response hides the
     * list.
     */
    public void loadNotices(String recallCode) {
        // On failure the response handler does not run and the list keeps its state; the error
        // goes to ErrorHandler.
        recallApi.loadRecallNotices(recallCode)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The response arrives typed as Object and is cast here; a payload of
                        // another type would fail with ClassCastException inside the subscriber.
                        handleNotices((BaseEntity<List<RecallNoticeBean>>) o);
                    }

                    public void handleNotices(BaseEntity<List<RecallNoticeBean>> baseEntity) {
                        if (baseEntity != null && baseEntity.getData().size() > 0) {
                            foreignrecallRecyclerview.setVisibility(View.VISIBLE);
                            noticeList.clear();
                            // Clearing and refilling in place keeps the same list object that the
                            // adapter holds.
                            noticeList.addAll(baseEntity.getData());
                            if (noticeAdapter == null) {
                                noticeAdapter = new DomestrecarAdapter(getActivity(), R.layout.recallnoticerecyclerviewadapter, noticeList);
                            }
                            foreignrecallRecyclerview.setAdapter(noticeAdapter);
                            noticeAdapter.notifyDataSetChanged();
                        } else {
                            foreignrecallRecyclerview.setVisibility(View.GONE);
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * Loads the single news item tied to a recall code and shows it as a one-page news banner, or
     * hides the banner and shows the placeholder image when the response carries no item.
     */
    public void loadNews(String recallCode) {
        recallApi.loadRecallNews(recallCode)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handleNews((BaseEntity<RecallNewsBean>) o);
                    }

                    public void handleNews(BaseEntity<RecallNewsBean> baseEntity) {
                        if (baseEntity != null && baseEntity.getData() != null) {
                            newsList.clear();
                            // The list holds just this item, so the banner has exactly one page.
                            newsList.add(baseEntity.getData());
                            homeRecallBannerview.setVisibility(View.VISIBLE);
                            homeRecallBannerview.setIndicatorRes(R.mipmap.zh_xxlydk, R.mipmap.zh_xxlydh);
                            homeRecallBannerview.setPages(newsList, new HolderCreator() {
                                @Override
                                public BannerHolder createViewHolder() {
                                    return newHolder();
                                }

                                public NewsBannerHolder newHolder() {
                                    return new NewsBannerHolder();
                                }
                            });
                            homeRecallBannerview.start();
                            // The placeholder image and the banner are shown alternately, the same
                            // pairing used in showNews.
                            fragmentHomerecallImage.setVisibility(View.GONE);
                        } else {
                            homeRecallBannerview.setVisibility(View.GONE);
                            fragmentHomerecallImage.setVisibility(View.VISIBLE);
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * Fetches the user's cars, ends the list with the status-50 entry and rebuilds the car banner;
     * the error path builds the same banner with only that entry. Both paths finish in
     * refreshSelectedCar, so the strip, notices and news follow the page the banner shows.
     */
    public void loadUserCars(int userId) {
        // A list still on its way from an earlier load (the screen came back before it arrived)
        // gives way to this one, so the release in onDestroyView reaches every request.
        if (carsSubscription != null) {
            carsSubscription.unsubscribe();
        }
        carsSubscription = recallApi.loadRecallUserCars(userId)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handleUserCars((RecallUserCarListBean) o);
                    }

                    public void handleUserCars(RecallUserCarListBean recallUserCarListBean) {
                        homeRecallViewpager.setVisibility(View.VISIBLE);
                        homeRecallRelativelayout.setVisibility(View.GONE);
                        homeRecallViewpager.setIndicatorVisible(false);
                        userCars.clear();
                        // Any status other than 200, or null data, leaves only the appended entry:
                        // a user with two cars gets three pages, a failed or empty response gives
                        // one page.
                        if (recallUserCarListBean.getStatus() == 200 && recallUserCarListBean.getData() != null) {
                            userCars.addAll(recallUserCarListBean.getData());
                        }
                        // Entry with status 50, the value that CarBannerHolder, bindCarDetails and
                        // refreshSelectedCar test for; its end date is set to "zhege" and is not
                        // read for status 50.
                        RecallUserCarListBean.DataBean zhege = new RecallUserCarListBean.DataBean();
                        zhege.setEnd_date("zhege");
                        zhege.setStatus(50);
                        userCars.add(zhege);
                        homeRecallViewpager.setPages(userCars, new HolderCreator() {
                            @Override
                            public BannerHolder createViewHolder() {
                                return newHolder();
                            }

                            public CarBannerHolder newHolder() {
                                return new CarBannerHolder();
                            }
                        });
                        // The rebuilt banner shows its first page again, so selectedIndex follows
                        // the page it shows and stays inside the new list.
                        selectedIndex = homeRecallViewpager.getViewPager().getCurrentItem();
                        refreshSelectedCar(selectedIndex);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleCarsError(throwable);
                    }

                    public void handleCarsError(Throwable throwable) {
                        // Same layout as the success path, so a failed load still shows the add
                        // page rather than an empty banner.
                        homeRecallViewpager.setVisibility(View.VISIBLE);
                        homeRecallRelativelayout.setVisibility(View.GONE);
                        homeRecallViewpager.setIndicatorVisible(false);
                        userCars.clear();
                        RecallUserCarListBean.DataBean zhege = new RecallUserCarListBean.DataBean();
                        zhege.setEnd_date("zhege");
                        zhege.setStatus(50);
                        userCars.add(zhege);
                        homeRecallViewpager.setPages(userCars, new HolderCreator() {
                            @Override
                            public BannerHolder createViewHolder() {
                                return newHolder();
                            }

                            public CarBannerHolder newHolder() {
                                return new CarBannerHolder();
                            }
                        });
                        // As on the success path, selectedIndex follows the rebuilt banner's
                        // current page.
                        selectedIndex = homeRecallViewpager.getViewPager().getCurrentItem();
                        refreshSelectedCar(selectedIndex);

                        // Fault codes other than 404, 500 and 501, and exception types outside
                        // these branches, ResultException included, show no message.
                        if (throwable instanceof Fault) {
                            Fault fault = (Fault) throwable;
                            if (fault.getErrorCode() == 404) {
                                ToastUtils.show("404：链接错误");
                            } else if (fault.getErrorCode() == 500) {
                                ToastUtils.show("500：服务器错误");
                            } else if (fault.getErrorCode() == 501) {
                                ToastUtils.show("501：服务器错误");
                            }
                        } else if (throwable instanceof ConnectException
                                || throwable instanceof SocketTimeoutException
                                || throwable instanceof TimeoutException) {
                            ToastUtils.show("请检查网络后重试");
                        } else if (throwable instanceof ResultException) {
                            ResultException exception = (ResultException) throwable;
                        }
                    }
                });
    }

    /**
     * Rebinds the strip for the car at position, then picks the lists: status 50 loads the
     * presenter's first page of ten general notices and news, any other car loads those tied to
     * its recall code. With userId -1 only the strip is rebound.
     */
    private void refreshSelectedCar(int position) {
        // Runs before the sign-in check so the strip is updated even when signed out.
        bindCarDetails(position);
        if (userCars == null || userId == -1) return;
        RecallUserCarListBean.DataBean bean = userCars.get(position);
        if (bean.getStatus() == 50) {
            presenter.loadNotices(1, 10);
            presenter.loadNews(1, 10, this);
        } else {
            loadNotices(bean.getRecall_code());
            loadNews(bean.getRecall_code());
        }
    }

    @Override
    public void showError(String error) {
        // Presenter errors reach the user only as a toast; the lists keep their state.
        ToastUtils.show(error);
    }

    @Override
    public void showNews(List<RecallNewsBean> list) {
        try {
            // A null list or a first item without a recall code hides the banner and shows the
            // placeholder; an empty list throws at get(0), the catch takes it, and the views keep
            // their previous state.
            if (list != null && list.get(0).getRecall_code() != null) {
                newsList.clear();
                newsList.addAll(list);
                homeRecallBannerview.setVisibility(View.VISIBLE);
                homeRecallBannerview.setIndicatorRes(R.mipmap.zh_xxlydk, R.mipmap.zh_xxlydh);
                // Same page holder as loadNews, so general and recall-specific news look alike.
                homeRecallBannerview.setPages(newsList, new HolderCreator() {
                    @Override
                    public BannerHolder createViewHolder() {
                        return newHolder();
                    }

                    public NewsBannerHolder newHolder() {
                        return new NewsBannerHolder();
                    }
                });
                homeRecallBannerview.start();
                fragmentHomerecallImage.setVisibility(View.GONE);
            } else {
                homeRecallBannerview.setVisibility(View.GONE);
                fragmentHomerecallImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void showNotices(List<RecallNoticeBean> list) {
        try {
            // Same checks as showNews; an empty list also ends in the catch with nothing changed.
            if (list != null && list.get(0).getRecall_code() != null) {
                noticeList.clear();
                noticeList.addAll(list);
                // A new adapter over the same noticeList on each call; noticeAdapter is not
                // replaced, so the next loadNotices puts its own adapter back.
                DomestrecarAdapter adapter = new DomestrecarAdapter(getActivity(), R.layout.recallnoticerecyclerviewadapter, noticeList);
                foreignrecallRecyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                foreignrecallRecyclerview.setVisibility(View.VISIBLE);
            } else {
                foreignrecallRecyclerview.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Shows the selected car's state in the message line and the five-step strip; does nothing
     * when userCars is empty. Before the switch the detail panel is hidden and the radio group
     * shown, and the switch then marks steps up to the current one.
     */
    private void bindCarDetails(int mSelectedIndex) {
        if(userCars.size() == 0){
            return;
        }
        // formatDate gets seconds, as in onVisible.
        String timerstring = DateUtils.formatDate(System.currentTimeMillis() / 1000);
        RecallUserCarListBean.DataBean bean = userCars.get(mSelectedIndex);
        homeRecallText5.setVisibility(View.VISIBLE);
        homeRecallText6.setVisibility(View.GONE);
        homeRecallRadiogroup.setVisibility(View.VISIBLE);
        homeRecallRelativelayout1.setVisibility(View.GONE);

        // Replaced on every bind, so a tap opens details for the car shown now; an entry with an
        // empty recall code does nothing.
        rllRecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean != null && !TextUtils.isEmpty(bean.getRecall_code())) {
                    Intent intent = new Intent(getActivity(), Recall_The_Details_Activity.class); //召回详情
                    intent.putExtra(Recall_The_Details_Activity.EXTRA_RECALL_CODE, bean.getRecall_code());
                    // The year is passed as a string and the id as getId returns it.
                    intent.putExtra(Recall_The_Details_Activity.EXTRA_YEAR, bean.getYear() + "");
                    intent.putExtra(Recall_The_Details_Activity.EXTRA_RECALL_CAR_ID, bean.getId());
                    startActivity(intent);
                }
            }
        });

        // All five labels go grey first, so the previous car's step does not stay marked.
        recallTheDetailsText1.setTextColor(getResources().getColor(R.color.xADADAD));
        recallTheDetailsText2.setTextColor(getResources().getColor(R.color.xADADAD));
        recallTheDetailsText3.setTextColor(getResources().getColor(R.color.xADADAD));
        recallTheDetailsText4.setTextColor(getResources().getColor(R.color.xADADAD));
        recallTheDetailsText5.setTextColor(getResources().getColor(R.color.xADADAD));
        // Each case gives the current step a _hong icon and an x262626 label, earlier steps _hui
        // icons and x606060 labels, and later steps plain icons. Example: status 1 gives steps 1
        // and 2 _hui, step 3 _hong, steps 4 and 5 plain. A status outside the cases leaves every
        // label grey and the icons as the previous car set them.
        switch (bean.getStatus()) {
            case 0:
                homeRecallText5.setText(timerstring + " 您的车辆已发生召回，请积极参与，消除缺陷。");

                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x262626));
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hong);
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh);
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl);
                recallTheDetails4.setImageResource(R.mipmap.zh_myd);
                recallTheDetails5.setImageResource(R.mipmap.zh_wczh);
                break;
            // Status -1 marks step 2 rather than step 1.
            case -1:
                homeRecallText5.setText(timerstring + " 请您参与召回，消除产品缺陷。");
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x262626));

                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hong);
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl);
                recallTheDetails4.setImageResource(R.mipmap.zh_myd);
                recallTheDetails5.setImageResource(R.mipmap.zh_wczh);
                break;
            case 1:
                homeRecallText5.setText(timerstring + " 请积极进店参与召回处理。");
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hui);
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl_hong);
                recallTheDetails4.setImageResource(R.mipmap.zh_myd);
                recallTheDetails5.setImageResource(R.mipmap.zh_wczh);

                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText3.setTextColor(getResources().getColor(R.color.x262626));
                recallTheDetailsText4.setTextColor(getResources().getColor(R.color.x606060));

                break;
            // Statuses 2 and 4 both mark step 4.
            case 2:
            case 4:
                homeRecallText5.setText(timerstring + " 参与服务满意度调查，助力提升服务质量。");
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hui);
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl_hui);
                recallTheDetails4.setImageResource(R.mipmap.zh_myd_hong);
                recallTheDetails5.setImageResource(R.mipmap.zh_wczh);

                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText3.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText4.setTextColor(getResources().getColor(R.color.x262626));
                break;
            // Statuses 3 and 5 mark completion: no step is highlighted, every icon is _hui and
            // every label x606060.
            case 3:
            case 5:
                homeRecallText5.setText(timerstring + " 您的车辆已完成召回，感谢您的参与。");
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText3.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText4.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetailsText5.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hui);
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl_hui);
                recallTheDetails4.setImageResource(R.mipmap.zh_myd_hui);
                recallTheDetails5.setImageResource(R.mipmap.zh_wczh_hui);
                break;
            // For the status-50 entry the strip returns to its idle look, the message line and
            // radio group are hidden, and the date line takes their place, matching the signed-out
            // layout of onVisible.
            case 50:
                homeRecallText5.setVisibility(View.GONE);
                homeRecallText6.setVisibility(View.VISIBLE);
                String timestring = DateUtils.formatDate(System.currentTimeMillis() / 1000);
                homeRecallText6.setText(timestring);
                homeRecallRadiogroup.setVisibility(View.GONE);
                homeRecallRelativelayout1.setVisibility(View.GONE);

                homeRecallText6.setText(timerstring);
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.xADADAD));
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.xADADAD));
                recallTheDetailsText3.setTextColor(getResources().getColor(R.color.xADADAD));
                recallTheDetailsText4.setTextColor(getResources().getColor(R.color.xADADAD));
                recallTheDetailsText5.setTextColor(getResources().getColor(R.color.xADADAD));

                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg);
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh);
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl);
                recallTheDetails4.setImageResource(R.mipmap.zh_myd);
                recallTheDetails5.setImageResource(R.mipmap.zh_wczh);
                break;
        }
    }

    /**
     * Reloads the car list by posting to refreshHandler rather than calling loadUserCars directly,
     * so the load runs on the handler's thread.
     */
    public void refresh() {
        refreshHandler.sendEmptyMessage(0);
    }
}
