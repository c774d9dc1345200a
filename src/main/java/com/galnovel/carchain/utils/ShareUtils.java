package com.galnovel.carchain.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a title and text (with the image's URL when there is one) through the system share
 * sheet, where the user picks the app to send it with.
 */
public class ShareUtils {

    /**
     * imageUrl may be null.
     */
    public static void share(Context context, String title, String text, String imageUrl) {
        StringBuilder content = new StringBuilder();
        if (title != null) {
            content.append(title);
        }
        if (text != null && !text.equals(title)) {
            content.append(content.length() > 0 ? "\n" : "").append(text);
        }
        if (imageUrl != null) {
            content.append(content.length() > 0 ? "\n" : "").append(imageUrl);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, content.toString());
        context.startActivity(Intent.createChooser(send, title));
    }
}
