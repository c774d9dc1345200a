package com.galnovel.carchain.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads an image into an ImageView: an http(s) URL is fetched with OkHttp, anything else is read as
 * a local file path; the bitmap is decoded off the main thread and set on it. The placeholder is
 * shown while loading and the error image when there is no image to show. A view in a recycled
 * row shows only the image last asked for it.
 */
public class ImageLoader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The source last asked for each view; touched on the main thread only. */
    private static final Map<ImageView, String> REQUESTS = new WeakHashMap<ImageView, String>();

    /**
     * Without placeholder or error image: the view keeps what it shows until the image arrives.
     */
    public static void loadImageDefault(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, 0, 0);
    }

    /**
     * Shows the image scaled to fill the view, cropping what overflows.
     */
    public static void loadImageCropped(Context context, String url, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadImageDefault(context, url, imageView);
    }

    /**
     * placeholder and error are drawable resource ids; 0 means none.
     */
    public static void loadImage(Context context, final String url, final ImageView imageView,
                                 int placeholder, final int error) {
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        if (url == null || url.isEmpty()) {
            REQUESTS.remove(imageView);
            if (error != 0) {
                imageView.setImageResource(error);
            }
            return;
        }
        REQUESTS.put(imageView, url);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(url);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!url.equals(REQUESTS.get(imageView))) {
                            return;
                        }
                        REQUESTS.remove(imageView);
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else if (error != 0) {
                            imageView.setImageResource(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * null when the source cannot be read or is not an image.
     */
    private static Bitmap decode(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url);
        }
        try {
            Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
            try {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                return BitmapFactory.decodeStream(body.byteStream());
            } finally {
                response.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
