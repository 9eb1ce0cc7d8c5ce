/*
 * The sealed class limits offer entries to these six kinds, so a when over OfferItem can be
 * exhaustive without an else branch.
 */
package com.priteza.dealmerger_details.widget

sealed class OfferItem {
    data class Data(val main: String, val bonus: String) : OfferItem()

    data class Minutes(val main: String, val bonus: String) : OfferItem()

    data class Access(val platforms: String) : OfferItem()

    data class Validity(val duration: String) : OfferItem()

    data class Price(val amount: String) : OfferItem()

    data class Prize(val text: String) : OfferItem()
}
