/*
 * Builds a deal filter that passes when the card is active, judged from its parsed end time.
 */
package com.priteza.dealmerger.screen

import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.util.isCardActive
import com.priteza.dealmerger.util.parseIsoTime

fun recommendedCardActive(): (DealDetails) -> Boolean = { deal ->
    isCardActive(parseIsoTime(deal.endTime ?: ""))
}
