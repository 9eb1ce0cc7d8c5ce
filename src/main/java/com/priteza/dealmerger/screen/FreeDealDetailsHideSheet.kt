/*
 * Closes a bottom sheet: hideSheet suspends until the sheet's hide animation finishes, then clears
 * the flag that keeps the sheet shown.
 */
package com.priteza.dealmerger.screen

import androidx.compose.material3.SheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class FreeDealDetailsHideSheet(
    private val sheetState: SheetState,
    private val showSheet: MutableState<Boolean>
) {
    suspend fun hideSheet() {
        sheetState.hide()
        showSheet.value = false
    }
}
