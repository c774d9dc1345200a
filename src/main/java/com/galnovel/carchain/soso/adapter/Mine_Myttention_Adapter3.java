/*
 * Binds user search results into rows showing avatar, nickname, optional certification text, role
 * badge and a follow icon. Tapping the icon follows or unfollows through ApiRepository when the
 * stored user id is not -1. On a 200 status it updates both the icon and the item's follow flag,
 * so a rebind matches. Thirteen-character nicknames may be rewritten to a masked form before
 * display.
 */
package com.galnovel.carchain.soso.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.bean.UserSoSoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ValidateUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import rx.functions.Action1;

public class Mine_Myttention_Adapter3 extends BaseQuickAdapter<UserSoSoBean.DataBean, BaseViewHolder> {

    private Context context;
    private ApiRepository httpService;
    /**
     * Re-read from preferences on every bind and read again by click listeners, so all rows use
     * the value from the latest bind.
     */
    private int userId;

    public Mine_Myttention_Adapter3(Context context) {
        super(R.layout.mine_myttention_adapter, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserSoSoBean.DataBean item) {
        userId = SpUtils.getInt(context, "user_id");
        // A new ApiRepository is created per bind; listeners use whichever instance the field
        // holds when clicked.
        httpService = new ApiRepository();

        ImageView aiv = helper.getView(R.id.recommend_imageview);
        BGAImageView bgaImageView = helper.getView(R.id.recommend_recyclerview5_userimage);
        TextView textView = helper.getView(R.id.recommend_recyclerview5_usertext);
        TextView textView1 = helper.getView(R.id.recommend_recyclerview5_usertext1);

        String phone = item.getNick_name();
        // 长度为13的昵称，中间部分替换为****
        if (phone.length() == 13) {
            // For "abcdefghijklm" the kept parts are indices 2–4, "cde", and 9–12, "jklm", giving
            // "cde****jklm".
            String aaa = phone.substring(2, 5);
            String eee = phone.substring(9, phone.length());
            String phoneaa = aaa + "****" + eee;
            // When ValidateUtils.isChinaMobile rejects the masked text, it is shown with the "用户"
            // prefix; when it accepts, the original nickname is shown unchanged.
            if (!ValidateUtils.isChinaMobile(phoneaa)) {
                phone = "用户" + phoneaa;
            }
        }
        textView.setText(phone);
        // Both name views get the same text; the certification check below decides which one is
        // visible.
        textView1.setText(phone);

            final ImageView imageView = helper.getView(R.id.recommend_recyclerview5_attention);
            // Only 0 shows the follow icon; any other value shows followed.
            if (item.getUser_has_follow() == 0) {
                imageView.setImageResource(R.mipmap.attention1);
            } else {
                imageView.setImageResource(R.mipmap.followed);
            }
            TextView view = helper.getView(R.id.recommend_recyclerview5_carsize);
            // Empty or null certification text hides the certification view and the second name
            // view and shows the first; otherwise the reverse, with the text filled in.
            if (TextUtils.isEmpty(item.getCertified_info())) {
                view.setVisibility(View.GONE);
                textView1.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                view.setText(item.getCertified_info());
            }
            // A false role flag hides the badge; true shows the owner badge.
            if (!item.isRole()) {
                aiv.setVisibility(View.GONE);
            } else if (item.isRole()) {
                aiv.setVisibility(View.VISIBLE);
                aiv.setImageResource(R.mipmap.aca_owner);
            }


            // A null image URL sets the default avatar directly without calling ImageLoader.
            if (item.getImg() != null) {
                ImageLoader.loadImage(context, item.getImg(), bgaImageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
            } else {
                bgaImageView.setImageResource(R.mipmap.defaultavatar);
            }

            // The listener captures this row's icon and item; set anew on every bind, it replaces
            // any listener left from a recycled row.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userId != -1) {
                        // Unfollow only when the flag is exactly 1. Every other value sends
                        // follow. The flag is taken from the item and updated with the icon.
                        if (item.getUser_has_follow() == 1) {
                            // On status 200 the icon and flag switch to not followed; other
                            // statuses leave both and show a retry toast; errors go to
                            // ErrorHandler.
                            httpService.unfollowUser(userId, item.getId())
                                    .subscribe(new Action1<SeriesScoreBean>() {
                                        @Override
                                        public void call(SeriesScoreBean result) {
                                            handleResult(result);
                                        }

                                        public void handleResult(SeriesScoreBean result) {
                                            if (result.getStatus() == 200) {
                                                imageView.setImageResource(R.mipmap.attention1);
                                                item.setUser_has_follow(0);
                                                ToastUtils.show("已取消关注");
                                            } else {
                                                ToastUtils.show("取消关注失败,请重试");
                                            }
                                        }
                                    }, ErrorHandler.getInstance());
                        } else {
                            // Sent for a flag of 0 or any value other than 1; a 200 status sets
                            // the flag to 1 and shows the followed icon.
                            httpService.followUser(userId, item.getId())
                                    .subscribe(new Action1<SeriesScoreBean>() {
                                        @Override
                                        public void call(SeriesScoreBean result) {
                                            handleResult(result);
                                        }

                                        public void handleResult(SeriesScoreBean result) {
                                            if (result.getStatus() == 200) {
                                                imageView.setImageResource(R.mipmap.followed);
                                                item.setUser_has_follow(1);
                                                ToastUtils.show("关注成功");
                                            } else {
                                                ToastUtils.show("关注失败,请重试");
                                            }
                                        }
                                    }, ErrorHandler.getInstance());
                        }
                    } else {
                        // With userId -1 no request is made and a login prompt toast is shown.
                        ToastUtils.show("请先登录");
                    }
                }
            });
        }

}
