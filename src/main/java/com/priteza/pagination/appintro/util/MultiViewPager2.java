/*
 * Only the constructor that takes attributes, the one layout inflation uses, turns clipping off; a
 * pager built from a Context alone keeps the default clipping.
 */
package com.priteza.pagination.appintro.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages may be narrower than it, so the neighbouring cards show at its sides.
 */
public class MultiViewPager2 extends ViewPager {

    public MultiViewPager2(Context context) {
        super(context);
    }

    public MultiViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Together these let pages draw into the padding and past the pager's bounds.
        setClipToPadding(false);
        setClipChildren(false);
    }
}
