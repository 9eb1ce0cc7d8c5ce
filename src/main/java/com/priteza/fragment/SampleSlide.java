/*
 * A walk-through slide that inflates whatever layout resource id it was created with, which
 * newInstance stores in its arguments.
 */
package com.priteza.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * One walk-through slide: shows the layout it is created with.
 */
public class SampleSlide extends Fragment {
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    public SampleSlide() {
    }

    /**
     * Keeping the id in arguments rather than in a field lets the slide rebuild the same layout
     * when the framework recreates the fragment.
     */
    public static SampleSlide newInstance(@LayoutRes int layoutResId) {
        SampleSlide slide = new SampleSlide();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        slide.setArguments(args);
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the slide was built with the bare constructor and no
        // arguments, so use newInstance.
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT_RES_ID), container, false);
    }
}
