// Stand-in for BGAPhotoPicker's BGAImageView (library not served by any registry).
// Working replacement: an ImageView the app fills through its image loaders.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class BGAImageView extends AppCompatImageView {

    public BGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
