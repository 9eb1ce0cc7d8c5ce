/*
 * Draws nothing, unlike the library's indicator, which draws dots.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CardSlider library (com.github.islamkhsh), which isn't served: the callers only
 * show or hide the indicator, so it is a plain view.
 */
public class CardSliderIndicator extends View {

    public CardSliderIndicator(Context context) {
        super(context);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
