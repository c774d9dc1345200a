/*
 * Lets the user change their nickname. Tapping save sends the stored user id and the typed text
 * through ApiRepository.updateEdName. On status 200 it stores the text under "nick_name" in
 * SpUtils, shows a toast and closes, and Fragment_Mine reads that value the next time it becomes
 * visible. The back icon and the save text use this activity as their listener, and widgetClick
 * switches on their ids. onResume and onPause report the page to MobclickAgent.
 */
package com.galnovel.carchain.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.PasswordBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

/**
 * 我的——昵称修改
 */

public class Fragment_Mine_Name  extends BaseActivity{
    @BindView(R.id.mine_name_break)
    ImageView mineNameBreak;
    @BindView(R.id.mine_nikename_save)
    TextView mineNikenameSave;
    @BindView(R.id.mine_nikename_updat_edittext)
    EditText mineNikenameUpdatEdittext;
    /**
     * Read once in initViews. A logged-out value of -1 would still be sent with the request.
     */
    private int userId;
    private ApiRepository userApi;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_min_name;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mineNameBreak.setOnClickListener(this);
        mineNikenameSave.setOnClickListener(this);
        userId = SpUtils.getInt(this, "user_id");
        userApi = new ApiRepository();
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
            case R.id.mine_name_break:
                finish();
                break;
            case R.id.mine_nikename_save:
                // The text is sent as typed, with no trimming and no empty check, so an empty
                // nickname goes to the server unchanged.
                updateNickname(userId, mineNikenameUpdatEdittext.getText().toString());
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册到ButterKnife
        ButterKnife.bind(this);

    }
    /**
     * 修改昵称
     **/
    public void updateNickname(int userId, final String nickName) {
        userApi.updateEdName(userId, nickName).subscribe(new Action1<PasswordBean>() {
            @Override
            public void call(PasswordBean passwordChangeBean) {
                handleNicknameUpdate(passwordChangeBean);
            }

            private void handleNicknameUpdate(PasswordBean passwordChangeBean) {
                // Only 200 counts as success; any other status leaves the screen open with no
                // message.
                final int CODE_UPDATE_SUCCESS = 200;
                if (passwordChangeBean.getStatus() == CODE_UPDATE_SUCCESS) {
                    // Reads the EditText again rather than the nickName argument, so the saved
                    // value is whatever the field holds when the response arrives.
                    SpUtils.putString(Fragment_Mine_Name.this, "nick_name", mineNikenameUpdatEdittext.getText().toString());
                    ToastUtils.show("修改成功");
                    finish();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            // Errors are only logged; every Fault branch is empty, so the screen stays open with
            // no feedback.
            private void handleError(Throwable error) {
                Log.e("TAG", "error message:" + error.getMessage());
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;
                    if ((fault.getErrorCode() == 404) || (fault.getErrorCode() == 500)) {

                    } else if (fault.getErrorCode() == 501) {

                    } else {
                        // TODO: 对应一些显示类别的自定义错误码可以在这里直接处理

                    }
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so the page's visible time is measured.
        MobclickAgent.onResume(this);//统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
