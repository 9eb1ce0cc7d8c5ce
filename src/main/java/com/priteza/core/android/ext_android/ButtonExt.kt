/*
 * Null-tolerant Button toggles that set isEnabled and dim disabled buttons to half opacity.
 */
package com.priteza.core.android.ext_android

import android.widget.Button

fun Button?.enableBtn() {
    if( this == null ) return

    this.isEnabled = true
    this.alpha = 1.0f

}

fun Button?.disableBtn() {
    if( this == null ) return

    this.isEnabled = false
    this.alpha = 0.5f

}
