package com.galnovel.carchain.utils.richeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text editor whose content is kept as HTML. getHtml() gives what was typed (with &amp;, &lt; and
 * &gt; escaped and line breaks as {@code <br>}), italic, underlined and heading text as
 * {@code <i>}, {@code <u>} and {@code <h1>}..{@code <h6>}, and each inserted image as
 * {@code <img src="url">} (shown in the editor as a grey box); it is null while the editor is
 * empty. setHtml() loads such HTML back.
 */
public class RichEditor extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /** Relative text sizes of heading levels 1 to 6. */
    private static final float[] HEADING_SIZES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f};

    private OnTextChangeListener onTextChangeListener;

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    String html = getHtml();
                    onTextChangeListener.onTextChange(html == null ? "" : html);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    /**
     * The smallest height of the editing area, in dp.
     */
    public void setEditorHeight(int height) {
        setMinHeight((int) (height * getResources().getDisplayMetrics().density));
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public String getHtml() {
        Editable text = getText();
        if (text == null || text.length() == 0) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int openHeading = 0;
        int next;
        for (int i = 0; i < text.length(); i = next) {
            next = text.nextSpanTransition(i, text.length(), Object.class);
            int heading = 0;
            for (RelativeSizeSpan span : spansOf(text, i, next, RelativeSizeSpan.class)) {
                heading = headingLevel(span.getSizeChange());
            }
            if (heading != openHeading) {
                if (openHeading > 0) {
                    out.append("</h").append(openHeading).append('>');
                }
                if (heading > 0) {
                    out.append("<h").append(heading).append('>');
                }
                openHeading = heading;
            }
            ImageSpan[] images = spansOf(text, i, next, ImageSpan.class);
            if (images.length > 0) {
                out.append("<img src=\"").append(images[0].getSource()).append("\">");
                continue;
            }
            boolean bold = false;
            boolean italic = false;
            for (StyleSpan span : spansOf(text, i, next, StyleSpan.class)) {
                bold |= (span.getStyle() & Typeface.BOLD) != 0;
                italic |= (span.getStyle() & Typeface.ITALIC) != 0;
            }
            // Heading text is bold already.
            bold &= heading == 0;
            boolean underline = spansOf(text, i, next, UnderlineSpan.class).length > 0;
            if (bold) {
                out.append("<b>");
            }
            if (italic) {
                out.append("<i>");
            }
            if (underline) {
                out.append("<u>");
            }
            for (int j = i; j < next; j++) {
                char c = text.charAt(j);
                if (c == '<') {
                    out.append("&lt;");
                } else if (c == '>') {
                    out.append("&gt;");
                } else if (c == '&') {
                    out.append("&amp;");
                } else if (c == '\n') {
                    out.append("<br>");
                } else {
                    out.append(c);
                }
            }
            if (underline) {
                out.append("</u>");
            }
            if (italic) {
                out.append("</i>");
            }
            if (bold) {
                out.append("</b>");
            }
        }
        if (openHeading > 0) {
            out.append("</h").append(openHeading).append('>');
        }
        return out.toString();
    }

    public void setHtml(String html) {
        setText(Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return imagePlaceholder();
            }
        }, null));
    }

    /**
     * Puts the image at the cursor (in place of a selection).
     */
    public void insertImage(String url) {
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(imagePlaceholder(), url), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        getText().replace(Math.min(start, end), Math.max(start, end), image);
    }

    /**
     * Makes the selected text, or what is typed next, a heading of that level (1 is the largest);
     * called again where a heading is under way, it ends it.
     */
    public void setHeading(int heading) {
        if (!endSpans(RelativeSizeSpan.class, -1)) {
            applySpan(new RelativeSizeSpan(HEADING_SIZES[Math.max(1, Math.min(heading, 6)) - 1]));
        }
    }

    /**
     * Makes the selected text, or what is typed next, italic; called again it ends the italics.
     */
    public void setItalic() {
        if (!endSpans(StyleSpan.class, Typeface.ITALIC)) {
            applySpan(new StyleSpan(Typeface.ITALIC));
        }
    }

    /**
     * Underlines the selected text, or what is typed next; called again it ends the underline.
     */
    public void setUnderline() {
        if (!endSpans(UnderlineSpan.class, -1)) {
            applySpan(new UnderlineSpan());
        }
    }

    private static int headingLevel(float size) {
        int level = 1;
        for (int i = 1; i < HEADING_SIZES.length; i++) {
            if (Math.abs(HEADING_SIZES[i] - size) < Math.abs(HEADING_SIZES[level - 1] - size)) {
                level = i + 1;
            }
        }
        return level;
    }

    /**
     * The spans of a kind over the run [start, end), leaving out empty ones and the underline the
     * keyboard puts under the word being composed.
     */
    @SuppressWarnings("unchecked")
    private static <T> T[] spansOf(Spanned text, int start, int end, Class<T> kind) {
        T[] all = text.getSpans(start, end, kind);
        java.util.List<T> kept = new java.util.ArrayList<>();
        for (T span : all) {
            if (text.getSpanStart(span) != text.getSpanEnd(span)
                    && (text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) == 0) {
                kept.add(span);
            }
        }
        return kept.toArray((T[]) java.lang.reflect.Array.newInstance(kind, kept.size()));
    }

    private void applySpan(Object span) {
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        // With no selection, an empty span at the cursor that grows with the text typed there.
        int flags = start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        getText().setSpan(span, Math.min(start, end), Math.max(start, end), flags);
    }

    /**
     * Ends, at the start of the selection, the spans of this kind (and style, unless -1) that are
     * still growing at the cursor or that cover the selection. Returns whether there were any.
     */
    private boolean endSpans(Class<?> kind, int style) {
        Editable text = getText();
        int start = Math.min(Math.max(getSelectionStart(), 0), Math.max(getSelectionEnd(), 0));
        int end = Math.max(Math.max(getSelectionStart(), 0), Math.max(getSelectionEnd(), 0));
        boolean found = false;
        for (Object span : text.getSpans(start, end, kind)) {
            if (style != -1 && ((StyleSpan) span).getStyle() != style) {
                continue;
            }
            if ((text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) != 0) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            boolean growing = (text.getSpanFlags(span) & Spanned.SPAN_POINT_MARK_MASK) == Spanned.SPAN_INCLUSIVE_INCLUSIVE;
            if (start == end && spanEnd == start && !growing) {
                continue;
            }
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(span, spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            found = true;
        }
        return found;
    }

    private Drawable imagePlaceholder() {
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
