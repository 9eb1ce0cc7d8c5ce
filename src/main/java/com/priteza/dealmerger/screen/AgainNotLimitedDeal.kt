package com.priteza.dealmerger.screen

import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel

/**
 * Keeps regular deals (not banner, action or image) whose opt-in limit isn't reached
 */
fun againNotLimitedDeal(viewModel: DealMergerHomeViewModel): (DealDetails) -> Boolean = { deal ->
    deal.cardType != "banner" &&
            deal.cardType != "action" &&
            deal.cardType != "image" &&
            !viewModel.isOptInLimitReached(deal.id.toString())
}
