/*
 * Drawing depends on three pieces of state. shapePath is rebuilt by updatePath whenever the size,
 * tap position or arc size changes; radius is advanced by the animator's update listener; and the
 * two paints hold the colours. onDraw clips to the path, fills it with the background colour and
 * draws the circle inside, so the ripple never crosses the bowed edge. A caller sets the position
 * and colours, then restarts the ripple through resetAnimation.
 */
package com.mirevio.bongoplayerlib.custom_overlay.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

/**
 * The double-tap ripple: a circle that grows from the tap point over the animation duration, drawn
 * inside the tapped half of the view, whose inner edge bows out by the arc size. The circle animator
 * runs for the whole time the ripple shows; when it ends on its own, the end action runs.
 */
class CircleClipTapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shapePath = Path()
    private var arcSize = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var isLeft = true
    private var radius = 0f
    private var animationDuration = 650L
    private var performAtEnd: () -> Unit = {}
    /**
     * Set by the cancel callback and cleared at each start. ValueAnimator also calls
     * onAnimationEnd after a cancel, so this flag lets the end action run only for a ripple that
     * finished by itself.
     */
    private var canceled = false

    var circleAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 800
        addUpdateListener {
            // The animator runs 800 ms while the circle grows over animationDuration. With the
            // default 650 ms the radius reaches the view's diagonal at 650 ms and holds there; for
            // example, fraction 0.5 gives elapsed 400 ms and a radius of diagonal × 400/650.
            val elapsed = it.animatedFraction * it.duration
            radius = hypot(width.toFloat(), height.toFloat()) * min(1f, elapsed / animationDuration)
            invalidate()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                canceled = false
                // The view is made visible when the ripple starts. Nothing here hides it again, so
                // any hiding happens in the end action.
                visibility = VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!canceled) performAtEnd()
            }
        })
    }

    fun setPerformAtEnd(callback: () -> Unit) {
        performAtEnd = callback
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setArcSize(size: Int) {
        arcSize = size.toFloat()
        updatePath()
    }

    fun setCircleColor(color: Int) {
        circlePaint.color = color
    }

    fun setCircleBackgroundColor(color: Int) {
        backgroundPaint.color = color
    }

    /** Stops the running ripple without its end action, runs [postAction], then starts again. */
    fun resetAnimation(postAction: () -> Unit) {
        circleAnimator?.cancel()
        // The radius is cleared before postAction, so a redraw in between doesn't show the old
        // circle.
        radius = 0f
        postAction()
        circleAnimator?.start()
    }

    fun updatePosition(x: Float, y: Float) {
        centerX = x
        centerY = y
        // A tap at or left of the middle fills the left half; for example, on a 1000 px wide view
        // x = 500 still counts as left.
        isLeft = x <= width / 2f
        updatePath()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
    }

    private fun updatePath() {
        val w = width.toFloat()
        val h = height.toFloat()
        // The inner edge's top and bottom ends shift toward the tapped side by the arc size, while
        // the control point shifts the other way. For example, with width 1000 and arc size 80 on
        // the left, the ends sit at x = 420 and the control at 580, so the curve reaches x = 500
        // at mid height.
        val edge = w * 0.5f
        // outer is the view's edge on the tapped side, so the path covers only that half.
        val outer = if (isLeft) 0f else w
        val bow = if (isLeft) arcSize else -arcSize
        shapePath.reset()
        shapePath.moveTo(outer, 0f)
        shapePath.lineTo(edge - bow, 0f)
        shapePath.quadTo(edge + bow, h / 2f, edge - bow, h)
        shapePath.lineTo(outer, h)
        shapePath.close()
        // Redraws so that the new clip takes effect even when no ripple is running.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Clipping first keeps both the fill and a circle larger than the half inside the bowed
        // shape.
        canvas.clipPath(shapePath)
        canvas.drawPath(shapePath, backgroundPaint)
        canvas.drawCircle(centerX, centerY, radius, circlePaint)
        canvas.restore()
    }
}
