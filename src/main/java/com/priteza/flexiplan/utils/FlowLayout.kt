/*
 * Places the visible children in rows. A new row starts when the next child, margins included,
 * would run past the width inside the padding. onMeasure sizes the layout to its widest row and to
 * the sum of its row heights. onLayout repeats the same walk to position each child. Both spacings
 * come from XML attributes that are read once during construction.
 */
package com.priteza.flexiplan.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.priteza.R

/**
 * Lays its children out left to right and starts a new row when the next child doesn't fit,
 * with horizontalItemSpacing between children of a row and lineSpacing between rows.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Gap added after each child in a row, in pixels. It stays 0 when no attributes are given or
     * this one is absent.
     */
    private var horizontalItemSpacing = 0
    private var lineSpacing = 0

    init {
        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.FlowLayout)
            horizontalItemSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_horizontalItemSpacing, 0)
            lineSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0)
            a.recycle()
        }
    }

    /**
     * Both passes cast each child's params to MarginLayoutParams to read its margins, so every
     * child must carry this type.
     */
    class LayoutParams(width: Int, height: Int) : MarginLayoutParams(width, height) {
        constructor(source: ViewGroup.LayoutParams) : this(source.width, source.height) {
            if (source is MarginLayoutParams) setMargins(source.leftMargin, source.topMargin, source.rightMargin, source.bottomMargin)
        }
        constructor(context: Context, attrs: AttributeSet?) : this(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            val a = MarginLayoutParams(context, attrs)
            width = a.width; height = a.height
            setMargins(a.leftMargin, a.topMargin, a.rightMargin, a.bottomMargin)
        }
    }

    /**
     * Returning false for any other type makes addView convert the params through
     * generateLayoutParams(p). That conversion keeps only the margins the source already had.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams
    override fun generateDefaultLayoutParams() = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams) = LayoutParams(p)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit the wrap test never fires, so all children share one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 guard gives an over-wide child a row of its own, with no empty row before
            // it. With maxWidth 100, spacing 10 and children 40 wide: the first child ends at x
            // 50. The second fits (50 + 40 = 90) and ends at 100. The third fails (100 + 40 = 140)
            // and opens row two.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + lineSpacing
                x = 0
                rowHeight = 0
            }
            x += w + horizontalItemSpacing
            // x includes the gap after this child, so it is subtracted again; in the example above
            // widest becomes 90, not 100.
            widest = maxOf(widest, x - horizontalItemSpacing)
            rowHeight = maxOf(rowHeight, h)
        }
        // The last row is never closed by a wrap, so its height is added here. With no visible
        // children only the padding is reported.
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // This test must stay identical to the one in onMeasure, or children land on rows the
            // measured height did not allow for.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + lineSpacing
                x = 0
                rowHeight = 0
            }
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w + horizontalItemSpacing
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
