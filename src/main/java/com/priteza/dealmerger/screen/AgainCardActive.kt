package com.priteza.dealmerger.screen

import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.util.isCardActive
import com.priteza.dealmerger.util.parseIsoTime

/**
 * Checks whether the deal's card is active based on its end time
 */
fun againCardActive(): (DealDetails) -> Boolean = { deal ->
    isCardActive(parseIsoTime(deal.endTime ?: ""))
}
