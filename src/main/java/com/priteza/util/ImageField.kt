/*
 * Sizes the field to the bitmap's own pixel dimensions, ignoring parent width and paint, and draws
 * it unscaled with its top-left corner at x, y.
 */
package com.priteza.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Renders a Bitmap as a PDF field.
 */
class ImageField(private val image: Bitmap)  : PdfField()  {
    override fun measureWidth(parentWidth: Float, paint: Paint): Float {
        return  image.width.toFloat()
    }
    override fun measureHeight(width: Float, paint: Paint): Float {
        return image.height.toFloat()
    }
    override fun render(x: Float, y: Float, canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawBitmap(image, x, y, paint)
    }
}
