/*
 * Binds each recall timeline entry to a list row, picking the title, icon and visible sections
 * from the entry's status, and marking the row whose status equals the one given to
 * setCurrentStatus. Each row also holds a dealer form with province, city, repair date and dealer
 * name. The form values live in adapter fields that all rows share. setRecallService has to be
 * called before any province tap, since it sets the repository and loads the province list. A
 * province pick then loads that province's cities, and every pick recolours the submit button
 * through submitView. Submitting a complete form copies the fields into the entry's params and
 * passes the entry to the listener, which also receives every other button tap.
 */
package com.galnovel.carchain.fragment.recall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CardDataBean;
import com.galnovel.carchain.bean.CardDataBeanNO;
import com.galnovel.carchain.bean.RecallInfoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.galnovel.carchain.widght.date.DateUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

/**
 * The form fields below belong to the adapter, not to a row, so values entered in one row count
 * toward isFormComplete in every row.
 */
public class HomeRecallDetailsAdapter extends BaseQuickAdapter<RecallInfoBean.DynamicTeamIdBean, BaseViewHolder> {
    private OnItemClickListener listener;
    /**
     * Status code of the active step. A row whose status equals it gets the _hong icon variant and
     * hides its top line, and every other row gets the _hui variant. For example, with
     * currentStatus 4, a status-2 row shows the grey icon and keeps its top line.
     */
    private int currentStatus;
    private Context context;
    private ApiRepository recallService;
    private String dealerName;
    private String provinceName;
    private String cityName;
    private int provinceId;
    private int cityId;
    /**
     * The province or city view tapped last. The picker callbacks write the chosen name into it,
     * and the province callback also uses its parent to find the city view to reset.
     */
    private TextView clickedView;
    /**
     * Submit button of the row whose form was touched last. refreshSubmitColor recolours only this
     * button and does nothing while it is null.
     */
    private TextView submitView;
    private OptionsPickerView provincePicker;
    private OptionsPickerView cityPicker;
    private DateTimePicker dateTimePicker;
    private TextView servicingTimeView;
    /**
     * Stays empty until a date is picked. initDatePicker shows today's date when it is empty but
     * never stores that date here.
     */
    private String servicingTime; // 维修时间

    /**
     * The null list means the adapter starts with no entries. Rows appear once data is supplied
     * through the base adapter.
     */
    public HomeRecallDetailsAdapter(Context context) {
        super(R.layout.homerecalldetailsadapter, null);
        this.context = context;
    }

    /**
     * Runs for every row that is bound, including recycled row views, so every listener is set
     * again here and replaces the one from the earlier binding.
     */
    @Override
    protected void convert(BaseViewHolder helper, final RecallInfoBean.DynamicTeamIdBean item) {
        final TextView home_recall_evaluate = (TextView) helper.getView(R.id.home_recall_evaluate);
        final TextView home_recall_title = (TextView) helper.getView(R.id.home_recall_title);
        final TextView home_recall_top = (TextView) helper.getView(R.id.tvDot1);
        final TextView home_recall_top_timer = (TextView) helper.getView(R.id.home_recall_top_timer);
        final TextView line_top = (TextView) helper.getView(R.id.tvTopLine);
        final ImageView iv = (ImageView) helper.getView(R.id.tvDot);
        final TextView home_recall_nextrecall = (TextView) helper.getView(R.id.home_recall_nextrecall);
        final TextView tvKn = (TextView) helper.getView(R.id.home_recall_recallannouncement1);
        final LinearLayout title_wh1 = (LinearLayout) helper.getView(R.id.home_recall_adapter_liner1);
        final TextView tv_titlechuli = (TextView) helper.getView(R.id.home_recall_titlechuli);

        final LinearLayout title_wh = (LinearLayout) helper.getView(R.id.home_recall_adapter_liner2);

        final LinearLayout title_wh21 = (LinearLayout) helper.getView(R.id.home_recall_adapter_liner21);
        final LinearLayout title_wh3 = (LinearLayout) helper.getView(R.id.home_recall_adapter_liner3);
        final LinearLayout title_wh4 = (LinearLayout) helper.getView(R.id.home_recall_adapter_liner4);

        final TextView home_recall_accomplish = (TextView) helper.getView(R.id.home_recall_accomplish);
        final TextView home_recall_goonrecall = (TextView) helper.getView(R.id.home_recall_goonrecall);
        // Every visibility below is reset to its default first because row views are reused. Without the
        // reset, a view shown for one status would stay visible on a row with another status.
        String created_at = DateUtils.formatDate(item.getCreated_at());// 格式化显示时间
        home_recall_top_timer.setText(created_at);
        // 初始化视图状态
        home_recall_top.setVisibility(View.VISIBLE);
        tvKn.setVisibility(View.GONE);
        title_wh1.setVisibility(View.GONE);
        home_recall_goonrecall.setVisibility(View.GONE);
        home_recall_nextrecall.setVisibility(View.GONE);
        title_wh21.setVisibility(View.GONE);
        title_wh4.setVisibility(View.GONE);
        title_wh3.setVisibility(View.GONE);
        title_wh.setVisibility(View.GONE);
        tv_titlechuli.setVisibility(View.GONE);
        home_recall_accomplish.setVisibility(View.GONE);

        // 根据状态设置不同的视图
        switch (item.getStatus()) {
            case 1: // 是否参加召回
                home_recall_title.setText("是否参加召回");
                home_recall_nextrecall.setVisibility(View.VISIBLE);
                iv.setImageResource(currentStatus == 1 ? R.mipmap.zh_cyzh_hong : R.mipmap.zh_cyzh_hui);
                line_top.setVisibility(currentStatus == 1 ? View.GONE : View.VISIBLE);
                break;
            // Statuses 5 and 3 share a title and icon but show different sections: 5 shows
            // title_wh3 and 3 shows title_wh4.
            case 5: // 召回服务满意度
                title_wh4.setVisibility(View.GONE);
                home_recall_title.setText("召回服务满意度");
                iv.setImageResource(currentStatus == 5 ? R.mipmap.zh_myd_hong : R.mipmap.zh_myd_hui);
                title_wh3.setVisibility(View.VISIBLE);
                line_top.setVisibility(currentStatus == 5 ? View.GONE : View.VISIBLE);
                break;
            case 3: // 召回服务满意度
                title_wh4.setVisibility(View.VISIBLE);
                home_recall_title.setText("召回服务满意度");
                iv.setImageResource(currentStatus == 3 ? R.mipmap.zh_myd_hong : R.mipmap.zh_myd_hui);
                title_wh3.setVisibility(View.GONE);
                line_top.setVisibility(currentStatus == 3 ? View.GONE : View.VISIBLE);
                break;
            // Statuses 4 and 2 share a title and icon. 4 shows title_wh together with the
            // processing label, and 2 shows title_wh21.
            case 4: // 召回处理
                home_recall_title.setText("召回处理");
                title_wh.setVisibility(View.VISIBLE);
                tv_titlechuli.setVisibility(View.VISIBLE);
                iv.setImageResource(currentStatus == 4 ? R.mipmap.zh_zhcl_hong : R.mipmap.zh_zhcl_hui);
                line_top.setVisibility(currentStatus == 4 ? View.GONE : View.VISIBLE);
                break;
            case 2: // 召回处理
                home_recall_title.setText("召回处理");
                title_wh21.setVisibility(View.VISIBLE);
                iv.setImageResource(currentStatus == 2 ? R.mipmap.zh_zhcl_hong : R.mipmap.zh_zhcl_hui);
                line_top.setVisibility(currentStatus == 2 ? View.GONE : View.VISIBLE);
                break;
            // The continue button appears only when this step is the current one, while title_wh1
            // shows whenever the status is -1.
            case -1: // 是否参加召回
                home_recall_title.setText("是否参加召回");
                title_wh1.setVisibility(View.VISIBLE);
                home_recall_goonrecall.setVisibility(currentStatus == -1 ? View.VISIBLE : View.GONE);
                iv.setImageResource(currentStatus == -1 ? R.mipmap.zh_cyzh_hong : R.mipmap.zh_cyzh_hui);
                line_top.setVisibility(currentStatus == -1 ? View.GONE : View.VISIBLE);
                break;
            // The announcement step hides the dot text and shows the entry's content in tvKn,
            // which is also tappable further down.
            case 0: // 召回发布公告
                tvKn.setVisibility(View.VISIBLE);
                home_recall_title.setText("召回发布公告");
                home_recall_top.setVisibility(View.GONE);
                tvKn.setText(item.getContent()); // 设置详细内容
                iv.setImageResource(currentStatus == 0 ? R.mipmap.zh_zhgg_hong : R.mipmap.zh_zhgg_hui);
                line_top.setVisibility(currentStatus == 0 ? View.GONE : View.VISIBLE);
                break;
            // Any status not listed above, such as 6 or -2, renders as the finished step. It
            // always uses the grey icon and never shows a top line, whatever currentStatus is.
            default: // 完成
                iv.setImageResource(R.mipmap.zh_wczh_hui);
                home_recall_title.setText("完成");
                home_recall_accomplish.setVisibility(View.VISIBLE);
                line_top.setVisibility(View.GONE);
                break;
        }

        // 设置评价按钮点击事件
        final TextView btn_submit = (TextView) helper.getView(R.id.btn_submit);

        // listener is not null-checked, so setItemClickListener must be called before any tap. The
        // listener tells the buttons apart by the view it receives.
        home_recall_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });

        // 设置继续召回按钮点击事件
        TextView home_recall_resume = (TextView) helper.getView(R.id.home_recall_resume);
        home_recall_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });

        // 设置继续评价按钮点击事件
        helper.getView(R.id.home_recall_resumeevaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });

        /** 处理 TextView 点击事件  经销商处理*/
        helper.getView(R.id.home_recall_province).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // provincePicker exists only after loadProvinces has delivered its list, which
                // setRecallService triggers. Until then a tap requests the list again.
                if (provincePicker == null) {
                    loadProvinces();
                    return;
                }
                // The picker is shown before clickedView is set. This works because the selection
                // callback runs only later, when the user confirms.
                provincePicker.show();
                clickedView = (TextView) v;
                submitView = btn_submit;

                // The colour is computed at tap time and again once the pick lands.
                // 0xFFEF5858 means complete and 0xFFADADAD means incomplete.
                btn_submit.setBackgroundColor(isFormComplete() ? 0xFFEF5858 : 0xFFADADAD);
            }
        });

        // A city tap does nothing until a province has been picked and its city list has loaded,
        // because cityPicker is built only then.
        helper.getView(R.id.home_recall_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityPicker == null) {
                    return;
                }
                cityPicker.show();
                clickedView = (TextView) v;
                submitView = btn_submit;
                // 根据表单完整性更新按钮背景色

                btn_submit.setBackgroundColor(isFormComplete() ? 0xFFEF5858 : 0xFFADADAD);
            }
        });

        helper.getView(R.id.home_recall_servicingtime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                servicingTimeView = (TextView) v;
                submitView = btn_submit;
                // Builds a new picker on each tap and pre-fills the selected date, or today's
                // date if none was selected, into the view.
                // servicingTime itself changes only when a date is actually selected.
                initDatePicker();
                // The picker opens on the date text currently shown, which initDatePicker has just
                // filled in.
                dateTimePicker.show(servicingTimeView.getText().toString());
                // 根据表单完整性更新按钮背景色
                btn_submit.setBackgroundColor(isFormComplete() ? 0xFFEF5858 : 0xFFADADAD);
            }
        });

        // The watcher from an earlier binding is kept in the view's tag. Removing it stops a
        // recycled EditText from firing old watchers, each of which would write dealerName and
        // recolour the button it captured.
        EditText dealerNameEditText = (EditText) helper.getView(R.id.home_recall_dealername);
        Object oldWatcher = dealerNameEditText.getTag(R.id.home_recall_dealername);
        if (oldWatcher instanceof TextWatcher) {
            dealerNameEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher dealerNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // dealerName is shared, so typing in one row's field replaces the name used by
                // every row's submit.
                dealerName = s.toString();
                // The colour is refreshed on every change, so clearing the field greys it out.
                if (!TextUtils.isEmpty(dealerName)) {
                    // 根据表单完整性更新按钮背景色
                    btn_submit.setBackgroundColor(isFormComplete() ? 0xFFEF5858 : 0xFFADADAD);
                } else {
                    btn_submit.setBackgroundColor(0xFFADADAD);
                }
            }
        };
        // Stores the new watcher under the same key, so the next binding of this view can remove
        // it.
        dealerNameEditText.setTag(R.id.home_recall_dealername, dealerNameWatcher);
        dealerNameEditText.addTextChangedListener(dealerNameWatcher);

        // 提交按钮的 onClick 处理
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while the form is incomplete are ignored, with no message and no callback.
                if (isFormComplete()) {
                    RecallInfoBean.Params params = new RecallInfoBean.Params();
                    params.dealer_name = dealerName;
                    params.dealer_city_id = cityId;
                    params.dealer_city_name = cityName;
                    params.dealer_province_id = provinceId;
                    params.dealer_province_name = provinceName;
                    // The repair date is read from the view, not from servicingTime.
                    // servicingTimeView is set here because servicingTime is only non-empty after
                    // a pick, and a pick can only happen after a date tap has set the view.
                    params.repair_at = servicingTimeView.getText().toString();

                    // The params ride on the entry, so the listener reads the form values from the
                    // item it receives.
                    item.setParams(params);

                    listener.onItemClick(v, item);
                }
            }
        });

        // 设置其他按钮的点击事件
        home_recall_goonrecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });

        // Taps on the announcement text in status-0 rows go to the listener like the buttons do.
        tvKn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });
    }

    // 定义回调接口
    public interface OnItemClickListener {
        /**
         * Receives the tapped view and the entry bound to its row. Form submits arrive with params
         * already set on the entry.
         */
        void onItemClick(View view, RecallInfoBean.DynamicTeamIdBean item);
    }

    // 设置按钮点击事件监听器
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value. Rows already on screen keep their icons until they are bound again.
     */
    public void setCurrentStatus(int status) {
        this.currentStatus = status;
    }

    /**
     * Loads the provinces right away, so this call also sets up the province picker.
     */
    public void setRecallService(ApiRepository recallService) {
        this.recallService = recallService;
        loadProvinces();
    }

    public void loadCities(int provinceId) {
        // Each province pick replaces cityPicker with one built from that province's cities.
        // cityName and cityId are cleared when a different province is picked.
        recallService.loadSubAreas(provinceId).subscribe(new Action1() {
            @Override
            public void call(Object object) {
                // The repository emits an untyped object that is cast to the city list here.
                final List<CardDataBeanNO> cities = (List<CardDataBeanNO>) object;
                buildCityPicker(cities);
            }

            private void buildCityPicker(final List<CardDataBeanNO> cities) {
                cityPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only the first column is used. options1 indexes the list loaded for the
                        // province picked last.
                        cityName = cities.get(options1).getPickerViewText();
                        cityId = cities.get(options1).getID();
                        clickedView.setText(cityName);
                        refreshSubmitColor();
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options3, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish5);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel4);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the current wheel selection to onOptionsSelect,
                                // and the picker is then dismissed.
                                cityPicker.returnData();
                                cityPicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击取消
                                cityPicker.dismiss();
                            }
                        });
                    }
                })
                        .setOutSideCancelable(false).setDividerColor(Color.WHITE).setContentTextSize(16)
                        .build();
                // A single list gives a one-column picker of city names.
                cityPicker.setPicker(cities);
            }
        }, new Action1() {
            @Override
            public void call(Object object) {
                onError((Throwable) object);
            }

            // Failures are only logged, and cityPicker keeps whatever value it had before.
            public void onError(final Throwable ex) {
                Log.e("TAG", "error message:" + ex.getMessage());

                if (ex instanceof Fault) {
                    final Fault fault = (Fault) ex;
                    switch (fault.getErrorCode()) {
                        case 404:
                            break;
                        case 500:
                            break;
                        case 501:
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    /**
     * Each successful load builds a new provincePicker. A failed load leaves the field as it was,
     * so a tap before the first success tries the load again.
     */
    public void loadProvinces() {
        recallService.loadAreas().subscribe(new Action1() {
            @Override
            public void call(Object object) {
                final List<CardDataBean> provinces = (List<CardDataBean>) object;
                buildProvincePicker(provinces);
            }

            private void buildProvincePicker(final List<CardDataBean> provinces) {
                provincePicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // provinceId starts at 0, so the first pick of a province whose ID is not
                        // 0 also clears the city. Picking the same province again keeps the chosen
                        // city.
                        if (provinces.get(options1).getID() != provinceId) {
                            cityName = null;
                            cityId = 0;
                            ((TextView) ((View) clickedView.getParent()).findViewById(R.id.home_recall_city)).setText("请选择所在市");
                        }
                        provinceName = provinces.get(options1).getPickerViewText();
                        provinceId = provinces.get(options1).getID();
                        clickedView.setText(provinceName);
                        // Cities are fetched again on every province pick, even when the province
                        // has not changed.
                        loadCities(provinceId);
                        refreshSubmitColor();
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options2, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish1);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel2);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm passes the selection to onOptionsSelect and then closes
                                // the picker. Cancel only closes it, so no fields change.
                                provincePicker.returnData();
                                provincePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击取消
                                provincePicker.dismiss();
                            }
                        });
                    }
                })
                        .setOutSideCancelable(false).setDividerColor(Color.WHITE).setContentTextSize(16)
                        .build();
                provincePicker.setPicker(provinces);
            }
        }, new Action1() {
            @Override
            public void call(Object object) {
                onError((Throwable) object);
            }

            // Failures are only logged. If the load fails, provincePicker stays null and province
            // taps request the list again.
            public void onError(final Throwable ex) {
                Log.e("TAG", "error message:" + ex.getMessage());

                if (ex instanceof Fault) {
                    final Fault fault = (Fault) ex;
                    switch (fault.getErrorCode()) {
                        case 404:
                            break;
                        case 500:
                            break;
                        case 501:
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    // 提供获取省份和城市信息的方法
    public String getProvinceName() {
        // Name of the province picked last in any row, or null before the first pick.
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Stays 0 until a province is picked.
     */
    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        // Reset to 0 whenever a different province is picked.
        return cityId;
    }

    private void initDatePicker() {
        // Formats the current time so it can be both the picker's upper bound and, with the time
        // cut off, the default text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        String date = format.format(new Date());
        // Splitting at the space keeps only the yyyy-MM-dd part of the formatted time.
        servicingTimeView.setText(TextUtils.isEmpty(servicingTime) ? date.split(" ")[0] : servicingTime);

        // Picks are limited to the range from 1970-01-01 00:00 up to the present moment, so future
        // repair dates cannot be chosen.
        dateTimePicker = new DateTimePicker(context, new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String selectedDate) {
                // The picked value keeps only its date part, which is then stored as servicingTime
                // so the form counts as having a date.
                servicingTimeView.setText(selectedDate.split(" ")[0]);
                servicingTime = servicingTimeView.getText().toString();
                refreshSubmitColor();
            }
        }, "1970-01-01 00:00", date);

        // Hides the time columns and stops the wheels from wrapping around.
        dateTimePicker.showSpecificTime(false);
        dateTimePicker.setIsLoop(false);
    }

    /**
     * All four values must be non-empty. Changing province clears cityName, so the form counts as
     * incomplete again until a city is picked.
     */
    private boolean isFormComplete() {
        return !TextUtils.isEmpty(provinceName) &&
                !TextUtils.isEmpty(cityName) &&
                !TextUtils.isEmpty(servicingTime) &&
                !TextUtils.isEmpty(dealerName);
    }

    /**
     * Recolours the submit button of the row touched last, using the same two colours as the tap
     * handlers.
     */
    private void refreshSubmitColor() {
        if (submitView != null) {
            submitView.setBackgroundColor(isFormComplete() ? 0xFFEF5858 : 0xFFADADAD);
        }
    }

}
