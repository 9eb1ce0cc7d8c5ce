package com.priteza.dealmerger.screen

import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel

/**
 * Keeps image cards and deals whose opt-in limit isn't reached
 */
fun recommendedNotLimitedOrImage(viewModel: DealMergerHomeViewModel): (DealDetails) -> Boolean = { deal ->
    deal.cardType == "image" || !viewModel.isOptInLimitReached(deal.id.toString())
}
