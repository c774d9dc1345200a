/*
 * Search screen with three pages built by MyPagerAdapter10 from titles. initViews sets every view
 * field and initListeners then uses them, so it must run after initViews. The activity itself is
 * the click listener for back and search. widgetClick maps those two ids to finish and search().
 */
package com.galnovel.carchain;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.soso.MyPagerAdapter10;
import com.galnovel.carchain.soso.SearchEvent;
import com.galnovel.carchain.utils.prefs.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Search: tabs for all results, users and circles (soso/). A search stores the keyword under
 * "allsoso", where the tabs read it, and posts a SearchEvent whose type is the shown tab; turning
 * to another tab posts it for that tab. The extra "searchType" = "user" opens the user tab.
 */
public class SoSoAll_Activity extends BaseActivity {
    private ImageView backButton;
    private EditText keywordEdit;
    private TextView searchButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Page indices follow this order, 0 to 2: index 1 is the page the "user" extra opens, and each
     * SearchEvent carries one of these indices.
     */
    private String[] titles = {"综合", "用户", "圈子"};

    @Override
    protected int getLayoutId() {
        return R.layout.soso_all_activity;
    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.soso_all_back);
        keywordEdit = (EditText) findViewById(R.id.soso_all_edittext);
        searchButton = (TextView) findViewById(R.id.soso_all_search);
        tabLayout = (TabLayout) findViewById(R.id.soso_all_tablayout);
        viewPager = (ViewPager) findViewById(R.id.soso_all_viewpager);
        viewPager.setAdapter(new MyPagerAdapter10(getSupportFragmentManager(), titles));
        // A limit of 3 with three pages keeps every page alive while the user swipes between them.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
        // Comparing from the literal makes a missing extra fall through to page 0.
        if ("user".equals(getIntent().getStringExtra("searchType"))) {
            // The page-change listener is only added in initListeners, so this jump posts no
            // SearchEvent.
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                String keyword = SpUtils.getString(SoSoAll_Activity.this, "allsoso");
                // A null or empty saved keyword posts nothing, so changing pages before the first
                // search sends no event.
                if (!TextUtils.isEmpty(keyword)) {
                    EventBus.getDefault().post(new SearchEvent(keyword, position));
                }
            }
        });
    }

    private void search() {
        // Blank input is trimmed to "" and is still saved and posted, unlike the page-change path.
        String keyword = keywordEdit.getText().toString().trim();
        SpUtils.putString(this, "allsoso", keyword);
        EventBus.getDefault().post(new SearchEvent(keyword, viewPager.getCurrentItem()));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.soso_all_back:
                finish();
                break;
            case R.id.soso_all_search:
                search();
                break;
        }
    }
}
