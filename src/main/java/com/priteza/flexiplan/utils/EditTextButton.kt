/*
 * Reads the src drawable from the XML attributes once, at construction, and places it in the end
 * compound slot, which follows the layout's text direction.
 */
package com.priteza.flexiplan.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.priteza.R

/**
 * An EditText that shows the drawable of its src attribute at its end.
 */
class EditTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // A view built in code without attributes shows no drawable.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.EditTextButton)
            a.getDrawable(R.styleable.EditTextButton_src)?.let {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null)
            }
            // Returns the TypedArray for reuse; it must be called only after the drawable has been
            // read.
            a.recycle()
        }
    }
}
