/*
 * Fixed set of named attributes whose constants must match incoming strings exactly, case
 * included, because safeValueOf resolves them through the enum's valueOf.
 */
package com.priteza.flexiplan.model

import com.priteza.flexiplan.utils.tryCatchOr

import kotlin.jvm.JvmStatic

enum class Attribute {
    recharge_journey_offer,
    free_rate_cutter_offer,
    rate_cutter_offer,
    giftable_offer,
    gift_only_offer,
    prime_trigger_offer,
    prime_activation_offer,
    prime_activation_regi_offer,
    eb_not_opted_offer,
    roaming_offer,
    entertainment_offer,
    gross_offer,
    data_loan_offer,
    download_campaign_offer,
    popular_offer,
    emergency_balance_offer,
    loan_offer,
    tourist_offer,
    eb_eligible_offer,
    dynamic_eb_eligible_offer,
    commitment_migration_offer,
    booster_offer,
    bioscope_offer,
    cinematic_offer,
    livetech_offer,
    chorki_offer,
    hoichoi_offer,
    erosnow_offer,
    shemaroome_offer,
    divider,
    title_header,
    subscription_item;

    companion object {
        // Returns null instead of throwing for null or unknown names
        @JvmStatic
        fun safeValueOf(value: String?) =
            tryCatchOr({
                // Null trips the !! and an unmatched or differently cased name trips valueOf, so
                // both end up in the fallback given as the second argument.
                valueOf(value!!)
            },
                null)
    }
}
