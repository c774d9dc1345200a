/*
 * Binds each followed-user item to a list row showing the nickname, the certification text, the
 * mutual-follow icon, a role badge and the avatar. Tapping the avatar stores the followed user's
 * id in preferences and opens the private-letter screen. Tapping the follow icon calls
 * unfollowUser, and on status 200 the item is removed from the adapter. Each convert call re-reads
 * the stored user id and creates a new ApiRepository in fields that the click listeners of every
 * row read.
 */
package com.galnovel.carchain.mine.user.attention1;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.AttentionBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import rx.functions.Action1;

/**
 * 我关注的用户适配器
 */

public class Mine_Myttention_Adapter extends BaseQuickAdapter<AttentionBean.DataBean, BaseViewHolder> {
    private ApiRepository userApi;
    /**
     * Reference to the adapter for use inside the nested anonymous classes, where this refers to
     * the listener.
     */
    private Mine_Myttention_Adapter self;
    private int userId;
    private Context context;

    public Mine_Myttention_Adapter(Context context) {
        // Starts with no data; the activity supplies the items through setNewData.
        super(R.layout.mine_myttention_adapter, null);
        this.context = context;
        self = this;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AttentionBean.DataBean item) {
        // Overwritten on every bind; each row's unfollow click reads whatever value these fields
        // hold when it is tapped.
        userId = SpUtils.getInt(context, "user_id");
        userApi = new ApiRepository();
        //认证用户
        final ImageView vipAttestation = (ImageView) helper.getView(R.id.recommend_imageview);

        //用户头像
        BGAImageView userImage = (BGAImageView) helper.getView(R.id.recommend_recyclerview5_userimage);
        //是否认证
        int authentication = item.getUser_role();
        TextView usernick = (TextView) helper.getView(R.id.recommend_recyclerview5_usertext);
        // The name beside the certification text, shown instead of usernick for certified users.
        TextView certified_info = (TextView) helper.getView(R.id.recommend_recyclerview5_usertext1);
        usernick.setText(item.getFollow_nick());
        certified_info.setText(item.getFollow_nick());
        //是否关注
        final ImageView careImage = (ImageView) helper.getView(R.id.recommend_recyclerview5_attention);
        // A mutual_attention value of 1 shows the follow-each-other icon; any other value shows
        // the plain followed icon.
        careImage.setImageResource(item.getMutual_attention() == 1 ? R.mipmap.followeachother : R.mipmap.followed);
        //车系名称
        TextView carSeries = (TextView) helper.getView(R.id.recommend_recyclerview5_carsize);

        // With empty certified info the car-series text and certified name are hidden and the
        // plain nickname is shown; otherwise the nickname is hidden and the certified text is
        // filled in.
        if (TextUtils.isEmpty(item.getFollow_certified_info())) {
            carSeries.setVisibility(View.GONE);
            certified_info.setVisibility(View.GONE);
            usernick.setVisibility(View.VISIBLE);
        } else {
            carSeries.setVisibility(View.VISIBLE);
            certified_info.setVisibility(View.VISIBLE);
            usernick.setVisibility(View.GONE);
            //展示
            carSeries.setText(item.getFollow_certified_info());

        }
        //判断用户的角色
        if (authentication == 0) {
            vipAttestation.setVisibility(View.GONE);
        } else if (authentication == 1) {
            vipAttestation.setVisibility(View.VISIBLE);
            vipAttestation.setImageResource(R.mipmap.aca_owner);//车主认证
        } else if (authentication == 2) {

            vipAttestation.setVisibility(View.VISIBLE);
            vipAttestation.setImageResource(R.mipmap.aca_officialbusiness);//商务认证

        } else if (authentication == 3) {
            vipAttestation.setVisibility(View.VISIBLE);
            vipAttestation.setImageResource(R.mipmap.aca_specialist);//专家认证

        } else if (authentication == 4) {
            vipAttestation.setVisibility(View.VISIBLE);
            vipAttestation.setImageResource(R.mipmap.aca_enterprise);//企业认证
        }


        userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                // The followed user's id goes into preferences under "usertype_id" instead of into
                // the intent, just before the screen starts.
                SpUtils.put(context, "usertype_id", item.getFollow_id());
                context.startActivity(intent);

            }
        });
        //头像图片
        if (item.getFollow_pic() != null) {
            ImageLoader.loadImage(context, item.getFollow_pic(), userImage, R.mipmap.defaultavatar, R.mipmap.defaultavatar);


        } else {
            userImage.setImageResource(R.mipmap.defaultavatar);
        }
        careImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unfollows on behalf of the id held in the userId field, targeting this row's
                // follow id.
                userApi.unfollowUser(userId, item.getFollow_id()).subscribe(new Action1<SeriesScoreBean>() {
                    @Override
                    public void call(SeriesScoreBean seriesScoreBean) {
                        handleResult(seriesScoreBean);
                    }

                    public void handleResult(SeriesScoreBean bean) {
                        if (bean.getStatus() == 200) {
                            //已取消关注
                            ToastUtils.show("已取消关注");
                            // The position is looked up when the response arrives, so rows removed
                            // since this one was bound do not shift it.
                            self.remove(self.getData().indexOf(item));
                        }
                    }
                }, ErrorHandler.getInstance());


            }
        });

    }
}
