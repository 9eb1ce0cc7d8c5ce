/*
 * Leaves blank space in a PDF layout and draws nothing.
 */
package com.priteza.util

import android.graphics.Canvas
import android.graphics.Paint

/** A spacer with fixed height. */
class SpaceField(private val height: Float) : PdfField() {
    override fun measureHeight(width: Float, paint: Paint): Float = height

    /**
     * Uses the height value as the width as well.
     */
    override fun measureWidth(parentWidth: Float, paint: Paint): Float = height

    override fun render(x: Float, y: Float, canvas: Canvas, paint: Paint, width: Float, height: Float) {
        // No rendering needed
    }
}
