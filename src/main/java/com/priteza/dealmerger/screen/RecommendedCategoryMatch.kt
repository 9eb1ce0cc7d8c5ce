/*
 * Builds a deal filter by the selected category id; 0 keeps every deal, and deals with null
 * categories otherwise never match.
 */
package com.priteza.dealmerger.screen

import androidx.compose.runtime.MutableIntState
import com.priteza.dealmerger.domain.model.DealDetails

fun recommendedCategoryMatch(
    selectedDealType: MutableIntState
): (DealDetails) -> Boolean = { deal ->
    selectedDealType.intValue == 0 ||
            deal.categories?.contains(selectedDealType.intValue) == true
}
