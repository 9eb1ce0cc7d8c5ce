/*
 * Suspends until the sheet's hide animation returns, then clears the caller's visibility flag so
 * the sheet can leave composition.
 */
package com.priteza.dealmerger.screen

import androidx.compose.material3.SheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheet(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showSheet.value = false
}
