/*
 * While pagingEnabled is false, both touch hooks return false without calling super, so drags
 * neither start nor move pages, yet setCurrentItem still changes the page.
 */
package com.priteza.pagination.appintro;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of an intro; swiping can be turned off so that only its buttons move it.
 */
public class AppIntroViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public AppIntroViewPager(Context context) {
        super(context);
    }

    public AppIntroViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        // A false intercept leaves the touch to the slide's own views, such as its buttons.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
