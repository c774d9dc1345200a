/*
 * Binds chat messages to rows that each hold a left and a right bubble layout. convert fills both
 * sides with the same sender avatar, nickname and content, then shows only one of them: the right
 * side when the sender id equals the user id stored in preferences, otherwise the left. Content
 * carrying the image marker is shown as a loaded picture instead of text. A time label is shown
 * for the first row, or when the message is old enough. Tapping an avatar opens a private-letter
 * screen.
 */
package com.galnovel.carchain.mine.user2.mymessages8;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.PrivateMessageBean;
import com.galnovel.carchain.mine.user2.myprivateletter3.Mine_MyprivateLetter_Activity;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IMMessageRecyclerviewAdapter extends BaseQuickAdapter<PrivateMessageBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Used for preferences, image loading and starting activities. startActivity is called on it
     * directly, so it should be an Activity.
     */
    private Context context;

    public IMMessageRecyclerviewAdapter(Context context) {
        // Uses one row layout that holds both bubble sides, and passes null as the initial data.
        super(R.layout.imrecyclerview, null);

        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, final PrivateMessageBean.DataBean item) {
        /**
         * 获取自己用户的ID
         */
        int currentUserId = SpUtils.getInt(context, "user_id");
        //left
        RelativeLayout layouitleft = helper.getView(R.id.imlalyout);
        BGAImageView iamheard = helper.getView(R.id.imuser_img);
        final ImageView iamtype = helper.getView(R.id.userimagty);
        TextView imuser_name = helper.getView(R.id.im_user_id);
        final TextView im_messager = helper.getView(R.id.im_beijingle);
        final ImageView imageView = helper.getView(R.id.textimageview);
        //right
        RelativeLayout layoutright = helper.getView(R.id.imlalyout1);
        BGAImageView iamheard1 = helper.getView(R.id.imuser_img1);
        final ImageView iamtype1 = helper.getView(R.id.userimagty1);
        TextView imuser_name1 = helper.getView(R.id.im_user_id1);
        final TextView im_messager1 = helper.getView(R.id.im_beijingle1);
        final TextView timer = helper.getView(R.id.myring_im_timer);
        final ImageView imageView1 = helper.getView(R.id.textimageview1);

        // Current time in seconds, the unit the check below compares send_time against. For
        // example, now 5000 and sent at 4500 differ by 500, so a row other than the first hides
        // its time.
        long tamp = System.currentTimeMillis() / 1000;
        String time = String.valueOf(tamp);
        //获取系统时间

        int timeinx = helper.getAdapterPosition();
        // The first row always shows its send time. Later rows show one only when now, in seconds,
        // minus the send time is at least 1000.
        if (timeinx == 0) {
            timer.setVisibility(View.VISIBLE);
            timer.setText(DateUtils.formatTime(item.getSend_time()));
        } else {
            if ((tamp - item.getSend_time()) >= 1000) {
                timer.setVisibility(View.VISIBLE);
                timer.setText(DateUtils.formatTime(item.getSend_time()));
            } else {
                timer.setVisibility(View.GONE);
            }
        }


        String contemessage = item.getMessage_content();
        // The marker may appear anywhere in the content. Both sides switch to image mode because
        // which side is visible is decided only at the end.
        if (contemessage.contains("img###@###") == true) {
            //取消聊天显示图标文本显示
            im_messager.setVisibility(View.GONE);
            im_messager1.setVisibility(View.GONE);
            //显示图片
            imageView.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.VISIBLE);

            //加載圖片
            String chakag = item.getMessage_content().substring(10);
            // substring(10) drops the first ten characters, the length of img###@###, so
            // img###@###a.jpg loads a.jpg. The same placeholder drawable is passed for both image
            // arguments.
            ImageLoader.loadImage(context, chakag, imageView, R.mipmap.icon_tupianquesheng, R.mipmap.icon_tupianquesheng);
            ImageLoader.loadImage(context, chakag, imageView1, R.mipmap.icon_tupianquesheng, R.mipmap.icon_tupianquesheng);


        } else {

            //取消图片的显示
            imageView.setVisibility(View.GONE);
            imageView1.setVisibility(View.GONE);

            //显示文本
            im_messager.setVisibility(View.VISIBLE);
            im_messager1.setVisibility(View.VISIBLE);
            // Both modes set every view's visibility, so a reused row does not keep the previous
            // message's image or text.
            im_messager.setText(item.getMessage_content());
            im_messager1.setText(item.getMessage_content());

        }


        ImageLoader.loadImage(context, item.getSend_user_avatar(), iamheard, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
        //点击事件跳转
        iamheard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                // The sender id goes into preferences under usertype_id before the screen starts;
                // nothing is put on the Intent.
                SpUtils.putInt(context, "usertype_id", item.getSender_id());
                context.startActivity(intent);
            }
        });
        //点击事件跳转
        iamheard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right avatar opens the other private-letter screen and stores no id.
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity.class);
                context.startActivity(intent);
            }
        });
        imuser_name.setText(item.getSend_user_nick());

        // The right side shows the same sender's avatar and nickname. It is visible only when that
        // sender is the current user.
        ImageLoader.loadImage(context, item.getSend_user_avatar(), iamheard1, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
        imuser_name1.setText(item.getSend_user_nick());


        //左边是接受右边是发送
        //判断发送ID
        if (item.getSender_id() == currentUserId) {
            //右边
            layoutright.setVisibility(View.VISIBLE);
            layouitleft.setVisibility(View.GONE);
        } else {
            // Every sender id other than the stored one shows the left bubble.
            layouitleft.setVisibility(View.VISIBLE);
            layoutright.setVisibility(View.GONE);
        }


    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }

}
