/*
 * A ViewPager whose swipe paging is off until setPagingEnabled(true) is called. While disabled, it
 * neither intercepts nor handles touches, so they go to its children and parents.
 */
package com.priteza.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {
    private var isPagingEnabled = false

    /**
     * A null context throws NullPointerException here.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isPagingEnabled) {
            return super.onInterceptTouchEvent(event)
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isPagingEnabled) {
            Log.e("chekigontouch", event.toString())
            return super.onTouchEvent(event)
        }
        return false
    }

    fun setPagingEnabled(pagingEnabled: Boolean) {
        isPagingEnabled = pagingEnabled
    }
}
