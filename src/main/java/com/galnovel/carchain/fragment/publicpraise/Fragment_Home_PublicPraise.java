/*
 * Shows owner ratings for one car series: a radar chart of ten average scores with a total, a
 * horizontal overview list that can be narrowed to one car part, a vertical comment list sorted by
 * time or heat, and a wish-list toggle. The current series is kept both in the seriesId field and
 * in prefs under Dsercic. Several handlers re-read prefs before acting, and the loaders that pick
 * a series write it back. onVisible starts the loads for that series, or picks one first when none
 * is stored, and then sets up the chart. onInvisible clears the chart and its entry list, and the
 * part boxes and fuel/new-energy group both drive loadPublicPraiseAssembly with the code and
 * dataType they hold.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.CommentBean;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.bean.PublicPraiseAssemblyBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SelectCarBean1;
import com.galnovel.carchain.bean.SeriseCarBean;
import com.galnovel.carchain.fragment.complaint.Commplaint_Vehicleinformation_Activity;
import com.galnovel.carchain.fragment.publicpraise.adapter.PublicPraise_Rcyclerview_Adapter;
import com.galnovel.carchain.fragment.publicpraise.selectcar.ModelLibararyActivity1;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.mvp.retrofit.gsonFunc.ResultException;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.umeng.analytics.MobclickAgent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Views that register the fragment itself as click listener are handled in onClick below; the
 * others get their own anonymous listeners in initViews and initRadarChart.
 */
public class Fragment_Home_PublicPraise extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.radarchart_day_star1)
    MPAndroidChartView barChart1;
    @BindView(R.id.home_publicpraise_recyclerview)
    RecyclerView homePublicpraiseRecyclerview;
    @BindView(R.id.publicpraise_reting)
    TextView publicpraiseReting;
    @BindView(R.id.RadarChart1)
    RelativeLayout RadarChart1;
    @BindView(R.id.RadarChart2)
    RelativeLayout RadarChart2;
    @BindView(R.id.home_publicpraise_theowneromouth)
    RadioButton homePublicpraiseTheowneromouth;
    @BindView(R.id.home_publicpraise_complaintsoverview)
    RadioButton homePublicpraiseComplaintsoverview;
    @BindView(R.id.home_publicpraise_rg)
    RadioGroup homePublicpraiseRg;
    private Unbinder unbinder;
    /**
     * False means the next tap on the sort label switches to time order and posts message 0; true
     * means the next tap switches back to hot order and posts message 1.
     */
    boolean isSortByTime;
    /**
     * Same view as the bound field radarchartDayStar, looked up again by id in initViews; every
     * chart call in this fragment goes through this field rather than the bound one.
     */
    private RadarChart radarChart;
    /**
     * Entries of the single radar data set, one per axis, in the order of the axis labels in
     * initRadarChart, so the value at index i is drawn at label i. onVisible adds ten zeros,
     * loadScores refills it and onInvisible empties it.
     */
    private ArrayList<RadarEntry> radarEntries;
    private ApiRepository apiService;
    /**
     * Only the most recent overview request is kept here; loadPublicPraiseAssembly replaces it on
     * each call and onDestroyView releases it.
     */
    private Subscription assemblySubscription;
    /**
     * Read from prefs key user_id in onVisible; every handler that checks it treats -1 as not
     * logged in and shows a log-in prompt or does nothing.
     */
    private int userId;
    private String storedKeyD;
    /**
     * Current car series. It is re-read from prefs key Dsercic in onVisible and in several
     * handlers, and written there by loadMyCar and loadSeriesCarAndScores; -1 means no series has
     * been chosen.
     */
    private int seriesId;
    private int secondSeriesId;
    @BindView(R.id.publicpraise_carrank)
    TextView publicpraiseCarrank;
    @BindView(R.id.publicpraise_cartext1)
    ImageView publicpraiseCartext1;
    @BindView(R.id.publicpraise_cartext2)
    ImageView publicpraiseCartext2;
    @BindView(R.id.publicpraise_wanttobuy)
    ImageView publicpraiseWanttobuy;
    @BindView(R.id.home_publicpraise_imageview)
    ImageView homePublicpraiseImageview;
    @BindView(R.id.home_publicpraise_imageview1)
    ImageView homePublicpraiseImageview1;
    @BindView(R.id.publicpraise_selectcartype)
    ImageView publicpraiseSelectcartype;
    @BindView(R.id.publicpraise_recyclerview)
    RecyclerView publicpraiseRecyclerview;
    @BindView(R.id.publicpriser_recyclerview_layout_textview)
    TextView publicpriserRecyclerviewLayoutTextview;
    @BindView(R.id.publicpriser_recyclerview_layout_textview1)
    TextView publicpriserRecyclerviewLayoutTextview1;


    private StringBuffer seriesIdBuffer;
    private String carName;
    @BindView(R.id.radarchart_day_star)
    RadarChart radarchartDayStar;
    private String storedKeyC;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.home_publicpraise_ran)
    RadioButton homePublicpraiseRan;
    @BindView(R.id.home_publicpraise_xin)
    RadioButton homePublicpraiseXin;
    @BindView(R.id.home_publicpraise_rg1)
    RadioGroup homePublicpraiseRg1;

    /**
     * Adapter of the horizontal list; each overview response hands its data to it through
     * setNewData.
     */
    private TestAdapter overviewAdapter;
    /**
     * One list shared by both comment loaders: each response clears it and refills it, so
     * time-ordered and hot-ordered results never mix in the list.
     */
    private List<CommentBean.DataBean> comments;
    private PublicPraise_Rcyclerview_Adapter commentAdapter;

    /**
     * With isBoxChecked below, makes the 23 part boxes act as one choice that can be cleared:
     * selectedBox is the last box clicked and isBoxChecked whether it is now on.
     */
    private CheckBox selectedBox;
    private boolean isBoxChecked;

    /**
     * Anchor of the last ACTION_DOWN and position of the last ACTION_MOVE on the horizontal list,
     * compared in its touch listener to tell a horizontal swipe from a vertical one.
     */
    float touchDownX = 0;
    float touchMoveX = 0;
    float touchDownY = 0;
    float touchMoveY = 0;

    //选择车型零部件
    int selectedPartCode;

    //汽车整体系统CheckBox
    @BindView(R.id.home_publicpraise_xin_electricdrive1)
    CheckBox homePublicpraiseXinElectricdrive1;
    @BindView(R.id.home_publicpraise_xin_braksystem2)
    CheckBox homePublicpraiseXinBraksystem2;
    @BindView(R.id.home_publicpraise_xin_tyre3)
    CheckBox homePublicpraiseXinTyre3;
    @BindView(R.id.home_publicpraise_xin_hang4)
    CheckBox homePublicpraiseXinHang4;
    @BindView(R.id.home_publicpraise_xin_electric5)
    CheckBox homePublicpraiseXinElectric5;
    @BindView(R.id.home_publicpraise_xin_powersupply6)
    CheckBox homePublicpraiseXinPowersupply6;
    @BindView(R.id.home_publicpraise_xin_carbody7)
    CheckBox homePublicpraiseXinCarbody7;
    @BindView(R.id.home_publicpraise_xin_drivesystem8)
    CheckBox homePublicpraiseXinDrivesystem8;
    @BindView(R.id.home_publicpraise_xin_gasbag9)
    CheckBox homePublicpraiseXinGasbag9;
    @BindView(R.id.home_publicpraise_xin_turnto10)
    CheckBox homePublicpraiseXinTurnto10;
    @BindView(R.id.home_publicpraise_xin_intelligent11)
    CheckBox homePublicpraiseXinIntelligent11;
    @BindView(R.id.home_publicpraise_xin_auxiliaryequipment12)
    CheckBox homePublicpraiseXinAuxiliaryequipment12;
    @BindView(R.id.home_publicpraise_xin_engine13)
    CheckBox homePublicpraiseXinEngine13;
    @BindView(R.id.home_publicpraise_ran_braksystem1)
    CheckBox homePublicpraiseRanBraksystem1;
    @BindView(R.id.home_publicpraise_ran_tyre2)
    CheckBox homePublicpraiseRanTyre2;
    @BindView(R.id.home_publicpraise_ran_hang3)
    CheckBox homePublicpraiseRanHang3;
    @BindView(R.id.home_publicpraise_ran_electric4)
    CheckBox homePublicpraiseRanElectric4;
    @BindView(R.id.home_publicpraise_ran_carbody5)
    CheckBox homePublicpraiseRanCarbody5;
    @BindView(R.id.home_publicpraise_ran_drivesystem6)
    CheckBox homePublicpraiseRanDrivesystem6;
    @BindView(R.id.home_publicpraise_ran_gasbag7)
    CheckBox homePublicpraiseRanGasbag7;
    @BindView(R.id.home_publicpraise_ran_turnto8)
    CheckBox homePublicpraiseRanTurnto8;
    @BindView(R.id.home_publicpraise_ran_auxiliaryequipment9)
    CheckBox homePublicpraiseRanAuxiliaryequipment9;
    @BindView(R.id.home_publicpraise_ran_engine10)
    CheckBox homePublicpraiseRanEngine10;
    @BindView(R.id.home_publicpraise_ranlatout)
    RelativeLayout homePublicpraiseRanlatout;
    @BindView(R.id.home_publicpraise_xinlaoyout)
    RelativeLayout homePublicpraiseXinlaoyout;
    @BindView(R.id.v_fugai)
    View loadingOverlay;

    /**
     * Filled in initRadarChart: slots 0 to 12 hold the new-energy boxes and 13 to 22 the fuel
     * boxes. Until then every slot is null, so a loop over the array may only run after
     * initRadarChart.
     */
    private CheckBox[] partCheckBoxes = new CheckBox[23];

    /**
     * Runs the comment reload posted by the sort label. Message 0 loads comments through
     * loadCommentsBySeries, any other what loads hot comments; both re-read the series from prefs
     * first, so the reload follows the last stored series rather than the field.
     */
    private Handler sortHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both branches assign the field too, so the reload also updates seriesId for later
            // handlers.
            if (msg.what == 0) {
                seriesId = SpUtils.getInt(getActivity(), "Dsercic");
                loadCommentsBySeries(seriesId);
            } else {
                seriesId = SpUtils.getInt(getActivity(), "Dsercic");
                loadHotComments(seriesId);
            }
        }
    };
    /**
     * 1 while the fuel layout is shown and 2 while the new-energy layout is shown; set by the
     * first radio group and sent with every overview request.
     */
    private int dataType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.home_publicpraise_fragment;
    }

    /**
     * Binds views, creates the lists, adapters and API client, and sets the listeners. Nothing is
     * requested here; loading starts in onVisible, and the part-box listeners are only attached
     * later in initRadarChart.
     */
    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        radarEntries = new ArrayList<>();
        comments = new ArrayList<>();
        storedKeyD = SpUtils.getString(getActivity(), "D");
        apiService = new ApiRepository();
        // Looked up by id rather than taken from the bound field radarchartDayStar; both refer to
        // the view with id radarchart_day_star.
        radarChart = view.findViewById(R.id.radarchart_day_star);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The overview list scrolls sideways; its touch listener below colors text1 and text2 to
        // show the swipe direction.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homePublicpraiseRecyclerview.setLayoutManager(linearLayoutManager);
        overviewAdapter = new TestAdapter(getActivity());
        homePublicpraiseRecyclerview.setAdapter(overviewAdapter);
        LinearLayoutManager LinearLayoutManager1 = new LinearLayoutManager(getActivity());
        LinearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        publicpraiseRecyclerview.setLayoutManager(LinearLayoutManager1);
        // The comment adapter is attached to the vertical list only inside the comment loaders,
        // when a response arrives.
        commentAdapter = new PublicPraise_Rcyclerview_Adapter(getActivity());
        // A view keeps one click listener, so the fragment set here on publicpraiseCartext2 is
        // replaced a few lines below by the listener that opens the word page.
        publicpraiseCartext1.setOnClickListener(this);
        publicpraiseCartext2.setOnClickListener(this);
        homePublicpraiseRan.setOnClickListener(this);
        homePublicpraiseXin.setOnClickListener(this);
        homePublicpraiseRg.setOnClickListener(this);
        publicpriserRecyclerviewLayoutTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        publicpraiseSelectcartype.setOnClickListener(this);
        homePublicpraiseTheowneromouth.setOnClickListener(this);
        homePublicpraiseComplaintsoverview.setOnClickListener(this);

        // Routed to onClick, which opens the score page only when a series is stored.
        publicpraiseReting.setOnClickListener(this);
        // Filled by loadMyCar with the first car's series id.
        seriesIdBuffer = new StringBuffer();
        // 跳转到文字版页面
        publicpraiseCartext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断登录状况
                if (userId != -1) {
                    // The extra carries the seriesId field as it is at click time, converted to a
                    // string, not the value it had when the listener was set.
                    Intent publicPraiseWord = new Intent(getActivity(), PublicPraise_Word.class);
                    publicPraiseWord.putExtra("series_id", String.valueOf(seriesId));
                    startActivity(publicPraiseWord);
                } else {
                    //未登录
                    ToastUtils.show("请先登录");
                }
            }
        });
        //加入或取消愿望清单
        publicpraiseWanttobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadScores is asynchronous. The "favorite" flag read below is the
                // value stored by an earlier scores response, not by this call.
                seriesId = SpUtils.getInt(getActivity(), "Dsercic");
                loadScores(seriesId, userId);
                int favoriteFlag = SpUtils.getInt(getActivity(), "favorite");
                if (userId != -1) {
                    // Flag 0 means the series is not in the wish list, so the tap adds it; any
                    // other value removes it. The type 3 is passed unchanged to both requests.
                    if (favoriteFlag == 0) {
                        addFavorite(userId, seriesId, 3);
                    } else {
                        cancelFavorite(userId, seriesId, 3);
                    }
                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });
        //RecyclerView滑动事件
        homePublicpraiseRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each gesture starts with ACTION_DOWN, which records the anchor that the
                // following ACTION_MOVE events are measured from.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {     //获取到按下时的X，Y坐标
                    touchDownX = motionEvent.getX();
                    touchDownY = motionEvent.getY();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {     //获取到移动时的X，Y坐标
                    touchMoveX = motionEvent.getX();
                    touchMoveY = motionEvent.getY();

                    // A vertical move of more than 50 px either way beats any horizontal move. For
                    // example, down at (100,100) and move to (40,170) changes nothing, while a
                    // move to (70,110) is a left swipe of 30 > 20 and turns text2 red.
                    if (touchDownY - touchMoveY > 50 || touchMoveY - touchDownY > 50) {   //竖直滑动，不作处理

                    } else if (touchDownX - touchMoveX > 20) {  //左滑
                        text1.setBackgroundColor(Color.BLACK);
                        text2.setBackgroundColor(Color.RED);
                    } else if (touchMoveX - touchDownX > 20) {    //右滑
                        text1.setBackgroundColor(Color.RED);
                        text2.setBackgroundColor(Color.BLACK);
                    }

                }
                // Returning false leaves the event unconsumed, so the RecyclerView still receives
                // it and scrolls as usual.
                return false;
            }
        });
        homePublicpraiseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The switch reads the group's checked id; the fuel case and the new-energy case
                // each set dataType, the tab colors and which part-box layout is visible.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.home_publicpraise_ran:
                        //燃油车
                        MobclickAgent.onEvent(getActivity(), "PPOilCarClicks");
                        // dataType must change before the reload at the end of this listener,
                        // which sends it.
                        dataType = 1;
                        homePublicpraiseRan.setTextColor(Color.parseColor("#ffffff"));
                        homePublicpraiseXin.setTextColor(Color.parseColor("#ADADAD"));
                        //燃油车
                        homePublicpraiseRanlatout.setVisibility(View.VISIBLE);
                        homePublicpraiseXinlaoyout.setVisibility(View.GONE);
                        break;
                    case R.id.home_publicpraise_xin:
                        //新能车
                        MobclickAgent.onEvent(getActivity(), "PPNewEngineCarClicks");
                        dataType = 2;
                        homePublicpraiseXin.setTextColor(Color.parseColor("#ffffff"));
                        homePublicpraiseRan.setTextColor(Color.parseColor("#ADADAD"));
                        //新能车
                        homePublicpraiseRanlatout.setVisibility(View.GONE);
                        homePublicpraiseXinlaoyout.setVisibility(View.VISIBLE);
                        break;
                }
                //取消所有CheckBox的选择
                for (CheckBox cb : partCheckBoxes) {
                    cb.setChecked(false);
                }
                // Switching type unchecks every part box, so the reload asks for the whole-car
                // overview with part code 0. It uses the seriesId field as last set and does not
                // re-read prefs here.
                loadPublicPraiseAssembly(0, seriesId, dataType);
            }
        });
        //点击切换“按时间排序”和“按热度排序”
        publicpriserRecyclerviewLayoutTextview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label shows the order just chosen: the first tap shows time order and posts
                // message 0, the next shows hot order and posts 1. The load runs when the handler
                // processes the message, not inside this click.
                if (!isSortByTime) {
                    publicpriserRecyclerviewLayoutTextview1.setText("按时间");
                    isSortByTime = true;
                    sortHandler.sendEmptyMessage(0);
                    ToastUtils.show("按时间");
                } else {
                    publicpriserRecyclerviewLayoutTextview1.setText("按热度");
                    isSortByTime = false;
                    sortHandler.sendEmptyMessage(1);
                    ToastUtils.show("按热度");
                }
            }
        });
        // This group only swaps which radar panel is visible and the tab colors; no data is loaded
        // here.
        homePublicpraiseRg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.home_publicpraise_theowneromouth://车主口碑
                        RadarChart2.setVisibility(View.VISIBLE);
                        homePublicpraiseTheowneromouth.setTextColor(Color.RED);
                        homePublicpraiseComplaintsoverview.setTextColor(Color.BLACK);
                        RadarChart1.setVisibility(View.GONE);
                        break;
                    case R.id.home_publicpraise_complaintsoverview://投诉概况
                        homePublicpraiseTheowneromouth.setTextColor(Color.BLACK);
                        homePublicpraiseComplaintsoverview.setTextColor(Color.RED);
                        RadarChart2.setVisibility(View.GONE);
                        RadarChart1.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * 初始化雷达图（参数设置、数据渲染、动画效果等），并为零部件CheckBox设置点击监听
     */
    private void initRadarChart() {
        // Called at the end of every onVisible, so styling, animation, formatters and listeners
        // are applied again on each return to the page.
        radarChart.setBackgroundColor(Color.WHITE);
        radarChart.getDescription().setEnabled(false);
        // 设置分割网的各个边的粗细
        radarChart.setWebLineWidth(0.9f);
        // 设置分割网的颜色
        radarChart.setWebColor(Color.LTGRAY);
        // 设置分割网（中间的间隔线）的粗细
        radarChart.setWebLineWidthInner(1f);
        // 设置分割网（中间的间隔线）的颜色
        radarChart.setWebColorInner(Color.LTGRAY);
        // 设置分割网（中间的间隔线）的透明度
        radarChart.setWebAlpha(100);
        // Builds a new data set around radarEntries. onVisible has just added ten zeros, so unless
        // the scores response is already in, the chart first draws flat and loadScores fills in
        // the real values later.
        setupRadarData();

        // 雷达图动画效果
        radarChart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);
        //设置顶点文本样式
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);

        // Labels follow the order in which loadScores fills radarEntries: configuration, handling,
        // power, comfort, after-sales, value for money, fuel economy, exterior, interior and
        // space.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            private String[] labels = new String[]{"配置", "操控", "动力", "舒适性", "售后评价", "性价比", "燃油经济性", "外观", "内饰", "空间"};

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis passes the entry index as a float; the int cast and the modulo by 10
                // wrap larger indexes, so 12.0 maps to labels[2] instead of running past the
                // array.
                return labels[(int) value % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = radarChart.getYAxis();
        // Six forced labels spread evenly over the range 0 to 5 put a web ring at each whole score
        // from 0 to 5; the numbers themselves are hidden by the last call.
        yAxis.setLabelCount(6, true);
        yAxis.setTextSize(10f);
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(5f);
        yAxis.setDrawLabels(false);


        //所有零部件CheckBox共用一个点击监听
        partCheckBoxes[0] = homePublicpraiseXinElectricdrive1;
        // Index order here fixes the layout of partCheckBoxes that every loop over it relies on.
        partCheckBoxes[1] = homePublicpraiseXinBraksystem2;
        partCheckBoxes[2] = homePublicpraiseXinTyre3;
        partCheckBoxes[3] = homePublicpraiseXinHang4;
        partCheckBoxes[4] = homePublicpraiseXinElectric5;
        partCheckBoxes[5] = homePublicpraiseXinPowersupply6;
        partCheckBoxes[6] = homePublicpraiseXinCarbody7;
        partCheckBoxes[7] = homePublicpraiseXinDrivesystem8;
        partCheckBoxes[8] = homePublicpraiseXinGasbag9;
        partCheckBoxes[9] = homePublicpraiseXinTurnto10;
        partCheckBoxes[10] = homePublicpraiseXinIntelligent11;
        partCheckBoxes[11] = homePublicpraiseXinAuxiliaryequipment12;
        partCheckBoxes[12] = homePublicpraiseXinEngine13;

        partCheckBoxes[13] = homePublicpraiseRanBraksystem1;
        partCheckBoxes[14] = homePublicpraiseRanTyre2;
        partCheckBoxes[15] = homePublicpraiseRanHang3;
        partCheckBoxes[16] = homePublicpraiseRanElectric4;
        partCheckBoxes[17] = homePublicpraiseRanCarbody5;
        partCheckBoxes[18] = homePublicpraiseRanDrivesystem6;
        partCheckBoxes[19] = homePublicpraiseRanGasbag7;
        partCheckBoxes[20] = homePublicpraiseRanTurnto8;
        partCheckBoxes[21] = homePublicpraiseRanAuxiliaryequipment9;
        partCheckBoxes[22] = homePublicpraiseRanEngine10;

        // One shared listener, so selection state lives in selectedBox and isBoxChecked rather
        // than in each box.
        for (CheckBox cb : partCheckBoxes) {
            cb.setOnClickListener(partBoxClickListener);
        }
        // While the overlay is visible during an overview load, a tap on it only shows a wait
        // message.
        loadingOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("正在加载数据，请稍等");
            }
        });
    }

    /**
     * A new box turns on; the same box clicked again flips its state. For example, clicking the
     * new-energy brake box sends code 101, and clicking it again turns it off and sends code 0 for
     * the whole car. Each click also switches the second group to its complaint tab.
     */
    private View.OnClickListener partBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A CheckBox toggles itself before its click listener runs, so every box is cleared
            // first and the clicked one is then set from isBoxChecked, which undoes that automatic
            // toggle.
            for (CheckBox cb : partCheckBoxes) {
                cb.setChecked(false);
            }
            if (selectedBox == null) {
                selectedBox = (CheckBox) v;
                isBoxChecked = true;
            } else if (selectedBox == v) {
                isBoxChecked = !isBoxChecked;
            } else {
                selectedBox = (CheckBox) v;
                isBoxChecked = true;
            }
            selectedBox.setChecked(isBoxChecked);

            // Each case sets the part code sent to the server, the picture shown and an analytics
            // event. A fuel box and a new-energy box for the same part share the picture and event
            // name but send different codes, e.g. 65 and 101 for the brakes.
            switch (v.getId()) {
                case R.id.home_publicpraise_xin_electricdrive1:
                    //电驱
                    selectedPartCode = 25;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_electricdrive_true);
                    MobclickAgent.onEvent(getActivity(), "PPElecdriveClicks");
                    break;
                case R.id.home_publicpraise_xin_braksystem2:
                    //刹车
                    MobclickAgent.onEvent(getActivity(), "PPBrakeClicks");
                    selectedPartCode = 101;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_brakesyste_true);
                    break;
                case R.id.home_publicpraise_xin_tyre3:
                    //轮胎
                    MobclickAgent.onEvent(getActivity(), "PPTireClicks");
                    selectedPartCode = 190;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_type_true);
                    break;
                case R.id.home_publicpraise_xin_hang4:
                    //悬挂
                    MobclickAgent.onEvent(getActivity(), "PPSuspensionClicks");
                    selectedPartCode = 172;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_hang_true);
                    break;
                case R.id.home_publicpraise_xin_electric5:
                    //电器
                    MobclickAgent.onEvent(getActivity(), "PPElectricalClicks");
                    selectedPartCode = 206;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_electric_true);
                    break;
                case R.id.home_publicpraise_xin_powersupply6:
                    //电源
                    MobclickAgent.onEvent(getActivity(), "PPPowerClicks");
                    selectedPartCode = 11;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_powersupply_true);
                    break;
                case R.id.home_publicpraise_xin_carbody7:
                    //车身
                    MobclickAgent.onEvent(getActivity(), "PPBodyClicks");
                    selectedPartCode = 142;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_carbody_true);
                    break;
                case R.id.home_publicpraise_xin_drivesystem8:
                    //驱动系统
                    MobclickAgent.onEvent(getActivity(), "PPDriversysClicks");
                    selectedPartCode = 61;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_drivesystem_true);
                    break;
                case R.id.home_publicpraise_xin_gasbag9:
                    //安全气囊
                    MobclickAgent.onEvent(getActivity(), "PPAABSClicks");
                    selectedPartCode = 197;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_gasbag_true);
                    break;
                case R.id.home_publicpraise_xin_turnto10:
                    //转向
                    MobclickAgent.onEvent(getActivity(), "PPTurnClicks");
                    selectedPartCode = 86;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_turnto_true);
                    break;
                case R.id.home_publicpraise_xin_intelligent11:
                    //智能
                    MobclickAgent.onEvent(getActivity(), "PPAIClicks");
                    selectedPartCode = 204;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_intelligent_true);
                    break;
                case R.id.home_publicpraise_xin_auxiliaryequipment12:
                    //辅助设备
                    MobclickAgent.onEvent(getActivity(), "PPXDPClicks");
                    selectedPartCode = 241;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_auxiliaryequipment_true);
                    break;
                case R.id.home_publicpraise_xin_engine13:
                    //发动机
                    MobclickAgent.onEvent(getActivity(), "PPEngineClicks");
                    selectedPartCode = 30;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_engine_true);
                    break;

                case R.id.home_publicpraise_ran_braksystem1:
                    MobclickAgent.onEvent(getActivity(), "PPBrakeClicks");
                    selectedPartCode = 65;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_brakesyste_true);
                    break;
                case R.id.home_publicpraise_ran_tyre2:
                    MobclickAgent.onEvent(getActivity(), "PPTireClicks");
                    selectedPartCode = 167;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_type_true);
                    break;
                case R.id.home_publicpraise_ran_hang3:
                    MobclickAgent.onEvent(getActivity(), "PPSuspensionClicks");
                    selectedPartCode = 149;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_hang_true);
                    break;
                case R.id.home_publicpraise_ran_electric4:
                    MobclickAgent.onEvent(getActivity(), "PPElectricalClicks");
                    selectedPartCode = 187;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_electric_true);
                    break;
                case R.id.home_publicpraise_ran_carbody5:
                    MobclickAgent.onEvent(getActivity(), "PPBodyClicks");
                    selectedPartCode = 124;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_carbody_true);
                    break;
                case R.id.home_publicpraise_ran_drivesystem6:
                    MobclickAgent.onEvent(getActivity(), "PPDriversysClicks");
                    selectedPartCode = 19;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_drivesystem_true);
                    break;
                case R.id.home_publicpraise_ran_gasbag7:
                    MobclickAgent.onEvent(getActivity(), "PPAABSClicks");
                    selectedPartCode = 175;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_gasbag_true);
                    break;
                case R.id.home_publicpraise_ran_turnto8:
                    MobclickAgent.onEvent(getActivity(), "PPTurnClicks");
                    selectedPartCode = 50;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_turnto_true);
                    break;
                case R.id.home_publicpraise_ran_auxiliaryequipment9:
                    MobclickAgent.onEvent(getActivity(), "PPXDPClicks");
                    selectedPartCode = 234;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_auxiliaryequipment_true);
                    break;
                case R.id.home_publicpraise_ran_engine10:
                    MobclickAgent.onEvent(getActivity(), "PPEngineClicks");
                    selectedPartCode = 1;
                    homePublicpraiseImageview1.setImageResource(R.mipmap.xin_engine_true);
                    break;
                default:
                    break;
            }
            // A box turned off sends code 0 whatever case ran above. The picture is made visible
            // below at once and is hidden again when the code-0 response arrives.
            if (!isBoxChecked) {
                selectedPartCode = 0;

            }
            loadPublicPraiseAssembly(selectedPartCode, seriesId, dataType);
            // Checking the complaint button, when it is not already checked, fires the second
            // group's listener, which shows RadarChart1 and hides RadarChart2.
            homePublicpraiseTheowneromouth.setChecked(false);
            homePublicpraiseComplaintsoverview.setChecked(true);
            homePublicpraiseImageview1.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Drops pending sort messages so no comment reload starts after the views are unbound.
        sortHandler.removeCallbacksAndMessages(null);
        // An overview still on its way would reach the unbound views; onVisible loads it again
        // when the view comes back.
        if (assemblySubscription != null) {
            assemblySubscription.unsubscribe();
        }
    }

    /**
     * Shared click handler. Views that registered the fragment but have no case here, such as the
     * two type buttons and the radio group, fall through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择车型
            case R.id.publicpraise_selectcartype:
                MobclickAgent.onEvent(getActivity(), "PPChangeCarClicks");
                Intent intent = new Intent(getActivity(), ModelLibararyActivity1.class);
                startActivity(intent);
                break;
            case R.id.publicpraise_reting:
                //判断是否选择车型
                seriesId = SpUtils.getInt(getActivity(), "Dsercic");
                // The series is read from prefs just above rather than taken from the field; -1
                // means none is stored, and the page then only asks the user to choose a car.
                if (seriesId != -1) {
                    Intent publicPraiseSelectCarType = new Intent(getActivity(), PublicPraise_selectCarType.class);
                    publicPraiseSelectCarType.putExtra("series_id1", String.valueOf(seriesId));
                    startActivity(publicPraiseSelectCarType);

                } else {
                    ToastUtils.show("请选择车辆");
                }
                break;
            case R.id.publicpraise_cartext1:
                //判断用户是否登录
                if (userId != -1) {
                    // Without a login this tap does nothing: no prompt is shown, unlike the
                    // word-page and wish-list handlers.
                    MobclickAgent.onEvent(getActivity(), "PPComplaintClicks");
                    startActivity(new Intent(getActivity(), Commplaint_Vehicleinformation_Activity.class));
                }
                break;
            default:
                break;
        }
    }

    //加载资源布局文件
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view returned by the base class and stores the Unbinder that onDestroyView
        // releases.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    // 设置雷达图图标数据和样式
    public void setupRadarData() {
        // The set is built on radarEntries, so the ten entries decide the ten chart axes.
        RadarDataSet set = new RadarDataSet(radarEntries, "");
        set.setColor(Color.rgb(255, 255, 255));
        set.setFillColor(Color.rgb(255, 138, 138));
        set.setDrawFilled(true);
        set.setHighlightCircleStrokeColor(Color.RED);
        set.setDrawHighlightCircleEnabled(true);

        // The highlight circle stays, but the crosshair lines through a touched point are turned
        // off.
        set.setDrawHighlightIndicators(false);

        //设置每个点标签显示的数值
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry point, int id, ViewPortHandler viewPortHandler) {
                // Shows the raw float, e.g. 4.5 as "4.5".
                return "" + value;
            }
        });

        // 将数据集加入集合
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are switched off for every set here and then flipped by toggleValueVisibility
        // below, so each set ends up drawing its values.
        data.setDrawValues(false);
        data.getLabels();
        data.setValueTextColor(Color.BLACK);

        data.setHighlightEnabled(true);
        radarChart.setData(data);

        toggleValueVisibility();

        // 刷新雷达图数据
        radarChart.invalidate();

        // 禁止旋转
        radarChart.setRotationEnabled(false);
    }

    //切换各数据集的数值显示
    private void toggleValueVisibility() {
        // Flips the flag of each set, so two calls restore the old state. It needs chart data to
        // be set first, since it reads getData() directly.
        for (IDataSet set : radarChart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
    }

    //评论
    public void loadCommentsBySeries(int series_id) {
        // Replaces the shared list with the series' comments and shows the count in the header,
        // e.g. 12 comments appear as 全部评论( 12 ).
        apiService.loadComment(series_id).subscribe(new Action1<CommentBean>() {
            @Override
            public void call(CommentBean commentBean) {
                if (commentBean.getStatus() == 200) {
                }
                comments.clear();
                comments.addAll(commentBean.getData());
                commentAdapter.setNewData(comments);
                // Setting the adapter on every response also covers the first one, since the
                // adapter is not attached in initViews.
                publicpraiseRecyclerview.setAdapter(commentAdapter);
                publicpriserRecyclerviewLayoutTextview.setText("全部评论" + "( " + comments.size() + " )");
            }
        }, ErrorHandler.getInstance());
    }

    public void loadHotComments(int series_id) {
        // Works like loadCommentsBySeries but asks for the hot order and leaves the count in the
        // header as it was.
        apiService.loadCommentByText(series_id, "hot").subscribe(new Action1<CommentBean>() {
            @Override
            public void call(CommentBean commentBean) {
                if (commentBean.getStatus() == 200) {
                }
                Log.i("stringname6", commentBean.toString());
                comments.clear();
                comments.addAll(commentBean.getData());
                commentAdapter.setNewData(comments);
                publicpraiseRecyclerview.setAdapter(commentAdapter);
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * 用户对车综合评分 详情
     */
    public void loadScores(int series_id, int user_id) {
        apiService.loadScoreDetail(series_id, user_id).subscribe(new Action1<SelectCarBean1>() {
            @Override
            public void call(SelectCarBean1 selectCarBean1) {
                // With data, the total and the ten averages are shown; without data every axis is
                // zero and the total shows 00.00. Both branches clear radarEntries first, so the
                // list holds exactly ten entries afterwards.
                if (selectCarBean1.getData() != null) {
                    // A null total score shows as --.
                    publicpraiseReting.setText((selectCarBean1.getData().getTotal_score() == null) ? "--" : selectCarBean1.getData().getTotal_score());
                    radarEntries.clear();
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_configuration_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_manipulation_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_power_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_comfortable_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_after_sale_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_cost_performance_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_fuel_economy_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_outward_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_interior_ave()).floatValue()));
                    radarEntries.add(new RadarEntry(Float.valueOf(selectCarBean1.getData().getUser_space_ave()).floatValue()));
                    // Score and favorite flag are saved in prefs; the wish-list click handler
                    // reads the flag from there rather than from this response.
                    SpUtils.putString(getActivity(), "carscore", selectCarBean1.getData().getTotal_score());
                    SpUtils.putInt(getActivity(), "favorite", selectCarBean1.getData().getUser_has_favorite());
                    // Flag 0 shows the not-in-list icon; any other value shows the in-list icon.
                    if (selectCarBean1.getData().getUser_has_favorite() == 0) {
                        publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno);
                    } else {
                        publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno1);
                    }
                } else {
                    publicpraiseReting.setText("00.00");
                    radarEntries.clear();
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    radarEntries.add(new RadarEntry(0f));
                    SpUtils.putString(getActivity(), "carscore", "00.00");
                    SpUtils.putInt(getActivity(), "favorite", 0);
                    publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno);
                }
                // The chart's data set holds radarEntries itself: the set, the data and the chart
                // take the new scores in and the chart is drawn again. onInvisible may have
                // cleared the chart's data meanwhile; the next onVisible sets it again.
                if (radarChart.getData() != null) {
                    radarChart.getData().getDataSetByIndex(0).calcMinMax();
                    radarChart.getData().notifyDataChanged();
                    radarChart.notifyDataSetChanged();
                    radarChart.invalidate();
                }
            }
        }, ErrorHandler.getInstance());
    }

    //展示爱车
    public void loadMyCar(int user_id) {
        // Uses the first car of the user's list: shows its name, appends its series id to
        // seriesIdBuffer, loads its comments and makes its series current in prefs and in the
        // field. An empty list changes nothing.
        apiService.loadMyCarDetail(user_id).subscribe(new Action1<MyCarBean>() {
            @Override
            public void call(MyCarBean myCarBean) {
                LogUtils.log("AAAAAAA2", myCarBean.toString());
                if (myCarBean.getData().size() >= 1) {
                    List<MyCarBean.DataBean> datas = myCarBean.getData();
                    publicpraiseCarrank.setText(datas.get(0).getCar_info().getCs_ShowName());
                    String series = String.valueOf(datas.get(0).getCar_info().getSeries_id());
                    // This local string hides the seriesId field, so the field is set at the end
                    // through the outer-class reference.
                    String seriesId = String.valueOf(datas.get(0).getCar_info().getSeries_id());
                    seriesIdBuffer.append(seriesId);
                    Log.i("stringname", datas.get(0).getCar_info().getCs_ShowName() + " " + datas.get(0).getCar_info().getCs_Name() + " " + datas.get(0).getCar_info().getName());
                    int proId = datas.get(0).getCar_info().getSeries_id();
                    Log.i("stringname", proId + "");
                    loadCommentsBySeries(proId);
                    SpUtils.putInt(getActivity(), "Dsercic", proId);
                    // Stored in prefs before the field, so handlers that re-read Dsercic and the
                    // field now agree.
                    Fragment_Home_PublicPraise.this.seriesId = proId;
                }
            }
        }, ErrorHandler.getInstance());
    }

    //取消愿望清单
    public void cancelFavorite(int user_id, int series_id, int types) {
        // On status 200 the not-in-list icon is shown at once, and scores are reloaded so the
        // stored favorite flag follows the server. Other statuses change nothing.
        apiService.uncollectPost(user_id, series_id, types).subscribe(new Action1<ScoreBean>() {
            @Override
            public void call(ScoreBean scoreBean) {
                if (scoreBean.getStatus() == 200) {
                    publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno);
                    ToastUtils.show("已取消收藏");
                    loadScores(series_id, user_id);

                }
            }
        }, ErrorHandler.getInstance());
    }

    //愿望清单
    public void addFavorite(int user_id, int series_id, int types) {
        // On status 200 the in-list icon is shown, an analytics event is sent and scores are
        // reloaded to refresh the stored flag; other statuses change nothing.
        apiService.collectPost(user_id, series_id, types).subscribe(new Action1<ScoreBean>() {
            @Override
            public void call(ScoreBean scoreBean) {
                if (scoreBean.getStatus() == 200) {
                    publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno1);
                    ToastUtils.show("收藏成功");
                    MobclickAgent.onEvent(getActivity(), "PPCollectionClicks");
                    loadScores(series_id, user_id);
                }
            }
        }, ErrorHandler.getInstance());
    }


    /**
     * 用户整车点评 全部数据
     */
    public void loadPublicPraiseAssembly(final int part_code, int series_id, int data_type) {
        // The overlay goes up before the request and is hidden in both the success and the error
        // callback.
        loadingOverlay.setVisibility(View.VISIBLE);
        // An overview still on its way from an earlier load gives way to this one, so the release
        // in onDestroyView reaches every request.
        if (assemblySubscription != null) {
            assemblySubscription.unsubscribe();
        }
        assemblySubscription = apiService.loadAssembly(part_code, series_id, data_type).subscribe(new Action1<PublicPraiseAssemblyBean>() {
            @Override
            public void call(PublicPraiseAssemblyBean publicPraiseAssemblyBean) {
                overviewAdapter.setNewData(publicPraiseAssemblyBean.getData());
                // The part picture is shown only for a part overview, that is a non-zero code.
                homePublicpraiseImageview1.setVisibility(part_code == 0 ? View.GONE : View.VISIBLE);
                // Fewer than seven overview items hides the publictetxt layout: six items hide it,
                // seven show it.
                if(publicPraiseAssemblyBean.getData().size() < 7){
                    publictetxt.setVisibility(View.GONE);
                }else{
                    publictetxt.setVisibility(View.VISIBLE);
                }
                loadingOverlay.setVisibility(View.GONE);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                loadingOverlay.setVisibility(View.GONE);
                // A Fault with code 404, 500 or 501 gets its own message; other Fault codes show
                // nothing beyond hiding the overlay.
                if (e instanceof Fault) {
                    Fault f = (Fault) e;
                    if (f.getErrorCode() == 404) {
                        ToastUtils.show("404：链接错误");
                    } else if (f.getErrorCode() == 500) {
                        ToastUtils.show("500：服务器错误");
                    } else if (f.getErrorCode() == 501) {
                        ToastUtils.show("501：服务器错误");
                    }
                } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                    ToastUtils.show("请检查网络后重试");
                } else if(e instanceof ResultException){
                    ResultException ex = (ResultException) e;
                    ToastUtils.show(ex.getErrMsg());
                }
            }
        });
    }

    @BindView(R.id.publictetxt)
    RelativeLayout publictetxt;

    //根据车系id 查询车系名称
    public void loadSeriesCar(int series) {
        // Only replaces the shown car name with the first series name returned; seriesId and prefs
        // are left as they are.
        apiService.loadSeriesCars(series).subscribe(new Action1<SeriseCarBean>() {
            @Override
            public void call(SeriseCarBean seriseCarBean) {
                Log.i("AAAAAAA2", "16");
                if (seriseCarBean.getStatus() == 200 && seriseCarBean.getData().size() > 0) {
                    publicpraiseCarrank.setText(seriseCarBean.getData().get(0).getName());
                }

            }
        }, ErrorHandler.getInstance());
    }

    //查询车系，并加载第一个车系的评分、评论和概况
    public void loadSeriesCarAndScores(int brand) {
        // onVisible passes the user id, or 0 when not logged in; the value goes to the series
        // query unchanged.
        apiService.loadSeries(brand).subscribe(new Action1<SeriseCarBean>() {
            @Override
            public void call(SeriseCarBean seriseCarBean) {
                if (seriseCarBean.getStatus() == 200 && seriseCarBean.getData().size() > 0) {
                    publicpraiseCarrank.setText(seriseCarBean.getData().get(0).getName());
                    // The first series becomes current in the field and in Dsercic before the
                    // three loads, so handlers that later re-read prefs see it.
                    seriesId = seriseCarBean.getData().get(0).getId();
                    SpUtils.putInt(getActivity(), "Dsercic", seriesId);

                    loadScores(seriseCarBean.getData().get(0).getId(), userId);
                    loadCommentsBySeries(seriseCarBean.getData().get(0).getId());
                    loadPublicPraiseAssembly(0, seriseCarBean.getData().get(0).getId(), dataType);
                }
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * Runs the page's loading each time it becomes visible. Ten zero entries go into radarEntries
     * first; since onInvisible empties the list, the chart starts with exactly one zero per axis.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        radarEntries.add(new RadarEntry(0f));
        // The code below compares user_id and Dsercic with -1 to tell whether a user is logged in
        // and a series is stored.
        userId = SpUtils.getInt(getActivity(), "user_id");
        carName = SpUtils.getString(getActivity(), "csid");
        seriesId = SpUtils.getInt(getActivity(), "Dsercic");
        secondSeriesId = SpUtils.getInt(getActivity(), "Dsercic1");
        storedKeyC = SpUtils.getString(getActivity(), "C");
        SpUtils.getString(getActivity(), "carscore");

        // With no stored series one is picked: when logged in both the user's first car and the
        // series query are requested, and each writes Dsercic and the shown name, so the response
        // that arrives last decides them.
        if (seriesId == -1) {
            publicpraiseReting.setText("--");
            publicpraiseCarrank.setText("请选择车辆");
            //尚未选择车系
            if (userId != -1) {
                loadMyCar(userId);
                loadSeriesCarAndScores(userId);
            } else {
                loadSeriesCarAndScores(0);
            }
        } else {
            // With a stored series everything loads for it directly; the name first comes from
            // prefs key csid and is then replaced by loadSeriesCar.
            loadPublicPraiseAssembly(0, seriesId, dataType);
            publicpraiseReting.setText("--");
            publicpraiseCarrank.setText(carName);
            loadScores(seriesId, userId);
            loadCommentsBySeries(seriesId);
            loadSeriesCar(seriesId);
            // This replaces the listener set in initViews; both send the current seriesId field.
            publicpraiseCartext2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断登录状况
                    if (userId != -1) {
                        Intent publicPraiseWord = new Intent(getActivity(), PublicPraise_Word.class);
                        publicPraiseWord.putExtra("series_id", String.valueOf(seriesId));
                        startActivity(publicPraiseWord);
                    } else {
                        //未登录
                        ToastUtils.show("请先登录");
                    }
                }
            });
        }
        // Runs on both paths after the loads have started; the chart setup wraps the zero entries
        // added above.
        initRadarChart();

    }

    /**
     * Empties the entry list and the chart. Without this, the next onVisible would add ten more
     * zeros to the old entries, e.g. twenty entries for ten labels.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        radarEntries.clear();
        radarChart.clear();
    }


}
