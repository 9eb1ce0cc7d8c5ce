package com.priteza.dealmerger_details.screen

import androidx.compose.runtime.DisposableEffectResult

// Shows the header again when the effect leaves the composition
class HeaderVisibilityDisposable(
    private val onHeaderVisibilityChange: ((Boolean) -> Unit)?,
) : DisposableEffectResult {

    /**
     * Runs when the effect leaves the composition; a null callback makes this a no-op.
     */
    override fun dispose() {
        onHeaderVisibilityChange?.invoke(true)
    }
}
