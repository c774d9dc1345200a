/*
 * Binds a list with two registered item types, each with its own layout, but only type 2 rows get
 * data: a question title and cover images, with the cover layout chosen by the question's cover
 * type. Type 1 rows use their layout as inflated and are left unbound. Every item is cast to
 * AnswerItem before the switch, so any other MultiItemEntity causes a ClassCastException. The
 * click listener methods have empty bodies.
 */
package com.galnovel.carchain.fragment.questionandanswers.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class QuesyopmAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>implements BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener{
    private final Context context;

    /**
     * Each type number is mapped to a layout here; an item whose type has no mapping here has no
     * layout to inflate.
     */
    public QuesyopmAdapter( Context context,List<MultiItemEntity> data) {
        super(data);
        this.context=context;
        // 说明：addItemType是初始化每一个不同布局的地方，即：将每一个type和对应布局联系起来。
        addItemType(1, R.layout.recommend_recyclerview_fragment);
        addItemType(2, R.layout.recommend_recyclerview_iteme);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        //这句话直接获取的是bean。
        AnswerItem multipleItem = (AnswerItem) item;
        //但是不同的布局肯定不能走同一个逻辑。所以是switch
        switch (multipleItem.getItemType()) {
          // Several views are looked up here but only the title and image views are filled in;
          // lin1 is never shown or hidden.
          case 2:
              BGAImageView recommend_recyclerview5_userimage = helper.getView(R.id.recommend_recyclerview5_userimage);
              TextView recommend_recyclerview5_usertext = helper.getView(R.id.recommend_recyclerview5_usertext);
              TextView recommend_recyclerview5_carsize = helper.getView(R.id.recommend_recyclerview5_carsize);
              ImageView recommend_recyclerview5_attention = helper.getView(R.id.recommend_recyclerview5_attention);
              ImageView mine_myquiz_recyclerview_imagview_max = helper.getView(R.id.mine_myquiz_recyclerview_imagview_max);
              TextView mine_myquiz_recyclerview_text_title = helper.getView(R.id.mine_myquiz_recyclerview_text_title);
              ImageView mine_myquiz_recyclerview_text_imageview = helper.getView(R.id.mine_myquiz_recyclerview_text_imageview);
              mine_myquiz_recyclerview_text_title.setText(multipleItem.getQuestion().getTitle());
              final LinearLayout lin1 = helper.getView(R.id.mine_myquiz_lin1);
              final LinearLayout lin2 = helper.getView(R.id.mine_myquiz_lin2);
              final LinearLayout lin3 = helper.getView(R.id.mine_myquiz_lin3);
              final LinearLayout lin4 = helper.getView(R.id.mine_myquiz_lin4);
              ImageView imagview1 = helper.getView(R.id.mine_imagview1);
              ImageView imagview2 = helper.getView(R.id.mine_imagview2);
              ImageView imagview3 = helper.getView(R.id.mine_imagview3);
              // Cover type 1 shows only the single-thumbnail block, with the first image when
              // there is one.
              if (multipleItem.getQuestion().getCover_type() == 1) {
                  lin2.setVisibility(View.VISIBLE);
                  lin3.setVisibility(View.GONE);
                  lin4.setVisibility(View.GONE);
                  if (multipleItem.getQuestion().getImage().size() > 0)
                      ImageLoader.loadImage(context, multipleItem.getQuestion().getImage().get(0).toString(), mine_myquiz_recyclerview_text_imageview, R.mipmap.bitmap1, R.mipmap.bitmap1);

              } else if (multipleItem.getQuestion().getCover_type() == 2) {
                  lin2.setVisibility(View.GONE);
                  lin3.setVisibility(View.GONE);
                  lin4.setVisibility(View.VISIBLE);
                  // Cover type 2 shows the three-image block and loads up to three images, each
                  // guarded by the list size, so a list of two fills imagview1 and imagview2 and
                  // leaves imagview3 as it was.
                  if (multipleItem.getQuestion().getImage().size() > 0) {
                      ImageLoader.loadImage(context, multipleItem.getQuestion().getImage().get(0).toString(), imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                      if (multipleItem.getQuestion().getImage().size() > 1) ImageLoader.loadImage(context, multipleItem.getQuestion().getImage().get(1).toString(), imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                      if (multipleItem.getQuestion().getImage().size() > 2) ImageLoader.loadImage(context, multipleItem.getQuestion().getImage().get(2).toString(), imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                  }
              } else if (multipleItem.getQuestion().getCover_type() == 3) {
                  // Cover type 3 loads the first image into the large view with its own big
                  // placeholder, then shows only that block.
                  if (multipleItem.getQuestion().getImage().size() > 0) {
                      ImageLoader.loadImage(context, multipleItem.getQuestion().getImage().get(0).toString(), mine_myquiz_recyclerview_imagview_max, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                  }
                  lin2.setVisibility(View.GONE);
                  lin3.setVisibility(View.VISIBLE);
                  lin4.setVisibility(View.GONE);

              } else {
                  // Any other cover type hides all three image blocks, leaving just the title.
                  lin2.setVisibility(View.GONE);
                  lin3.setVisibility(View.GONE);
                  lin4.setVisibility(View.GONE);
              }
              break;
          // Type 1 and any other type get no binding at all.
          default:
              break;
        }
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
