/*
 * Binds each favorited question from a FavoriteBean list into the R.layout.minecollectadapter row.
 * convert reads the nested question and fills the author header, certification badge, counters,
 * timestamp and a cover area whose layout depends on the cover type. Rows are recycled by
 * BaseQuickAdapter, so convert sets visibility and default images on every call instead of relying
 * on what the row showed before. Tapping the question block opens the question detail screen for
 * that question's id.
 */
package com.galnovel.carchain.mine.user1.collect2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.FavoriteBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineCollectAdapter extends BaseQuickAdapter<FavoriteBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener {
    /**
     * Supplied by the host; convert and the click listener use it for preferences, image loading
     * and startActivity.
     */
    private final Context context;

    public MineCollectAdapter(Context context) {
        // Every item uses the same row layout; passing null data means the list starts empty until
        // data is set on the base adapter.
        super(R.layout.minecollectadapter, null);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FavoriteBean.DataBean item) {
        userId = SpUtils.getInt(context, "user_id");
        apiClient = new ApiRepository();
        LinearLayout mQuestion=helper.getView(R.id.mine_collect_question_linerlayout);
        // A new listener is attached on every bind so the click captures the current item rather
        // than the one the recycled row showed earlier.
        mQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                // The id is sent as a String, not an int, under the questioninfo key.
                intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));

                context.startActivity(intent);

            }
        });
        ImageView imageView =  helper.getView(R.id.recommend_imageviewx);
        //头像
        BGAImageView userImage= helper.getView(R.id.recommend_recyclerview5_userimagex);
        //角色

        final int iscertificattionx1=item.getQuestion().getRole();
        //评论数
        TextView changef= helper.getView(R.id.recommend_recyclerview_transpondx);
        //点赞数
        TextView texdzhanx= helper.getView(R.id.recommend_recyclerview_praiseallx);
        //阅读数
        TextView textreadx= helper.getView(R.id.recommend_recyclerview_commentall11x);
        // Counts are concatenated into strings because setText with a bare int would be read as a
        // string resource id; read and like counts get a leading space, the comment count none.
        textreadx.setText(" "+item.getQuestion().getRead_count());
        texdzhanx.setText(" "+item.getQuestion().getZan_count());
        changef.setText(""+item.getQuestion().getComment_count());
        //认证信息
        TextView Carname= helper.getView(R.id.recommend_recyclerview5_carsizex);
        // The role picks the badge: 0 hides it, and 1 to 4 each show their own badge drawable.
        if (iscertificattionx1==0){
            imageView.setVisibility(View.GONE);
        }else if (iscertificattionx1==1){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.aca_owner);
        }else if (iscertificattionx1==2){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.aca_officialbusiness);
        }else if (iscertificattionx1==3){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.aca_specialist);
        }else if (iscertificattionx1==4){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.aca_enterprise);
        }
        // The avatar is only requested when a picture URL exists. The default avatar serves as
        // both placeholder and error image, and is shown without a URL.
        if (item.getQuestion().getUser_pic()!=null){
            ImageLoader.loadImage(context,item.getQuestion().getUser_pic(),userImage,R.mipmap.defaultavatar,R.mipmap.defaultavatar);
        } else {
            userImage.setImageResource(R.mipmap.defaultavatar);
        }
        //头像名字
        TextView usertextx= helper.getView(R.id.recommend_recyclerview5_usertextx);
        TextView usertextx1=helper.getView(R.id.recommend_recyclerview5_usertextx1);
        usertextx.setText(item.getQuestion().getUser_name());
        usertextx1.setText(item.getQuestion().getUser_name());

        // Both name views hold the same name and only one is visible: an empty or null
        // certified_info shows usertextx and hides Carname and usertextx1, while a non-empty one
        // shows Carname with that text plus usertextx1.
        if (TextUtils.isEmpty(item.getQuestion().getCertified_info())){
            Carname.setVisibility(View.GONE);
            usertextx1.setVisibility(View.GONE);
            usertextx.setVisibility(View.VISIBLE);
        }else{
            Carname.setVisibility(View.VISIBLE);
            usertextx1.setVisibility(View.VISIBLE);
            usertextx.setVisibility(View.GONE);
            Carname.setText(item.getQuestion().getCertified_info());
        }

        // 大图
        ImageView maxx = helper.getView(R.id.mine_myquiz_recyclerview_imagview_maxx);
        // 标题

        titleView = helper.getView(R.id.mine_myquiz_recyclerview_text_titlex);
        // 文字旁的图片
        ImageView img_title = helper.getView(R.id.mine_myquiz_recyclerview_text_imageviewx);
        //左边文字
        TextView textview1 = helper.getView(R.id.mine_myquiz_recyclerview_text_textleft);
        LinearLayout lin1 = helper.getView(R.id.mine_myquiz_lin1x); // 显示title
        LinearLayout lin2= helper.getView(R.id.mine_myquiz_lin2x);// 显示左边文字
        LinearLayout lin3= helper.getView(R.id.mine_myquiz_lin3x); // 只有一张大图
        LinearLayout lin4= helper.getView(R.id.mine_myquiz_lin4x);  // 只有三图
        ImageView dximg1 = helper.getView(R.id.mine_imagview1x);
        ImageView dximg2 = helper.getView(R.id.mine_imagview2x);
        ImageView dximg3 = helper.getView(R.id.mine_imagview3x);

        TextView updated_atx= helper.getView(R.id.recommend_recyclerview_minutex);

        updated_atx.setText(DateUtils.formatTime(item.getQuestion().getCreated_at()));

        // 标题
        titleView.setText(item.getQuestion().getTitle());

        // The cover type decides which blocks show: 1 hides the title row and shows the left-text
        // block with one thumbnail, 2 shows the title plus the three-image row, 3 shows the title
        // plus one large image, and any other value shows only the title. Each branch sets all
        // four visibilities because the row may have been laid out for another item.
        if (item.getQuestion().getCover_type() == 1) {
            lin1.setVisibility(View.GONE);
            lin2.setVisibility(View.VISIBLE);
            lin3.setVisibility(View.GONE);
            lin4.setVisibility(View.GONE);
            // Only the first image is used as the thumbnail; an empty list skips the load.
            if (item.getQuestion().getImage().size() > 0) {
                ImageLoader.loadImage(context,(item.getQuestion().getImage().get(0).toString()), img_title, R.mipmap.bitmap1,R.mipmap.bitmap1);
            }
            textview1.setText(item.getQuestion().getTitle());
        } else if (item.getQuestion().getCover_type() == 2) {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.GONE);
            lin4.setVisibility(View.VISIBLE);
            // All three slots are reset to the placeholder first so that slots this item has no
            // image for show the placeholder; for example, a list of 2 URLs loads dximg1 and
            // dximg2 and leaves dximg3 on bitmap1.
            dximg1.setImageResource(R.mipmap.bitmap1);
            dximg2.setImageResource(R.mipmap.bitmap1);
            dximg3.setImageResource(R.mipmap.bitmap1);
            if (item.getQuestion().getImage().size() == 1 && item.getQuestion().getImage().toString() != null) {
                ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(), dximg1, R.mipmap.bitmap1,R.mipmap.bitmap1);
            } else if (item.getQuestion().getImage().size() == 2 && item.getQuestion().getImage().toString() != null) {
                ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(), dximg1, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context, item.getQuestion().getImage().get(1).toString(), dximg2, R.mipmap.bitmap1,R.mipmap.bitmap1);
            } else if (item.getQuestion().getImage().size() == 3 && item.getQuestion().getImage().toString() != null) {
                ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(), dximg1, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context, item.getQuestion().getImage().get(1).toString(), dximg2, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context,item.getQuestion().getImage().get(2).toString(),dximg3,R.mipmap.bitmap1,R.mipmap.bitmap1);
            } else if (item.getQuestion().getImage().size() > 3) {
                ImageLoader.loadImage(context,item.getQuestion().getImage().get(0).toString(), dximg1, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context, item.getQuestion().getImage().get(1).toString(), dximg2, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context, item.getQuestion().getImage().get(2).toString(), dximg3, R.mipmap.bitmap1,R.mipmap.bitmap1);
            }
        }else if (item.getQuestion().getCover_type() == 3) {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.VISIBLE);
            lin4.setVisibility(View.GONE);
            if (item.getQuestion().getImage().size() > 0) {
                // The large cover uses its own placeholder and error drawable, different from the
                // small-image one.
                ImageLoader.loadImage(context,(item.getQuestion().getImage().get(0).toString()), maxx,R.mipmap.defaultbigimag,R.mipmap.defaultbigimag);
            }
        }else {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.GONE);
            lin4.setVisibility(View.GONE);
        }


    }

    int userId;
    /**
     * Holds the title view of the most recently bound row; convert overwrites it on each call.
     */
    private TextView titleView;
    ApiRepository apiClient;

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
