// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: bars and lines in one chart (see BarLineChartBase for how it is drawn).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
