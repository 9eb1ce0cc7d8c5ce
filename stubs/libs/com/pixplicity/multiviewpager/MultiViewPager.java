package com.pixplicity.multiviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the MultiViewPager library (com.pixplicity.multiviewpager), which isn't served: the
 * callers use it as a plain ViewPager, so it is one.
 */
public class MultiViewPager extends ViewPager {

    public MultiViewPager(Context context) {
        super(context);
    }

    /**
     * Attributes such as matchChildWidth are ignored here, unlike the library, which sizes pages
     * by them.
     */
    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
