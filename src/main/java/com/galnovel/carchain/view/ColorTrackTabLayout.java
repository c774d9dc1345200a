package com.galnovel.carchain.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab bar above a ViewPager: one tab per page title, the selected tab's text and the
 * indicator in the colours the screen sets.
 */
public class ColorTrackTabLayout extends TabLayout {

    public ColorTrackTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
