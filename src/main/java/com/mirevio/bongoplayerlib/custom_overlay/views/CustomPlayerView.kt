/*
 * Once either listener is set, every touch goes through one GestureDetector; otherwise
 * StyledPlayerView's default handling runs. isDoubleTapping is the run flag. A double tap's lift
 * sets it and posts endDoubleTap to clear it after DOUBLE_TAP_DELAY_MS, and keepInDoubleTapMode
 * pushes that deadline back. While the flag is set, single taps go to the double-tap listener
 * instead of toggling the controller. isScrolling marks a vertical drag so that its lift is
 * reported once.
 */
package com.mirevio.bongoplayerlib.custom_overlay.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.mirevio.bongoplayerlib.custom_overlay.PlayerDoubleTapListener
import com.mirevio.bongoplayerlib.custom_overlay.PlayerScrollListener
import kotlin.math.abs

/**
 * A StyledPlayerView that reads gestures: a double tap starts a double-tap run, in which every
 * further tap within [DOUBLE_TAP_DELAY_MS] also goes to the double-tap listener; a vertical drag goes
 * to the scroll listener. A single tap outside a run shows or hides the controller as usual.
 */
open class CustomPlayerView(context: Context?, attrs: AttributeSet?) : StyledPlayerView(context!!, attrs) {

    private var doubleTapListener: PlayerDoubleTapListener? = null
    private var playerScrollListener: PlayerScrollListener? = null
    private var isDoubleTapping = false
    private var isScrolling = false
    /**
     * Posted on the view's handler. Removing it before each repost keeps only one pending end of
     * the run.
     */
    private val endDoubleTap = Runnable { isDoubleTapping = false }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true for every down lets the detector see the rest of the gesture, which it
        // needs to find taps, double taps and scrolls.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Outside a run the tap is left for onSingleTapConfirmed, which fires only once the
            // detector has ruled out a double tap.
            if (!isDoubleTapping) return false
            doubleTapListener?.onDoubleTapProgressUp(e.x, e.y)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // During a run the confirmed tap is swallowed, so a series of taps doesn't toggle the
            // controller.
            if (!isDoubleTapping) performClick()
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            // Only the second tap's lift counts, and only when a listener exists. The double tap's
            // down and move events are consumed without action.
            if (e.actionMasked == MotionEvent.ACTION_UP && doubleTapListener != null) {
                // The run is started or extended before the listener hears of the tap.
                keepInDoubleTapMode()
                doubleTapListener?.onDoubleTapProgressUp(e.x, e.y)
            }
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Mostly horizontal drags are left alone: distanceX 12 with distanceY 5 returns false,
            // while a tie such as 5 and 5 counts as vertical.
            if (playerScrollListener == null || abs(distanceY) < abs(distanceX)) return false
            isScrolling = true
            // distanceY is the detector's change since the last scroll event, and it is positive
            // when the finger moves up.
            playerScrollListener?.onScrollActionMove(e2, distanceY)
            return true
        }
    })

    fun setDoubleTapListener(listener: PlayerDoubleTapListener?) {
        doubleTapListener = listener
    }

    fun setPlayerScrollListener(listener: PlayerScrollListener?) {
        playerScrollListener = listener
    }

    /** Keeps the double-tap run going for another [DOUBLE_TAP_DELAY_MS]. */
    fun keepInDoubleTapMode() {
        isDoubleTapping = true
        removeCallbacks(endDoubleTap)
        postDelayed(endDoubleTap, DOUBLE_TAP_DELAY_MS)
    }

    fun cancelInDoubleTapMode() {
        // Clears the run at once and drops its pending end as well.
        removeCallbacks(endDoubleTap)
        isDoubleTapping = false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With neither listener set, the view behaves as a plain StyledPlayerView.
        if (doubleTapListener == null && playerScrollListener == null) return super.onTouchEvent(ev)
        gestureDetector.onTouchEvent(ev)
        // The scroll end is reported on lift or cancel, and only after a vertical drag was
        // reported, so a plain tap never sends onScrollActionUp.
        if ((ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) && isScrolling) {
            isScrolling = false
            playerScrollListener?.onScrollActionUp()
        }
        // Every event is consumed here, so the controller toggles only through performClick from a
        // confirmed single tap.
        return true
    }

    companion object {
        /**
         * Also the length of a run after its last extension. For example, a lift at t = 0 ms ends
         * the run at 650 ms unless another double-tap lift comes first.
         */
        const val DOUBLE_TAP_DELAY_MS = 650L
    }
}
