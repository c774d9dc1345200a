/*
 * Binds each fan row of the list. It masks 13-character nicknames, chooses between the one-line
 * and two-line name layout by whether certification text exists, and shows a role badge and an
 * avatar. Tapping the avatar stores the fan's user id in SpUtils under "usertype_id" and opens the
 * private-letter screen. Tapping the follow icon sends a follow or unfollow request through
 * ApiRepository, chosen by the bean's mutual_attention flag; a 200 status flips that flag on the
 * bean and the icon, so the next tap sends the opposite request. The login id and API client are
 * refreshed into fields on every bind, and the click listeners read them when they fire.
 */
package com.galnovel.carchain.mine.user.beanvermicelli2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.FansBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ValidateUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import rx.functions.Action1;

/**
 * ================================================
 * 粉丝列表的适配器
 * ================================================
 */

public class Mine_AttentionBean_Adapter extends BaseQuickAdapter<FansBean.DataBean, BaseViewHolder> {

    /**
     * Used for reading prefs, loading images and starting the private-letter activity.
     */
    private Context context;
    private ApiRepository httpClient;
    /**
     * Read again from SpUtils on each bind; the follow listeners read it at tap time and treat -1
     * as no logged-in user.
     */
    private int loginUserId;

    public Mine_AttentionBean_Adapter(Context context) {
        // Starts with no data; the activity supplies rows later through setNewData.
        super(R.layout.mine_myttention_adapter, null);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final FansBean.DataBean bean) {
        loginUserId = SpUtils.getInt(context, "user_id");
        // A new client per bind replaces the field, so taps on any row use the client made by the
        // latest bind.
        httpClient = new ApiRepository();
        final ImageView img_user_role = helper.getView(R.id.recommend_imageview);//用户角色
        final BGAImageView bug_user_image = helper.getView(R.id.recommend_recyclerview5_userimage);//用户头像
        //用户角色：（0 普通、1车主、2官方、3汽车专家、4企业）
        final int user_role = bean.getUser_role();
        final TextView text_title = helper.getView(R.id.recommend_recyclerview5_usertext);//用户名称
        final TextView text_title1 = helper.getView(R.id.recommend_recyclerview5_usertext1);//用户名称
        String username = bean.getUser_nick();
        // A 13-character nick is masked by keeping characters 2-4, adding four asterisks, then
        // keeping characters 9-12, which gives 11 characters. If ValidateUtils.isChinaMobile
        // rejects the masked text, "用户" is put in front; otherwise the masked text is shown as it
        // is. A nick of any other length is shown unchanged.
        if (username.length() == 13) {
            String title = username.substring(2, 5) + "****" + username.substring(9, username.length());
            if (!ValidateUtils.isChinaMobile(title)) {
                username = "用户" + title;
            }
        }
        // Both name views get the same text; the certified-info check below decides which one is
        // visible.
        text_title.setText(username);
        text_title1.setText(username);
        final ImageView img_attention = helper.getView(R.id.recommend_recyclerview5_attention);//是否关注
        final int mutual_attention = bean.getMutual_attention();//是否关注：0：没关注    1：互相关注
        // Any value other than 1 shows the not-followed icon.
        if (mutual_attention == 1) {
            img_attention.setImageResource(R.mipmap.followeachother);

        } else {
            img_attention.setImageResource(R.mipmap.attention1);


        }
        final TextView text_certified_info = helper.getView(R.id.recommend_recyclerview5_carsize);//车信息
        if (TextUtils.isEmpty(bean.getFans_certified_info())) {
            text_certified_info.setVisibility(View.GONE);
            text_title1.setVisibility(View.GONE);
            text_title.setVisibility(View.VISIBLE);//用户名称只有一个的时候  显示正常的
        } else {
            text_certified_info.setVisibility(View.VISIBLE);
            text_title1.setVisibility(View.VISIBLE);
            text_title.setVisibility(View.GONE);//用户名称有2个的时候显示  小 的
            text_certified_info.setText(bean.getFans_certified_info());
        }

        // Any role value outside 0 to 4 leaves the badge view's visibility and image as they were.
        if (user_role == 0) {//用户角色  普通:0  车主：1  官方：2  专家：3  企业:4
            img_user_role.setVisibility(View.GONE);
        } else if (user_role == 1) {
            img_user_role.setVisibility(View.VISIBLE);
            img_user_role.setImageResource(R.mipmap.aca_owner);
        } else if (user_role == 2) {
            img_user_role.setVisibility(View.VISIBLE);
            img_user_role.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (user_role == 3) {
            img_user_role.setVisibility(View.VISIBLE);
            img_user_role.setImageResource(R.mipmap.aca_specialist);
        } else if (user_role == 4) {
            img_user_role.setVisibility(View.VISIBLE);
            img_user_role.setImageResource(R.mipmap.aca_enterprise);
        }


        // A null picture URL starts no load and shows the default avatar.
        if (bean.getUser_pic() != null) {
            ImageLoader.loadImage(context, bean.getUser_pic(),
                    bug_user_image, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        } else {
            bug_user_image.setImageResource(R.mipmap.defaultavatar);
        }

        //点击头像
        bug_user_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**点击头像，进入私信页面**/
                SpUtils.putInt(context, "usertype_id", bean.getUser_id());//用户id
                // The fan's id travels through SpUtils, not the Intent, so it must be written
                // before startActivity.
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent);
            }
        });
        //关注
        img_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When loginUserId is -1, this outer listener does nothing at all.
                if (loginUserId != -1) {
                    // 0没关注 设置为灰色   1：已关注
                    if (bean.getMutual_attention() == 0) {
                        img_attention.setImageResource(R.mipmap.attention1);
                    } else {
                        img_attention.setImageResource(R.mipmap.followeachother);
                    }
                    // Installs the listener that sends the follow or unfollow request, and runs it
                    // for this tap too.
                    img_attention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (loginUserId != -1) {
                                Log.i("sssssssssss", loginUserId + "");
                                // 0没关注 设置为灰色   1：已关注
                                if (bean.getMutual_attention() == 0) {
                                    httpClient.followUser(loginUserId, bean.getUser_id()).subscribe(new Action1<SeriesScoreBean>() {
                                        @Override
                                        public void call(SeriesScoreBean seriesScoreBean) {
                                            handleResult(seriesScoreBean);
                                        }

                                        public void handleResult(SeriesScoreBean seriesScoreBean) {
                                            LogUtils.log("ssssssssssss", seriesScoreBean.getStatus() + "");
                                            // On 200 the bean is set to 1, so the next tap
                                            // unfollows; any other status keeps the flag and shows
                                            // the server message.
                                            if (seriesScoreBean.getStatus() == 200) {
                                                bean.setMutual_attention(1);
                                                img_attention.setImageResource(R.mipmap.followeachother);
                                                ToastUtils.show("互相关注");//互相关注

                                            } else {
                                                ToastUtils.show(seriesScoreBean.getMsg());
                                            }
                                        }
                                    }, ErrorHandler.getInstance());
                                } else {
                                    //0:表示没关注  1：表示已经关注
                                    httpClient.unfollowUser(loginUserId, bean.getUser_id()).subscribe(new Action1<SeriesScoreBean>() {
                                        @Override
                                        public void call(SeriesScoreBean seriesScoreBean) {
                                            handleResult(seriesScoreBean);
                                        }

                                        public void handleResult(SeriesScoreBean seriesScoreBean) {
                                            if (seriesScoreBean.getStatus() == 200) {
                                                // Setting the flag back to 0 makes the next tap send
                                                // followUser again.
                                                bean.setMutual_attention(0);
                                                img_attention.setImageResource(R.mipmap.attention1);
                                                ToastUtils.show("取消关注");

                                            } else {
                                                ToastUtils.show(seriesScoreBean.getMsg());
                                            }

                                        }
                                    }, ErrorHandler.getInstance());
                                }


                            } else {
                                ToastUtils.show("请先登录");//请先登录
                            }

                        }
                    });
                    // performClick runs the new listener at once, so the first tap already sends
                    // the request. Later taps reach the new listener directly until the row is
                    // bound again and convert reinstalls the outer one.
                    img_attention.performClick();
                }
            }
        });


    }
}
