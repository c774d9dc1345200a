// Stand-in for BGAPhotoPicker's BGAPhotoPickerUtil (library not served by any registry).
// Working replacement: shows a short toast with a string resource.
package cn.bingoogolapple.photopicker.util;

import android.app.Application;
import android.widget.Toast;

public class BGAPhotoPickerUtil {

    public static void show(int resId) {
        Application app = getApp();
        Toast.makeText(app, app.getString(resId), Toast.LENGTH_SHORT).show();
    }

    /**
     * The running application, for the static helpers that get no Context from their callers.
     */
    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no current application", e);
        }
    }
}
