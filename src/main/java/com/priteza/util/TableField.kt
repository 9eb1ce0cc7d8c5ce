/*
 * Lays out and draws a table of wrapped text cells on an Android Canvas. Column titles, the
 * optional title and every data cell become TextField objects once, at construction. Callers size
 * each row with getHeaderHeight or getRowHeight, pass that height to renderRow and advance y
 * themselves. render draws nothing and measureHeight reports 0. The caller's Paint is reconfigured
 * on every call, while bgPaint is kept separate so background fills never change it.
 */
package com.priteza.util

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import com.priteza.theme_mygp.colorOnBackground
import com.priteza.theme_mygp.colorOnSurface
import com.priteza.theme_mygp.colorSecondary
import com.priteza.util.PdfField.Alignment

class TableField constructor(
    private val title: String? = null,
    columnTitle: List<String>,
    data: List<List<String>>,
    private val columnWeight: List<Float>,
    private val headerTextColor: Int = colorSecondary.toArgb(),
    private val textColor: Int = colorOnSurface.toArgb(),
    private val textSize: TextSize = TextSize.NORMAL,
    private val alignment: Alignment = Alignment.LEFT,
    private val divider: Boolean = true,
    private val headerBackgroundColor: Int? = colorOnBackground.toArgb(),
    private val cellBackgroundColor: Int? = null
) : PdfField() {

    val headerTextFields = columnTitle.map {
        TextField(
            text = it,
            textColor = headerTextColor,
            fontSize = textSize,
            alignment = alignment
        )
    }
    val titleField = title?.let {
        TextField(
            text = it,
            fontSize = TextSize.H3,
            isBold = true,
            alignment = Alignment.CENTER
        )
    }
    val rowFields: List<List<TextField>> = data.map { rows ->
        rows.map {
            TextField(
                text = it,
                textColor = textColor,
                fontSize = textSize,
                alignment = alignment
            )
        }
    }

    private val bgPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    fun getHeaderHeight(paint: Paint, width: Float): Float =
        getRowHeight(headerTextFields, paint, width)

    fun getRowHeight(cells: List<TextField>, paint: Paint, width: Float): Float {
        setPaintConfig(paint)
        return cells.foldIndexed(0f) { i, acc, cell ->
            val colWidth = (columnWeight.getOrNull(i) ?: (100 / cells.size).toFloat()) * width / 100
            val cellHeight = cell.measureHeight(colWidth, paint)
            // Row height is the tallest wrapped cell plus PADDING above and below.
            if (cellHeight > acc) cellHeight else acc
        } + 2 * PADDING
    }

    override fun render(
        x: Float,
        y: Float,
        canvas: Canvas,
        paint: Paint,
        width: Float,
        height: Float,
    ) = Unit

    fun renderRow(x: Float, y: Float, cells: List<TextField>, canvas: Canvas, paint: Paint, width: Float, height: Float) {
        setPaintConfig(paint)
        // Only a list that contains every headerTextFields entry gets the header frame. Any other
        // row gets the cell fill, and only when cellBackgroundColor is set.
        if (isHeader(cells)) {
            renderHeader(headerBackgroundColor, canvas, x, y, width, height, paint)
        }
        if (!isHeader(cells) && cellBackgroundColor != null) safeTry {
            bgPaint.color = cellBackgroundColor
            canvas.drawRect(x, y, x + width, y + height, bgPaint)
        }
        cells.foldIndexed(x) { i, xPos, cell ->
            val colWidth =  (columnWeight.getOrNull(i) ?: (100 / cells.size).toFloat()) * width / 100
            // Each cell starts where the previous one ended, using the same percentage widths as
            // getRowHeight, so measured and drawn columns match.
            cell.render(xPos, y - 2f, canvas, paint, colWidth, height)
            xPos + colWidth
        }
        val lineEndY = y + height
        // The divider forms the row's bottom edge and is drawn with paint as the last cell's
        // render left it.
        if (divider) canvas.drawLine(x, lineEndY, x + width, lineEndY, paint)
    }

    private fun renderHeader(headerBackgroundColor: Int?, canvas: Canvas, x: Float, y: Float, width: Float, rowHeight: Float, paint: Paint) {
        if (headerBackgroundColor != null) safeTry {
            bgPaint.color = headerBackgroundColor
            canvas.drawRect(x, y, x + width, y + rowHeight, bgPaint)
        }
        // The frame's top, left and right edges are drawn even when the fill color is null; the
        // bottom edge comes from the divider in renderRow.
        canvas.drawLine(x, y, x + width, y, paint)
        canvas.drawLine(x, y, x, y + rowHeight, paint)
        canvas.drawLine(x + width, y, x + width, y + rowHeight, paint)
    }

    private fun setPaintConfig(paint: Paint) {
        paint.color = textColor
        paint.textSize = textSize.size
        paint.textAlign = alignment.alignment
    }

    private fun isHeader(cells: List<PdfField>) : Boolean = cells.containsAll(headerTextFields)

    /**
     * Any exception from setting the color or filling the rectangle is discarded, so the row's
     * text is still drawn.
     */
    private fun safeTry(block: () -> Unit) = try {
        block()
    } catch (e: Exception) {
    }

    override fun measureHeight(width: Float, paint: Paint): Float =
        0f

    override fun measureWidth(parentWidth: Float, paint: Paint): Float =
        parentWidth
}
