/*
 * Adapts a list of answers to rows of the recommend_recyclerview_iteme layout, showing avatar,
 * name, role label and badge, HTML content, date and like count. setData must come before the list
 * is bound, because bindItem uses the context it stores; until then, or with a null list, the item
 * count is 0. Each holder keeps the like view's layout defaults, so unliked rows can be restored
 * after recycling. bindItem wires avatar, content and like taps, and installs the like tap only
 * when an OnItemClickListener was set before binding. A status 200 reply updates both the list
 * entry and the row.
 */
package com.galnovel.carchain.fragment.questionandanswers.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.AnswerListBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.HtmlUtils;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.wx.goodview.GoodView;

import java.util.List;

import rx.functions.Action1;

/**
 * Description: 答案列表适配器
 */
public class RecommendAdpter1 extends RecyclerView.Adapter {

    /**
     * setData stores the caller's list itself, so likes change the caller's entries in place.
     */
    private List<AnswerListBean> answers;
    private Context context;
    /**
     * Refreshed from preferences on every bind; -1 is treated as not logged in.
     */
    private int userId;
    /**
     * When this is null at bind time, the like count gets no click handler.
     */
    private OnItemClickListener itemClickListener;
    private ApiRepository answerApi;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemHolder.
        bindItem((RecommendHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {

        return createItemHolder(viewGroup, viewType);
    }

    /**
     * Calls no notify method, so the caller must refresh the list after changing data.
     */
    public void setData(Context context,List<AnswerListBean> answers) {
        this.context=context;
        this.answers = answers;
    }

    public RecommendHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_recyclerview_iteme, parent, false);
         return new RecommendHolder(view);
    }

    /**
     * The listeners capture this bind's position and use it to index answers when tapped.
     */
    public void bindItem(final RecommendHolder holder, final int position) {
        /*获取绑定的userid*/
        userId = SpUtils.getInt(context, "user_id");
        answerApi = new ApiRepository();
        /*单击头像跳转至对应用户的私信*/
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's id reaches the private-letter screen through preferences under
                // usertype_id.
                SpUtils.putInt(context,"usertype_id", answers.get(position).getUser_id());
                Intent intent =new Intent(context, Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent);
            }
        });

        /*设置点赞数量*/
        if(userId!=-1){
            // Only a nonzero user_has_zan applies the red liked style. Zero restores the
            // layout's default style.
            if(answers.get(position).getUser_has_zan()==0){
                /*点赞*/
                holder.likeCount.setTextColor(holder.likeColors);
                // likeColors and likeIcon hold what the layout set, read in the holder constructor
                // before any bind.
                holder.likeCount.setCompoundDrawables(holder.likeIcon, null, null, null);
            }else{
                holder.likeCount.setTextColor(Color.RED);
                Drawable dra=context.getResources().getDrawable(R.mipmap.checklike);
                /*需要设置这个drawable本身的大小，不然设置无效*/
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                holder.likeCount.setCompoundDrawables(dra, null, null, null);
            }
        }
        /*这里是标签，标注出该回答者属于什么身份*/
        int role = answers.get(position).getRole();
        // Role 0 hides the badge and clears the role text. Roles 1 to 4 set both badge and label, and
        // other values change neither.
        if (role == 0) {
            //普通用户
            holder.userTypeIcon.setVisibility(View.GONE);
            holder.roleText.setText("");
            //直接隐藏就行了
        } else if (role == 1) {
            //车主认证
            holder.userTypeIcon.setVisibility(View.VISIBLE);
            holder.roleText.setText("车主解答");
            holder.userTypeIcon.setImageResource(R.mipmap.aca_owner);
        } else if (role == 2) {
            //媒体官方号
            holder.roleText.setText("媒体官方号");
            holder.userTypeIcon.setVisibility(View.VISIBLE);
            holder.userTypeIcon.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (role == 3) {
            //专家解答
            holder.roleText.setText("专家解答");
            holder.userTypeIcon.setVisibility(View.VISIBLE);
            holder.userTypeIcon.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
            //企业用户
            holder.userTypeIcon.setVisibility(View.VISIBLE);
            holder.userTypeIcon.setImageResource(R.mipmap.aca_enterprise);
            holder.roleText.setText("企业解答");
        }
        /*设置头像*/
        if (answers.get(position).getUser_pic() != null) {
            // A null URL sets the default avatar directly instead of going through the loader.
            ImageLoader.loadImage(context, answers.get(position).getUser_pic(), holder.avatar, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        } else {
            holder.avatar.setImageResource(R.mipmap.defaultavatar);
        }
        /*设置名称*/
        holder.userName.setText(answers.get(position).getUser_name());
        /*设置内容*/
        holder.contentText.setText(HtmlUtils.fromHtml(answers.get(position).getContent().toString()));
        /*格式化创建时间*/
        String StartDate = DateUtils.formatDate(answers.get(position).getCreated_at());
        holder.dateText.setText(StartDate);
        /*单击回答跳至对应的问题详情*/
        holder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the question screen with the question id as the String extra questioninfo,
                // e.g. 42 becomes "42".
                Intent intent =new Intent(context,Recommend_CarQuizAll_Activity.class);
                intent.putExtra("questioninfo",String.valueOf(answers.get(position).getQuestion_id()));
                context.startActivity(intent);
            }
        });
        /*设置点赞数*/
        holder.likeCount.setText(answers.get(position).getZan_count() + "");

        /*点赞操作*/
        if(itemClickListener!=null){
            holder.likeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told before the login check, so it fires even for a reader
                    // who is not logged in.
                    itemClickListener.onItemClick(holder.itemView, position);
                    /*判断是否登录*/
                    if(userId!=-1){
                        /*点赞*/
                        final int user_id = SpUtils.getInt(context,"user_id");
                        // The id sent here was read from preferences again at tap time, not taken
                        // from the field.
                        answerApi.likeAnswer(user_id, answers.get(position).getId())
                                .subscribe(new Action1<SeriesScoreBean>() {
                            @Override
                            public void call(SeriesScoreBean result) {
                                handleResult(result);
                            }
                            public void handleResult(SeriesScoreBean bean) {
                                // On 200 the list value is raised by one and shown, e.g. 3 becomes
                                // "4", with no leading space, and the answer is marked liked for
                                // later binds. Any other status shows "already liked", whatever
                                // the server message says.
                                if(bean.getStatus()==200){
                                    ToastUtils.show(bean.getMsg());
                                    GoodView goodView = new GoodView(context);
                                    answers.get(position).setZan_count(answers.get(position).getZan_count()+1);
                                    answers.get(position).setUser_has_zan(1);
                                    holder.likeCount.setText(""+answers.get(position).getZan_count());
                                    holder.likeCount.setTextColor(Color.RED);
                                    Drawable dra=context.getResources().getDrawable(R.mipmap.checklike);
                                    /*需要设置这个drawable本身的大小，不然设置无效*/
                                    dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                                    holder.likeCount.setCompoundDrawables(dra,null,null,null);
                                    goodView.setText("+1");
                                    // Floats a "+1" over the tapped like view.
                                    goodView.show(v);
                                }else{
                                            // Any non-200 status shows this fixed toast, not the
                                            // server's message.
                                            ToastUtils.show("已点过赞");
                                }
                            }
                        },ErrorHandler.getInstance());
                    }else{
                                ToastUtils.show("请先登录");
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
                // A null list counts as empty.
                return answers == null ? 0 : answers.size();
    }

    /**
     * Receives the row view and the bound position on each like tap, before the like request is
     * sent.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Must be set before rows are bound; rows bound while it is null get no like handler until
     * they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Looks up the row's views once per inflated layout, so binds reuse them.
     */
    public static class RecommendHolder extends RecyclerView.ViewHolder {

        public BGAImageView avatar;
        public TextView userName;
        public TextView roleText;
        public TextView contentText;
        public TextView likeCount;
        public TextView dateText;
        public ImageView userTypeIcon;
        public ColorStateList likeColors;
        public Drawable likeIcon;


        public RecommendHolder(View itemView) {
            super(itemView);

            avatar = (BGAImageView) itemView.findViewById(R.id.recommend_recyclerview2_userimage);
            userName = (TextView) itemView.findViewById(R.id.recommend_recyclerview2_usertext);
            roleText = (TextView) itemView.findViewById(R.id.recommend_recyclerview2_carsize);
            likeCount = (TextView) itemView.findViewById(R.id.recommend_recyclerview2_likenumint);
            dateText = (TextView) itemView.findViewById(R.id.recommend_recyclerview2_data);
            contentText = (TextView) itemView.findViewById(R.id.recommend_recyclerview2_text);
            userTypeIcon = (ImageView) itemView.findViewById(R.id.recommend_recyclerview2_userimagetype);
            // Read before any bind restyles the view, so these are the layout defaults that
            // unliked rows go back to.
            likeColors = likeCount.getTextColors();
            // Index 0 of getCompoundDrawables is the left drawable, and is null if the layout sets
            // none there.
            likeIcon = likeCount.getCompoundDrawables()[0];

        }
    }

    /**
     * 点击事件监听接口
     */
    public  interface OnTextClickListener {
        void onClick(String text,int textId);
    }

}
