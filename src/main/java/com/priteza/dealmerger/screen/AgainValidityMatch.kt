package com.priteza.dealmerger.screen

import androidx.compose.runtime.MutableState
import com.priteza.dealmerger.domain.model.DealDetails

/**
 * Matches deals against the selected validity, "all" matches every deal
 */
fun againValidityMatch(
    selectedValidity: MutableState<String>
): (DealDetails) -> Boolean = { deal ->
    selectedValidity.value == "all" ||
            deal.validity == selectedValidity.value
}
