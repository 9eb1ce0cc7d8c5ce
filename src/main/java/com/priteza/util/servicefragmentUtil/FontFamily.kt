package com.priteza.util.servicefragmentUtil

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import javax.inject.Inject

class FontFamily {
    /**
     * Must be injected before apply() is called, otherwise reading this lateinit property throws.
     */
    @Inject
    lateinit var typeface: Typeface

    // Applies the typeface to every TextView in the hierarchy, recursing into nested groups
    fun apply(vg: ViewGroup) {
        for (i in 0 until vg.childCount) {
            val v = vg.getChildAt(i)
            // Checked before ViewGroup, so TextView subclasses get the typeface and are never
            // recursed into.
            if (v is TextView) {
                (v as TextView).setTypeface(typeface)
            } else if (v is ViewGroup)
                apply(v as ViewGroup)
        }
    }
}
