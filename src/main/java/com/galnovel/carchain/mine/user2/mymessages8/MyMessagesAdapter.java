/*
 * Renders each private-message conversation row with the sender's avatar, nickname, formatted send
 * time and a preview of the message text. Tapping a row opens the chat screen for that friend.
 * Rows come from the data the activity hands over with setNewData, since the adapter starts with
 * none.
 */
package com.galnovel.carchain.mine.user2.mymessages8;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.PrivateMsgBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyMessagesAdapter extends BaseQuickAdapter<PrivateMsgBean.DataBean, BaseViewHolder> {
    private Context context;

    public MyMessagesAdapter(Context context) {
        // The row layout is mymessagesadapter, and no initial data is supplied.
        super(R.layout.mymessagesadapter, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PrivateMsgBean.DataBean item) {
        BGAImageView userImg = helper.getView(R.id.mymessages_userimg);
        ImageView userType = helper.getView(R.id.mymessages_usertype);
        TextView userName = helper.getView(R.id.mymessages_username);
        TextView timer = helper.getView(R.id.mymessages_timer);
        TextView messages = helper.getView(R.id.mymessages_messages);
        LinearLayout liner = helper.getView(R.id.mymessagesadapter_liner);
        ImageLoader.loadImage(context, item.getSend_user_avatar(), userImg,R.mipmap.defaultavatar,R.mipmap.defaultavatar);
        userName.setText(item.getSend_user_nick());
        timer.setText(DateUtils.formatTime(item.getSend_time()));
        // Image messages carry the img###@### marker inside their content, and such a message
        // shows as the [图片] label instead of the raw text. getMessage_content must not be null
        // here, or contains throws.
        if (item.getMessage_content().contains("img###@###")) {
            messages.setText("[图片]");
        } else {
            messages.setText(item.getMessage_content());
        }
        // A new listener is set each time a row is bound, so a recycled row opens the conversation
        // of the item it currently shows.
        liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent=new Intent(context,Mine_Messages_IM_Activity.class);
                // The friend id travels as a String extra, and the sender's nickname is passed
                // alongside it as the name.
                intent.putExtra("to_user_id",String.valueOf(item.getFriend_id()));
                intent.putExtra("to_user_name",item.getSend_user_nick());
                context.startActivity(intent);

            }
        });
    }
}
