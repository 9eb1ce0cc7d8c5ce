package com.priteza.dealmerger.screen

import androidx.compose.runtime.MutableIntState
import com.priteza.dealmerger.domain.model.DealDetails

/**
 * Matches deals against the selected deal type, 0 matches every deal
 */
fun againCategoryMatch(
    selectedDealType: MutableIntState
): (DealDetails) -> Boolean = { deal ->
    selectedDealType.intValue == 0 ||
            deal.categories?.contains(selectedDealType.intValue) == true
}
