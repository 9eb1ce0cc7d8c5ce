/*
 * Draws a ring and a progress label as a custom Android view. The constructor reads the styled
 * attributes once into three Paints and the text fields, and onDraw reuses them on every frame.
 * The drawing square is the smaller of the view's width and height, anchored at the top-left.
 * setProgress stores the value and invalidates, so the next onDraw redraws both the arc and the
 * text. Nothing clamps progress to maxValue.
 */
package com.priteza.progress.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.priteza.R;

/**
 * A ring filled to progress out of maxValue, with the progress as text in its middle
 * (prefix + progress + suffix). Its colours, widths, texts and size come from the layout's
 * CircularProgressBar attributes.
 */
public class CircularProgessBar extends View {

    private int progress = 0;
    private float maxValue = 100;
    private String prefix = "";
    private String suffix = "%";
    private final RectF rectF = new RectF();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgessBar(Context context) {
        this(context, null);
    }

    public CircularProgessBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0);
        try {
            maxValue = a.getFloat(R.styleable.CircularProgressBar_maxValue, maxValue);
            // The attribute is read as a float and then truncated, so 42.9 gives 42.
            progress = (int) a.getFloat(R.styleable.CircularProgressBar_progressText, progress);
            String text = a.getString(R.styleable.CircularProgressBar_prefix);
            if (text != null) prefix = text;
            text = a.getString(R.styleable.CircularProgressBar_suffix);
            if (text != null) suffix = text;
            backgroundPaint.setStyle(Paint.Style.STROKE);
            // Widths are plain numbers scaled by density, so 4 on a density-2 screen is 8 pixels.
            // textSize, by contrast, is a dimension that already comes back in pixels.
            backgroundPaint.setStrokeWidth(a.getFloat(R.styleable.CircularProgressBar_backgroundWidth, 4) * density);
            backgroundPaint.setColor(a.getColor(R.styleable.CircularProgressBar_backgroundColor, Color.LTGRAY));
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(a.getFloat(R.styleable.CircularProgressBar_strokeWidthDimension, 4) * density);
            progressPaint.setColor(a.getColor(R.styleable.CircularProgressBar_progressColor, Color.DKGRAY));
            if (a.getBoolean(R.styleable.CircularProgressBar_roundedCorners, false)) {
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
            }
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(a.getDimension(R.styleable.CircularProgressBar_textSize, 14 * density));
            textPaint.setColor(a.getColor(R.styleable.CircularProgressBar_progressTextColor, Color.BLACK));
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            a.recycle();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so insetting by half the thicker stroke keeps it inside the
        // view. With widths 8 and 4, the oval sits 4 pixels in.
        float inset = Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2;
        float size = Math.min(getWidth(), getHeight());
        rectF.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(rectF, backgroundPaint);
        // The arc starts at -90 degrees, which is twelve o'clock, and sweeps clockwise: progress
        // 25 of 100 gives 90 degrees. A maxValue of 0 draws no arc instead of dividing by zero.
        canvas.drawArc(rectF, -90, maxValue == 0 ? 0 : 360f * progress / maxValue, false, progressPaint);
        // ascent is negative, so with ascent -30 and descent 8 the baseline lies 11 below the
        // centre, which centres the glyphs vertically.
        float y = rectF.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(prefix + progress + suffix, rectF.centerX(), y, textPaint);
    }
}
