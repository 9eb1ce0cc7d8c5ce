/*
 * Key callbacks for volume handling; each returns whether the key event was consumed.
 */
package com.mirevio.bongoplayerlib.custom_overlay

import android.view.KeyEvent

interface VolumeKeyListener {

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean

    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean
}
