/*
 * Lets a user pick interest tags from two flow layouts, car series and hot topics, and submit them
 * to the server. Each list shows ten rows from the local database at a time, and a change button
 * pages through them in steps of ten, wrapping to the start. Selections are written to shared
 * preferences as comma-joined id strings; these are cleared when the views are built and read back
 * on submit. On resume, tags are requested from the server until each list has loaded once, and
 * the returned items go to the adapters and into the database.
 */
package com.galnovel.carchain.login;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.MyApplication;
import com.galnovel.carchain.R;
import com.galnovel.carchain.adapter.CarTagAdapter;
import com.galnovel.carchain.adapter.KeywordTagAdapter;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.CarBean;
import com.galnovel.carchain.bean.KeywordBean;
import com.galnovel.carchain.bean.PasswordBean;
import com.galnovel.carchain.bean.TagsofinTerestBean;
import com.galnovel.carchain.db.CarBeanDao;
import com.galnovel.carchain.db.KeywordBeanDao;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.PrefUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.library.FlowTagLayout;
import com.galnovel.carchain.utils.library.OnTagSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Subscription;

public class TagsofinTerestActivity extends BaseActivity {


    @BindView(R.id.tagsofinterest_break)
    TextView tagsofinterestBreak;
    @BindView(R.id.tagsofinterest_chage)
    TextView tagsofinterestChage;
    @BindView(R.id.tagsofinterest_chage1)
    TextView tagsofinterestChage1;
    @BindView(R.id.tagsofinterest_img1)
    ImageView tagsofinterestImg1;
    @BindView(R.id.tagsofinterest_button)
    TextView tagsofinterestButton;
    /**
     * These DAOs are created when the activity object is constructed, so the application's DAO
     * session must exist before then.
     */
    CarBeanDao carDao = MyApplication.getDaoSession().getCarBeanDao();
    KeywordBeanDao keywordDao = MyApplication.getDaoSession().getKeywordBeanDao();
    @BindView(R.id.tagsofinterest_img)
    ImageView tagsofinterestImg;
    @BindView(R.id.login_tagsofinterest_cartype)
    FlowTagLayout loginTagsofinterestCartype;
    @BindView(R.id.login_tagsofinterest_hotissue)
    FlowTagLayout loginTagsofinterestHotissue;
    private CarTagAdapter carAdapter;
    private KeywordTagAdapter keywordAdapter;
    /**
     * These hold only the first page read in initViews; paging replaces the adapter contents
     * without updating them.
     */
    private List<CarBean> selectedCars;
    private List<KeywordBean> selectedKeywords;
    private ApiRepository userApi;
    /**
     * Kept so onResume can tell whether a request is still active and onDestroy can unsubscribe.
     */
    private Subscription saveSubscription;
    private Subscription carSubscription;
    private Subscription keywordSubscription;
    /**
     * Set on the first response that arrives, which stops onResume from requesting again.
     */
    private boolean carTagsLoaded;
    private boolean keywordTagsLoaded;
    /**
     * Start of the page of rows shown; it moves in steps of 10 and wraps to 0.
     */
    private int carOffset;
    private int keywordOffset;


    @Override
    protected int getLayoutId() {
        return R.layout.login_tagsofinterest;
    }

    @Override
    protected void initViews() {
        userApi = new ApiRepository();
        // Both keys are reset before any tag is chosen, so submit sees empty strings until the
        // user selects something.
        SpUtils.put(TagsofinTerestActivity.this, "carnumber", "");
        SpUtils.put(TagsofinTerestActivity.this, "keywordnumber", "");
        ButterKnife.bind(this);
        tagsofinterestBreak.setOnClickListener(this);
        tagsofinterestButton.setOnClickListener(this);
        tagsofinterestChage.setOnClickListener(this);
        tagsofinterestChage1.setOnClickListener(this);
        carAdapter = new CarTagAdapter<>(this);
        keywordAdapter = new KeywordTagAdapter<>(this);
        loginTagsofinterestCartype.setTagCheckedMode(2);
        loginTagsofinterestCartype.setAdapter(carAdapter);
        loginTagsofinterestHotissue.setTagCheckedMode(2);
        loginTagsofinterestHotissue.setAdapter(keywordAdapter);
        // Rows whose rowId is 999 are left out; the rest are ordered by rowId, and the first 10
        // form the opening page.
        selectedCars = carDao.queryBuilder().where(CarBeanDao.Properties.rowIdProperty.notEq(999)).orderAsc(CarBeanDao.Properties.rowIdProperty).limit(10).build().list();
        carAdapter.addItems(selectedCars);
        selectedKeywords = keywordDao.queryBuilder().where(KeywordBeanDao.Properties.rowIdProperty.notEq(999)).orderAsc(KeywordBeanDao.Properties.rowIdProperty).limit(10).build().list();
        keywordAdapter.addItems(selectedKeywords);
        loginTagsofinterestCartype.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelected(FlowTagLayout parent, List<Integer> selectedList) {
                StringBuilder stringBuilder = new StringBuilder();
                // Positions index the adapter's current contents, so the stored ids belong to tags
                // on the page shown when the selection changed.
                for (int position : selectedList) {
                    CarBean entity = (CarBean) parent.getAdapter().getItem(position);
                    int carId = entity.getId();
                    stringBuilder.append(carId).append(",");

                }
                // Ids are joined with a trailing comma that is then cut off: ids 3 and 7 give
                // "3,7". An empty selection stores "".
                if (stringBuilder.length() >= 1) {
                    String substring = stringBuilder.substring(0, stringBuilder.length() - 1);
                    SpUtils.put(TagsofinTerestActivity.this, "carnumber", substring);
                } else {
                    SpUtils.put(TagsofinTerestActivity.this, "carnumber", "");
                }
            }

        });

        loginTagsofinterestHotissue.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelected(FlowTagLayout parent, List<Integer> selectedList) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int position : selectedList) {
                    KeywordBean entity = (KeywordBean) parent.getAdapter().getItem(position);
                    int keywordId = entity.getId();
                    // Unlike the car ids, each keyword id gets a leading comma and nothing is
                    // trimmed. Ids 4 and 9 give ",4,9", and no selection gives "".
                    stringBuilder.append(",").append(keywordId);

                }
                SpUtils.put(TagsofinTerestActivity.this, "keywordnumber", stringBuilder.toString());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tagsofinterest_break:
                finish();
                break;
            case R.id.tagsofinterest_chage:
                // For example, with 25 eligible rows, presses move the offset to 10, then 20, then
                // 30; since 30 is at least 25, it wraps to 0. The count uses the same 999
                // exclusion as the page query.
                carOffset += 10;
                if (carOffset >= carDao.queryBuilder().where(CarBeanDao.Properties.rowIdProperty.notEq(999)).count()) {
                    carOffset = 0;
                }
                List<CarBean> remainingCars = carDao.queryBuilder().where(CarBeanDao.Properties.rowIdProperty.notEq(999)).orderAsc(CarBeanDao.Properties.rowIdProperty).limit(10).offset(carOffset).build().list();
                // replaceItems swaps in the new page, and notifyDataSetChanged redraws the tags.
                carAdapter.replaceItems(remainingCars);
                carAdapter.notifyDataSetChanged();
                break;
            case R.id.tagsofinterest_chage1:
                keywordOffset += 10;
                if (keywordOffset >= keywordDao.queryBuilder().where(KeywordBeanDao.Properties.rowIdProperty.notEq(999)).count()) {
                    keywordOffset = 0;
                }
                // Same paging as the car list, with its own offset.
                List<KeywordBean> remainingKeywords = keywordDao.queryBuilder().where(KeywordBeanDao.Properties.rowIdProperty.notEq(999)).orderAsc(KeywordBeanDao.Properties.rowIdProperty).limit(10).offset(keywordOffset).build().list();
                keywordAdapter.replaceItems(remainingKeywords);
                keywordAdapter.notifyDataSetChanged();
                break;
            case R.id.tagsofinterest_button:
                String carNumber  = SpUtils.get(TagsofinTerestActivity.this, "carnumber");
                String keywordNumber  = SpUtils.get(TagsofinTerestActivity.this, "keywordnumber");
                // Both lists need at least one selection; otherwise a toast asks the user to pick
                // tags or skip.
                if (carNumber.length() == 0 || keywordNumber.length() == 0) {
                    ToastUtils.show("请选择标签或跳过");

                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    // The keyword string starts with a comma, so plain concatenation yields one
                    // list: "3,7" and ",4,9" give "3,7,4,9".
                    stringBuffer.append(carNumber).append(keywordNumber);
                    // The user id comes from preferences under "user_id".
                    int userId = SpUtils.getInt(TagsofinTerestActivity.this, "user_id");
                    saveTags(userId,stringBuffer.toString());
                }


                break;
        }

    }
//保存标签
    public void saveTags(int userId, String inTerest) {
        // The subscription is stored so onDestroy can drop it.
        saveSubscription = userApi.saveTagsOfInterest(userId,inTerest)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleSaveResult((PasswordBean) o);
                    }

                    public void handleSaveResult(PasswordBean passwordBean) {
                        // The server message is shown for every reply, and only status 200 closes
                        // the screen.
                        Toast.makeText(TagsofinTerestActivity.this, passwordBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (passwordBean.getStatus()==200){
                            finish();
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);

                    }

                    public void handleError(Throwable throwable) {
                        // Errors are logged, and no toast is shown.
                        Log.e("TAG", "error message:" + throwable.getMessage());
                        if (throwable instanceof Fault) {
                            Fault fault = (Fault) throwable;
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

    //读取车系数据
    public void loadCarTags() {
        // The response is cast to TagsofinTerestBean.DataBean, and only its car list is used.
        carSubscription = userApi.loadTagsOfInterest()
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleCarData((TagsofinTerestBean.DataBean) o);
                    }

                    public void handleCarData(TagsofinTerestBean.DataBean dataBean) {
                        // The flag is set as soon as a reply arrives, before the items are
                        // processed.
                        carTagsLoaded = true;
                        List<CarBean> carbean = dataBean.getCar();
                        // Server items are appended after whatever the adapter already holds, such
                        // as the first database page.
                        carAdapter.addItems(carbean);
                        carAdapter.notifyDataSetChanged();
                        for (int i = 0; i < carbean.size(); i++) {
                            // Each server item is copied into a new CarBean, with null as the
                            // first constructor argument, and inserted one at a time.
                            CarBean carBean = new CarBean(null, carbean.get(i).getId(), carbean.get(i).getName(), carbean.get(i).getType(), carbean.get(i).getOrder_num(), carbean.get(i).getStatus(), carbean.get(i).getCreated_at(), carbean.get(i).getUpdate_at());
                            MyApplication.getDaoSession().getCarBeanDao().insert(carBean);
                        }

                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                        Log.e("TAG", "error message:" + throwable.getMessage());
                        if (throwable instanceof Fault) {
                            Fault fault = (Fault) throwable;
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

    //读取热点话题数据
    public void loadKeywordTags() {
        // This sends the same request as loadCarTags, but uses and stores only the keyword part
        // of the response.
        keywordSubscription = userApi.loadTagsOfInterest()
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleKeywordData((TagsofinTerestBean.DataBean) o);
                    }

                    public void handleKeywordData(TagsofinTerestBean.DataBean dataBean) {
                        keywordTagsLoaded = true;
                        List<KeywordBean> keyword = dataBean.getKeyword();
                        // Appended to the keyword adapter in the same way as the car tags.
                        keywordAdapter.addItems(keyword);
                        keywordAdapter.notifyDataSetChanged();
                        for (int i = 0; i < keyword.size(); i++) {
                            // Same copy-and-insert as for cars, into the keyword table.
                            KeywordBean keywordBean = new KeywordBean(null, keyword.get(i).getId(), keyword.get(i).getName(), keyword.get(i).getType(), keyword.get(i).getOrder_num(), keyword.get(i).getStatus(), keyword.get(i).getCreated_at(), keyword.get(i).getUpdate_at());
                            MyApplication.getDaoSession().getKeywordBeanDao().insert(keywordBean);
                        }

                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                        Log.e("TAG", "error message:" + throwable.getMessage());
                        if (throwable instanceof Fault) {
                            Fault fault = (Fault) throwable;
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
     * Each loader runs on resume until it has loaded once, and appends what the server
     * returns to its adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A non-null subscription that is not yet unsubscribed means a request is still active, so
        // no second one starts. When a request ends in an error, its subscription is unsubscribed,
        // so the next resume retries.
        if (!carTagsLoaded && (carSubscription == null || carSubscription.isUnsubscribed())) {
            loadCarTags();
        }
        if (!keywordTagsLoaded && (keywordSubscription == null || keywordSubscription.isUnsubscribed())) {
            loadKeywordTags();
        }
        // Sets the "first" preference to true on every resume.
        PrefUtils.putBoolean(TagsofinTerestActivity.this, "first", true);
        // Starts the analytics session, paired with the call in onPause.
        MobclickAgent.onResume(TagsofinTerestActivity.this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(TagsofinTerestActivity.this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops pending replies from running callbacks that touch this activity's
        // views after destruction.
        if (saveSubscription != null) saveSubscription.unsubscribe();
        if (carSubscription != null) carSubscription.unsubscribe();
        if (keywordSubscription != null) keywordSubscription.unsubscribe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views.
        ButterKnife.bind(this);
    }

}
