/*
 * Shows the description of one of five authentication categories, chosen by the "position" intent
 * extra. initListeners builds the category list and fills the title, item title and content views
 * from the chosen entry. initData makes the back icon close the screen. Views arrive through the
 * @BindView fields.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineAcauthInfo extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_net_address)
    TextView tvNetAddress;

    /**
     * An index into categories that selects which entry is displayed.
     */
    private int position;
    private List<AuthCategory> categories;

    @Override
    protected int getLayoutId() {

        return R.layout.mine_authentication_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineAcauthInfo.this.finish();
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void initListeners() {
        // The default of 0 shows the first category. Values outside 0 to 4 make categories.get
        // throw IndexOutOfBoundsException.
        position = getIntent().getIntExtra("position", 0);

        // The list is rebuilt on each call, and insertion order defines the mapping. For example,
        // position 2 selects the third entry, 机构媒体.
        categories = new ArrayList<>();
        categories.add(new AuthCategory("专家、技术人员",
                "汽车行业内资深技术专家、汽车维修领域技术人员"));
        categories.add(new AuthCategory("个人媒体",
                "适合垂直领域专家、意见领袖、评论家及自媒体认证申请"));
        categories.add(new AuthCategory("机构媒体",
                "适合报纸、杂志、电视、电台、通讯社或其他以生产内容为主的组织机构"));
        categories.add(new AuthCategory("政府政务",
                "国内外、各级、各类政府机构、事业单位，具有行政职能的社会组织等"));
        categories.add(new AuthCategory("企业",
                "适合企业、公司、分机构，企业相关品牌产品与服务等"));


        title.setText(categories.get(position).title);
        tvItemTitle.setText(categories.get(position).title);
        tvContent.setText(categories.get(position).description);
    }

    /**
     * Pairs a category's display title with its description text.
     */
    class AuthCategory{
        String title;
        String description;

        public AuthCategory(String title, String description) {
            this.title = title;
            this.description = description;
        }
    }
}
