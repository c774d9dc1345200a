/*
 * Shows a screen with a search field and one user result row, whose views are bound by
 * ButterKnife. Of these views, only the back button has behavior: it finishes the activity. The
 * layout comes from getLayoutId, and Umeng analytics is told of each resume and pause.
 */
package com.galnovel.carchain.mine.user.beanvermicelli2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class Mine_SoSoAddUsers_Activity extends BaseActivity {
    @BindView(R.id.mine_sosoadduser_activity_berak)
    ImageView mineSosoadduserActivityBerak;
    @BindView(R.id.mine_sosoadduser_activity_edittext)
    EditText mineSosoadduserActivityEdittext;
    @BindView(R.id.mine_sosoadduser_recyclerview_texttitle)
    TextView mineSosoadduserRecyclerviewTexttitle;
    @BindView(R.id.mine_sosoadduser_recyclerview_imag)
    BGAImageView mineSosoadduserRecyclerviewImag;
    @BindView(R.id.mine_sosoadduser_recyclerview_username)
    TextView mineSosoadduserRecyclerviewUsername;
    @BindView(R.id.mine_sosoadduser_recyclerview_usertitle)
    TextView mineSosoadduserRecyclerviewUsertitle;
    @BindView(R.id.mine_sosoadduser_recyclerview_attentionimag)
    ImageView mineSosoadduserRecyclerviewAttentionimag;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_sosoadduser_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Only the back button is registered with this activity as its click listener.
        mineSosoadduserActivityBerak.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View view) {
        // Only the back button's id has a case; any other id falls through to the empty default.
        switch (view.getId()) {
            case R.id.mine_sosoadduser_activity_berak://返回
                finish();
                break;
            default:
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after super.onCreate, in addition to the bind in initViews.
        ButterKnife.bind(this);//绑定初始化
    }
    @Override
    public void onResume() {
        super.onResume();
        // Umeng session timing needs onResume and onPause to be called as a pair in each activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
