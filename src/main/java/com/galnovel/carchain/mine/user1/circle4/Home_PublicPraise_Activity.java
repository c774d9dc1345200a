/*
 * Shows a car series' owner ratings and complaint statistics: a ten-axis radar chart of average
 * scores, a bar chart of completed versus uncompleted counts per component, and a comment list.
 * onResume reads the user id, series id and car name from SpUtils preferences. If a series is set
 * it loads the chart, score and comments for that series; if not, and a user is logged in, it
 * loads the user's first car and that car's comments. Each load goes through ApiRepository, and
 * its Action1 callback writes the result straight into the bound views. Two checkbox groups pick a
 * component code for loadPraiseChart, a Handler reloads comments by time or hotness, and the
 * favorite flag and score are cached in preferences for later clicks to read.
 */
package com.galnovel.carchain.mine.user1.circle4;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.CommentBean;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.bean.PublicPraiseAssemblyBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SelectCarBean1;
import com.galnovel.carchain.fragment.complaint.Commplaint_Vehicleinformation_Activity;
import com.galnovel.carchain.fragment.publicpraise.BarChartBinder;
import com.galnovel.carchain.fragment.publicpraise.MPAndroidChartView;
import com.galnovel.carchain.fragment.publicpraise.PublicPraise_Word;
import com.galnovel.carchain.fragment.publicpraise.PublicPraise_selectCarType;
import com.galnovel.carchain.fragment.publicpraise.adapter.PublicPraise_Rcyclerview_Adapter;
import com.galnovel.carchain.fragment.publicpraise.selectcar.ModelLibararyActivity1;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Implements both click and checked-change listeners so initViews can register the activity itself
 * on several buttons and on all twenty-three component checkboxes.
 */
public class Home_PublicPraise_Activity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Code chosen from the "new" checkbox group; it is sent to loadPraiseChart with car type 2. It
	 * starts at 0, the same component value used for the default chart.
	 */
	int xinCode;//new代码
	/**
	 * Code chosen from the other checkbox group; it is sent to loadPraiseChart with car type 1.
	 */
	int ranCode;//燃代码
	@BindView(R.id.publicpraise_selectcartype)
	ImageView publicpraiseSelectcartype;
	@BindView(R.id.publicpraise_cartext1)
	ImageView publicpraiseCartext1;
	@BindView(R.id.publicpraise_cartext2)
	ImageView publicpraiseCartext2;
	@BindView(R.id.publicpraise_carrank)
	TextView publicpraiseCarrank;
	@BindView(R.id.publicpraise_reting)
	TextView publicpraiseReting;
	@BindView(R.id.publicpraise_recyclerview)
	RecyclerView publicpraiseRecyclerview;
	@BindView(R.id.home_publicpraise_recyclerview)
	RecyclerView homePublicpraiseRecyclerview;
	/**
	 * Filled by BarChartBinder in loadPraiseChart, and also watched for horizontal swipes that
	 * swap the colors of text1 and text2.
	 */
	@BindView(R.id.radarchart_day_star1)
	MPAndroidChartView barChart1;

	/**
	 * Same view id that initViews looks up again into radarChart, which is the reference the chart
	 * code below uses.
	 */
	@BindView(R.id.radarchart_day_star)
	RadarChart radarchartDayStar;

	@BindView(R.id.text1)
	TextView text1;
	@BindView(R.id.text2)
	TextView text2;

	@BindView(R.id.publicpraise_wanttobuy)
	ImageView publicpraiseWanttobuy;
	@BindView(R.id.publicpriser_recyclerview_layout_textview)
	TextView publicpriserRecyclerviewLayoutTextview;
	@BindView(R.id.publicpriser_recyclerview_layout_textview1)
	TextView publicpriserRecyclerviewLayoutTextview1;
	/**
	 * Created in initViews but attached to the recycler view only when a comment response arrives.
	 */
	private PublicPraise_Rcyclerview_Adapter commentAdapter;
	/**
	 * Start point and latest point of the current touch gesture on barChart1, compared in the
	 * touch listener to tell swipe direction.
	 */
	float touchDownX = 0;
	float touchMoveX = 0;
	float touchDownY = 0;
	float touchMoveY = 0;
	@BindView(R.id.home_publicpraise_imageview)
	ImageView homePublicpraiseImageview;
	@BindView(R.id.home_publicpraise_ran_auxiliaryequipment9)
	CheckBox homePublicpraiseRanAuxiliaryequipment9;
	@BindView(R.id.home_publicpraise_ran_braksystem1)
	CheckBox homePublicpraiseRanBraksystem1;
	@BindView(R.id.home_publicpraise_ran_carbody5)
	CheckBox homePublicpraiseRanCarbody5;
	@BindView(R.id.home_publicpraise_ran_drivesystem6)
	CheckBox homePublicpraiseRanDrivesystem6;
	@BindView(R.id.home_publicpraise_ran_electric4)
	CheckBox homePublicpraiseRanElectric4;
	@BindView(R.id.home_publicpraise_ran_engine10)
	CheckBox homePublicpraiseRanEngine10;
	@BindView(R.id.home_publicpraise_ran_gasbag7)
	CheckBox homePublicpraiseRanGasbag7;
	@BindView(R.id.home_publicpraise_ran_hang3)
	CheckBox homePublicpraiseRanHang3;
	@BindView(R.id.home_publicpraise_ran_turnto8)
	CheckBox homePublicpraiseRanTurnto8;
	@BindView(R.id.home_publicpraise_ran_tyre2)
	CheckBox homePublicpraiseRanTyre2;
	@BindView(R.id.home_publicpraise_xin_auxiliaryequipment12)
	CheckBox homePublicpraiseXinAuxiliaryequipment12;
	@BindView(R.id.home_publicpraise_xin_braksystem2)
	CheckBox homePublicpraiseXinBraksystem2;
	@BindView(R.id.home_publicpraise_xin_carbody7)
	CheckBox homePublicpraiseXinCarbody7;
	@BindView(R.id.home_publicpraise_xin_drivesystem8)
	CheckBox homePublicpraiseXinDrivesystem8;
	@BindView(R.id.home_publicpraise_xin_electric5)
	CheckBox homePublicpraiseXinElectric5;
	@BindView(R.id.home_publicpraise_xin_electricdrive1)
	CheckBox homePublicpraiseXinElectricdrive1;
	@BindView(R.id.home_publicpraise_xin_engine13)
	CheckBox homePublicpraiseXinEngine13;
	@BindView(R.id.home_publicpraise_xin_gasbag9)
	CheckBox homePublicpraiseXinGasbag9;
	@BindView(R.id.home_publicpraise_xin_hang4)
	CheckBox homePublicpraiseXinHang4;
	@BindView(R.id.home_publicpraise_xin_intelligent11)
	CheckBox homePublicpraiseXinIntelligent11;
	@BindView(R.id.home_publicpraise_xin_powersupply6)
	CheckBox homePublicpraiseXinPowersupply6;
	@BindView(R.id.home_publicpraise_xin_turnto10)
	CheckBox homePublicpraiseXinTurnto10;
	@BindView(R.id.home_publicpraise_xin_tyre3)
	CheckBox homePublicpraiseXinTyre3;
	/**
	 * RadarChart1 and RadarChart2 are shown one at a time by the homePublicpraiseRg1 listener.
	 */
	@BindView(R.id.RadarChart1)
	RelativeLayout RadarChart1;
	@BindView(R.id.RadarChart2)
	RelativeLayout RadarChart2;
	@BindView(R.id.home_publicpraise_complaintsoverview)
	RadioButton homePublicpraiseComplaintsoverview;
	@BindView(R.id.home_publicpraise_theowneromouth)
	RadioButton homePublicpraiseTheowneromouth;
	@BindView(R.id.home_publicpraise_rg)
	RadioGroup homePublicpraiseRg;
	@BindView(R.id.home_publicpraise_rg1)
	RadioGroup homePublicpraiseRg1;
	@BindView(R.id.home_publicpraise_xin)
	RadioButton homePublicpraiseXin;
	@BindView(R.id.home_publicpraise_ran)
	RadioButton homePublicpraiseRan;
	/**
	 * These two layouts are shown alternately by the homePublicpraiseRg listener, one per checkbox
	 * group.
	 */
	@BindView(R.id.home_publicpraise_ranlatout)
	RelativeLayout homePublicpraiseRanlatout;
	@BindView(R.id.home_publicpraise_xinlaoyout)
	RelativeLayout homePublicpraiseXinlaoyout;
	/**
	 * Shows the picture of the component last clicked; it is hidden again whenever
	 * homePublicpraiseRg switches groups.
	 */
	@BindView(R.id.home_publicpraise_imageview1)
	ImageView homePublicpraiseImageview1;
	@Override
	protected int getLayoutId() {
		// Layout resource handed to BaseActivity.
		return R.layout.home_publicpraise_fragment;
	}

	@Override
	protected void initViews() {
		// Binding must come first, because every statement below uses a bound view.
		ButterKnife.bind(this);
		carCode = SpUtils.getString(this, "D");
		// The list must exist before setupRadarData, which hands this same list to the radar data
		// set; loadScoreAndRadar later refills it in place.
		radarEntries = new ArrayList<>();
		api = new ApiRepository();
		radarChart = (RadarChart) findViewById(R.id.radarchart_day_star);
		publicpraiseCartext1.setOnClickListener(this);
		publicpraiseCartext2.setOnClickListener(this);
		homePublicpraiseRan.setOnClickListener(this);
		homePublicpraiseXin.setOnClickListener(this);
		homePublicpraiseRg.setOnClickListener(this);
		publicpraiseSelectcartype.setOnClickListener(this);
		homePublicpraiseTheowneromouth.setOnClickListener(this);
		homePublicpraiseComplaintsoverview.setOnClickListener(this);
		publicpraiseReting.setOnClickListener(this);
		// Holds the series id of the user's first car as text, written by loadMyCar; it stays
		// empty until then, which commentSeriesId checks.
		seriesIdBuffer = new StringBuffer();
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		publicpraiseRecyclerview.setLayoutManager(manager);
		commentAdapter = new PublicPraise_Rcyclerview_Adapter(this);
		// Replaces the activity listener set on publicpraiseCartext2 above, so a click opens
		// PublicPraise_Word with the buffered series id of the user's car. onResume replaces it
		// again with one that passes seriesId once a series is selected. A userId of -1 means no
		// one is logged in, so only a toast is shown.
		publicpraiseCartext2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(userId!=-1) {
					Intent intent = new Intent(Home_PublicPraise_Activity.this, PublicPraise_Word.class);
					intent.putExtra("series_id", seriesIdBuffer.toString());//传系列ID过去
					startActivity(intent);
				}else {
					ToastUtils.show("请先登录");
				}
			}
		});
		//想要购买车
		publicpraiseWanttobuy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The user id is reread at click time, so a login made since onResume is honored.
				userId = SpUtils.getInt(Home_PublicPraise_Activity.this, "user_id");
				loadScoreAndRadar(seriesId, userId);//检索车是否被收藏
				// This reads the favorite flag saved by an earlier score response or favorite call.
				// The request started on the line above only updates it when its response arrives,
				// so the toggle acts on the cached state. Type 3 is passed to both favorite calls.
				int favorite = SpUtils.getInt(Home_PublicPraise_Activity.this, "favorite");
				if(userId!=-1) {
					if (favorite == 0) {
						//没有被收藏，去收藏
						addFavorite(userId, seriesId, 3);
					} else {
						//有被收藏，则取消
						removeFavorite(userId, seriesId, 3);
					}
				}else {
					ToastUtils.show("请先登录");
				}
			}
		});

		publicpriserRecyclerviewLayoutTextview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// sortByTime starts false, so the first click switches to time order and sends
				// message 0; the next click sends message 1 for hot order. The actual load happens
				// in sortHandler.
				if (!sortByTime) {
					publicpriserRecyclerviewLayoutTextview1.setText("按时间");
					//切换为按时间
					sortByTime = true;
					// Bounds are set to the drawable's minimum size because setCompoundDrawables,
					// unlike the WithIntrinsicBounds variant, does not size the drawable and draws
					// nothing without bounds.
					Drawable drawableButton = getResources().getDrawable(R.mipmap.change1);
					drawableButton.setBounds(0, 0, drawableButton.getMinimumWidth(), drawableButton.getMinimumHeight());
					publicpriserRecyclerviewLayoutTextview1.setCompoundDrawables(null, null, drawableButton, null);
					sortHandler.sendEmptyMessage(0);
					ToastUtils.show("按时间");
				} else {
					//切换为按热度
					publicpriserRecyclerviewLayoutTextview1.setText("按热度");
					sortByTime = false;
					Drawable drawableButton = getResources().getDrawable(R.mipmap.change);
					drawableButton.setBounds(0, 0, drawableButton.getMinimumWidth(), drawableButton.getMinimumHeight());
					publicpriserRecyclerviewLayoutTextview1.setCompoundDrawables(null, null, drawableButton, null);
					sortHandler.sendEmptyMessage(1);
					ToastUtils.show("按热度");
				}
			}
		});
		barChart1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// ACTION_DOWN records the start point that later moves are measured against.
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					//按下
					touchDownX = motionEvent.getX();
					touchDownY = motionEvent.getY();
				}

				if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
					//移动
					touchMoveX = motionEvent.getX();
					touchMoveY = motionEvent.getY();
					// Vertical movement is tested first, with a 50 px threshold, and horizontal
					// needs only 20 px. For example, down at (100,100) and move to (70,110): dy is
					// 10, so neither vertical test passes, and 100-70=30 > 20 counts as a left
					// swipe, so text1 turns black and text2 red. A move with more than 50 px of
					// vertical travel never recolors, whatever its horizontal travel.
					if (touchDownY - touchMoveY > 50) {
						//上划
					} else if (touchMoveY - touchDownY > 50) {
						//下划
					} else if (touchDownX -touchMoveX > 20) {
						//左划
						text1.setBackgroundColor(Color.BLACK);
						text2.setBackgroundColor(Color.RED);
					} else if (touchMoveX - touchDownX > 20) {
						//右划
						text1.setBackgroundColor(Color.RED);
						text2.setBackgroundColor(Color.BLACK);
					} else {
						//无效操作
					}
				}
				// Returning false lets the chart's own touch handling still run for every event.
				return false;
			}
		});

		homePublicpraiseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
				// The group's checked id is read here; it is the same value as the i parameter.
				switch (radioGroup.getCheckedRadioButtonId()) {
					case R.id.home_publicpraise_ran:
						// Component 0 with car type 1 is the same default chart that onResume
						// loads.
						loadPraiseChart(0, seriesId, 1);//加载默认的图表

						// Clears the picture left from a component chosen in the other group.
						homePublicpraiseImageview1.setVisibility(View.GONE);
						homePublicpraiseRan.setTextColor(Color.parseColor("#ffffff"));
						homePublicpraiseXin.setTextColor(Color.parseColor("#606060"));
						homePublicpraiseRanlatout.setVisibility(View.VISIBLE);
						homePublicpraiseXinlaoyout.setVisibility(View.GONE);
						break;
					case R.id.home_publicpraise_xin:
						loadPraiseChart(0, seriesId, 2);//加载默认的图表

						homePublicpraiseImageview1.setVisibility(View.GONE);
						homePublicpraiseXin.setTextColor(Color.parseColor("#ffffff"));
						homePublicpraiseRan.setTextColor(Color.parseColor("#606060"));
						homePublicpraiseRanlatout.setVisibility(View.GONE);
						homePublicpraiseXinlaoyout.setVisibility(View.VISIBLE);
						break;

					default:
						break;
				}
			}
		});

		homePublicpraiseRg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
				switch (radioGroup.getCheckedRadioButtonId()) {
					// Only one of the two chart layouts is visible at a time, and the checked
					// button is drawn red.
					case R.id.home_publicpraise_theowneromouth:
						RadarChart2.setVisibility(View.VISIBLE);
						homePublicpraiseTheowneromouth.setTextColor(Color.RED);
						homePublicpraiseComplaintsoverview.setTextColor(Color.BLACK);
						RadarChart1.setVisibility(View.GONE);
						break;
					case R.id.home_publicpraise_complaintsoverview:
						homePublicpraiseTheowneromouth.setTextColor(Color.BLACK);
						homePublicpraiseComplaintsoverview.setTextColor(Color.RED);
						RadarChart2.setVisibility(View.GONE);
						RadarChart1.setVisibility(View.VISIBLE);
						break;

					default:
						break;
				}
			}
		});

		// The web lines and background are styled before data is attached.
		radarChart.setBackgroundColor(Color.WHITE);

		radarChart.getDescription().setEnabled(false);

		radarChart.setWebLineWidth(1.5f);//设置网格线宽

		radarChart.setWebColor(Color.LTGRAY);//设置网格线的颜色

		radarChart.setWebLineWidthInner(1f);

		radarChart.setWebColorInner(Color.LTGRAY);

		radarChart.setWebAlpha(100);

		// Needs radarChart assigned and radarEntries created above; it runs before any score
		// arrives, so the chart starts with an empty entry list.
		setupRadarData();
		// Animates both axes over 1400 ms with the same quadratic in-out easing.
		radarChart.animateXY(1400,1400, Easing.EasingOption.EaseInOutQuad,Easing.EasingOption.EaseInOutQuad); //设置动画

		XAxis xAxis = radarChart.getXAxis();

		xAxis.setTextSize(9f);

		xAxis.setYOffset(0f);
		xAxis.setXOffset(0);

		// Maps an axis index to a label. The order must match the order in which loadScoreAndRadar
		// adds entries (configuration, handling, power and so on). The modulo keeps any index in
		// range: 12 % 10 = 2 gives "动力".
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			private String[] labels = new String[]{"配置", "操控", "动力", "舒适性", "售后评价", "性价比", "燃油经济性", "外观", "内饰", "空间"};

			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				return labels[(int) value % labels.length];
			}
		});

		xAxis.setTextColor(Color.BLACK);

		YAxis yAxis = radarChart.getYAxis();

		// Fixes the radial axis at 0 to 5, so the web does not rescale with each series' scores;
		// the value labels are hidden.
		yAxis.setLabelCount(5, false);
		yAxis.setTextSize(10f);

		yAxis.setAxisMinimum(0f);
		yAxis.setAxisMaximum(5f);

		yAxis.setDrawLabels(false);

		// Array slots follow the numeric suffix in each field name. This group fills all 10 slots
		// and the next fills all 13, matching the array sizes declared below.
		ranCheckBoxes[0] = homePublicpraiseRanBraksystem1;
		ranCheckBoxes[1] = homePublicpraiseRanTyre2;
		ranCheckBoxes[2] = homePublicpraiseRanHang3;
		ranCheckBoxes[3] = homePublicpraiseRanElectric4;
		ranCheckBoxes[4] = homePublicpraiseRanCarbody5;
		ranCheckBoxes[5] = homePublicpraiseRanDrivesystem6;
		ranCheckBoxes[6] = homePublicpraiseRanGasbag7;
		ranCheckBoxes[7] = homePublicpraiseRanTurnto8;
		ranCheckBoxes[8] = homePublicpraiseRanAuxiliaryequipment9;
		ranCheckBoxes[9] = homePublicpraiseRanEngine10;

		xinCheckBoxes[0] = homePublicpraiseXinElectricdrive1;
		xinCheckBoxes[1] = homePublicpraiseXinBraksystem2;
		xinCheckBoxes[2] = homePublicpraiseXinTyre3;
		xinCheckBoxes[3] = homePublicpraiseXinHang4;
		xinCheckBoxes[4] = homePublicpraiseXinElectric5;
		xinCheckBoxes[5] = homePublicpraiseXinPowersupply6;
		xinCheckBoxes[6] = homePublicpraiseXinCarbody7;
		xinCheckBoxes[7] = homePublicpraiseXinDrivesystem8;
		xinCheckBoxes[8] = homePublicpraiseXinGasbag9;
		xinCheckBoxes[9] = homePublicpraiseXinTurnto10;
		xinCheckBoxes[10] = homePublicpraiseXinIntelligent11;
		xinCheckBoxes[11] = homePublicpraiseXinAuxiliaryequipment12;
		xinCheckBoxes[12] = homePublicpraiseXinEngine13;

		// Every box reports to onCheckedChanged, which keeps a single selection across both
		// groups.
		xinCheckBoxes[0].setOnCheckedChangeListener(this);
		xinCheckBoxes[1].setOnCheckedChangeListener(this);
		xinCheckBoxes[2].setOnCheckedChangeListener(this);
		xinCheckBoxes[3].setOnCheckedChangeListener(this);
		xinCheckBoxes[4].setOnCheckedChangeListener(this);
		xinCheckBoxes[5].setOnCheckedChangeListener(this);
		xinCheckBoxes[6].setOnCheckedChangeListener(this);
		xinCheckBoxes[7].setOnCheckedChangeListener(this);
		xinCheckBoxes[8].setOnCheckedChangeListener(this);
		xinCheckBoxes[9].setOnCheckedChangeListener(this);
		xinCheckBoxes[10].setOnCheckedChangeListener(this);
		xinCheckBoxes[11].setOnCheckedChangeListener(this);
		xinCheckBoxes[12].setOnCheckedChangeListener(this);

		ranCheckBoxes[0].setOnCheckedChangeListener(this);
		ranCheckBoxes[1].setOnCheckedChangeListener(this);
		ranCheckBoxes[2].setOnCheckedChangeListener(this);
		ranCheckBoxes[3].setOnCheckedChangeListener(this);
		ranCheckBoxes[4].setOnCheckedChangeListener(this);
		ranCheckBoxes[5].setOnCheckedChangeListener(this);
		ranCheckBoxes[6].setOnCheckedChangeListener(this);
		ranCheckBoxes[7].setOnCheckedChangeListener(this);
		ranCheckBoxes[8].setOnCheckedChangeListener(this);
		ranCheckBoxes[9].setOnCheckedChangeListener(this);


	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {

	}

	@Override
	public void widgetClick(View v) {

	}

	@Override
	public void onClick(View v) {
		// Only three ids are handled here. The other views registered with this listener in
		// initViews, such as the group buttons and the two chart tabs, fall through to default.
		switch (v.getId()) {
			case R.id.publicpraise_selectcartype:
				startActivity(new Intent(this, ModelLibararyActivity1.class));
				break;
			case R.id.publicpraise_reting:
				// selectedCarId is read in onResume under "Dsercic1", and -1 means none is chosen.
				// The series id is passed as a string extra named "series_id1".
				if(selectedCarId!=-1) {
					Intent intent = new Intent(this, PublicPraise_selectCarType.class);
					intent.putExtra("series_id1", String.valueOf(seriesId));//传系列ID过去
					startActivity(intent);
				}else {
					ToastUtils.show("请选择车辆");
				}
				break;
			case R.id.publicpraise_cartext1://车辆信息
				startActivity(new Intent(this, Commplaint_Vehicleinformation_Activity.class));
				break;
			default:
				break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only a box becoming checked does anything. Boxes are matched by text across both groups,
		// so the box that was checked stays checked and every other box is unchecked. Those
		// setChecked(false) calls re-enter this method with isChecked false and return at once,
		// and setChecked(true) on an already checked box fires nothing.
		if (isChecked) {
			for (int i = 0; i < xinCheckBoxes.length; i++) {
				if (xinCheckBoxes[i].getText().toString().equals(buttonView.getText().toString())) {
					xinCheckBoxes[i].setChecked(true);
					// CompoundButton.performClick toggles the box before calling its click
					// listener, so the listener set here already runs for the click that checked
					// it. It also runs on later clicks of the same box.
					xinCheckBoxes[i].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// buttonView is the box that was just checked. If its text matches
							// none of the branches, xinCode keeps its previous value and that
							// older component is loaded again.
							if (buttonView.getText().toString().equals("new电力驱动系统")) {
								xinCode=25;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_electricdrive_true);
							} else if (buttonView.getText().toString().equals("new制动系")) {
								xinCode=101;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_brakesyste_true);
							} else if (buttonView.getText().toString().equals("new轮胎")) {
								xinCode=190;
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_type_true);
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
							} else if (buttonView.getText().toString().equals("new悬架系")) {
								xinCode=172;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_hang_true);
							} else if (buttonView.getText().toString().equals("new电气设备")) {
								xinCode=206;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_electric_true);
							} else if (buttonView.getText().toString().equals("new电源系统")) {
								xinCode=11;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_powersupply_true);
							} else if (buttonView.getText().toString().equals("new车身")) {
								xinCode=142;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_carbody_true);
							} else if (buttonView.getText().toString().equals("new传动系")) {
								xinCode=61;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_drivesystem_true);
							} else if (buttonView.getText().toString().equals("new气囊和安全带")) {
								xinCode=197;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_gasbag_true);
							} else if (buttonView.getText().toString().equals("new转向系")) {
								xinCode=86;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_turnto_true);
							} else if (buttonView.getText().toString().equals("new智能交互")) {
								xinCode=204;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_intelligent_true);
							} else if (buttonView.getText().toString().equals("new附加设备")) {
								xinCode=241;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_auxiliaryequipment_true);
							} else if (buttonView.getText().toString().equals("new发动机")) {
								xinCode=30;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_engine_true);
							}
							// Loads the chosen component with car type 2. Checking
							// complaintsoverview then fires homePublicpraiseRg1's listener, which
							// shows RadarChart1 and hides RadarChart2.
							loadPraiseChart(xinCode, seriesId, 2);
							//选择了具体的部分，刷新
							homePublicpraiseTheowneromouth.setChecked(false);
							homePublicpraiseComplaintsoverview.setChecked(true);

						}
					});

				} else {
					// Unchecking re-enters onCheckedChanged with isChecked false, which does
					// nothing.
					xinCheckBoxes[i].setChecked(false);
				}
			}

			// Same single-selection pass for the second group, run after the first so both groups
			// agree on one checked box.
			for (int i = 0; i < ranCheckBoxes.length; i++) {
				if (ranCheckBoxes[i].getText().toString().equals(buttonView.getText().toString())) {
					ranCheckBoxes[i].setChecked(true);
					ranCheckBoxes[i].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// These texts carry no "new" prefix, so they never match the first
							// group's boxes.
							if (buttonView.getText().toString().equals("发动机")) {
								ranCode = 1;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_engine_true);
							} else if (buttonView.getText().toString().equals("传动系")) {
								ranCode = 19;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_drivesystem_true);
							} else if (buttonView.getText().toString().equals("转向系统")) {
								ranCode = 50;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_turnto_true);
							} else if (buttonView.getText().toString().equals("制动系")) {
								ranCode = 65;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_brakesyste_true);
							} else if (buttonView.getText().toString().equals("车身")) {
								ranCode = 124;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_carbody_true);
							} else if (buttonView.getText().toString().equals("悬架系")) {
								ranCode = 149;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_hang_true);
							} else if (buttonView.getText().toString().equals("轮胎")) {
								ranCode = 167;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_type_true);
							} else if (buttonView.getText().toString().equals("气囊和安全带")) {
								ranCode = 175;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_gasbag_true);
							} else if (buttonView.getText().toString().equals("电气设备")) {
								ranCode = 187;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_electric_true);
							} else if (buttonView.getText().toString().equals("附加设备")) {
								ranCode = 234;
								homePublicpraiseImageview1.setVisibility(View.VISIBLE);
								homePublicpraiseImageview1.setImageResource(R.mipmap.xin_auxiliaryequipment_true);
							}
							// Loads the chosen component with car type 1, then switches the tabs
							// in the same way as the first group.
							loadPraiseChart(ranCode, seriesId, 1);
							// 由OwnerInformation -> ComplaintsOverview
							//选择了具体的部分，刷新
							homePublicpraiseTheowneromouth.setChecked(false);
							homePublicpraiseComplaintsoverview.setChecked(true);
						}
					});

				} else {
					ranCheckBoxes[i].setChecked(false);
				}
			}
		}
	}

	private ApiRepository api;
	/**
	 * One list is reused for both comment orders; each response clears it and then refills it.
	 */
	private List<CommentBean.DataBean> comments = new ArrayList<>();
	private RadarChart radarChart;
	/**
	 * Read from preferences under "user_id", and -1 is treated as not logged in.
	 */
	private int userId;//用户的ID
	private int selectedCarId;//选择车辆的ID
	/**
	 * Read under "Dsercic", and -1 means no series is selected; sortHandler also reloads it before
	 * each sorted load.
	 */
	private int seriesId;//车辆的系列ID
	private String carName;//车辆的名称
	private StringBuffer seriesIdBuffer;

	private String cachedC;
	private String carCode;
	/**
	 * Boxed Boolean starting false, so the first toggle selects time order.
	 */
	private Boolean sortByTime = false;

	private ArrayList<RadarEntry> radarEntries;//车辆的评分


	/**
	 * Sizes must match the assignments in initViews; the loops in onCheckedChanged run to each
	 * array's length.
	 */
	private CheckBox xinCheckBoxes[] = new CheckBox[13];
	private CheckBox ranCheckBoxes[] = new CheckBox[10];

	/**
	 * Builds one filled data set over the shared radarEntries list and attaches it to the chart.
	 * data.setDrawValues(false) followed by toggleValueVisibility leaves values enabled, because
	 * the toggle flips each set's flag from false to true.
	 */
	public void setupRadarData() {
		RadarDataSet set1 = new RadarDataSet(radarEntries, "");//车评
		set1.setColor(Color.rgb(255, 255, 255));
		set1.setFillColor(Color.rgb(255, 138, 138));
		set1.setDrawFilled(true);
		set1.setHighlightCircleStrokeColor(Color.RED);
		set1.setDrawHighlightCircleEnabled(true);
		set1.setDrawHighlightIndicators(false);
		ArrayList<IRadarDataSet> sets = new ArrayList<>();
		sets.add(set1);
		RadarData data = new RadarData(sets);

		data.setValueTextSize(8f);
		data.setDrawValues(false);
		data.getLabels();
		data.setValueTextColor(Color.BLACK);
		data.setHighlightEnabled(true);
		radarChart.setData(data);
		toggleValueVisibility();
		radarChart.invalidate();
		radarChart.setRotationEnabled(false); //禁止旋转
	}

	// 切换每个数据集的数值显示
	private void toggleValueVisibility() {
		// Each call inverts the flag of every data set, so two calls restore the original state.
		for (IDataSet set : radarChart.getData().getDataSets()) {
			set.setDrawValues(!set.isDrawValuesEnabled());
		}
	}

	/**
	 * Called after radarEntries is changed in place. The set's min and max are recomputed, then
	 * the data and chart are notified and redrawn; without calcMinMax the set's old bounds would
	 * stay.
	 */
	private void refreshRadar() {
		radarChart.getData().getDataSetByIndex(0).calcMinMax();
		radarChart.getData().notifyDataChanged();
		radarChart.notifyDataSetChanged();
		radarChart.invalidate();
	}

	/**
	 * Falls back to the user's own car when no series is selected. Example: seriesId -1 with
	 * buffer "123" returns 123; with an empty buffer it returns -1. The buffer only ever receives
	 * String.valueOf of an int.
	 */
	private int commentSeriesId() {
		if (seriesId == -1 && seriesIdBuffer.length() > 0) {
			return Integer.parseInt(seriesIdBuffer.toString());
		}
		return seriesId;
	}

	/**
	 * 加载车的评论
	 */
	public void loadComments(int series_id) {
		// Subscribes with one success action and one error action. The list is replaced whatever
		// the status; status 200 only decides whether the response is logged.
		api.loadComment(series_id).subscribe(
				new Action1<CommentBean>() {
					@Override
					public void call(CommentBean response) {
						onSuccess(response);
					}

					public void onSuccess(CommentBean commentsBean) {
						if (commentsBean.getStatus() == 200) {
							Log.i("stringname6", commentsBean.toString());
						}
						comments.clear();
						comments.addAll(commentsBean.getData());
						commentAdapter.setNewData(comments);
						// The adapter is attached on each success, which also shows the first list
						// once it arrives.
						publicpraiseRecyclerview.setAdapter(commentAdapter);
					}
				},
				new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						onError(throwable);
					}

					public void onError(Throwable e) {
						// Errors are only logged, and the shown list stays as it was.
						Log.e("TAG1", "error message:" + e.getMessage());
						if (e instanceof Fault) {
							Fault fault = (Fault) e;
							if (fault.getErrorCode() == 404) {
							} else if (fault.getErrorCode() == 500) {
							} else if (fault.getErrorCode() == 501) {
							}
						}
					}
				}
		);
	}

	/**
	 * Created without an explicit Looper, so it binds to the thread that constructs the activity,
	 * and handleMessage runs there.
	 */
	Handler sortHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// what 0 loads comments sorted by time; any other value loads the hot list. The series
			// id is read again from preferences each time; when none is selected, the id of the
			// user's own car held in seriesIdBuffer is used.
			if (msg.what == 0) {
				seriesId = SpUtils.getInt(Home_PublicPraise_Activity.this, "Dsercic");
				loadComments(commentSeriesId());
			} else {
				//按热度
				seriesId = SpUtils.getInt(Home_PublicPraise_Activity.this, "Dsercic");
				loadHotComments(commentSeriesId());
			}
		}
	};


	/**
	 * 加载热度评论
	 *
	 * @param series_id
	 */
	public void loadHotComments(int series_id) {
		// Same flow as loadComments, but the request passes "hot" to ask for comments in hotness
		// order.
		api.loadCommentByText(series_id, "hot").subscribe(
				new Action1<CommentBean>() {
					@Override
					public void call(CommentBean response) {
						onSuccess(response);
					}

					public void onSuccess(CommentBean commentsBean) {
						if (commentsBean.getStatus() == 200) {
							Log.i("stringname6", commentsBean.toString());
						}
						comments.clear();
						comments.addAll(commentsBean.getData());
						commentAdapter.setNewData(comments);
						publicpraiseRecyclerview.setAdapter(commentAdapter);
					}
				},
				new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						onError(throwable);
					}

					public void onError(Throwable e) {
						Log.e("TAG1", "error message:" + e.getMessage());
						if (e instanceof Fault) {
							Fault fault = (Fault) e;
							if (fault.getErrorCode() == 404) {
							} else if (fault.getErrorCode() == 500) {
							} else if (fault.getErrorCode() == 501) {
							}
						}
					}
				}
		);
	}

	//显示详细的评分
	public void loadScoreAndRadar(int series_id, int user_id) {
		// Fills the rating text, the radar entries, the cached score and favorite flag, and the
		// want-to-buy icon from one response.
		api.loadScoreDetail(series_id, user_id).subscribe(new Action1<SelectCarBean1>() {
			@Override
			public void call(SelectCarBean1 selectCarBean1) {
				onSuccess(selectCarBean1);
			}

			public void onSuccess(SelectCarBean1 scoreBean) {//车基本数据存储在本地中
				Log.i("AAAAAAA2", "9");
				if (scoreBean.getData() != null) {
					Log.i("AAAAAAA2", "10");
					// The average final score is shown as returned.
					publicpraiseReting.setText(scoreBean.getData().getUser_final_score_ave());
					// radarEntries is the same list handed to the radar data set in
					// setupRadarData. Clearing and refilling it changes what the chart draws; no
					// new chart data is built.
					radarEntries.clear();
					SelectCarBean1.DataBean dataBean = scoreBean.getData();
					// Ten entries in the same order as the axis labels in initViews; changing the
					// order here mislabels the axes.
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_configuration_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_manipulation_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_power_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_comfortable_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_after_sale_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_cost_performance_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_fuel_economy_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_outward_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_interior_ave())));
					radarEntries.add(new RadarEntry(Float.valueOf(dataBean.getUser_space_ave())));
					refreshRadar();

					LogUtils.log("stringname9", scoreBean.toString());
					// The score and favorite flag are cached in preferences, and the want-to-buy
					// click reads "favorite" back.
					SpUtils.putString(Home_PublicPraise_Activity.this, "carscore", scoreBean.getData().getUser_final_score_ave() + "");
					LogUtils.log("stringname9", scoreBean.toString());
					SpUtils.putInt(Home_PublicPraise_Activity.this, "favorite", scoreBean.getData().getUser_has_favorite());
					// 0 means not a favorite and shows the empty icon; any other value shows the
					// filled one.
					if (scoreBean.getData().getUser_has_favorite() == 0) {
						publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno);
					} else {
						publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno1);
					}
				} else {
					// With no data the text shows "00.00", ten zero entries keep all ten axes, and
					// the favorite flag is reset to 0.
					Log.i("AAAAAAA2", "11");
					LogUtils.log("stringname93", "3");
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
					refreshRadar();

					SpUtils.putString(Home_PublicPraise_Activity.this, "carscore", "00.00");
					LogUtils.log("stringname9", scoreBean.toString());
					SpUtils.putInt(Home_PublicPraise_Activity.this, "favorite", 0);
					publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno);
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				onError(throwable);
			}

			public void onError(Throwable e) {
				Log.e("TAG2", "error message:" + e.getMessage());
				if (e instanceof Fault) {
					Fault fault = (Fault) e;
					if (fault.getErrorCode() == 404) {

					} else if (fault.getErrorCode() == 500) {

					} else if (fault.getErrorCode() == 501) {

					}
				}
			}
		});
	}


	/**
	 * Used when no series is selected. Only the first car in the response is used, for its name,
	 * series id and comments.
	 */
	public void loadMyCar(int userId) {//加载我的车辆 根据用户的ID信息去浏览具体的车的车型

		api.loadMyCarBean(userId).subscribe(new Action1<MyCarBean>() {
			@Override
			public void call(MyCarBean myCarBean) {
				onSuccess(myCarBean);
			}

			public void onSuccess(MyCarBean myCarBean) {
				LogUtils.log("AAAAAAA2", myCarBean.toString());
				// An empty car list leaves the views and the buffer unchanged.
				if (myCarBean.getData().size() >= 1) {
					List<MyCarBean.DataBean> dataBean = myCarBean.getData();
					String name = dataBean.get(0).getCar_info().getCs_ShowName();
					publicpraiseCarrank.setText(name);

					String s = String.valueOf(dataBean.get(0).getCar_info().getSeries_id());
					// The buffer is reset before appending so it never concatenates two ids:
					// holding "12" with a new car of series 345 gives "345", not "12345".
					seriesIdBuffer.setLength(0);
					seriesIdBuffer.append(String.valueOf(dataBean.get(0).getCar_info().getSeries_id()));
					Log.i("stringname", new StringBuffer().append(dataBean.get(0).getCar_info().getCs_ShowName())
							.append(" ")
							.append(dataBean.get(0).getCar_info().getCs_Name())
							.append(" ")
							.append(dataBean.get(0).getCar_info().getName())
							.toString());
					int series_id = dataBean.get(0).getCar_info().getSeries_id();
					Log.i("stringname", series_id + "");
					// Comments load for the car's series, while the seriesId field itself stays
					// -1.
					loadComments(series_id);
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				onError(throwable);
			}

			public void onError(Throwable e) {
				Log.e("TAG", "error message:" + e.getMessage());
				if (e instanceof Fault) {
					Fault fault = (Fault) e;
					if (fault.getErrorCode() == 404) {
					} else if (fault.getErrorCode() == 500) {
					} else if (fault.getErrorCode() == 501) {
					}
				}
			}
		});
	}

	/**
	 * 取消收藏
	 */
	public void removeFavorite(int userId, int series_id, int type) {
		// Only status 200 clears the cached flag and the icon; any other status or an error leaves
		// both as they were.
		api.uncollectPost(userId, series_id, type).subscribe(new Action1<ScoreBean>() {
			@Override
			public void call(ScoreBean scoreBean) {
				onSuccess(scoreBean);
			}

			public void onSuccess(ScoreBean result) {
				if (result.getStatus() == 200) {
					SpUtils.putInt(Home_PublicPraise_Activity.this, "favorite", 0);
					publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno);
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				Log.e("TAG", "error message:" + throwable.getMessage());
			}
		});
	}

	/**
	 * 收藏
	 */
	public void addFavorite(int userId, int series_id, int type) {
		// Only status 200 shows the toast, caches the flag as 1 and switches to the filled icon.
		api.collectPost(userId, series_id, type).subscribe(new Action1<ScoreBean>() {
			@Override
			public void call(ScoreBean scoreBean) {
				onSuccess(scoreBean);
			}

			public void onSuccess(ScoreBean result) {
				if (result.getStatus() == 200) {
					ToastUtils.show("收藏成功");
					SpUtils.putInt(Home_PublicPraise_Activity.this, "favorite", 1);
					publicpraiseWanttobuy.setImageResource(R.mipmap.wanttobuyno1);
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				onError(throwable);
			}

			public void onError(Throwable e) {
				Log.e("TAG", "error message:" + e.getMessage());
				if (e instanceof Fault) {
					Fault fault = (Fault) e;
					if (fault.getErrorCode() == 404) {
					} else if (fault.getErrorCode() == 500) {
					} else if (fault.getErrorCode() == 501) {
					}
				}
			}
		});
	}

	/***
	 * 加载车统计Praise图表
	 */
	public void loadPraiseChart(int component_id, int series_id, int car_type) {
		// Requests per-component counts for a component code, series and car type (1 or 2 in the
		// callers above).
		api.loadAssembly(component_id, series_id, car_type).subscribe(new Action1<PublicPraiseAssemblyBean>() {
			@Override
			public void call(PublicPraiseAssemblyBean publicPraiseAssemblyBean) {
				onSuccess(publicPraiseAssemblyBean);
			}

			public void onSuccess(PublicPraiseAssemblyBean praiseAssemblyBean) {
				// The three lists are filled index by index from the same data entries, so they
				// stay aligned by position.
				List<String> xAxisValues = new ArrayList<>();//横坐标的值
				List<Integer> completed_num = new ArrayList<>();
				List<Integer> uncompleted_num = new ArrayList<>();

				xAxisValues.clear();
				uncompleted_num.clear();
				completed_num.clear();

				// Any status other than 200 leaves the bar chart as it was.
				if (praiseAssemblyBean.getStatus() == 200) {
					for (int i = 0; i < praiseAssemblyBean.getData().size(); i++) {
						xAxisValues.add(praiseAssemblyBean.getData().get(i).getName());
						completed_num.add(praiseAssemblyBean.getData().get(i).getCompleted_num());
						uncompleted_num.add(praiseAssemblyBean.getData().get(i).getUncompleted_num());
					}
					// Uncompleted counts are passed before completed counts.
					BarChartBinder.showBarChart(barChart1, xAxisValues, uncompleted_num, completed_num, "", "");
					LogUtils.log("xAxisValues1", "4" + xAxisValues.toString());
					LogUtils.log("xAxisValues1", "5" +completed_num.toString());
					LogUtils.log("xAxisValues1", "6" +uncompleted_num.toString());
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				onError(throwable);
			}

			public void onError(Throwable e) {
				Log.e("TAG", "error message:" + e.getMessage());
				if (e instanceof Fault) {
					Fault fault = (Fault) e;
					if (fault.getErrorCode() == 404) {

					} else if (fault.getErrorCode() == 500) {

					} else if (fault.getErrorCode() == 501) {

					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// All selection state is reread from preferences each time the activity comes to the
		// front.
		userId = SpUtils.getInt(Home_PublicPraise_Activity.this, "user_id");
		carName = SpUtils.getString(Home_PublicPraise_Activity.this, "csid");
		seriesId = SpUtils.getInt(Home_PublicPraise_Activity.this, "Dsercic");
		selectedCarId = SpUtils.getInt(Home_PublicPraise_Activity.this, "Dsercic1");
		cachedC = SpUtils.getString(Home_PublicPraise_Activity.this, "C");
		String carscore = SpUtils.getString(Home_PublicPraise_Activity.this, "carscore");

		// With no series selected, a logged-in user gets their first car; a logged-out user gets
		// no load at all.
		if (seriesId == -1) {//没有选择到具体的车而是用用户的ID去查找车模
			if (userId != -1) {
				loadMyCar(userId);
			}
		} else {//选择了车
			loadPraiseChart(0, seriesId, 1);//加载默认的图表
			// "--" stays in the rating text until loadScoreAndRadar's response replaces it.
			publicpraiseReting.setText("--");
			publicpraiseCarrank.setText(carName);//页面显示车名称
			loadScoreAndRadar(seriesId, userId);
			loadComments(seriesId);
			// Replaces the listener set in initViews, so the word page now receives seriesId
			// instead of the buffered id.
			publicpraiseCartext2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(userId!=-1) {
						Intent intent = new Intent(Home_PublicPraise_Activity.this, PublicPraise_Word.class);
						intent.putExtra("series_id", String.valueOf(seriesId));//传系列ID过去
						startActivity(intent);
					}else {
						ToastUtils.show("请先登录");
					}
				}
			});
		}
		// Paired with MobclickAgent.onPause so the analytics session follows the activity's
		// foreground time.
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any pending sort messages so no comment load starts after the activity is
		// destroyed.
		sortHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

}
