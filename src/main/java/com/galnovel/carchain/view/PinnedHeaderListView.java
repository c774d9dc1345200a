package com.galnovel.carchain.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView of sections whose adapter is a PinnedHeaderSource: the header of the section at the
 * top of the list stays pinned at the top while its rows scroll under it, and the next section's
 * header pushes it out.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    public interface PinnedHeaderSource {
        int getSectionForPosition(int position);

        boolean isSectionHeader(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getSectionViewType(int section);
    }

    private View currentHeader;
    private int currentHeaderViewType = -1;
    private float headerOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedHeaderSource) || adapter.getCount() == 0 || visibleItemCount == 0) {
            currentHeader = null;
            return;
        }
        PinnedHeaderSource source = (PinnedHeaderSource) adapter;
        int section = source.getSectionForPosition(firstVisibleItem);
        int viewType = source.getSectionViewType(section);
        currentHeader = source.getSectionHeaderView(section, viewType == currentHeaderViewType ? currentHeader : null, this);
        currentHeaderViewType = viewType;

        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        currentHeader.measure(widthSpec, heightSpec);
        int headerHeight = currentHeader.getMeasuredHeight();
        currentHeader.layout(0, 0, currentHeader.getMeasuredWidth(), headerHeight);

        // The next section's header, once it reaches the pinned one, pushes it up.
        headerOffset = 0;
        for (int i = firstVisibleItem + 1; i < firstVisibleItem + visibleItemCount; i++) {
            if (source.isSectionHeader(i)) {
                int top = getChildAt(i - firstVisibleItem).getTop();
                if (top < headerHeight) {
                    headerOffset = top - headerHeight;
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentHeader != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), headerOffset);
            canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
            currentHeader.draw(canvas);
            canvas.restore();
        }
    }
}
