/*
 * A plain ListView with only a constructor. The nested PinnedHeaderSource states what a sectioned
 * adapter answers: the section of a position, whether a position is a header, and a section's
 * header view and view type.
 */
package com.galnovel.carchain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A ListView of sections; its adapter is a PinnedHeaderSource.
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedHeaderSource {
        int getSectionForPosition(int position);

        boolean isSectionHeader(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getSectionViewType(int section);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
