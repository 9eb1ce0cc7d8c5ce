/*
 * Describes one card for analytics. Every property is nullable and defaults to null, so a caller
 * passes only the values it knows by name.
 */
package com.priteza.analytics.model

/**
 * The generated equals and hashCode compare all 24 properties, including the ones that toMap
 * leaves out.
 */
data class CardInfo(
    val cardTitle: String? = null,
    val cardType: String? = null,
    val cardDescription: String? = null,
    val cardButtonText: String? = null,
    val cardPosition: Int? = null,
    val cardRedirection: String? = null,
    val bannerPosition: Int? = null,
    val bundleCode: String? = null,
    val sectionName: String? = null,
    val campaignName: String? = null,
    val giftCampaignName: String? = null,
    val productId: String? = null,
    val combinationId: String? = null,
    val subscriptionStatus: Boolean? = null,
    val giftStatus: Boolean? = null,
    val cashbackStatus: Boolean? = null,
    val autoRenewalStatus: Boolean? = null,
    val timerStatus: Boolean? = null,
    val timeLeft: String? = null,
    val recommendedForYouStatus: Boolean? = null,
    val recommendedForYouSortOrder: Int? = null,
    val getItAgainStatus: Boolean? = null,
    val getItAgainSortOrder: Int? = null,
    val partnerName: String? = null
)
