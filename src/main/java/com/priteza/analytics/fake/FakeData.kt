/*
 * Holds one shared CardInfo built from placeholder strings, two 1 values, five true flags and the
 * string "00:10:00"; as a Kotlin object it is created on first access and the same instance is
 * returned every time.
 */
package com.priteza.analytics.fake

import com.priteza.analytics.model.CardInfo

object FakeData {
    val cardInfo = CardInfo(
        "dummyTitle",
        "dummyType",
        "dummyDescription",
        "dummyButtonText",
        1,
        "dummyRedirection",
        1,
        "dummyBundleCode",
        "dummySectionName",
        "dummyCampaignName",
        "dummyGiftCampaignName",
        "dummyProductId",
        "dummyCombinationId",
        true,
        true,
        true,
        true,
        true,
        "00:10:00"
    )
}
