/*
 * Holds one deal's display, pricing, campaign, subscription, cashback, reward, timer and link
 * attributes, and tests whether a price string parses as a number. Every property is nullable and
 * defaults to null, except isActive, which defaults to false, so a deal can be built from any
 * subset of fields. Prices and times are kept as strings.
 */
package com.priteza.dealmerger.domain.model

/**
 * As a data class, equals, hashCode and copy cover every constructor property.
 */
data class DealDetails(
    val id: Int? = null,
    val cardTitle: String? = null,
    val cardType: String? = null,
    val dealType: String? = null,
    val isActive: Boolean? = false,
    val order: Int? = null,
    val segment: String? = null,
    val totalOptinLimit: Long? = null,
    val individualOptinLimit: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val hasTimer: Boolean? = null,
    val timerStartTime: String? = null,
    val timerEndTime: String? = null,
    val categories: List<Int>? = null,
    val productId: String? = null,
    val volume: String? = null,
    val data: String? = null,
    val minute: String? = null,
    val sms: String? = null,
    val validity: String? = null,
    val price: String? = null,
    val displayPrice: String? = null,
    val autoRenew: Boolean? = null,
    val campaignName: String? = null,
    val campaignButtonText: String? = null,
    val campaignDescription: String? = null,
    val campaignImage: String? = null,
    val hasSubscription: Boolean? = null,
    val subsCardInfo: String? = null,
    val subsAccessToInfo: String? = null,
    val hasCashback: Boolean? = null,
    val cashbackAmount: Int? = null,
    val cashbackStartTime: String? = null,
    val cashbackEndTime: String? = null,
    val cashbackCampaignCode: String? = null,
    val cashbackCampaignTitle: String? = null,
    val hasReward: Boolean? = null,
    val rewardCardText: String? = null,
    val rewardTitle: String? = null,
    val rewardSubTitle: String? = null,
    val rewardDetailsTitle: String? = null,
    val rewardDetailsSubTitle: String? = null,
    val rewardImgUrl: String? = null,
    val rewardDescription: String? = null,
    val rewardHasTimer: Boolean? = null,
    val rewardTimerStartTime: String? = null,
    val rewardTimerEndTime: String? = null,
    val link: String? = null,
    val deepLink: String? = null,
    val deepLinkType: String? = null
) {
    // true when the price is missing or not a valid number
    fun checkNumberFormatException(price: String?): Boolean {
        // Checks only the argument passed in, not this object's price property. For example,
        // "12.50" parses to 12.5, which gives false, while "abc" or null give null, which gives
        // true.
        return price?.toDoubleOrNull() == null
    }

}
