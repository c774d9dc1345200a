// Stand-in for BGABaseAdapter's BGABaseAdapterUtil (library not served by any registry).
// Working replacement: dp to pixel conversion with the display's density.
package cn.bingoogolapple.baseadapter;

import android.content.res.Resources;
import android.util.TypedValue;

public class BGABaseAdapterUtil {

    public static int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                Resources.getSystem().getDisplayMetrics());
    }
}
