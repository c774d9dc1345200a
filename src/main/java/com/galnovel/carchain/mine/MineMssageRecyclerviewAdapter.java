/*
 * Fills one notification row from a MassageUserAllBean.DataBean. It picks a branch by content_type
 * and then by opt_type, and each branch chooses which nested object supplies the avatar, name,
 * time, action line, quoted line and title. Those objects are attention, zan_info, or the comment,
 * reply, answer, article, question and score parts. The constructor builds a coloured "@nickname："
 * HTML prefix once, and convert adds it for types 9 and 10. Type 7 rows are the system notices
 * that Mine_Mssage_Activity builds, so that branch reads only the item's own fields.
 */
package com.galnovel.carchain.mine;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.MassageUserAllBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineMssageRecyclerviewAdapter extends BaseQuickAdapter<MassageUserAllBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Context handed to ImageLoader for every avatar load in convert.
     */
    private Context context;
    /**
     * HTML markup built once in the constructor from the stored nick_name, so a later change of
     * that preference is not seen by an adapter that already exists.
     */
    private String nickPrefix;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }


    /**
     * Passing null data starts the adapter with no rows; the activity supplies rows later through
     * setNewData.
     */
    public MineMssageRecyclerviewAdapter(Context context) {
        super(R.layout.mine_mssagerecyclerviewadapter, null);
        this.context=context;
        nickPrefix= SpUtils.getString(context,"nick_name");
        // Example: a stored nick_name of "Lee" gives <font color="#ef5858">@Lee：</font>, which
        // Html.fromHtml later renders as a red "@Lee：" in front of the message text.
        nickPrefix="<font color=\"#ef5858\">@"+nickPrefix+"："+"</font>";
    }

    /**
     * Called for every bound row, recycled holders included. So each branch that shows ll_content
     * also sets the visibility of v_content_left, v_content_bottom and mine_newuser_name, or a
     * reused row would keep the previous item's quote layout. Types 0 and 7 hide ll_content, which
     * hides those three views with it, so they can leave them alone.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MassageUserAllBean.DataBean item) {
        // All nine views are looked up before branching, because most branches write to every one
        // of them.
        BGAImageView imageView = baseViewHolder.getView(R.id.mine_massge_bgimageview);
        TextView mine_massge_username = baseViewHolder.getView(R.id.mine_massge_username);
        TextView mine_massage_time = baseViewHolder.getView(R.id.mine_massage_time);
        TextView mine_mssage_type = baseViewHolder.getView(R.id.mine_mssage_type);
        View v_content_left = baseViewHolder.getView(R.id.v_content_left);
        TextView mine_newuser_name = baseViewHolder.getView(R.id.mine_newuser_name);
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        View v_content_bottom = baseViewHolder.getView(R.id.v_content_bottom);
        LinearLayout ll_content = baseViewHolder.getView(R.id.ll_content_line);
        // The branch decides which nested objects are dereferenced, so an item's content_type must
        // match the parts it has filled. For example, type 0 reads only getAttention(), and type 8
        // reads getZan_info() and getScoreInfo().
        switch (item.getContent_type()) {
            case 0:
                //关注了你
                ImageLoader.loadImage(context, item.getAttention().getImg(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                mine_massge_username.setText(item.getAttention().getNick_name());
                // DateUtils.formatTime formats the created_at of the same object that supplied the
                // name, so the time shown belongs to the shown sender; the other branches follow
                // the same pairing.
                mine_massage_time.setText(DateUtils.formatTime(item.getAttention().getCreated_at()));
                mine_mssage_type.setText("关注了你");
                ll_content.setVisibility(View.GONE);
                break;
            case 1:
                // opt_type 0 and 1 fall through to one like branch, so both show the zan_info user
                // and the article title. Other opt_type values update no view.
                switch (item.getOpt_type()){
                    case 0:
                    case 1:
                        ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getZan_info().getUser_nick());
                        mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));

                        mine_mssage_type.setText("赞了你");
                        v_content_left.setVisibility(View.GONE);
                        v_content_bottom.setVisibility(View.GONE);
                        mine_newuser_name.setVisibility(View.GONE);
                        // Titles go through Html.fromHtml, so markup in them is rendered rather
                        // than shown as text. The quoted line is hidden here, leaving only the
                        // title in the content block.
                        tv_content.setText(Html.fromHtml(item.getInfo().getArticle().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                }
                //赞了你文章
                break;
            case 2:
                //回复了你/赞了你
                switch (item.getOpt_type()){
                    case 0:
                        ImageLoader.loadImage(context, item.getInfo().getComment().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getInfo().getComment().getUser_name());
                        mine_massage_time.setText(DateUtils.formatTime(item.getInfo().getComment().getCreated_at()));
                        // The comment's own text, rendered from HTML, takes the place of the fixed
                        // action phrase in this line.
                        mine_mssage_type.setText(Html.fromHtml(item.getInfo().getComment().getContent()));

                        v_content_left.setVisibility(View.GONE);
                        v_content_bottom.setVisibility(View.GONE);
                        mine_newuser_name.setVisibility(View.GONE);
                        tv_content.setText(Html.fromHtml(item.getInfo().getArticle().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getZan_info().getUser_nick());
                        mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));
                        mine_mssage_type.setText("赞了你");
                        // For a like on a comment the quoted line is turned on and filled with the
                        // comment content. The liker still comes from zan_info.
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(item.getInfo().getComment().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getArticle().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 3:
                // opt 0 is a reply: the header comes from getReply(), the reply text fills the
                // action line, and the replied-to comment is quoted above the article title. opt 1
                // swaps the roles: the liker comes from zan_info and the reply itself is quoted.
                switch (item.getOpt_type()){
                    case 0:
                        //回复了你
                        ImageLoader.loadImage(context, item.getInfo().getReply().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getInfo().getReply().getUser_name());
                        mine_massage_time.setText(DateUtils.formatTime(item.getInfo().getReply().getCreated_at()));
                        // The reply text fills the action line, and the quoted line below shows
                        // the comment it answers, so both appear in one row.
                        mine_mssage_type.setText(Html.fromHtml(item.getInfo().getReply().getContent()));
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(item.getInfo().getComment().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getArticle().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //赞了你回复
                        ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getZan_info().getUser_nick());
                        mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));
                        mine_mssage_type.setText("赞了你");
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(item.getInfo().getReply().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getArticle().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);

                        break;
                }
                break;
            // Type 4 has no opt_type switch: every item is shown as a like, and the title comes
            // from getQuestion() instead of getArticle().
            case 4:
                //赞了你提问
                ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                mine_massge_username.setText(item.getZan_info().getUser_nick());
                mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));
                mine_mssage_type.setText("赞了你");
                v_content_left.setVisibility(View.GONE);
                v_content_bottom.setVisibility(View.GONE);
                mine_newuser_name.setVisibility(View.GONE);
                tv_content.setText(Html.fromHtml(item.getInfo().getQuestion().getTitle()));
                ll_content.setVisibility(View.VISIBLE);
                break;
            case 5:
                //回答了你，赞了你回答
                switch (item.getOpt_type()){
                    case 0:
                        ImageLoader.loadImage(context,item.getInfo().getAnswer().getUser_pic() , imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getInfo().getAnswer().getUser_name());
                        mine_massage_time.setText(DateUtils.formatTime(item.getInfo().getAnswer().getCreated_at()));
                        // The answer's content fills the action line and the question title sits
                        // below it; no quote is shown.
                        mine_mssage_type.setText(Html.fromHtml(item.getInfo().getAnswer().getContent()));
                        v_content_left.setVisibility(View.GONE);
                        v_content_bottom.setVisibility(View.GONE);
                        mine_newuser_name.setVisibility(View.GONE);
                        tv_content.setText(Html.fromHtml(item.getInfo().getQuestion().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getZan_info().getUser_nick());
                        mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));
                        mine_mssage_type.setText("赞了你");
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(item.getInfo().getAnswer().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getQuestion().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 6:
                //回复了你， 赞了你回复
                switch (item.getOpt_type()){
                    case 0:
                        //回复了你
                        ImageLoader.loadImage(context, item.getInfo().getReply().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getInfo().getReply().getUser_name());
                        mine_massage_time.setText(DateUtils.formatTime(item.getInfo().getReply().getCreated_at()));
                        mine_mssage_type.setText(Html.fromHtml(item.getInfo().getReply().getContent()));
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(item.getInfo().getAnswer().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getQuestion().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //赞了你回复
                        ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getZan_info().getUser_nick());
                        mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));
                        mine_mssage_type.setText("赞了你");
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(item.getInfo().getReply().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getQuestion().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                }

                break;
            case 7:
                //系统消息

                ImageLoader.loadImage(context,"", imageView, R.mipmap.hpx, R.mipmap.hpx);
                mine_massge_username.setText("系统通知");
                // Time and text come from the item itself, not from a nested object. Content and
                // created_at are the only fields Mine_Mssage_Activity.mergeMessages copies into a
                // system row besides the type.
                mine_massage_time.setText(DateUtils.formatTime(item.getCreated_at()));
                mine_mssage_type.setText(Html.fromHtml(item.getContent()));
                ll_content.setVisibility(View.GONE);

                break;
            case 8:
                //评价分值
                ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                mine_massge_username.setText(item.getZan_info().getUser_nick());
                mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));
                mine_mssage_type.setText("赞了你");
                v_content_left.setVisibility(View.GONE);
                v_content_bottom.setVisibility(View.GONE);
                mine_newuser_name.setVisibility(View.GONE);
                // The title line shows getScoreInfo().getComment() rather than an article or
                // question title.
                tv_content.setText(Html.fromHtml(item.getScoreInfo().getComment()));
                ll_content.setVisibility(View.VISIBLE);
                break;
            case 9:
                //@你课评 赞了你@评论
                switch (item.getOpt_type()){
                    case 0:
                        ImageLoader.loadImage(context, item.getInfo().getReply().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getInfo().getReply().getUser_name());
                        mine_massage_time.setText(DateUtils.formatTime(item.getInfo().getReply().getCreated_at()));
                        // Example: with the prefix for "Lee" and reply text "thanks", the string
                        // passed is <font color="#ef5858">@Lee：</font>thanks, rendered as a red
                        // "@Lee：" followed by "thanks".
                        mine_mssage_type.setText(Html.fromHtml(nickPrefix+item.getInfo().getReply().getContent()));
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(item.getInfo().getComment().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getArticle().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getZan_info().getUser_nick());
                        mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));
                        mine_mssage_type.setText("赞了你");
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        // In a like on a mention the prefix goes on the quoted reply instead; the
                        // action line keeps the fixed like text.
                        mine_newuser_name.setText(Html.fromHtml(nickPrefix+item.getInfo().getReply().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getArticle().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 10:
                //@你回答了你的提问  赞了你@你回答
                switch (item.getOpt_type()){
                    case 0:
                        ImageLoader.loadImage(context, item.getInfo().getReply().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getInfo().getReply().getUser_name());
                        mine_massage_time.setText(DateUtils.formatTime(item.getInfo().getReply().getCreated_at()));
                        mine_mssage_type.setText(Html.fromHtml(nickPrefix+item.getInfo().getReply().getContent()));
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(item.getInfo().getAnswer().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getQuestion().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ImageLoader.loadImage(context, item.getZan_info().getUser_pic(), imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
                        mine_massge_username.setText(item.getZan_info().getUser_nick());
                        mine_massage_time.setText(DateUtils.formatTime(item.getZan_info().getCreated_at()));
                        mine_mssage_type.setText("赞了你");
                        v_content_left.setVisibility(View.VISIBLE);
                        v_content_bottom.setVisibility(View.VISIBLE);
                        mine_newuser_name.setVisibility(View.VISIBLE);
                        mine_newuser_name.setText(Html.fromHtml(nickPrefix+item.getInfo().getReply().getContent()));
                        tv_content.setText(Html.fromHtml(item.getInfo().getQuestion().getTitle()));
                        ll_content.setVisibility(View.VISIBLE);
                        break;
                }
                break;

        }

    }
}
