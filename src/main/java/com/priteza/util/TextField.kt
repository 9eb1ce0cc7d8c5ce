/*
 * Draws one block of text wrapped to a given width. Before every measure or draw, it sets the
 * shared Paint from its own color, size, bold, italic, underline and alignment.
 */
package com.priteza.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.priteza.util.PdfField.Alignment
import kotlin.math.min

class TextField constructor(
    val text: String,
    val textColor: Int = Color.BLACK,
    val fontSize: TextSize = TextSize.NORMAL,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderline: Boolean = false,
    val alignment: Alignment = Alignment.LEFT,
) : PdfField() {

    override fun render(
        x: Float,
        y: Float,
        canvas: Canvas,
        paint: Paint,
        width: Float,
        height: Float,
    ) {
        setPaintConfig(paint)
        val rows = text.wrapText(width, paint)
        val rowHeight = measureLineHeight(paint)
        // Leftover height is split into rows.size + 1 gaps. With height 60, line height 15 and two
        // rows, the gap is 10, so the baselines land at y + 25 and y + 40.
        var drawY = y + rowHeight + (height - rowHeight * rows.size)/(rows.size + 1)
        var drawX = x
        // The x anchor moves to the center or the right edge to match the paint's text alignment
        // set from alignment.
        when (alignment) {
            Alignment.LEFT -> {}
            Alignment.CENTER -> drawX += width/2
            Alignment.RIGHT -> drawX += width
        }
        rows.forEach {
            canvas.drawText(it, drawX, drawY, paint)
            drawY += measureLineHeight(paint)
        }
    }

    override fun measureHeight(width: Float, paint: Paint): Float {
        setPaintConfig(paint)
        return (text.wrapText(width, paint).size * measureLineHeight(paint)) + 2 * PADDING
    }

    override fun measureWidth(parentWidth: Float, paint: Paint): Float {
        setPaintConfig(paint)
        return min(paint.measureText(text), parentWidth) + 2 * PADDING
    }

    private fun setPaintConfig(paint: Paint) {
        paint.color = textColor
        paint.textSize = fontSize.size
        paint.isFakeBoldText = isBold
        paint.isUnderlineText = isUnderline
        paint.textSkewX = if (isItalic) -0.25f else 0f
        paint.textAlign = alignment.alignment
    }
}
