package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the CardSlider library (com.github.islamkhsh), which isn't served: a horizontal list
 * that snaps to one card at a time.
 */
public class CardSliderViewPager extends RecyclerView {

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's pager, cards never scale down or slide automatically here.
     */
    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
