/*
 * Callback contract for vertical scroll gestures: each move reports its vertical delta, and a
 * final call marks the finger lifting.
 */
package com.mirevio.bongoplayerlib.custom_overlay

import android.view.MotionEvent

interface PlayerScrollListener {

    fun onScrollActionMove(ev: MotionEvent?, deltaY: Float)

    fun onScrollActionUp()

}
