/*
 * Builds a deal filter by the selected validity; "all" keeps every deal, and otherwise the
 * validity must equal the selection exactly.
 */
package com.priteza.dealmerger.screen

import androidx.compose.runtime.MutableState
import com.priteza.dealmerger.domain.model.DealDetails

fun recommendedValidityMatch(
    selectedValidity: MutableState<String>
): (DealDetails) -> Boolean = { deal ->
    selectedValidity.value == "all" ||
            deal.validity == selectedValidity.value
}
