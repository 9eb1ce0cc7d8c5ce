/*
 * Lays out a list of child PDF fields in a single horizontal row. Each child is placed at a
 * running x offset, and the row's height is set by its tallest child.
 */
package com.priteza.util

import android.graphics.Canvas
import android.graphics.Paint

class RowField(private val fields: List<PdfField>) : PdfField() {
    /**
     * All children share the same y, and each measures its width against the full row width. For
     * example, children of width 50 and 30 starting at x=10 are drawn at 10 and 60.
     */
    override fun render(x: Float, y: Float, canvas: Canvas, paint: Paint, width: Float, height: Float) {
        var currentWidth = x
        fields.forEach {
            val measureWidth = it.measureWidth(width, paint)
            it.render(currentWidth, y, canvas, paint, width, height)
            currentWidth += measureWidth
        }
    }

    /**
     * Tallest child height plus 2*PADDING; children of 10 and 14 give 14 + 2*PADDING, and an empty
     * row gives 2*PADDING.
     */
    override fun measureHeight(width: Float, paint: Paint): Float {
        return fields.map {
            it.measureHeight(width, paint)
        }.fold(0f) { a, b ->
            if (a > b) a else b
        } + 2 * PADDING
    }

    override fun measureWidth(parentWidth: Float, paint: Paint): Float {
        return parentWidth
    }
}
