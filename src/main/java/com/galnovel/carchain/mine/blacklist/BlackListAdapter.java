/*
 * Binds each blocked user to a row with avatar and nickname, plus an icon that sends an unblock
 * request when tapped. A successful request only swaps the icon to the blackno image; the row
 * stays in the list. Because rows are recycled, the icon's first drawable is kept as a view tag
 * and restored on later binds, so a swapped image does not carry over to another user's row.
 */
package com.galnovel.carchain.mine.blacklist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.BlackListBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import rx.functions.Action1;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Both fields are overwritten on every bind and are read by the click listener when the tap
     * happens, not when the row was bound.
     */
    private ApiRepository api;
    private int userId;

    public BlackListAdapter(Context context) {
        super(R.layout.blacklistadapter, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BlackListBean.DataBean data) {
        api = new ApiRepository();
        // The user id is re-read from shared preferences for every row; the unblock request sends
        // it with the row's blocked user id.
        userId = SpUtils.getInt(context, "user_id");

        final ImageView blacklistadapter_relieve = helper.getView(R.id.blacklistadapter_relieve);
        // The tag is keyed by the view's own id. Only the first bind of a view stores the original
        // icon; any later bind resets the icon to it.
        if (blacklistadapter_relieve.getTag(R.id.blacklistadapter_relieve) == null) {
            blacklistadapter_relieve.setTag(R.id.blacklistadapter_relieve, blacklistadapter_relieve.getDrawable());
        } else {
            blacklistadapter_relieve.setImageDrawable((Drawable) blacklistadapter_relieve.getTag(R.id.blacklistadapter_relieve));
        }
        helper.getView(R.id.blacklistadapter_carsize);
        ImageView blacklistadapter_imageview = helper.getView(R.id.blacklistadapter_imageview);
        helper.getView(R.id.blacklistadapter_relativelayout);
        TextView blacklistadapter_usertext = helper.getView(R.id.blacklistadapter_usertext);
        BGAImageView blacklistadapter_userimage = helper.getView(R.id.blacklistadapter_userimage);

        ImageLoader.loadImageCropped(context,data.getImg(),blacklistadapter_userimage);

        blacklistadapter_usertext.setText(data.getNick_name());

        // A new listener replaces the old one on each bind, so a recycled view captures the
        // current row's data and its own ImageView.
        blacklistadapter_relieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                api.deleteBlack(userId,data.getBlack_user_id()).subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean scoreBean) {
                        blacklistadapter_relieve.setImageResource(R.mipmap.blackno);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("TAG", "error message:" + throwable.getMessage());

                        // Every branch ends without further action, so a failed request leaves the
                        // icon as it was and only the log line records the error.
                        if (throwable instanceof Fault) {
                            Fault fault = (Fault) throwable;

                            if (fault.getErrorCode() == 404) {
                                return;
                            } else if (fault.getErrorCode() == 500) {
                                return;
                            } else if (fault.getErrorCode() == 501) {
                            }
                        }


                    }
                });
            }
        });





    }
}
