/*
 * String keys that name app sections and features, kept as compile-time constants so every caller
 * compares against one spelling.
 */
package com.priteza.util

object Feature {
    const val HOME = "home"
    const val SERVICES = "services"
    const val OFFERS = "offers"
    const val PRIME = "prime"
    const val EXPLORE = "explore"
    const val ACCOUNT = "account"
    const val BALANCE_TRANSFER = "balance_transfer"
    const val USAGE_HISTORY = "usage_history"
    const val STS_COMPLAINT = "sts_complaint"
    const val BKASH_SIGNUP = "bkash_signup"
    /**
     * Uses a hyphen, unlike the underscore style of the other keys.
     */
    const val PARTNER_SUBSCRIPTION = "partner-subscription"
    const val TOURIST_SIM = "tourist_sim"
    const val CHURN_BACK_OFFER = "churn_back_offer"
    const val ENTERTAINMENT_SUB = "entertainment_sub"

}
