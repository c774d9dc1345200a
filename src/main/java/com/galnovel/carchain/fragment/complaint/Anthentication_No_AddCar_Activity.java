/*
 * Collects a vehicle's details on a form and sends them to the server to add a car for the user
 * stored under "user_id". The car style label and its ID are rebuilt on every onResume from values
 * stored under "A" to "D" and a session flag "A". This happens after ModelLibararyActivity is
 * started from the style label. The two dates come from DateTimePicker dialogs, and province and
 * city come from option pickers built from network responses, with the picked IDs stored under
 * "cardid" and "cardid1". Tapping the confirm view checks the required fields in a fixed order and
 * toasts the first one that fails; otherwise it gathers every field and calls submitCar, which
 * closes the screen only on status 200.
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
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.prefs.SessionUtils;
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

public class Anthentication_No_AddCar_Activity extends BaseActivity2 {
    @BindView(R.id.anthentication_no_berak)
    ImageView anthenticationNoBerak;
    @BindView(R.id.anthentication_no_addcartype)
    TextView anthenticationNoAddcartype;
    @BindView(R.id.anthentication_no_addcarty_hint)
    ImageView anthenticationNoAddcartyHint;


    @BindView(R.id.anthentication_no_cartex)
    EditText anthenticationNoCartex;
    @BindView(R.id.anthentication_no_carprices)
    EditText anthenticationNoCarprices;
    @BindView(R.id.anthentication_no_insuranceprice)
    EditText anthenticationNoInsuranceprice;

    @BindView(R.id.anthentication_no_licenseplatenumber)
    EditText anthenticationNoLicenseplatenumber;
    @BindView(R.id.anthentication_no_fuelvehicle)
    RadioButton anthenticationNoFuelvehicle;
    @BindView(R.id.anthentication_no_newenergy)
    RadioButton anthenticationNoNewenergy;
    @BindView(R.id.anthentication_no_readiog)
    RadioGroup anthenticationNoReadiog;
    @BindView(R.id.anthentication_no_enginenumber)
    EditText anthenticationNoEnginenumber;
    @BindView(R.id.anthentication_no_address)
    EditText anthenticationNoAddress;
    @BindView(R.id.anthentication_no_headingcode)
    EditText anthenticationNoHeadingcode;
    @BindView(R.id.access_time)
    TextView accessTime;
    @BindView(R.id.access_time1)
    TextView accessTime1;


    @BindView(R.id.anthentication_no_yes)
    TextView anthenticationNoYes;
    /**
     * Holds the hint layout inflated in initViews; opened by the style hint icon and closed by
     * that layout's dismiss view.
     */
    private BottomSheetDialog bottomSheetDialog;

    private View hintView;
    /**
     * Both date pickers are replaced with new instances on each tap of their label, so neither
     * keeps state between taps.
     */
    private DateTimePicker accessTimePicker;
    private DateTimePicker accessTime1Picker;


    /**
     * Null until the first loadProvinces response arrives; a province tap while it is null shows a
     * network toast instead of a picker.
     */
    private OptionsPickerView provincePicker;




    @BindView(R.id.home_recall_province)
    TextView homeRecallProvince;
    @BindView(R.id.home_recall_city)
    TextView homeRecallCity;
    @BindView(R.id.home_recall_dealername)
    EditText homeRecallDealername;

    /**
     * Set back to null whenever a province is picked, and filled again by that province's
     * loadCities response.
     */
    private OptionsPickerView cityPicker;
    private ApiRepository apiRepository;
    private String carModel;
    private String carYear;
    private String carTrim;
    /**
     * Read from SessionUtils under "A" on each resume; it gates both the style label text and the
     * first submit check.
     */
    private Boolean carYearValid;

    /**
     * Static reference to the live screen, set in initViews and cleared in onDestroy only if it
     * still points at this object; hideKeyboard passes it as the activity.
     */
    public static Anthentication_No_AddCar_Activity instance;

    /**
     * Written only by initAccessTime1Picker; initAccessTimePicker uses its own local variable of
     * the same name.
     */
    private String currentTime;
    /**
     * Become true once a date is chosen in the matching picker, which stops later picker rebuilds
     * from resetting the label to today's date.
     */
    private boolean accessTimePicked;
    private boolean accessTime1Picked;

    /**
     * 1 when the fuel button is checked at submit time, 2 in every other case, including when
     * neither button is checked.
     */
    int energyType=1;
    /**
     * Stored under "D" and parsed to an int only when the form is submitted.
     */
    private String typeIdText;


    @Override
    protected int getLayoutId() {
        return R.layout.anthentication_no_addcar_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        instance = this;
        apiRepository = new ApiRepository();



        // Inflated with no parent because the bottom sheet dialog becomes its container on the
        // next lines.
        hintView = LayoutInflater.from(this).inflate(R.layout.hint, null, false);

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(hintView);

        // Both buttons are checked on every change, so the checked one turns red and the other
        // turns black.
        anthenticationNoReadiog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (anthenticationNoFuelvehicle.getId() == checkedId) {
                    anthenticationNoFuelvehicle.setTextColor(Color.RED);
                } else {
                    anthenticationNoFuelvehicle.setTextColor(Color.BLACK);
                }


                if (anthenticationNoNewenergy.getId() == checkedId) {
                    anthenticationNoNewenergy.setTextColor(Color.RED);
                } else {
                    anthenticationNoNewenergy.setTextColor(Color.BLACK);
                }
            }
        });
        hintView.findViewById(R.id.hint_dimis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideHint();
            }
        });

    }

    @Override
    protected void initData() {
        // The activity is the click listener for each of these views; widgetClick switches on
        // these same view IDs.
        accessTime.setOnClickListener(this);
        accessTime1.setOnClickListener(this);
        anthenticationNoAddcartype.setOnClickListener(this);
        anthenticationNoAddcartyHint.setOnClickListener(this);
        anthenticationNoYes.setOnClickListener(this);
        anthenticationNoEnginenumber.setOnClickListener(this);
        anthenticationNoAddress.setOnClickListener(this);
        anthenticationNoHeadingcode.setOnClickListener(this);
        anthenticationNoBerak.setOnClickListener(this);
        homeRecallProvince.setOnClickListener(this);
        homeRecallCity.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Read again on every resume so a style chosen in ModelLibararyActivity shows up once this
        // screen is back in front.
        carModel = SpUtils.getString(Anthentication_No_AddCar_Activity.this, "A");
        carYear = SpUtils.getString(Anthentication_No_AddCar_Activity.this, "B");
        carTrim = SpUtils.getString(Anthentication_No_AddCar_Activity.this, "C");
        typeIdText = SpUtils.getString(Anthentication_No_AddCar_Activity.this, "D");

        carYearValid = SessionUtils.getBoolean(Anthentication_No_AddCar_Activity.this, "A");
        // All three strings must be non-null and the flag true; for example year "2018", model "X"
        // and trim "Y" give the label "2018款  XY".
        if (carYear != null && carModel != null && carTrim != null && carYearValid) {
            anthenticationNoAddcartype.setText(carYear + "款" + "  " + carModel + carTrim);
        }

        // Each resume requests the province list again, and each response replaces provincePicker
        // with a new one.
        loadProvinces();

        // The label stays grey while it still shows the placeholder text and turns dark once a
        // style has been filled in.
        if (anthenticationNoAddcartype.getText().toString().equals("车辆款式")) {
            anthenticationNoAddcartype.setTextColor(getResources().getColor(R.color.xADADAD));
        } else {
            anthenticationNoAddcartype.setTextColor(getResources().getColor(R.color.x262626));
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.anthentication_no_yes:
               // The stored province and city IDs are read before validation and sent exactly as
               // read, whether or not a place was picked on this screen.
               int province= SpUtils.getInt(Anthentication_No_AddCar_Activity.this, "cardid");
               int cityid= SpUtils.getInt(Anthentication_No_AddCar_Activity.this, "cardid1");
                // The checks run in order and only the first failure is toasted: style flag,
                // plate, engine number, address, identification code, then the two dates.
                if (!carYearValid) {
                    ToastUtils.show("车型年款不能为空");
                } else if (TextUtils.isEmpty(anthenticationNoLicenseplatenumber.getText().toString())) {
                    ToastUtils.show("车牌号不能为空");
                } else if (TextUtils.isEmpty(anthenticationNoEnginenumber.getText().toString())) {
                    ToastUtils.show("发动机号不能为空");
                } else if (TextUtils.isEmpty(anthenticationNoAddress.getText().toString())) {
                    ToastUtils.show("住址不能为空");
                } else if (TextUtils.isEmpty(anthenticationNoHeadingcode.getText().toString())) {
                    ToastUtils.show("识别码不能为空");
                } else if (accessTime.getText().equals("请选取日期")) {
                    ToastUtils.show("注册日期不能为空");
                } else if (accessTime1.getText().equals("请选取日期")) {
                    ToastUtils.show("购车日期不能为空");
                } else if (!homeRecallProvince.getText().toString().equals("请选择所在省")
                        && homeRecallCity.getText().toString().equals("请选择所在市")) {
                    ToastUtils.show("请选择所在市");
                } else {

                    // The checked state is read here rather than in the radio listener, so the
                    // value sent is always the state at the moment of submit.
                    if (anthenticationNoFuelvehicle.isChecked()){
                       energyType=1;
                    }else {
                        energyType=2;
                    }

                    String plate = anthenticationNoLicenseplatenumber.getText().toString();


                    String engineNumber=anthenticationNoEnginenumber.getText().toString();
                    String address=anthenticationNoAddress.getText().toString();
                    String headingCode=anthenticationNoHeadingcode.getText().toString();
                    // Price, tax and insurance are never checked, so any of them may be sent as an
                    // empty string.
                    String carPrice=anthenticationNoCarprices.getText().toString();
                    String carTax=anthenticationNoCartex.getText().toString();
                    String insurancePrice=anthenticationNoInsuranceprice.getText().toString();
                    // Converts the stored style ID text into the vehicle trim ID expected by
                    // submitCar.
                    int typeId=Integer.valueOf(typeIdText);
                   String dealerName=homeRecallDealername.getText().toString();
                  // The date labels are sent as text, which is the yyyy-MM-dd date part once a
                  // picker has set them.
                  submitCar(SpUtils.getInt(Anthentication_No_AddCar_Activity.this, "user_id"),  typeId,  plate,
                            energyType,  engineNumber,  address, headingCode, accessTime.getText().toString(), accessTime1.getText().toString(), carPrice,
                            carTax,  insurancePrice,   province,  cityid, dealerName);



                }
                break;

          	case R.id.anthentication_no_berak:
           // Leaving through the back view also returns RESULT_OK, just as a successful add does.
           Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.anthentication_no_addcartype:
                // Started without requesting a result, so the chosen style reaches this screen
                // only through the values read in onResume.
                Intent carIntent = new Intent(Anthentication_No_AddCar_Activity.this, ModelLibararyActivity.class);
                startActivity(carIntent);
                // Colours by the label text at tap time, which is before any new style has been
                // chosen.
                if (anthenticationNoAddcartype.getText().toString().equals("车辆款式")) {
                    anthenticationNoAddcartype.setTextColor(getResources().getColor(R.color.xADADAD));
                } else {
                    anthenticationNoAddcartype.setTextColor(getResources().getColor(R.color.x262626));
                }
                break;
            case R.id.anthentication_no_addcarty_hint:
                showHint();
                break;

            case R.id.access_time:
                // The picker is rebuilt on every tap. Building it sets the label to today's date
                // only until a date has been chosen, so show starts from the chosen date after
                // that.
                initAccessTimePicker();
                accessTimePicker.show(accessTime.getText().toString());
                // Colours by the text the label holds right after the picker is shown; a date
                // picked later does not pass through this branch.
                if (accessTime.getText().toString().equals("请选择日期")) {
                    accessTime.setTextColor(getResources().getColor(R.color.xADADAD));
                } else {
                    accessTime.setTextColor(getResources().getColor(R.color.x262626));
                }

                break;
            case R.id.access_time1:
                // Works like the registration date case above, but for the purchase date label and
                // its own picked flag.
                initAccessTime1Picker();
                accessTime1Picker.show(accessTime1.getText().toString());
                if (accessTime1.getText().toString().equals("请选择日期")) {
                    accessTime1.setTextColor(getResources().getColor(R.color.xADADAD));
                } else {
                    accessTime1.setTextColor(getResources().getColor(R.color.x262626));
                }

                break;
            case R.id.home_recall_province:
                // The city is reset before the province picker opens, so a city from the previous
                // province cannot stay next to a new province.
                homeRecallCity.setText("请选择所在市");
                homeRecallCity.setTextColor(getResources().getColor(R.color.xADADAD));
                if (provincePicker != null) {
                    provincePicker.show();
                    hideKeyboard();

                } else {
                    ToastUtils.show("网络问题，请重试。");
                }
                break;
            case R.id.home_recall_city:
                // A city can only be picked after the province label has left its placeholder
                // text.
                if (homeRecallProvince.getText().toString().equals("请选择所在省")) {

                    ToastUtils.show("请先选择省");
                } else {
                    if (cityPicker != null) {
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
     * Formats now as "yyyy-MM-dd HH:mm" in the China locale and keeps the part before the space,
     * for example "2020-05-06 14:30" gives "2020-05-06". That date fills the label until the user
     * has picked one, and the full timestamp is passed as the second time argument after
     * "1970-01-01 00:00".
     */
    private void initAccessTime1Picker() {
        currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        String[] splits = currentTime.split(" ");
        String text = splits[0];
        if (!accessTime1Picked) {
            accessTime1.setText(text);
        }


        accessTime1Picker = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String time) {
                // The picker returns date and time, and only the date part before the space is
                // kept for the label.
                String[] splits = time.split(" ");
                String text = splits[0];
                accessTime1.setText(text);
                accessTime1Picked = true;
            }

        }, "1970-01-01 00:00", currentTime);

        accessTime1Picker.showSpecificTime(false);
        accessTime1Picker.setIsLoop(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Same steps as initAccessTime1Picker but for the registration date, and the current time is
     * kept in a local variable rather than the field.
     */
    private void initAccessTimePicker() {
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        String[] splits = currentTime.split(" ");
        String text = splits[0];
        if (!accessTimePicked) {
            accessTime.setText(text);
        }


        accessTimePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String time) {
                String[] splits = time.split(" ");
                String text = splits[0];
                accessTime.setText(text);
                accessTimePicked = true;
            }

        }, "1970-01-01 00:00", currentTime);

        accessTimePicker.showSpecificTime(false);
        accessTimePicker.setIsLoop(false);
    }

    private void showHint() {
        bottomSheetDialog.show();
    }

    private void hideHint() {
        bottomSheetDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the session flag means a later opening of this screen does not reuse this
        // screen's style flag.
        SessionUtils.remove(Anthentication_No_AddCar_Activity.this, "A");
        if (instance == this) {
            instance = null;
        }
    }



    /**
     * Passes every field in the same order to apiRepository.addCar; the form's identification code
     * arrives here as the vin parameter. Success and failure are handled in the subscriber below,
     * and request errors go to ErrorHandler.
     */
    public void submitCar(int userId, int vehicleTrimId, String plateNumber, int energyType, String engineNumber, String address, String vin, String registerDate, String buyCarDate, String price, String vehicleTax, String insurancePrice, int provinceId, int cityId, String dealerName) {
        apiRepository.addCar(userId, vehicleTrimId, plateNumber, energyType, engineNumber, address, vin, registerDate, buyCarDate, price, vehicleTax, insurancePrice, provinceId, cityId, dealerName).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The response is cast to AddCarBean, so any other response type fails at this
                // cast.
                handleAddCarResult((AddCarBean) o);
            }

            private void handleAddCarResult(AddCarBean result) {
                Log.i("cartypecar", result.toString());
                // Only status 200 closes the screen. Any other status is logged and a failure
                // toast is shown. Request errors go to ErrorHandler.
                if (result.getStatus()==200){
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    ToastUtils.show("添加完成");
                    finish();
                } else {
                    ToastUtils.show("添加失败，请重试。");
                }
            }
        }, ErrorHandler.getInstance());
    }

    /*
     * 根据省ID加载地级市列表
     */

    public void loadCities(int provinceId) {
        // Called for each province selection, so cityPicker is replaced with that province's list
        // once the response arrives. Until then it is null.
        apiRepository.loadSubAreas(provinceId).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {

                // The response is treated as a list of CardDataBeanNO, one entry per city, in
                // picker order.
                handleCities((List<CardDataBeanNO>) o);

            }

            private void handleCities(final List<CardDataBeanNO> cities) {

                // The listener closes over this response's list, so options1 indexes into the
                // cities of the province that was picked.
                cityPicker = new OptionsPickerBuilder(Anthentication_No_AddCar_Activity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // Any exception while reading the chosen entry is caught, and the
                        // remaining steps are skipped, so the stored city ID and the label stay as
                        // they were.
                        try {
                            String tx = cities.get(options1).getPickerViewText();

                            int id = cities.get(options1).getID();

                            // Stored under "cardid1", which the confirm handler reads back as the
                            // city ID.
                            SpUtils.putInt(Anthentication_No_AddCar_Activity.this, "cardid1", id);
                            homeRecallCity.setText(tx);
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                })
                        .setLayoutRes(R.layout.pickerview_custom_options3, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish5);
                                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel4);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The finish button colours the label, then returnData
                                        // passes the current choice to the select listener above
                                        // before the picker closes.
                                        homeRecallCity.setTextColor(getResources().getColor(R.color.x262626));
                                        cityPicker.returnData();
                                        cityPicker.dismiss();
                                    }
                                });

                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel closes the picker without delivering a choice, so
                                        // the city label and stored ID stay unchanged.
                                        cityPicker.dismiss();
                                    }
                                });
                            }
                        })
                        .setOutSideCancelable(false)
                        .setDividerColor(Color.WHITE)
                        .setContentTextSize(16)
                        .build();
                // One level only: cities are shown as a single wheel and options2 and options3 are
                // not used.
                cityPicker.setPicker(cities);
            }
        }, ErrorHandler.getInstance());
    }

    /*
     * 获取全部省级单位 (无需参数)
     */
    public void loadProvinces() {
        apiRepository.loadAreas().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The response is treated as a list of CardDataBean, one entry per province.
                handleProvinces((List<CardDataBean>) o);
            }

            private void handleProvinces(final List<CardDataBean> provinces) {
                provincePicker = new OptionsPickerBuilder(Anthentication_No_AddCar_Activity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Unlike the city listener, there is no try block here, so an out-of-range
                        // index would throw from the listener.
                        String tx = provinces.get(options1).getPickerViewText();
                        int id = provinces.get(options1).getID();

                        // Stored under "cardid", which the confirm handler reads back as the
                        // province ID.
                        SpUtils.putInt(Anthentication_No_AddCar_Activity.this, "cardid", id);

                        // Clearing the city picker first means a city tap before this province's
                        // cities arrive shows the network toast instead of the old list.
                        cityPicker = null;
                        loadCities(id);

                        homeRecallProvince.setText(tx);
                    }
                })
                        .setLayoutRes(R.layout.pickerview_custom_options2, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish1);
                                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel2);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Dark text marks a confirmed province; returnData then
                                        // runs the select listener, which saves the ID and
                                        // requests that province's cities.
                                        homeRecallProvince.setTextColor(getResources().getColor(R.color.x262626));

                                        provincePicker.returnData();
                                        provincePicker.dismiss();
                                    }
                                });

                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        provincePicker.dismiss();
                                    }
                                });
                            }
                        })
                        .setOutSideCancelable(false)
                        .setDividerColor(Color.WHITE)
                        .setContentTextSize(16)
                        .build();
                // The province list is shown as a single wheel, so only options1 matters in the
                // select listener.
                provincePicker.setPicker(provinces);
            }
        }, ErrorHandler.getInstance());

    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    private void hideKeyboard() {
        // Uses the static instance and the plate field as the view passed to KeyboardUtils,
        // whichever input currently has focus.
        KeyboardUtils.hideKeyboard(instance, anthenticationNoLicenseplatenumber);
    }
}
