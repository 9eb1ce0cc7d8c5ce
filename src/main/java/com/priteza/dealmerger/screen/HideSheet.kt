package com.priteza.dealmerger.screen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

suspend fun hideSheet(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>
) {
    // hide() suspends until the sheet has hidden, so showSheet becomes false only afterwards.
    sheetState.hide()
    showSheet.value = false
}
