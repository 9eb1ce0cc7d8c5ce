/*
 * Declares the player view that library users place in layouts; all of its behaviour comes from
 * CustomPlayerView.
 */
package com.mirevio.bongoplayerlib

import android.content.Context
import android.util.AttributeSet

import com.mirevio.bongoplayerlib.custom_overlay.views.CustomPlayerView

class BongoPlayerView(context: Context?, attrs: AttributeSet?) : CustomPlayerView(context, attrs) {
}
