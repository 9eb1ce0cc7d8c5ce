package com.priteza.dealmerger.screen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal class FreeDealDetailsHideSheet(
    private val sheetState: SheetState,
    private val showSheet: MutableState<Boolean>
) {
    /**
     * hide() suspends until the sheet is hidden, and only then is showSheet cleared.
     */
    suspend fun hideSheet() {
        sheetState.hide()
        showSheet.value = false
    }
}
