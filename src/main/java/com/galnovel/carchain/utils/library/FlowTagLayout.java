/*
 * Each adapter change rebuilds the tag views as children. A parallel checkedStates list is kept,
 * indexed like the children, and clicks update both that list and the child's selected state.
 * onMeasure and onLayout walk the children with the same wrap rule, so the rows that are measured
 * match the rows that are laid out.
 */
package com.galnovel.carchain.utils.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the adapter's tag views left to right, wrapping to a new row when a row is full.
 * In single mode (1) a tap selects that tag alone (a second tap clears it); in multi mode (2) a
 * tap toggles the tag; in mode 0 tags cannot be selected. A selected tag view is in the selected
 * state, and after each tap the listener gets the selected positions in order. Tags whose
 * adapter says isSelectable start selected.
 */
public class FlowTagLayout extends ViewGroup {

    private static final int FLOW_TAG_CHECKED_NONE = 0;
    private static final int FLOW_TAG_CHECKED_SINGLE = 1;

    private ListAdapter adapter;
    private OnTagSelectListener onTagSelectListener;
    private int tagCheckedMode = FLOW_TAG_CHECKED_NONE;
    /**
     * There is one entry per child, in adapter order. reloadData rebuilds it together with the
     * children, so index i refers to getChildAt(i).
     */
    private final List<Boolean> checkedStates = new ArrayList<>();

    /**
     * Any adapter notification rebuilds every tag view and resets selections to the adapter's
     * isSelectable answers, so taps made so far are dropped.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int tagMode) {
        this.tagCheckedMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so its later changes no longer rebuild this
        // layout. The new adapter is registered directly, so it must be non-null.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reloadData();
    }

    private void reloadData() {
        removeAllViews();
        checkedStates.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            // This is a final copy of the index, so each click listener keeps its own position.
            final int position = i;
            // Tags start selected from isSelectable only when the adapter implements
            // ItemEnableChecker; otherwise every tag starts unselected.
            boolean checked = adapter instanceof ItemEnableChecker && ((ItemEnableChecker) adapter).isSelectable(i);
            checkedStates.add(checked);
            // convertView is null, so the adapter gets no old view to reuse.
            View child = adapter.getView(i, null, this);
            child.setSelected(checked);
            addView(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
    }

    private void onTagClick(int position) {
        if (tagCheckedMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        // The new state is computed before the single-mode reset. So tapping the already-selected
        // tag clears everything: with tag 2 selected, tapping 2 gives checked=false, all tags are
        // cleared, and 2 stays false.
        boolean checked = !checkedStates.get(position);
        if (tagCheckedMode == FLOW_TAG_CHECKED_SINGLE) {
            for (int i = 0; i < checkedStates.size(); i++) {
                checkedStates.set(i, false);
                getChildAt(i).setSelected(false);
            }
        }
        checkedStates.set(position, checked);
        getChildAt(position).setSelected(checked);
        if (onTagSelectListener != null) {
            // A fresh list is built on every tap, in ascending position order.
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < checkedStates.size(); i++) {
                if (checkedStates.get(i)) {
                    selected.add(i);
                }
            }
            onTagSelectListener.onTagSelected(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width makes maxWidth unlimited, so tags never wrap and all sit on one
        // row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a child wider than maxWidth on a row of its own instead
            // of leaving an empty row. Example: with maxWidth 300 and children 120, 120 and 100,
            // row one holds 240, and since 240+100 > 300 the third child starts row two.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // An EXACTLY width keeps the given size; otherwise the widest row plus padding is used,
        // which resolveSize then clamps to an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This repeats onMeasure's wrap test, measured from the left padding, so children land
            // on the rows that were counted.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside the slot it takes up on the row.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so all four
     * overrides make sure children carry them.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
