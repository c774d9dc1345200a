/*
 * Binds one question per row of a Q&A list: the author's avatar and name, a role badge,
 * certification text, tag chips in a nested horizontal list, the HTML body in a WebView, read and
 * like counts, and a nested vertical list of answers. Each bind reads the user id from
 * preferences, creates a new ApiRepository and requests that row's answers. loadAnswers and
 * loadHotAnswers send the results to whatever answer list and count label the shared fields
 * commentRecyclerView and allAnswerView hold when they are called. The sort toggle, like, share
 * and avatar clicks are per-row listeners over the row's item, and a Handler reloads answers for
 * the question id and title last saved to preferences.
 */
package com.galnovel.carchain.fragment.questionandanswers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.AnswerhotBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.QuestioninfoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.CustomWebViewClient;
import com.galnovel.carchain.widght.date.DateUtils;
import com.wx.goodview.GoodView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;

import java.util.List;

import rx.functions.Action1;

/**
 * The adapter also registers as its own item and child click listener, but both callbacks have
 * empty bodies.
 */
public class CarQuizAllRecyclerViewAdapter  extends BaseQuickAdapter<QuestioninfoBean.DataBean,BaseViewHolder>implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener{

    private final Activity activity;
    private ShareListener helper;
    private ShareAction shareAction;
    private int userId;
    /**
     * Shared by all rows: each bind and each tap on the sort toggle overwrite this field, and the
     * load methods copy it into a final when they are called so the response fills the row that
     * asked for it.
     */
    private RecyclerView commentRecyclerView;
    /**
     * One flag for the whole adapter, not one per row, so a tap on any row's toggle flips the
     * order that the next tap on any row will pick.
     */
    boolean sortByTime;
    private ApiRepository httpClient;
    private TextView hotView;
    private TextView allAnswerView;
    private TextView  titleView;

    public CarQuizAllRecyclerViewAdapter(Activity activitys, @LayoutRes int layoutResId, @Nullable List<QuestioninfoBean.DataBean> data) {

        super(layoutResId, data);
        this.activity=activitys;
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestioninfoBean.DataBean item) {
        // Re-read on every bind, so a change of login takes effect on the next bound row; the like
        // handler treats -1 as not logged in.
        userId = SpUtils.getInt( activity, "user_id");
        httpClient = new ApiRepository();
        final ImageView imageView = (ImageView) helper.getView(R.id.recommend_imageview);
        final BGAImageView recommend_recyclerview5_userimage =helper.getView(R.id.recommend_recyclerview5_userimage);//圆形
       // Passes the author's id to the private-letter screen through preferences under
       // usertype_id, not through the Intent.
       recommend_recyclerview5_userimage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               SpUtils.put(activity,"usertype_id",item.getUser_id());
               Intent intent=new Intent(activity, Mine_MyprivateLetter_Activity1.class);
              activity.startActivity(intent);
           }
       });
        int role = item.getRole();
        hotView =  helper.getView(R.id.carquizall_hot);
        titleView = helper.getView(R.id.carquizall_title);
        final TextView transmit = helper.getView(R.id.recommend_recyclerview_transpond);
        final TextView  praeseTextview = helper.getView(R.id.recommend_recyclerview_praiseall);
        final TextView count = helper.getView(R.id.recommend_recyclerview_commentall11);
        // The leading space keeps the number apart from the icon beside the text; the like count
        // below uses the same format.
        count.setText(" "+item.getRead_count());
        commentRecyclerView = helper.getView(R.id.comment_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecyclerView.setLayoutManager(layoutManager);
        final RecyclerView recyclerView6 = helper.getView(R.id.recommendadap_recyclerview);//RecyclerView6
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(activity);
        linearLayoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView6.setLayoutManager(linearLayoutManager6);
        List<QuestioninfoBean.DataBean.TagsBean> tags = item.getTags();
        RecommendTextview6 recommendTextview1 = new RecommendTextview6(R.layout.recommendadadp_text, tags);
        recyclerView6.setAdapter(recommendTextview1);
        praeseTextview.setText(" "+item.getZan_count());
        transmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the title and content with the first image, or with null when the image
                // list is empty.
                ShareUtils.share(activity,item.getTitle(),item.getContent(),item.getImage().isEmpty() ? null : item.getImage().get(0));
            }
        });
        // Row-specific views are kept in finals so the toggle listener can put them back into the
        // shared fields just before loading; otherwise the response would fill whichever row was
        // bound last.
        final RecyclerView rowCommentView = commentRecyclerView;
        final TextView rowAllAnswerView = helper.getView(R.id.all_anwer);
        final TextView rowHotView = hotView;
        hotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from false, the first tap sets the label to time order, sets the flag
                // and loads with order code 1; the next tap switches to the popularity label and
                // loads the hot list.
                if (!sortByTime){
                    rowHotView.setText("按时间");
                    sortByTime = true;
                    commentRecyclerView = rowCommentView;
                    allAnswerView = rowAllAnswerView;
                    loadAnswers(item.getId(),1,item.getTitle());//最新
                    ToastUtils.show("按时间");
                }else {
                    rowHotView.setText("按热度");
                    sortByTime = false;
                    commentRecyclerView = rowCommentView;
                    allAnswerView = rowAllAnswerView;
                    loadHotAnswers(item.getId(),item.getTitle());//最热
                    ToastUtils.show("按热度");
                }

            }
        });

        //认证图标类型
        TextView recommend_recyclerview5_carsize = helper.getView(R.id.recommend_recyclerview5_carsize);
        // Role 0 hides the badge, and roles 1 to 4 each show their own badge image.
        if (role == 0) {
            imageView.setVisibility(View.GONE);
        } else if (role == 1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.aca_owner);
        } else if (role == 2) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (role == 3) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.aca_enterprise);
        }
        // Has to be set before the loadAnswers call at the end of convert, which copies this field
        // into its callback.
        allAnswerView  = helper.getView(R.id.all_anwer);
        //圆形图标
        ImageLoader.loadImage( activity, item.getUser_pic(),recommend_recyclerview5_userimage, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        TextView name = helper.getView(R.id.recommend_recyclerview5_usertext);
        TextView name1 = helper.getView(R.id.recommend_recyclerview5_usertext1);
        name.setText(item.getUser_name());
        name1.setText(item.getUser_name());
        // With certification text, the second name view and the certification label are shown;
        // without it, only the plain name view is shown.
        if (TextUtils.isEmpty(item.getCertified_info())){
            //carsize消失
            recommend_recyclerview5_carsize.setVisibility(View.GONE);
            name1.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
        }else {
            recommend_recyclerview5_carsize.setVisibility(View.VISIBLE);
            name1.setVisibility(View.VISIBLE);
            name.setVisibility(View.GONE);
            recommend_recyclerview5_carsize.setText(item.getCertified_info());
        }


        ImageView recommend_recyclerview5_attention = helper.getView(R.id.recommend_recyclerview5_attention);
        titleView.setText(item.getTitle());
        WebView webView =helper.getView(R.id.webview);
        WebSettings webSetting = webView.getSettings();
        webView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        webSetting.setJavaScriptEnabled(true);
        // The question body is HTML shown with JavaScript enabled and a null base URL.
        webView.loadDataWithBaseURL(null, item.getContent(), "text/html", "charset=utf-8", null);

        webView.setWebViewClient(new CustomWebViewClient());
        final TextView minute = helper.getView(R.id.recommend_recyclerview_minute);
        minute.setText(DateUtils.formatTime(item.getCreated_at()));

        praeseTextview.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(final View v) {
               // A like is sent only when a user id is present; the animated +1 view is created
               // before the request so the callback can show it over the tapped view.
               if (userId !=-1){
                   final GoodView goodView = new GoodView(activity);
                  httpClient.likeQuestion(userId,item.getId())
                           .subscribe(new Action1<QuestionZanBean>() {
                               @Override
                               public void call(QuestionZanBean zanBean) {
                                   if (zanBean.getStatus() == 200) {
                                       // Shows the item's count plus one, so 12 becomes 13; the
                                       // bean's own count is not changed, so a later rebind shows
                                       // 12 again.
                                       praeseTextview.setText(" " + (item.getZan_count() + 1));
                                       praeseTextview.setTextColor(Color.RED);
                                       goodView.setText("+1");
                                       goodView.show(v);
                                       Drawable drawable = activity.getResources().getDrawable(R.mipmap.checklike);
                                  /*
                                       / 这一步必须要做,否则不会显示.
                                        */
                                       drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                       praeseTextview.setCompoundDrawables(drawable, null, null, null);
                                       ToastUtils.show(zanBean.getMsg());

                                   } else {
                                       // Any status other than 200 is reported as already liked.
                                       ToastUtils.show("已点过赞");
                                   }
                               }
                           }, ErrorHandler.getInstance());

               }else {
                   ToastUtils.show("请先登录");
               }
           }
       });
        // Stores the title and id of the most recently bound row; sortHandler reads these two keys
        // back.
        SpUtils.put(activity,"titlerrr",item.getTitle());
        SpUtils.put(activity,"titlerrr1",item.getId());

        // Every bind starts a request for this row's answers with order code 1, the same code the
        // time-order toggle uses.
        loadAnswers(item.getId(),1,item.getTitle());

      }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    /**
     * Reads the shared answer list and count label when called, then on status 200 replaces that
     * list's adapter with a new one over the returned answers; any other status leaves the row
     * unchanged, and errors go to ErrorHandler.
     */
    public void loadAnswers(int id, final int orderBy, final String  title) {
        final RecyclerView targetView = commentRecyclerView;
        final TextView countView = allAnswerView;
        httpClient.loadAnswer(id, orderBy)
                         .subscribe(new Action1<AnswerhotBean>() {
                             @Override
                             public void call(AnswerhotBean answerhotBean) {
                                 onAnswersLoaded(answerhotBean);
                             }

                             public void onAnswersLoaded(AnswerhotBean answerhotBean) {
                                 if (answerhotBean.getStatus() == 200) {
                                     final RecommendAdapter1 recommendAdapter1;
                                 recommendAdapter1 = new RecommendAdapter1(activity, R.layout.recommend_carquizall_recyclerview_itmetext2, answerhotBean.getData(),
                                           title);
                                     // The label shows the size of the returned list, so three
                                     // answers give 全部回答(3).
                                     countView.setText("全部回答("+answerhotBean.getData().size()+")");

                                      targetView.setAdapter(recommendAdapter1);
                                     }
                             }
                         }, ErrorHandler.getInstance());
    }
    /**
     * Same flow as loadAnswers, but requests answers with the fixed "hot" argument, and the new
     * answer adapter gets an item click listener with an empty body.
     */
    public void  loadHotAnswers(int id,final String  title){
        final RecyclerView targetView = commentRecyclerView;
        final TextView countView = allAnswerView;
        httpClient.loadAnswerHot(id,"hot")
                .subscribe(new Action1<AnswerhotBean>() {
                    @Override
                    public void call(AnswerhotBean answerhotBean) {
                        onAnswersLoaded(answerhotBean);
                    }

                    public void onAnswersLoaded(AnswerhotBean answerhotBean) {
                        if (answerhotBean.getStatus() == 200) {
                            final RecommendAdapter1 recommendAdapter1 = new RecommendAdapter1(
                                    activity, R.layout.recommend_carquizall_recyclerview_itmetext2, answerhotBean.getData(),
                                    title);
                            countView.setText("全部回答("+answerhotBean.getData().size()+")");
                            targetView.setAdapter(recommendAdapter1);
                            recommendAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                }
                            });
                        }
                    }
                }, ErrorHandler.getInstance());
    }
    /**
     * A message with what set to 0 reloads in the order used by the time toggle; any other value
     * reloads the hot list, both for the question last saved in convert.
     */
    private Handler sortHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
           if (msg.what ==0){
               String  title=SpUtils.getString(activity,"titlerrr");

              int id= SpUtils.getInt(activity,"titlerrr1");
                loadAnswers(id,1,title);
               //最新
           }else {
               //最热
               String  title=SpUtils.getString(activity,"titlerrr");
               int id= SpUtils.getInt(activity,"titlerrr1");
               loadHotAnswers(id,title);
           }
        }
    };


   /**
    * Shows each tag's name as one chip in the row's horizontal tag list.
    */
   public class RecommendTextview6 extends BaseQuickAdapter<QuestioninfoBean.DataBean.TagsBean, BaseViewHolder> {
        public RecommendTextview6(@LayoutRes int layoutResId, @Nullable List<QuestioninfoBean.DataBean.TagsBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, QuestioninfoBean.DataBean.TagsBean item) {

            TextView textView = helper.getView(R.id.recommend_recyclerview_carquiz);
            textView.setText(item.getName());
        }
    }

}
