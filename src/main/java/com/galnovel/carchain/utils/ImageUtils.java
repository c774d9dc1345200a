package com.galnovel.carchain.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galnovel.carchain.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picked or taken photo before upload: its longer side is brought down to at most
 * MAX_SIDE pixels (by powers of two) and it is saved as a JPEG in the app's cache.
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Returns the path of the compressed copy. A file that cannot be read as an image, or a copy
     * that cannot be written, gives back the path it was given.
     */
    public static String compressAndSave(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(MyApplication.getInstance().getCacheDir(), "compressed");
        dir.mkdirs();
        File out = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
