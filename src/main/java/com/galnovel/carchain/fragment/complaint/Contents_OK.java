/*
 * Shows the selected car's name in a row and offers a search field and two buttons that return to
 * MainActivity. initViews reads the stored "Car" and "user_id" preferences and requests the user's
 * car list. The callback picks the car whose id matches the stored one, or else the first car, and
 * sets the row text. It also sets a click handler that opens MainActivity with that car's name and
 * the stored id. The back image and the home button both finish Anhenication_yes_AddComplaint and
 * Commplaint_Vehicleinformation_Activity through their static instance fields before returning to
 * MainActivity.
 */
package com.galnovel.carchain.fragment.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.SoSoAll_Activity;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Contents_OK extends BaseActivity{

    @BindView(R.id.anhenication_yes_addcaoplaint_break)
    ImageView anhenicationYesAddcaoplaintBreak;
    @BindView(R.id.anhenication_yes_addcaoplaint_image)
    ImageView anhenicationYesAddcaoplaintImage;
    @BindView(R.id.content_ok_bgimage1)
    BGAImageView contentOkBgimage1;
    @BindView(R.id.content_ok_text1)
    TextView contentOkText1;
    @BindView(R.id.content_ok_next1)
    ImageView contentOkNext1;
    @BindView(R.id.content_ok_rea1)
    RelativeLayout contentOkRea1;
    @BindView(R.id.content_ok_soso)
    EditText contentOkSoso;
    private ApiRepository httpApi;
    /**
     * Held so onDestroy can cancel the car-list request.
     */
    private Subscription carListSubscription;
    @BindView(R.id.content_ok_nexthome)
    Button contentOkNexthome;

    @Override
    protected int getLayoutId() {
        return R.layout.contents_ok;
    }


    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // This is the "Car" key that Authentication_Yes_Fragment writes and reads, so the car
        // chosen there is the one matched below.
        int carId = SpUtils.getInt(this,"Car");
        int userId = SpUtils.getInt(this,"user_id");
        httpApi = new ApiRepository();

        // httpApi is created just above and must exist before this call.
        loadCarInfo(userId, carId);

        // Both of these ids are handled in widgetClick.
        contentOkNexthome.setOnClickListener(this);
        anhenicationYesAddcaoplaintBreak.setOnClickListener(this);

        // The field can take focus, and a tap on it opens SoSoAll_Activity.
        contentOkSoso.setFocusable(true);
        contentOkSoso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Contents_OK.this,SoSoAll_Activity.class);
                startActivity(intent);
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

            // Both cases take the same steps: finish each earlier screen whose static instance is
            // set, then go back to MainActivity.
            case R.id.anhenication_yes_addcaoplaint_break:
                if (Anhenication_yes_AddComplaint.instance != null) {
                    Anhenication_yes_AddComplaint.instance.finish();
                }
                if (Commplaint_Vehicleinformation_Activity.instance != null) {
                    Commplaint_Vehicleinformation_Activity.instance.finish();
                }
                backToMain();

                break;
            case R.id.content_ok_nexthome :

                if (Anhenication_yes_AddComplaint.instance != null) {
                    Anhenication_yes_AddComplaint.instance.finish();
                }
                if (Commplaint_Vehicleinformation_Activity.instance != null) {
                    Commplaint_Vehicleinformation_Activity.instance.finish();
                }
                backToMain();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计时长代码
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计时长代码
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Cancelled here and not in onPause, so the row can still be filled while another screen
        // covers this one.
        if (carListSubscription != null) {
            carListSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void loadCarInfo(final int userId, final int carId){
        final Action1 onCarsLoaded = new Action1() {
            @Override
            public void call(Object o) {
                showCarInfo((List<MyCarBean.DataBean>) o);
            }

            public void showCarInfo(List<MyCarBean.DataBean> data) {

                // A null or empty list leaves the row text and its click handler as they were.
                if (data != null && data.size() != 0) {
                    MyCarBean.DataBean.CarInfoBean carInfoBean = null;
                    // For a stored id of 15 and cars [12, 15], the second car's info is used; for
                    // 0, or an id not in the list, nothing matches and the first car's info is
                    // used below.
                    for (MyCarBean.DataBean beans : data) {
                        // Matched on the user-car id stored under "Car".
                        if (beans.getId() == carId) {
                            carInfoBean = beans.getCar_info();
                        }
                    }
                    if (carInfoBean == null) {
                        carInfoBean = data.get(0).getCar_info();
                    }
                    // Copied to a final local so the click handler below can use it.
                    final String cs_ShowName = carInfoBean.getCs_ShowName();
                    // The row text is the show name followed by a fixed suffix.
                    contentOkText1.setText(carInfoBean.getCs_ShowName()+"\u5708\u5b50");
                    contentOkRea1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Contents_OK.this, MainActivity.class);
                            //清理栈顶
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("carname", cs_ShowName);
                            // This extra is the stored id, not the matched entry's id, so when the
                            // first car was the fallback, carid can differ from the car named in
                            // carname.
                            intent.putExtra("carid", carId);
                            startActivity(intent);
                        }
                    });

                }

            }
        };
        // Failures go to the shared ErrorHandler instance instead of showCarInfo.
        carListSubscription = httpApi
                .loadMyCarList(userId)
                .subscribe(onCarsLoaded, ErrorHandler.getInstance());
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, when MainActivity is already in the task, the screens above
     * it are closed and that existing instance receives the intent in onNewIntent instead of a new
     * one being created.
     */
    private void backToMain(){
        Intent intent = new Intent(Contents_OK.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
