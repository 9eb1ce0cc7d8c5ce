/*
 * The constructor reads the attributes once and sets up both paints as strokes: the foreground in
 * the chosen colour and the track from adjustAlpha. onMeasure makes the view a square as large as
 * the smaller side allows and insets rectF by half the stroke. onDraw paints the full track, then
 * an arc from the top whose sweep maps progress from min..max onto 0..360 degrees. setProgress
 * only redraws; setStrokeWidth also asks for layout, because rectF depends on the stroke.
 */
package com.priteza.progress.bar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priteza.R;

/**
 * A ring that fills clockwise from the top as progress goes from min to max, over a faint track.
 * Layouts set min, max, progresss, progressBarThickness and progressbarColor.
 */
public class CircleProgressBar extends View {

    private float strokeWidth = 4;
    private float progress = 0;
    private int min = 0;
    private int max = 100;
    private int color = Color.DKGRAY;
    private final RectF rectF = new RectF();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
        try {
            // The default 4 is scaled by display density, so it is 4 dp; at density 2.0 that is 8
            // px.
            strokeWidth = a.getDimension(R.styleable.CircleProgressBar_progressBarThickness, strokeWidth * getResources().getDisplayMetrics().density);
            // Read as an int, so a layout cannot give a fractional starting value.
            progress = a.getInt(R.styleable.CircleProgressBar_progresss, (int) progress);
            color = a.getColor(R.styleable.CircleProgressBar_progressbarColor, color);
            min = a.getInt(R.styleable.CircleProgressBar_min, min);
            max = a.getInt(R.styleable.CircleProgressBar_max, max);
        } finally {
            a.recycle();
        }
        backgroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        setColor(color);
        setStrokeWidth(strokeWidth);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        backgroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeWidth(strokeWidth);
        requestLayout();
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    /**
     * The ring's colour; the track takes it at 30% of its alpha.
     */
    public void setColor(int color) {
        this.color = color;
        foregroundPaint.setColor(color);
        // The returned colour is dropped here; for Color.DKGRAY, alpha 255 times 0.3 rounds to 77.
        adjustAlpha(color, 0.3f);
    }

    /**
     * Gives the track the colour with its alpha scaled by factor (0 hides it) and returns that
     * colour.
     */
    public int adjustAlpha(int color, float factor) {
        int track = Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
        backgroundPaint.setColor(track);
        invalidate();
        return track;
    }

    /**
     * Moves to the given progress over 1.5 s.
     */
    public void setProgressWithAnimation(float progress) {
        // ObjectAnimator finds setProgress and getProgress through the name "progress", so
        // renaming them stops the animation; it starts from the current progress.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // An area of 300 by 200 gives a 200 by 200 view.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
        // With stroke 8 and size 200, the oval runs from 4 to 196, so the stroke centred on it
        // stays inside the view.
        rectF.set(strokeWidth / 2, strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(rectF, backgroundPaint);
        // Float division; when min equals max the sweep is 0 rather than a division by zero. With
        // min 0, max 100 and progress 25 the sweep is 90. Values are not clamped, so progress
        // above max sweeps past 360 and fills the whole ring.
        float angle = max == min ? 0 : 360 * (progress - min) / (max - min);
        // -90 starts the arc at the top, since canvas angle 0 points right and sweeps run
        // clockwise.
        canvas.drawArc(rectF, -90, angle, false, foregroundPaint);
    }
}
