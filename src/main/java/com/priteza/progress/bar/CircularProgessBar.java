package com.priteza.progress.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled to progress out of maxValue, with the progress as text in its middle
 * (prefix + progress + suffix).
 */
public class CircularProgessBar extends View {

    private int progress = 0;
    private int maxValue = 100;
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
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(4 * density);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.BLACK);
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
        float inset = Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2;
        float size = Math.min(getWidth(), getHeight());
        rectF.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(rectF, backgroundPaint);
        canvas.drawArc(rectF, -90, maxValue == 0 ? 0 : 360f * progress / maxValue, false, progressPaint);
        float y = rectF.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(prefix + progress + suffix, rectF.centerX(), y, textPaint);
    }
}
