/*
 * Extends RadioGroup's single choice to RadioButtons nested inside child layouts. When such a
 * layout is added, every button under it gets a listener that routes its checking into check(). A
 * button that is already checked becomes the group's choice.
 */
package com.priteza.flexiplan.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A RadioGroup whose buttons may sit in nested rows (a FlowLayout per row): checking any of them
 * checks it in this group, so one button is checked across all rows.
 */
class MultiRowsRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    /**
     * The id guard skips a button the group already has checked, so check() is not called again
     * for it.
     */
    private val nestedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && button.id != checkedRadioButtonId) check(button.id)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // Direct RadioButton children are left to RadioGroup itself; only buttons inside nested
        // layouts are hooked here.
        if (child !is RadioButton) getRadioButtonFromGroup(child).forEach {
            it.setOnCheckedChangeListener(nestedListener)
            if (it.isChecked) check(it.id)
        }
    }

    /** Every RadioButton under view, in layout order. */
    fun getRadioButtonFromGroup(view: View): ArrayList<RadioButton> {
        // Depth first: a row holding [A, [B, C]] yields A, B, C, and any other kind of view adds
        // nothing.
        val buttons = ArrayList<RadioButton>()
        if (view is RadioButton) buttons.add(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) buttons.addAll(getRadioButtonFromGroup(view.getChildAt(i)))
        return buttons
    }
}
