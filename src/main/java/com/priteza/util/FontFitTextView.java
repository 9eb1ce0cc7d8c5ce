/*
 * Every change that can alter the fit runs refitText: new text, a new width or a new size.
 * refitText steps down from maxTextSize one pixel at a time until the text, measured on a single
 * line, fits between the paddings. maxTextSize keeps the last size set from outside. refitText
 * writes through super.setTextSize, so the shrunken size never replaces that ceiling.
 */
package com.priteza.util;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text shrinks, down to 8sp, until one line of it fits the view's width. The size
 * set in the layout or by setTextSize is the largest it takes.
 */
public class FontFitTextView extends AppCompatTextView {

    private float maxTextSize;

    public FontFitTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    public FontFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize reports pixels, so the new ceiling is in px whatever unit was passed.
        maxTextSize = getTextSize();
        refitText(getText().toString(), getWidth());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before layout the width is 0 and refitText returns at once; onSizeChanged fits the text
        // once a width is known.
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes matter, since the fit is measured against width alone.
        if (w != oldw) refitText(getText().toString(), w);
    }

    private void refitText(String text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        // There is nothing to fit until layout gives a width beyond the paddings, or while no size
        // is known.
        if (available <= 0 || maxTextSize <= 0) return;
        float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        // Works on a copy of the paint, so measuring at trial sizes doesn't change how the view
        // draws.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Take a 48 px ceiling and text measuring 300 px in 240 px of room: the loop tries 47, 46
        // and so on until the text fits or 8sp is passed. Because it stops only once size is no
        // longer above 8sp, the result can fall up to 1 px below it.
        while (size > minTextSize && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // Calling super skips this class's override, so maxTextSize keeps the outside size and
        // refitting doesn't call itself again.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
