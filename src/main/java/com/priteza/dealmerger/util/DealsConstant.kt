package com.priteza.dealmerger.util

import com.priteza.storage.SkiddoStroage

object DealsConstant {

    const val dealTypeCMP = "cmp"
    const val BANNER_CARD = "banner"
    const val ACTION_CARD = "action"
    const val SKIT_POINTS_CARD = "skitpoint"
    const val IMAGE_CARD = "image"
    const val BONUS_CARD = "special"
    const val FREE_CARD = "free"
    const val JHALMURI_MIX_CARD = "jhalmuri"
    const val REGULAR_CARD = "regular"
    const val offers_with_id="offers_with_id"
    const val UNLOCK_REWARDS_TITLE="unlock rewards"
    const val ALL_OFFERS_TITLE="all offers"
    const val RECOMMENDED_FOR_U_TITLE="recommended for you"
    const val GET_IT_AGAIN_TITLE="get it again"
    const val VIEW_MORE="view more"

    const val ENTERTAINMENT_CATEGORY="Entertainment"

    const val secretDealsDeeplink="secret_deals"
    const val chillDealsDeeplink="chilldeals"
    const val promoDealsDeeplink="Promo-deals"




    /**
     * Read once, when DealsConstant is first initialised. It falls back if no stored home response or
     * widgets exist, if the index is out of range, or when that widget's title
     * is null.
     */
    var RECOMMENDED_FOR_U_TITLE_HOME = SkiddoStroage.getHomeApiResponse()?.widgets?.getOrNull(SkiddoStroage.getRecommendedForYouIndex())?.title?:RECOMMENDED_FOR_U_TITLE

}
