// Stand-in for BGAPhotoPicker's BGANinePhotoLayout (library not served by any registry).
// Working replacement as far as the app uses it: the app only declares a field of this type.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BGANinePhotoLayout extends FrameLayout {

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
