/*
 * Each call to setPages installs a fresh adapter and rebuilds the dots, one per item. The adapter
 * then asks the creator for a new holder for every page it instantiates, lets it build the view
 * and binds that page's item. A page-change listener added in the constructor repaints the dots on
 * every page change, whether swiped or automatic. The automatic loop is a Runnable on a Handler of
 * the thread that built the view; it reposts itself after each step, so only pause stops it.
 */
package com.galnovel.carchain.view.MZBannerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnovel.carchain.view.MZBannerView.holder.BannerHolder;
import com.galnovel.carchain.view.MZBannerView.holder.HolderCreator;

import java.util.List;

/**
 * A banner: a ViewPager with one page per item, each page made and filled by a holder from the
 * given HolderCreator, and a row of dots under it marking the current page. After start() it
 * moves on to the next page every 3 seconds (back to the first after the last) until pause().
 */
public class MZBannerView extends FrameLayout {

    /**
     * Gets the clicked page view and that page's index in the list passed to setPages.
     */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /**
     * Used both for the first step after start and between later steps.
     */
    private static final long DELAY_MILLIS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler();
    /**
     * Read by the adapter for its count and page items, so it must be in place before the adapter
     * is set.
     */
    private List<?> data;
    private HolderCreator creator;
    private BannerPageClickListener pageClickListener;
    /**
     * Zero in either field makes updateIndicators fall back to the drawn dot from defaultDot.
     */
    private int indicatorUnselectedRes;
    private int indicatorSelectedRes;

    /**
     * Steps one page forward and wraps around. For example, with 4 pages and page 3 current it
     * goes to page 0. With no adapter, or fewer than two pages, it does not move but still
     * reschedules itself.
     */
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setGravity(Gravity.CENTER);
        int margin = dp(8);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.bottomMargin = margin;
        addView(indicatorContainer, params);
        // Keeps the dots matching the page for swipes, automatic steps and setCurrentItem calls
        // alike.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }
        });
    }

    /**
     * Shows one page per item of the list; each page gets its own holder from the creator.
     */
    public void setPages(List<?> pages, HolderCreator holderCreator) {
        this.data = pages;
        this.creator = holderCreator;
        // A new adapter each time, so old pages are dropped and rebuilt from the new list.
        viewPager.setAdapter(new BannerPagerAdapter());
        // Dots are cleared first so that their number always equals the size of the new list.
        indicatorContainer.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorContainer.addView(dot, params);
        }
        // Paints the dots for whichever page is current after the new adapter is set, without
        // waiting for a page change.
        updateIndicators(viewPager.getCurrentItem());
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The images of the dots: one for the other pages, one for the current page.
     */
    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        this.indicatorUnselectedRes = unselectedRes;
        this.indicatorSelectedRes = selectedRes;
        // Repaints at once, so new images also apply to the page already shown.
        updateIndicators(viewPager.getCurrentItem());
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void start() {
        // Removing first means repeated start calls leave only one pending step instead of several
        // loops stepping together.
        handler.removeCallbacks(loopRunnable);
        handler.postDelayed(loopRunnable, DELAY_MILLIS);
    }

    public void pause() {
        handler.removeCallbacks(loopRunnable);
    }

    private void updateIndicators(int current) {
        // Dot i stands for page i, so exactly one dot, the one matching current, gets the selected
        // image.
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            ImageView dot = (ImageView) indicatorContainer.getChildAt(i);
            boolean selected = i == current;
            int res = selected ? indicatorSelectedRes : indicatorUnselectedRes;
            dot.setImageDrawable(res != 0 ? ContextCompat.getDrawable(getContext(), res) : defaultDot(selected));
        }
    }

    private Drawable defaultDot(boolean selected) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
        dot.setSize(dp(6), dp(6));
        return dot;
    }

    /**
     * Truncates toward zero: 3dp at density 2.75 is 8.25, which gives 8px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Each page view is its own key object, which is why isViewFromObject compares by identity and
     * destroyItem removes the object itself.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            // createView must run before bindData, because the holder fills the view it has just
            // made.
            BannerHolder holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.bindData(container.getContext(), position, data.get(position));
            // Only when a page listener is set, so a click listener the holder put on the page
            // itself is kept otherwise.
            if (pageClickListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the page is built, so the callback reports
                        // that page's index.
                        pageClickListener.onPageClick(v, position);
                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
