/*
 * Sets the contract for PDF layout fields. A caller measures width within a parent and height for
 * a given width, then renders into that box on a Canvas. Shared helpers give text line height and
 * margin totals.
 */
package com.priteza.util

import android.graphics.Canvas
import android.graphics.Paint

abstract class PdfField {
    abstract fun measureHeight(width: Float, paint: Paint): Float

    abstract fun measureWidth(parentWidth: Float, paint: Paint): Float

    abstract fun render(x: Float, y: Float, canvas: Canvas, paint: Paint, width: Float, height: Float)

    protected fun measureLineHeight(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        // Ascent is negative and descent positive, so the difference is the full line height. For
        // example, ascent -10 and descent 3 give 13.
        return fontMetrics.descent - fontMetrics.ascent
    }

    enum class Alignment(val alignment: Paint.Align) {
        LEFT(Paint.Align.LEFT),
        RIGHT(Paint.Align.RIGHT),
        CENTER(Paint.Align.CENTER)
    }

    data class Margin(val top: Float = 0f, val right: Float = 0f, val bottom: Float = 0f, val left: Float = 0f) {
        fun totalVerticalMargin(): Float = top + bottom

        fun totalHorizontalMargin(): Float = left + right
    }

    protected val PADDING: Float = 2f

    protected val LINE_HEIGHT: Float = 2f
}
