package com.galnovel.carchain.utils;

import android.os.Build;
import android.text.Html;

/**
 * Turns the HTML the server sends (answers, comments) into styled text for a TextView.
 */
public class HtmlUtils {

    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
