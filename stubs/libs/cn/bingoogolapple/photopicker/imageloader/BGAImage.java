// Stand-in for BGAPhotoPicker's BGAImage loader facade (library not served by any registry).
// Working replacement: shows the placeholder, then the image file at the path decoded with
// BitmapFactory at about the given size. Paths that are no readable local file (e.g. http URLs)
// keep the placeholder.
package cn.bingoogolapple.photopicker.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class BGAImage {

    public static void display(ImageView imageView, int loadingResId, String path, int size) {
        imageView.setImageResource(loadingResId);
        Bitmap bitmap = decode(path, size);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static Bitmap decode(String path, int size) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (size > 0) {
            while (options.outWidth / (sampleSize * 2) >= size && options.outHeight / (sampleSize * 2) >= size) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
