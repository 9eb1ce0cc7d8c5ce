/*
 * Draws a horizontal rule across a PDF layout: it takes the whole parent width, reserves
 * LINE_HEIGHT plus PADDING of height, and render draws a line at y from x to x + width.
 */
package com.priteza.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

class LineSeparatorField(private val color: Int = Color.BLACK) : PdfField() {

    override fun render(
        x: Float,
        y: Float,
        canvas: Canvas,
        paint: Paint,
        width: Float,
        height: Float
    ) {
        paint.textSize = TextSize.SMALL.size
        paint.textAlign = Paint.Align.LEFT
        // The caller supplies the Paint, so its color is set on each call.
        paint.color = color
        canvas.drawLine(x, y, x + width, y, paint)
    }

    override fun measureHeight(width: Float, paint: Paint): Float {
        paint.textSize = TextSize.SMALL.size
        paint.textAlign = Paint.Align.LEFT
        paint.color = color
        return LINE_HEIGHT + PADDING
    }

    override fun measureWidth(parentWidth: Float, paint: Paint): Float {
        return parentWidth
    }
}
