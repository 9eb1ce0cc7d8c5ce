package com.priteza.dealmerger.screen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Hides the bottom sheet, then clears the flag that shows it.
 */
internal suspend fun hideSheet(sheetState: SheetState, showSheet: MutableState<Boolean>) {
    sheetState.hide()
    // Runs only after hide() returns; if hide is cancelled, the flag stays set.
    showSheet.value = false
}
