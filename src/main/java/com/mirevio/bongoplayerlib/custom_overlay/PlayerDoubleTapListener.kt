/*
 * Single callback that CustomPlayerView fires for taps while a double-tap run lasts.
 */
package com.mirevio.bongoplayerlib.custom_overlay

/**
 * Told of each tap of a double-tap run, at the tap's lift, with its position in the player view.
 */
interface PlayerDoubleTapListener {

    fun onDoubleTapProgressUp(posX: Float, posY: Float)
}
