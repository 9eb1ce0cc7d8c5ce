/*
 * Single-method listener that is called with no arguments when a dialog is dismissed.
 */
package com.priteza.interfaces

interface DialogDismissCallback {
    fun onDismissed()
}
