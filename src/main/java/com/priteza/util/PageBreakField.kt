/*
 * A single shared field that takes the full parent width but zero height and draws nothing, so it
 * adds no visible content.
 */
package com.priteza.util

import android.graphics.Canvas
import android.graphics.Paint

object PageBreakField : PdfField() {
    override fun measureHeight(width: Float, paint: Paint): Float {
        return 0.toFloat()
    }

    override fun measureWidth(parentWidth: Float, paint: Paint): Float {
        return parentWidth
    }

    override fun render(x: Float, y: Float, canvas: Canvas, paint: Paint, width: Float, height: Float) {

    }
}
