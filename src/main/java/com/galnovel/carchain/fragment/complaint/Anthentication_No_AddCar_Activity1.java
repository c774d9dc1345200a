/*
 * Collects a new car's details in a form and sends them to the server through
 * ApiRepository.addCar. Plate, engine number, address, VIN and both dates can be prefilled from
 * Intent extras on the first resume. The car style label and its type id come from preference keys
 * read on every resume. Province and city are chosen with option pickers built from two chained
 * requests: loadProvinces builds the province picker, and a province choice stores its id and
 * calls loadCities to build the city picker. The chosen ids travel through SpUtils keys "cardid"
 * and "cardid1", which widgetClick reads back when the confirm button is tapped.
 */
package com.galnovel.carchain.fragment.complaint;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.ModelLibararyActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.AddCarBean;
import com.galnovel.carchain.bean.CardDataBean;
import com.galnovel.carchain.bean.CardDataBeanNO;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.prefs.SessionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class Anthentication_No_AddCar_Activity1 extends BaseActivity2 {
	/**
	 * Static handle set in initViews and cleared in onDestroy only while it still points at this
	 * activity, so a newer instance is not wiped; hideKeyboard passes it to KeyboardUtils.
	 */
	public static Anthentication_No_AddCar_Activity1 instance;
	@BindView(R.id.anthentication_no_addcarty_hint)
	ImageView anthenticationNoAddcartyHint;
	@BindView(R.id.anthentication_no_addcartype)
	TextView anthenticationNoAddcartype;
	@BindView(R.id.anthentication_no_licenseplatenumber)
	EditText anthenticationNoLicenseplatenumber;
	@BindView(R.id.anthentication_no_fuelvehicle)
	RadioButton anthenticationNoFuelvehicle;
	@BindView(R.id.anthentication_no_newenergy)
	RadioButton anthenticationNoNewenergy;
	@BindView(R.id.anthentication_no_enginenumber)
	EditText anthenticationNoEnginenumber;
	@BindView(R.id.anthentication_no_headingcode)
	EditText anthenticationNoHeadingcode;
	@BindView(R.id.anthentication_no_address)
	EditText anthenticationNoAddress;
	@BindView(R.id.anthentication_no_carprices)
	EditText anthenticationNoCarprices;
	@BindView(R.id.anthentication_no_cartex)
	EditText anthenticationNoCartex;
	@BindView(R.id.anthentication_no_insuranceprice)
	EditText anthenticationNoInsuranceprice;
	@BindView(R.id.anthentication_no_berak)
	ImageView anthenticationNoBerak;
	@BindView(R.id.anthentication_no_yes)
	TextView anthenticationNoYes;
	@BindView(R.id.anthentication_no_readiog)
	RadioGroup anthenticationNoReadiog;
	/**
	 * Recomputed from the fuel radio button on each submit: 1 when it is checked and 2 otherwise,
	 * so a group with neither button checked also sends 2.
	 */
	int fuelType=1;//1燃油 2新能源


	/**
	 * Inflated once from R.layout.hint and placed in hintDialog; its hint_dimis view closes the
	 * dialog.
	 */
	private View hintView;
	private BottomSheetDialog hintDialog;
	@BindView(R.id.access_time)
	TextView accessTime;
	@BindView(R.id.access_time1)
	TextView accessTime1;
	/**
	 * Rebuilt on every tap of its date field, so each instance lives only until the next tap.
	 */
	private DateTimePicker accessTimeDialog;
	private DateTimePicker accessTime1Dialog;
	/**
	 * Written only by setupAccessTime1Picker; setupAccessTimePicker declares a local of the same
	 * name, so this field holds the time of the last accessTime1 picker build.
	 */
	private String currentTime;
	/**
	 * False until the first onResume copies the Intent extras into the form; later resumes skip
	 * that copy.
	 */
	private boolean extrasApplied;
	@BindView(R.id.home_recall_province)
	TextView homeRecallProvince;//省份名称
	@BindView(R.id.home_recall_city)
	TextView homeRecallCity;//城市名称
	@BindView(R.id.home_recall_dealername)
	EditText homeRecallDealername;//车商
	/**
	 * Of these, only provincePicker and cityPicker are assigned in this class; both stay null
	 * until their network request answers, and widgetClick checks for that before showing them.
	 */
	private OptionsPickerView carYearPicker, carBrandPicker, carModelPicker, provincePicker, cityPicker, carTypePicker, accessTimePicker, insurancePicker;
	/**
	 * Boxed flag loaded from SessionUtils key "A" on each onResume; it must be true before a
	 * submit is sent.
	 */
	private Boolean carYearSelected;
	/**
	 * Style parts and type id text, loaded from SpUtils keys "A" to "D" on each onResume.
	 */
	private String carModel, carYear, carStyle, typeIdText;
	/**
	 * Filled from the Intent extras on the first onResume; only plate, engine number, address, VIN
	 * and the two dates are put into the form.
	 */
	private String plateNo, vehicleType, owner, address, useCharacter, model, vin, engineNo, registerDate, issueDate, trafficPolice;


	@Override
	protected int getLayoutId() {
		return R.layout.anthentication_no_addcar_activity;
	}

	@Override
	protected void initViews() {
		// Binding must come before the listener setup below, which dereferences the bound radio
		// group and buttons.
		ButterKnife.bind(this);
		instance = this;

		// The single repository used by loadProvinces, loadCities and submitAddCar.
		apiClient = new ApiRepository();
		hintView = LayoutInflater.from(this).inflate(R.layout.hint, null, false);
		hintDialog = new BottomSheetDialog(this);
		hintDialog.setContentView(hintView);
		// Each button's id is compared with checkedId separately: the checked one turns red and
		// the other black, so with neither checked both are black.
		anthenticationNoReadiog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				if(anthenticationNoFuelvehicle.getId()==checkedId){
					anthenticationNoFuelvehicle.setTextColor(Color.RED);
				}else{
					anthenticationNoFuelvehicle.setTextColor(Color.BLACK);
				}
				if(anthenticationNoNewenergy.getId()==checkedId){
					anthenticationNoNewenergy.setTextColor(Color.RED);
				}else{
					anthenticationNoNewenergy.setTextColor(Color.BLACK);
				}

			}
		});
		hintView.findViewById(R.id.hint_dimis).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideHintDialog();
			}
		});
	}

	@Override
	protected void initData() {
            // The activity itself is the click listener for these views, and widgetClick switches
            // on their ids; the engine, address and VIN fields are registered but have no case
            // there, so tapping them does nothing in widgetClick.
            accessTime.setOnClickListener(this);
            accessTime1.setOnClickListener(this);
            anthenticationNoAddcartype.setOnClickListener(this);
            anthenticationNoAddcartyHint.setOnClickListener(this);
	    anthenticationNoYes.setOnClickListener(this);
            anthenticationNoEnginenumber.setOnClickListener(this);
            anthenticationNoAddress.setOnClickListener(this);
            anthenticationNoHeadingcode.setOnClickListener(this);
            anthenticationNoBerak.setOnClickListener(this);///返回
            homeRecallProvince.setOnClickListener(this);
            homeRecallCity.setOnClickListener(this);
	}

	@Override
	protected void initListeners() {

	}
	/**
	 * Dispatches taps by view id: the confirm button validates and submits, the back arrow
	 * finishes, and the remaining cases open the model library, the hint sheet, a date picker or
	 * an area picker.
	 */
	@Override
	public void widgetClick(View v) {
		switch (v.getId()){
			case R.id.anthentication_no_yes:
				// These ids were stored by the picker selection listeners; without a choice they
				// are whatever SpUtils.getInt returns for the key, and no check is made on them
				// here.
				int provinceId = SpUtils.getInt(Anthentication_No_AddCar_Activity1.this, "cardid");//省份编号
				int cityId = SpUtils.getInt(Anthentication_No_AddCar_Activity1.this, "cardid1");//城市编号
				// Stops only the case where a province is shown but the city still shows its
				// prompt; with the province still at its prompt the check passes and the stored
				// ids are sent as they are.
				if (!homeRecallProvince.getText().toString().equals("请选择所在省")
						&& homeRecallCity.getText().toString().equals("请选择所在市")) {
					ToastUtils.show("请选择所在市");
					break;
				}
				// Each failed check shows one toast and breaks out of the switch, so only the
				// first problem is reported, in this order: style flag, then the three price
				// fields.
				if (!carYearSelected) {
					ToastUtils.show("车型年款不能为空");
					break;
				}
				if (TextUtils.isEmpty(anthenticationNoCarprices.getText().toString())) {
					ToastUtils.show("请输入裸车价格");
					break;
				}
				if (TextUtils.isEmpty(anthenticationNoCartex.getText().toString())) {
					ToastUtils.show("请输入购置税");
					break;
				}
				if (TextUtils.isEmpty(anthenticationNoInsuranceprice.getText().toString())) {
					ToastUtils.show("请输入保险花费");
					break;
				}
				if(anthenticationNoFuelvehicle.isChecked()){
					fuelType = 1;
				}else {
					fuelType = 2;
				}
				// These four fields and the dealer name are sent as typed, with no emptiness
				// check.
				String ank_plateNumber = anthenticationNoLicenseplatenumber.getText().toString();
				String ank_engineNumber = anthenticationNoEnginenumber.getText().toString();
				String ank_address = anthenticationNoAddress.getText().toString();
				String ank_vehicleIdentification = anthenticationNoHeadingcode.getText().toString();
				String ank_newPrice = anthenticationNoCarprices.getText().toString();
			        String ank_purchasePrice = anthenticationNoCartex.getText().toString();
				String ank_insurancePrice = anthenticationNoInsuranceprice.getText().toString();
				// Integer.valueOf needs typeIdText, read from key "D", to hold an integer. It is
				// sent as ank_carTypeId; the user id comes from key "user_id".
				int typeId =Integer.valueOf(typeIdText);
				// The date labels are sent as their text, which is either a date in yyyy-MM-dd
				// form or a prompt string.
				submitAddCar(SpUtils.getInt(this, "user_id"), typeId, ank_plateNumber, fuelType,ank_engineNumber ,ank_address, ank_vehicleIdentification, accessTime.getText().toString(),
					accessTime1.getText().toString(), ank_newPrice, ank_purchasePrice, ank_insurancePrice, provinceId, cityId, homeRecallDealername.getText().toString());
			      break;
			case R.id.anthentication_no_berak:
				finish();
				break;
			case R.id.anthentication_no_addcartype:
				// Opens the model library; the style label itself is refreshed from preferences in
				// onResume when this screen returns, which also repeats the colour update made
				// below.
				startActivity(new Intent(this,ModelLibararyActivity.class));

				if(anthenticationNoAddcartype.getText().toString().equals("车辆款式")){
					anthenticationNoAddcartype.setTextColor(getResources().getColor(R.color.xADADAD));
				}else {
					anthenticationNoAddcartype.setTextColor(getResources().getColor(R.color.x262626));
				}
				break;
			case R.id.anthentication_no_addcarty_hint:
				showHintDialog();
				break;
			case R.id.access_time:
				// Rebuilding the picker on each tap makes its upper bound the current time. It
				// also fills in today first while the field holds no date.
				setupAccessTimePicker();
				accessTimeDialog.show(accessTime.getText().toString());
				if(accessTime.getText().toString().equals("请选择日期")){
					accessTime.setTextColor(getResources().getColor(R.color.xADADAD));
				}else {
					accessTime.setTextColor(getResources().getColor(R.color.x262626));
				}
				break;
			case R.id.access_time1:
				// Same steps as the first date field: rebuild with now as the upper bound, show
				// the picker from the current label, then recolour.
				setupAccessTime1Picker();
				accessTime1Dialog.show(accessTime1.getText().toString());
				if(accessTime1.getText().toString().equals("请选择日期")){
					accessTime1.setTextColor(getResources().getColor(R.color.xADADAD));
				}else {
					accessTime1.setTextColor(getResources().getColor(R.color.x262626));
				}
				break;
			case R.id.home_recall_province:
				// A new province invalidates the city, so the city label returns to its grey
				// prompt before the picker opens; the stored "cardid1" id is not cleared here.
				homeRecallCity.setText("请选择所在市");
				homeRecallCity.setTextColor(getResources().getColor(R.color.xADADAD));
				// provincePicker is null until loadProvinces has answered, and in that case the
				// toast asks for a retry.
				if(provincePicker != null ) {
					provincePicker.show();
					hideKeyboard();
				} else {
					ToastUtils.show("网络问题，请重试。");
				}
				break;
			case R.id.home_recall_city:
				// A city list exists only for a chosen province, so the prompt label blocks the
				// picker; cityPicker is also null while the loadCities request from the last
				// province choice is still pending.
				if(homeRecallProvince.getText().toString().equals("请选择所在省")){
					ToastUtils.show("请先选择省");
				}else {
					if(cityPicker != null ){
						cityPicker.show();
						hideKeyboard();
					} else {
						ToastUtils.show("网络问题，请重试。");
					}
				}
				break;
		}
	}
		/**
		 * Formats now as yyyy-MM-dd HH:mm, the form the picker bounds use; splitting on the space
		 * keeps only the yyyy-MM-dd part for the label.
		 */
		private void setupAccessTime1Picker() {
			currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

			if (TextUtils.isEmpty(accessTime1.getText()) || accessTime1.getText().toString().equals("请选取日期")) {
				accessTime1.setText(currentTime.split(" ")[0]);
			}
			// Each call makes a new picker whose upper bound is the moment of the call; the
			// selection callback keeps only the text before the first space.
			accessTime1Dialog = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
				@Override
				public void onDateSelected(String date) {
					accessTime1.setText(date.split(" ")[0]);
				}
			}, "1970-01-01 00:00", currentTime);
			accessTime1Dialog.setIsLoop(false);
			accessTime1Dialog.showSpecificTime(false);
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ButterKnife.bind(this);
		}


		private void setupAccessTimePicker() {
			// This local shadows the currentTime field, so building this picker leaves the field
			// untouched.
			String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

			if (TextUtils.isEmpty(accessTime.getText()) || accessTime.getText().toString().equals("请选取日期")) {
				accessTime.setText(currentTime.split(" ")[0]);
			}
			accessTimeDialog = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
				@Override
				public void onDateSelected(String date) {
					accessTime.setText(date.split(" ")[0]);
				}
			}, "1970-01-01 00:00", currentTime);
			accessTimeDialog.setIsLoop(false);
			accessTimeDialog.showSpecificTime(false);
		}


		/**
		 * The sheet holds hintView; the hint icon opens it and the hint_dimis view closes it.
		 */
		private void showHintDialog() {
			hintDialog.show();
		}


		private void hideHintDialog() {
			hintDialog.dismiss();
		}

	//--------------------------------城市数据+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	public void loadCities(int id) {
		apiClient.loadSubAreas(id)
			.subscribe(new Action1() {
				@Override
				public void call(Object o) {
					// The Action1 is raw, so the result is cast unchecked to the city bean list;
					// any other payload type fails here with a ClassCastException.
					bindCities((List<CardDataBeanNO>) o);
				}

				public void bindCities(final List<CardDataBeanNO> items) {
					cityPicker = new OptionsPickerBuilder(Anthentication_No_AddCar_Activity1.this, new OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int o1, int o2, int o3, View v) {
							// o1 indexes items, the same list handed to setPicker below, so the
							// label and the stored id come from one entry.
							String showText = items.get(o1).getPickerViewText();
							int CityID = items.get(o1).getID();
							// Saved under "cardid1" for widgetClick to send as cityId.
							SpUtils.putInt(Anthentication_No_AddCar_Activity1.this, "cardid1", CityID);
							homeRecallCity.setText(showText);
						}
					}).setLayoutRes(R.layout.pickerview_custom_options3, new CustomListener() {
						@Override
						public void customLayout(View v) {
							TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish5);
							TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel4);
							tv_finish.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Colours the label dark, then returnData passes the current
									// selection to onOptionsSelect above; an exception anywhere in
									// this block is caught before dismiss runs, leaving the picker
									// open.
									try {
										homeRecallCity.setTextColor(getResources().getColor(R.color.x262626));
										cityPicker.returnData();
										cityPicker.dismiss();
									} catch (Exception e) {
										e.getStackTrace();
									}
								}
							});
							iv_cancel.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									cityPicker.dismiss();
								}
							});
						}
					}).setOutSideCancelable(false)
						.setDividerColor(Color.WHITE)
						.setContentTextSize(16)
						.build();
					cityPicker.setPicker(items);
				}

			}, ErrorHandler.getInstance());
	}
	private ApiRepository apiClient;

	/**
	 * Loads the province list and builds provincePicker. It is called from
	 * every onResume, so the picker is rebuilt each time the screen returns.
	 */
	public void loadProvinces() {

		// Builds provincePicker from the area list; a failed request leaves the previous picker,
		// or null on the first load.
		apiClient.loadAreas()
			.subscribe(new Action1() {
					@Override
					public void call(Object o) {
						bindProvinces((List<CardDataBean>) o);
					}

					public void bindProvinces(final List<CardDataBean> items) {
						provincePicker = new OptionsPickerBuilder(Anthentication_No_AddCar_Activity1.this, new OnOptionsSelectListener() {

							@Override
							public void onOptionsSelect(int options1, int option2, int options3, View v) {
								String showText = items.get(options1).getPickerViewText();//省份名称
								// Stored under "cardid" for submission and passed on to
								// loadCities.
								int id = items.get(options1).getID();//省份id
								SpUtils.putInt(Anthentication_No_AddCar_Activity1.this, "cardid", id);
								// Selecting a province starts the city request for that province
								// id; until it answers there is no city picker.
								cityPicker = null;
								loadCities(id);
								homeRecallProvince.setText(showText);
							}
						}).setLayoutRes(R.layout.pickerview_custom_options2, new CustomListener() {
							@Override
							public void customLayout(View v) {
								TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish1);
								TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel2);
								tv_finish.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// Unlike the city finish button this handler has no
										// try/catch; returnData runs onOptionsSelect, which starts
										// the city request.
										homeRecallProvince.setTextColor(getResources().getColor(R.color.x262626));
										provincePicker.returnData();
										provincePicker.dismiss();
									}
								});
								iv_cancel.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										provincePicker.dismiss();
									}
								});
							}
						}).setOutSideCancelable(false)
							.setDividerColor(Color.WHITE)
							.setContentTextSize(16)
							.build();
						provincePicker.setPicker(items);
					}

				}

				, ErrorHandler.getInstance());
	}
		@Override
		protected void onResume() {
				super.onResume();
			MobclickAgent.onResume(this);
			carModel = SpUtils.getString(Anthentication_No_AddCar_Activity1.this, "A");
			carYear = SpUtils.getString(Anthentication_No_AddCar_Activity1.this, "B");
			carStyle = SpUtils.getString(Anthentication_No_AddCar_Activity1.this, "C");
			typeIdText = SpUtils.getString(Anthentication_No_AddCar_Activity1.this, "D");
			// A different store from the SpUtils key "A" read above; onDestroy removes this
			// session flag.
			carYearSelected = SessionUtils.getBoolean(Anthentication_No_AddCar_Activity1.this, "A");
			// The label is set only when all three parts are present and the flag is set. The
			// result reads carYear + "款  " + carModel + carStyle.
			if ( carYear != null && carModel != null && carStyle != null && carYearSelected) {
				anthenticationNoAddcartype.setText(carYear+"款  " + carModel + carStyle);
			}
			loadProvinces();
			// Grey while the label still shows its prompt, dark once a style has been set.
			if (anthenticationNoAddcartype.getText().toString().equals("车辆款式")) {
				anthenticationNoAddcartype.setTextColor(getResources().getColor(R.color.xADADAD));
			} else {
				anthenticationNoAddcartype.setTextColor(getResources().getColor(R.color.x262626));
			}
			// The extras are applied only on the first resume, so edits survive the screen
			// returning.
			if (extrasApplied) {
				return;
			}
			extrasApplied = true;
			// getStringExtra returns null for a missing key, and those values are passed straight
			// to setText.
			Intent intent = getIntent();
			try {
				plateNo = intent.getStringExtra("plato_no");
				vehicleType = intent.getStringExtra("vehicle_type");
				owner = intent.getStringExtra("owner");
				address = intent.getStringExtra("address");
				useCharacter = intent.getStringExtra("use_character");
				model = intent.getStringExtra("model");
				vin = intent.getStringExtra("vin");
				engineNo = intent.getStringExtra("engine_no");
				registerDate = intent.getStringExtra("register_date");
				issueDate = intent.getStringExtra("issue_date");
				trafficPolice = intent.getStringExtra("traffic_police");
				anthenticationNoLicenseplatenumber.setText(plateNo);
				anthenticationNoEnginenumber.setText(engineNo);
				anthenticationNoAddress.setText(address);
				anthenticationNoHeadingcode.setText(vin);
				accessTime.setText(registerDate);
				accessTime1.setText(issueDate);
			} catch (Exception e) {
				e.getStackTrace();
			anthenticationNoLicenseplatenumber.setText("请输入车牌号");
			anthenticationNoEnginenumber.setText("请输入发动机号");
			anthenticationNoAddress.setText("请输入住址");
			anthenticationNoHeadingcode.setText("请输入车辆识别码 (VIN码)");
			accessTime.setText("请选取日期");
			accessTime1.setText("请选取日期");
		}

	}

	@Override
		protected void onDestroy() {
			super.onDestroy();
			if (instance == this) {
				instance = null;
			}
			// Removes the session flag read into carYearSelected, so it does not carry over to a
			// later instance of this screen.
			SessionUtils.remove(Anthentication_No_AddCar_Activity1.this, "A");
		}

		/**
		 * Passes the form values in the order addCar takes them: prices stay as typed strings,
		 * while the user, type, fuel and area ids are ints.
		 */
		public void submitAddCar(int ank_userId, int ank_carTypeId, String ank_plateNumber, int ank_fuelType,
					 String ank_engineNumber, String ank_address, String ank_vehicleIdentification,
					 String ank_salesTime, String ank_manufacturerTime, String ank_newPrice,
					 String ank_purchasePrice, String ank_insurancePrice, int provinceId, int cityId, String dealerName) {
			apiClient.addCar(ank_userId, ank_carTypeId, ank_plateNumber, ank_fuelType, ank_engineNumber, ank_address,
					ank_vehicleIdentification, ank_salesTime, ank_manufacturerTime, ank_newPrice, ank_purchasePrice,
					ank_insurancePrice,  provinceId, cityId, dealerName)
					.subscribe(new Action1() {
						@Override
						public void call(Object o) {
							handleResult((AddCarBean) o);
						}

						public void handleResult(AddCarBean data) {
							Log.i("cartypecar", data.toString());
							Log.i("cartypecar", data.getStatus() + "");
							// Only status 200 closes the screen and shows the toast. Other
							// statuses leave the form open with a failure toast. Request errors go
							// to ErrorHandler.
							if (data.getStatus() == 200) {
								finish();
								ToastUtils.show("添加完成");
							} else {
								ToastUtils.show("添加失败，请重试。");
							}
						}
					}, ErrorHandler.getInstance());
		}

		@Override
		public void onPause() {
			super.onPause();
			// Pairs with the MobclickAgent.onResume call in onResume.
			MobclickAgent.onPause(this);
		}

	 /**
	  * Uses the static instance, which points at this activity while it is alive, with the plate
	  * field as the target view.
	  */
	 private void hideKeyboard() {
		 KeyboardUtils.hideKeyboard(instance, anthenticationNoLicenseplatenumber);
	 }
	}
