/*
 * Turns each chat message into a row that holds both a left half for other users and a right half
 * for the signed-in user. Every bind fills both halves with the same avatar, name and content.
 * Only the half chosen by comparing the message's user id with the id stored under "user_id" stays
 * visible. Content holding an image marker is shown as a loaded picture instead of text. A time
 * label appears on the first row and on messages at least 1000 seconds older than now. Tapping an
 * avatar opens a private-letter screen, and tapping the other user's avatar also saves that user's
 * id first.
 */
package com.galnovel.carchain.fragment.myring.myringcar;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.GroupCharBean;
import com.galnovel.carchain.mine.user2.myprivateletter3.Mine_MyprivateLetter_Activity;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IMRecyclerviewAdapter extends BaseQuickAdapter<GroupCharBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private Context context;

    public IMRecyclerviewAdapter(Context context) {
        // Every row inflates the imrecyclerview layout, which holds both the left and the right
        // message layouts.
        super(R.layout.imrecyclerview, null);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GroupCharBean.DataBean item) {
        // Read from preferences on every bind, so a change of signed-in user affects rows as they
        // are rebound.
        int userId = SpUtils.getInt(context, "user_id");
        /*左边*/
        // 整个layout
        RelativeLayout imlalyout = helper.getView(R.id.imlalyout);
        // 头像
        BGAImageView im_user_img = helper.getView(R.id.imuser_img);
        // 名字
        TextView user_title = helper.getView(R.id.im_user_id);
        ImageView userimagty = helper.getView(R.id.userimagty);
        // 文字内容
        TextView im_beijingle = helper.getView(R.id.im_beijingle);
        ImageView textimageview = helper.getView(R.id.textimageview);

        /*右边*/
        // 整个layout
        RelativeLayout imlalyout1 = helper.getView(R.id.imlalyout1);
        // 头像
        BGAImageView imuser_img1 = helper.getView(R.id.imuser_img1);
        ImageView userimagty1 = helper.getView(R.id.userimagty1);
        // 名字
        TextView im_user_id1 = helper.getView(R.id.im_user_id1);
        // 文字内容
        TextView im_beijingle1 = helper.getView(R.id.im_beijingle1);

        TextView timer = helper.getView(R.id.myring_im_timer);
        ImageView textimageview1 = helper.getView(R.id.textimageview1);

        // Current time in whole seconds, the unit used when it is subtracted from getCreated_at
        // below.
        long time = System.currentTimeMillis() / 1000;
        String str = String.valueOf(time);

        // Position 0 always shows its time; rows after it show the time only when it is old
        // enough.
        if (helper.getAdapterPosition() == 0) {
            timer.setVisibility(View.VISIBLE);
            timer.setText(DateUtils.formatTime(item.getCreated_at()));
        } else if (time - item.getCreated_at() >= 1000) {
            timer.setVisibility(View.VISIBLE);
            timer.setText(DateUtils.formatTime(item.getCreated_at()));
        } else {
            timer.setVisibility(View.GONE);
        }
        // Both halves switch together between text and image, because the row does not know yet
        // which half will stay visible.
        if (item.getContent().contains("img###@###")) {
            im_beijingle.setVisibility(View.GONE);
            im_beijingle1.setVisibility(View.GONE);
            textimageview.setVisibility(View.VISIBLE);
            textimageview1.setVisibility(View.VISIBLE);
            // Drops the first 10 characters, the length of the "img###@###" marker, and treats the
            // rest as the image address for ImageLoader.
            String textimg = item.getContent().substring(10);
            ImageLoader.loadImage(context, textimg, textimageview, R.mipmap.icon_tupianquesheng, R.mipmap.icon_tupianquesheng);
            ImageLoader.loadImage(context, textimg, textimageview1, R.mipmap.icon_tupianquesheng, R.mipmap.icon_tupianquesheng);
        } else {
            im_beijingle.setVisibility(View.VISIBLE);
            im_beijingle1.setVisibility(View.VISIBLE);
            textimageview.setVisibility(View.GONE);
            textimageview1.setVisibility(View.GONE);
            im_beijingle.setText(item.getContent());
            im_beijingle1.setText(item.getContent());
        }
        //别人头像
        ImageLoader.loadImage(context, item.getUser_avatar(), im_user_img, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
        //点击头像跳转
        im_user_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The clicked user's id goes into preferences under "usertype_id" rather than into
                // the intent, so the opened screen must read it from there.
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                SpUtils.putInt(context, "usertype_id", item.getUser_id());
                context.startActivity(intent);
            }
        });
        imuser_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right-hand avatar opens a different screen and stores no user id.
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity.class);
                context.startActivity(intent);
            }
        });
        //im用户名
        user_title.setText(item.getUser_nick());
        /*右边*/
        //自己头像
        ImageLoader.loadImage(context, item.getUser_avatar(), imuser_img1, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
        //im自己的用户名
        im_user_id1.setText(item.getUser_nick());

        // Equal ids mean the message is the signed-in user's own, so the right-hand layout shows
        // and the left-hand one is hidden; any other id shows the left side.
        if (item.getUser_id() == userId) {
            imlalyout1.setVisibility(View.VISIBLE);
            imlalyout.setVisibility(View.GONE);
        } else {
            imlalyout.setVisibility(View.VISIBLE);
            imlalyout1.setVisibility(View.GONE);

        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
