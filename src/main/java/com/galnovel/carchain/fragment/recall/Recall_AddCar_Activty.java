/*
 * Runs a form screen for adding a vehicle: a fuel or new-energy radio choice, plate, engine
 * number, address, identification code, registration and purchase dates, province and city.
 * ButterKnife binds the views, initViews sets up the hint bottom sheet and the radio colouring,
 * and initData makes this activity the click listener so that taps reach widgetClick, which
 * dispatches on the view id. Each onResume requests the area list from ApiRepository and rebuilds
 * provincePicker. Picking a province stores its id under "cardid" and requests that province's
 * sub-areas, which become cityPicker; picking a city stores its id under "cardid1". The confirm
 * tap checks the fields in a fixed order and shows a toast for the first one that is empty.
 */
package com.galnovel.carchain.fragment.recall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.ModelLibararyActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.CardDataBean;
import com.galnovel.carchain.bean.CardDataBeanNO;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class Recall_AddCar_Activty extends BaseActivity2 {

    @BindView(R.id.anthentication_no_berak)
    ImageView anthenticationNoBerak;
    @BindView(R.id.anthentication_no_fuelvehicle)
    RadioButton anthenticationNoFuelvehicle;
    @BindView(R.id.anthentication_no_newenergy)
    RadioButton anthenticationNoNewenergy;
    @BindView(R.id.anthentication_no_readiog)
    RadioGroup anthenticationNoReadiog;
    @BindView(R.id.anthentication_no_addcartype)
    TextView anthenticationNoAddcartype;
    @BindView(R.id.anthentication_no_licenseplatenumber)
    EditText anthenticationNoLicenseplatenumber;
    @BindView(R.id.anthentication_no_enginenumber)
    EditText anthenticationNoEnginenumber;
    @BindView(R.id.anthentication_no_address)
    EditText anthenticationNoAddress;
    @BindView(R.id.anthentication_no_headingcode)
    EditText anthenticationNoHeadingcode;
    @BindView(R.id.anthentication_no_addcarty_hint)
    ImageView anthenticationNoAddcartyHint;
    @BindView(R.id.access_time)
    TextView accessTime;
    @BindView(R.id.access_time1)
    TextView accessTime1;
    @BindView(R.id.contets_qualitycomplaint_province)
    TextView contetsQualitycomplaintProvince;
    @BindView(R.id.sheng1)
    ImageView sheng1;
    @BindView(R.id.contets_qualitycomplaint_city)
    TextView contetsQualitycomplaintCity;
    @BindView(R.id.shi1)
    ImageView shi1;
    @BindView(R.id.content_relayout)
    RelativeLayout contentRelayout;
    /**
     * Of these pickers, provincePicker and cityPicker are assigned in this class, each time their
     * area list arrives, so each holds only the latest list received.
     */
    private OptionsPickerView optionPicker,pickerOne,pickerTwo,provincePicker,cityPicker,pickerThree,pickerFour,pickerFive;
    private View hintView;
    /**
     * Created once in initViews with the hint layout; the hint icon opens it and the layout's
     * hint_dimis view closes it.
     */
    private BottomSheetDialog hintDialog;
    /**
     * Both are replaced with new instances on every tap of their date label, so no setting carries
     * over between taps.
     */
    private DateTimePicker accessTimePicker,purchaseTimePicker;
    private ApiRepository apiClient;
    /**
     * Only initPurchaseDatePicker writes currentDate, as "yyyy-MM-dd HH:mm";
     * initRegisterDatePicker declares a local variable of the same name instead.
     */
    private String    cachedText1,cachedText2,cachedText3,currentDate;
    private String userId;
    /**
     * Set at confirm time to 1 when the fuel button is checked and to 2 otherwise, which includes
     * the case where neither button is checked.
     */
    int fuelType = 1;
    /**
     * The confirm check treats null the same as false, so a value that was never set blocks
     * submission.
     */
    private Boolean carYearValid;

    @BindView(R.id.contets_qualitycomplaint_consultname)
    EditText contetsQualitycomplaintConsultname;
    @BindView(R.id.anthentication_no_yes)
    TextView anthenticationNoYes;


    @Override
    protected int getLayoutId() {
        return R.layout.myrecall_no_addcar_activity;
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this);
        apiClient = new ApiRepository();
        hintDialog = new BottomSheetDialog(this);
        // The view is inflated with no parent and attached later through setContentView, so the
        // dialog owns this one view for the whole activity.
        hintView = LayoutInflater.from(this).inflate(R.layout.hint, null, false);
        hintDialog.setContentView(hintView);
        // Both buttons are recoloured on every change, each tested on its own: the checked one
        // turns red and the other black, and if the id matches neither (for example -1 after the
        // check is cleared), both turn black.
        anthenticationNoReadiog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (anthenticationNoFuelvehicle.getId() == i) {
                    // 根据选项获取更新后的颜色
                    int color = Color.RED;
                    // 更新字体颜色
                    anthenticationNoFuelvehicle.setTextColor(color);
                } else {
                    int color = Color.BLACK;
                    // 更新字体颜色
                    anthenticationNoFuelvehicle.setTextColor(color);
                }
                if (anthenticationNoNewenergy.getId() == i) {
                    // 根据选项获取更新后的颜色
                    int color = Color.RED;
                    // 更新字体颜色
                    anthenticationNoNewenergy.setTextColor(color);
                } else {
                    int color = Color.BLACK;
                    // 更新字体颜色
                    anthenticationNoNewenergy.setTextColor(color);
                }
            }
        });
        hintView.findViewById(R.id.hint_dimis).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideHintDialog();
                    }
                });
    }

    @Override
    protected void initData() {
        // Each of these views reports its taps to this activity, and widgetClick picks the action
        // by view id.
        accessTime.setOnClickListener(this);
        accessTime1.setOnClickListener(this);

        anthenticationNoAddcartype.setOnClickListener(this);
        anthenticationNoAddcartyHint.setOnClickListener(this);
        anthenticationNoYes.setOnClickListener(this);
        anthenticationNoEnginenumber.setOnClickListener(this);
        anthenticationNoAddress.setOnClickListener(this);
        anthenticationNoHeadingcode.setOnClickListener(this);
        anthenticationNoBerak.setOnClickListener(this);
        contetsQualitycomplaintCity.setOnClickListener(this);
        contetsQualitycomplaintProvince.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {

        // Cases that return end the handler here; the confirm and city cases use break and so go
        // on to the province check after the switch.
        switch (v.getId()) {
            case R.id.anthentication_no_addcartype:
                Intent intent = new Intent(this, ModelLibararyActivity.class);
                startActivity(intent);
                return;
            case R.id.anthentication_no_addcarty_hint:
                showHintDialog();
                return;
            // Checks run in the order model year, plate, engine number, address, identification
            // code, registration date, purchase date. The first failure shows its toast and
            // breaks, so only one message appears per tap. Every break, including the one after
            // all checks pass, continues to the province check below.
            case R.id.anthentication_no_yes: {if (carYearValid == null || !carYearValid) {
                    ToastUtils.show("车型年款不能为空");
                    break;
                }
                if (TextUtils.isEmpty(anthenticationNoLicenseplatenumber.getText().toString())) {
                    ToastUtils.show("车牌号不能为空");
                    break;
                }
                if (TextUtils.isEmpty(anthenticationNoEnginenumber.getText().toString())) {
                    ToastUtils.show("发动机号不能为空");
                    break;
                }
                if (TextUtils.isEmpty(anthenticationNoAddress.getText().toString())) {
                    ToastUtils.show("住址不能为空");
                    break;
                }
                if (TextUtils.isEmpty(anthenticationNoHeadingcode.getText().toString())) {
                    ToastUtils.show("识别码不能为空");
                    break;
                }
                // The date labels hold the placeholder "请选取日期" until a picker is first built for
                // them, so comparing against it tells whether a date was ever set.
                if (accessTime.getText().equals("请选取日期")) {
                    ToastUtils.show("注册日期不能为空");
                    break;
                }
                if (accessTime1.getText().equals("请选取日期")) {
                    ToastUtils.show("购车日期不能为空");
                    break;
                }
                // Only the fuel button is tested; any other state gives 2.
                if (anthenticationNoFuelvehicle.isChecked()) {
                    fuelType = 1;
                } else {
                    fuelType = 2;
                }
                String licensePlateNum = anthenticationNoLicenseplatenumber.getText().toString();
                String engineNum = anthenticationNoEnginenumber.getText().toString();
                String addr = anthenticationNoAddress.getText().toString();
                String vinNum = anthenticationNoHeadingcode.getText().toString();
                int userId2 = Integer.valueOf(userId);
                SpUtils.get(this, "user_id");
                break; }
            // 采集注册时间
            case R.id.access_time: {
                // The picker is rebuilt on every tap, and building it sets the label to today only
                // while no date is chosen. So show() starts from an earlier choice if there is
                // one.
                initRegisterDatePicker();
                accessTimePicker.show(accessTime.getText().toString());
            }
            return;
            case R.id.access_time1: {
                // This has the same rebuild behaviour as the registration date.
                initPurchaseDatePicker();
                purchaseTimePicker.show(accessTime1.getText().toString());
            }
            return;
            case R.id.contets_qualitycomplaint_province: {
                // provincePicker is assigned only once the area list requested in onResume has
                // arrived. Until then a tap requests the list again.
                if (provincePicker == null) {
                    initProvincePicker();
                    return;
                }
                // The city label goes back to its prompt before a new province is picked, so a
                // city from the earlier province is not left on display.
                contetsQualitycomplaintCity.setText("请选择所在市");
                provincePicker.show();
            }
            return;
            case R.id.contets_qualitycomplaint_city:
                break;
            default:
                return;
        }
        // 确认按钮和选择城市都会走到这里：需先选择省份
        if (contetsQualitycomplaintProvince.getText().toString().equals("请选择所在省")) {
            ToastUtils.show("请先选择省");
        } else {
            // cityPicker is assigned only after a province has been picked and that province's
            // sub-area list has arrived.
            cityPicker.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
    //    购车时间
    private void initPurchaseDatePicker() {
        // Splitting this format at the space keeps just the "yyyy-MM-dd" part for the label.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        currentDate = df.format(new Date());
        if (accessTime1.getText().toString().equals("请选取日期")) {
            accessTime1.setText(currentDate.split(" ")[0]);
        }
       // The picker is given the fixed string "1970-01-01 00:00" and the current time in the same
       // format as its two time arguments.
       purchaseTimePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
           @Override
           public void onDateSelected(String Date) {
               // Only the text before the first space is shown, so a value such as "yyyy-MM-dd
               // HH:mm" is reduced to its date.
               accessTime1.setText(Date.split(" ")[0]);
           }
       }, "1970-01-01 00:00", currentDate);
       purchaseTimePicker.showSpecificTime(false);
          purchaseTimePicker.setIsLoop(false);
    }

    //    注册时间
    private void initRegisterDatePicker() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // This local variable hides the field, so the field keeps whatever initPurchaseDatePicker
        // last stored.
        String currentDate = df.format(new Date());
        if (accessTime.getText().toString().equals("请选取日期")) {
            accessTime.setText(currentDate.split(" ")[0]);
        }

        accessTimePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String Dates) {
                accessTime.setText(Dates.split(" ")[0]);
            }
        }, "1970-01-01 00:00", currentDate);
        accessTimePicker.showSpecificTime(false);
        accessTimePicker.setIsLoop(false);
    }
    private void showHintDialog() {
        hintDialog.show();
    }

    private void hideHintDialog() {
        hintDialog.dismiss();
    }
    /**
     * Requests the sub-areas of provinceId and, when they arrive, replaces cityPicker with a
     * picker over that list. Errors go to the shared ErrorHandler. The raw Action1 passes the
     * result as Object, so it is cast to List<CardDataBeanNO>.
     */
    public void loadCities(final int provinceId) {
        apiClient.loadSubAreas(provinceId)
                .subscribe(new Action1() {
                       @Override
                       public void call(Object o) {
                           buildCityPicker((List<CardDataBeanNO>) o);
                       }

                       public void buildCityPicker(final List<CardDataBeanNO> items) {
                           cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(Recall_AddCar_Activty.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                               @Override
                               public void onOptionsSelect(int option1, int option2, int options3, View v) {
                                   // Only the first column is used, and option1 indexes directly
                                   // into the list captured when the picker was built.
                                   String tx =
                                           items.get(option1).getPickerViewText();
                                   int iid = items.get(option1).getID();
                                   // The chosen city's id is stored under "cardid1" as well as
                                   // being shown in the label.
                                   SpUtils.putInt(Recall_AddCar_Activty.this, "cardid1", iid);
                                   contetsQualitycomplaintCity.setText(tx);
                               }
                           }).setLayoutRes(R.layout.pickerview_custom_options3, new com.bigkoo.pickerview.listener.CustomListener() {
                               @Override
                               public void customLayout(View v) {

                                   final TextView tvFinish = v.findViewById(R.id.tv_finish5);
                                   TextView ivCancel = v.findViewById(R.id.iv_cancel4);
                                   tvFinish.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           // Finish calls returnData() before dismiss(), while cancel calls only
                                           // dismiss().
                                           cityPicker.returnData();
                                           cityPicker.dismiss();
                                       }
                                   });
                                   ivCancel.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           cityPicker.dismiss();
                                       }
                                   });
                               }
                           })
                                   .setOutSideCancelable(false)
                                   .setDividerColor(Color.WHITE)
                                   .setContentTextSize(16)
                                   .build();
                           // Only one list is passed, so the picker has a single column.
                           cityPicker.setPicker(items);
                       }
                   }, ErrorHandler.getInstance()
                );
    }

    /**
     * Called from onResume, and from a province tap made before any list has arrived. Each
     * response builds a new provincePicker over the returned CardDataBean list and replaces the
     * old one.
     */
    public void initProvincePicker() {
        apiClient.loadAreas()
                .subscribe(new Action1() {
                       @Override
                       public void call(Object o) {
                           buildProvincePicker((List<CardDataBean>) o);
                       }

                       public void buildProvincePicker(final List<CardDataBean> items) {
                           provincePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(Recall_AddCar_Activty.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                               @Override
                               public void onOptionsSelect(int option1, int option2, int options3, View v) {
                                   String tx =
                                           items.get(option1).getPickerViewText();
                                   int iid = items.get(option1).getID();
                                   // The province id is stored under "cardid" before the city
                                   // request starts. Until that request answers, cityPicker still
                                   // holds the previous province's list, or null if there was
                                   // none.
                                   SpUtils.putInt(Recall_AddCar_Activty.this, "cardid", iid);
                                   loadCities(iid);
                                   contetsQualitycomplaintProvince.setText(tx);
                               }
                           }).setLayoutRes(R.layout.pickerview_custom_options2, new com.bigkoo.pickerview.listener.CustomListener() {
                               @Override
                               public void customLayout(View v) {

                                   final TextView tvFinish = v.findViewById(R.id.tv_finish1);
                                   TextView ivCancel = v.findViewById(R.id.iv_cancel2);
                                   tvFinish.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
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
                           provincePicker.setPicker(items);
                       }
                   }, ErrorHandler.getInstance()
                );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The area list is requested again on every resume, so provincePicker is rebuilt each time
        // the screen comes back to the foreground.
        initProvincePicker();
    }
}
