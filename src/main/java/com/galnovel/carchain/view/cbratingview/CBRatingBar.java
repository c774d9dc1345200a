/*
 * Progress is stored clamped to the range zero to maxProgress. onMeasure sizes the row from
 * starCount, starSize and starSpacing plus padding. onDraw builds a single Path holding all the
 * stars and draws it up to three times: filled, again in the cover colour inside a clip, and then
 * as an optional outline. Touches map an x position to a star count and pass it to setProgress,
 * which redraws. Setters that change the size also request a new layout.
 */
package com.galnovel.carchain.view.cbratingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars showing a progress out of a maximum (default 100): the stars are drawn in the
 * fill colour and covered in the cover colour up to progress / maxProgress of the row, so 20 of
 * 100 on 5 stars covers one star. When touchable, touching the n-th star sets the rating to n
 * stars (progress n * maxProgress / starCount) and reports n to the listener. Setters return
 * the bar, so they can be chained.
 */
public class CBRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(int starCount);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int starCount = 5;
    private float starSize;
    private float starSpacing;
    /**
     * Set this before setProgress, because progress is clamped against the value in force at the
     * time of the call and is not clamped again later.
     */
    private float maxProgress = 100f;
    private float progress;
    private boolean touchable;
    private boolean strokeEnabled;
    private int fillColor;
    private int coverColor;
    private OnRatingChangeListener onRatingChangeListener;
    /**
     * The last star count reported during the current touch; -1 means none has been reported yet.
     */
    private int touchedCount = -1;

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        useDefaultStyle();
    }

    public CBRatingBar setStarCount(int starCount) {
        this.starCount = starCount;
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Stars of 20dp, 4dp apart, light grey covered in orange, no outline.
     */
    public CBRatingBar useDefaultStyle() {
        float density = getResources().getDisplayMetrics().density;
        starSize = 20 * density;
        starSpacing = 4 * density;
        fillColor = Color.parseColor("#EBEBEB");
        coverColor = Color.parseColor("#FFA800");
        strokeEnabled = false;
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Space between two stars, in dp.
     */
    public CBRatingBar setStarSpacing(int spacingDp) {
        this.starSpacing = spacingDp * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
        return this;
    }

    public CBRatingBar setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
        return this;
    }

    public CBRatingBar setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
        return this;
    }

    public CBRatingBar setTouchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /**
     * Draws an outline in the cover colour around every star.
     */
    public CBRatingBar setStrokeEnabled(boolean strokeEnabled) {
        this.strokeEnabled = strokeEnabled;
        invalidate();
        return this;
    }

    public CBRatingBar setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
        return this;
    }

    public CBRatingBar setCoverColor(int coverColor) {
        this.coverColor = coverColor;
        invalidate();
        return this;
    }

    public CBRatingBar setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stars plus the gaps between them. With 5 stars of 20px and 4px gaps, that is 100 + 16 =
        // 116px plus horizontal padding. Math.max keeps the gap count at zero when there are no
        // stars.
        int width = (int) Math.ceil(starCount * starSize + Math.max(0, starCount - 1) * starSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // After this shift, all star coordinates, the clip and touch-free drawing start at 0,0.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        buildStars();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(starPath, paint);

        // Progress converted into stars. For example, 50 of 100 on 5 stars gives 2.5.
        float stars = maxProgress > 0 ? progress / maxProgress * starCount : 0;
        int fullStars = (int) stars;
        // Whole stars span a star plus a gap each; the fraction covers part of the next star. With
        // 2.5 stars, 20px stars and 4px gaps: 2 × 24 + 0.5 × 20 = 58, which ends halfway across
        // the third star (48 to 68).
        float coverWidth = fullStars * (starSize + starSpacing) + (stars - fullStars) * starSize;
        canvas.save();
        canvas.clipRect(0, 0, coverWidth, starSize);
        paint.setColor(coverColor);
        canvas.drawPath(starPath, paint);
        canvas.restore();

        if (strokeEnabled) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density);
            paint.setColor(coverColor);
            canvas.drawPath(starPath, paint);
        }
        canvas.restore();
    }

    private void buildStars() {
        starPath.reset();
        float outer = starSize / 2;
        // The inner points lie at 0.382 of the outer radius.
        float inner = outer * 0.382f;
        for (int i = 0; i < starCount; i++) {
            float cx = i * (starSize + starSpacing) + outer;
            float cy = outer;
            // Ten points spaced 36° apart, alternating outer and inner radius, starting at -90° so
            // the first tip points straight up.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float x = (float) (cx + r * Math.cos(angle));
                float y = (float) (cy + r * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch forgets the last reported count, so tapping the same star again still
            // calls the listener.
            touchedCount = -1;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Each star together with its trailing gap is one slot. With 24px slots, x = 50 past
            // the padding gives 50 / 24 = 2, plus 1, which is the third star, then clamped to the
            // range 1 to starCount.
            int count = (int) ((event.getX() - getPaddingLeft()) / (starSize + starSpacing)) + 1;
            count = Math.max(1, Math.min(count, starCount));
            // While dragging, only changes of star are applied and reported.
            if (count != touchedCount) {
                touchedCount = count;
                setProgress(count * maxProgress / starCount);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChanged(count);
                }
            }
        }
        // Consuming the touch keeps the MOVE and UP events of the same gesture coming here.
        return true;
    }
}
