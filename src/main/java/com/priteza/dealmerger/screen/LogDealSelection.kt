/*
 * Writes debug log lines with the available deal types and the current category and deal-type
 * selection.
 */
package com.priteza.dealmerger.screen

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.priteza.dealmerger.domain.model.DealType

private suspend fun logDealSelection(tag: String, dealTypeList: State<List<DealType>>, selectedTag: MutableState<String>, selectedDealTypeId: MutableIntState) {
    // Printing dealType to Logcat
    val dealTypeNames = dealTypeList.value.map { "${it.name}(${it.id})" }
    Log.d(tag, "Available Deal Types: $dealTypeNames")

    // Log the currently selected category and deal type id
    Log.d(tag, "Current Selection: Category=${selectedTag.value}, ID=${selectedDealTypeId.intValue}")
}
