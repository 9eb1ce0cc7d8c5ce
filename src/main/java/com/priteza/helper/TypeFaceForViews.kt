/*
 * Loads the regular and bold app fonts when constructed and applies them to text widgets. Each
 * helper first assigns the stored typeface and then sets a style. Bold helpers call setTypeface
 * with BOLD, which renders bold even if the font has no bold face. Regular helpers replace it with
 * a copy styled NORMAL.
 */
package com.priteza.helper

import android.content.Context
import android.graphics.Typeface
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.priteza.R

open class TypeFaceForViews(context: Context) {

    /**
     * The font is loaded during construction, so the context must already resolve font resources
     * at that point.
     */
    var typeFace_Regular: Typeface? =
        ResourcesCompat.getFont(context, R.font.app_font)
    var typeFace_Bold: Typeface? =
        ResourcesCompat.getFont(context, R.font.app_font_bold)

    fun createTypeFaceBoldTextView(tv: TextView) {
        tv.typeface = typeFace_Bold
        tv.setTypeface(tv.typeface
            , Typeface.BOLD)
    }

    fun createTypeFaceRegularTextView(tv: TextView) {
        tv.typeface = typeFace_Regular
        // If typeFace_Regular is null, Typeface.create falls back to the default typeface in
        // normal style.
        tv.typeface = Typeface.create(tv.typeface, Typeface.NORMAL)
    }

    fun createTypeFaceBoldButton(btn: Button) {
        btn.typeface = typeFace_Bold
        btn.setTypeface(btn.typeface
            , Typeface.BOLD)
    }

    fun createTypeFaceRegularButton(btn: Button) {
        btn.typeface = typeFace_Regular
        btn.typeface = Typeface.create(btn.typeface, Typeface.NORMAL)
    }

    fun createTypeFaceBoldEditTextView(et: EditText) {
        et.typeface = typeFace_Bold
        et.setTypeface(et.typeface
            , Typeface.BOLD)
    }

    fun createTypeFaceRegularEditTextView(et: EditText) {
        et.typeface = typeFace_Regular
        et.typeface = Typeface.create(et.typeface, Typeface.NORMAL)
    }

    fun createTypeFaceRegularCheckBox(checkBox: CheckBox) {
        checkBox.typeface = typeFace_Regular
        checkBox.typeface = Typeface.create(checkBox.typeface, Typeface.NORMAL)
    }

}
