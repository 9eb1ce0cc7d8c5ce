/*
 * Process-wide mutable timer values, read as defaults by OtpInputScreenUIState.
 */
package com.priteza.mygp.migration.login.ui.login.screens.state

object TimerState {
    var timeRemaining = 0
    var isRunning = false
}
