/*
 * Describes the JSON shape of a home-widget card so Gson can build it by reflection. A Cards
 * object holds an optional Deal, and a Deal holds optional Cashback, Reward and Subscription
 * objects. Each property is read from the JSON key in its SerializedName, not from its Kotlin
 * name, so renaming a property leaves parsing unchanged while editing an annotation string changes
 * what is read. Times, prices and volumes stay raw strings; nothing here parses or checks them.
 */
package com.priteza.model.get_home_widgets

import com.google.gson.annotations.SerializedName
import com.priteza.dealmerger.data.model.Category
import com.priteza.dealmerger.data.model.Subscription

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. A key absent from the JSON therefore keeps its default: an empty string for title,
 * type, segment and the time fields, and null elsewhere. A key sent as explicit null still yields
 * null, so callers must handle both "" and null for those strings. The priority property is read
 * from the key "_priority".
 */
data class Cards(
    @SerializedName("categories")
    val categories: List<Category>? = null,
    @SerializedName("deal")
    val deal: Deal? = null,
    @SerializedName("endTime")
    val endTime: String? = "",
    @SerializedName("hasTimer")
    val hasTimer: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("_priority")
    val priority: Int? = null,
    @SerializedName("segment")
    val segment: String? = "",
    @SerializedName("startTime")
    val startTime: String? = "",
    @SerializedName("timerEndTime")
    val timerEndTime: String? = "",
    @SerializedName("timerStartTime")
    val timerStartTime: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("totalUsed")
    val totalUsed: Int? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("deepLink")
    val deepLink: String? = null,
    @SerializedName("deepLinkType")
    val deepLinkType: String? = null,
    @SerializedName("campaignImage")
    val campaignImage: String? = null,
    @SerializedName("campaignName")
    val campaignName: String? = null,

    @SerializedName("campaignButtonText")
    val campaignButtonText: String? = null,
    @SerializedName("campaignDescription")
    val campaignDescription: String? = null,

) {
    /**
     * Several names differ from their keys: packId reads "id", optInLimit reads
     * "individualOptinLimit" and total_Used reads "totalUsed". totalOptInLimit is a Long here but
     * an Int in Cashback and Reward, so a limit above 2147483647 parses here but cannot be read
     * into those classes. The two legacy fields are typed Any. With Gson's default settings they
     * arrive as maps, lists, strings, booleans or Double numbers; for example, 5 becomes 5.0.
     */
    data class Deal(
        @SerializedName("autoRenew")
        val autoRenew: Boolean? = null,
        @SerializedName("bonusBundleCode")
        val bonusBundleCode: String? = "",
        @SerializedName("cashback")
        val cashback: Cashback? = null,
        @SerializedName("data")
        val data: String? = "",
        @SerializedName("dealType")
        val dealType: String? = "",
        @SerializedName("displayPrice")
        val displayPrice: String? = "",
        @SerializedName("hasCashback")
        val hasCashback: Boolean? = null,
        @SerializedName("hasGiftReward")
        val hasGiftReward: Boolean? = null,
        @SerializedName("hasSubscription")
        val hasSubscription: Boolean? = null,
        @SerializedName("id")
        val packId: Int? = null,
        @SerializedName("individualOptinLimit")
        val optInLimit: Int? = null,
        @SerializedName("isVisible")
        val isVisible: Boolean? = null,
        @SerializedName("legacyDealData")
        val legacyDealData: Any? = null,
        @SerializedName("legacyDealType")
        val legacyDealType: Any? = null,
        @SerializedName("minute")
        val minute: String? = "",
        @SerializedName("price")
        val price: String? = "",
        @SerializedName("productId")
        val productId: String? = "",
        @SerializedName("reward")
        val reward: Reward? = null,
        @SerializedName("sms")
        val sms: String? = "",
        @SerializedName("totalOptinLimit")
        val totalOptInLimit: Long? = null,
        @SerializedName("totalUsed")
        val total_Used: Int? = null,
        @SerializedName("validity")
        val validity: String? = "",
        @SerializedName("volume")
        val volume: String? = "",
        @SerializedName("subscription")
        val subscription: Subscription? = null
    ) {
        // Every field defaults to null, so a missing amount or limit is null rather than 0 and
        // must be checked before any arithmetic.
        data class Cashback(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("dealId")
            val dealId: Int? = null,
            @SerializedName("campaignCode")
            val campaignCode: String? = null,
            @SerializedName("campaignTitle")
            val campaignTitle: String? = null,
            @SerializedName("totalOptinLimit")
            val totalOptinLimit: Int? = null,
            @SerializedName("individualOptinLimit")
            val individualOptinLimit: Int? = null,
            @SerializedName("totalUsed")
            val totalUsed: Int? = null,
            @SerializedName("sortOrder")
            val sortOrder: Int? = null,
            @SerializedName("amount")
            val amount: Int? = null,
            @SerializedName("startTime")
            val startTime: String? = null,
            @SerializedName("endTime")
            val endTime: String? = null
        )

        // Only the first four strings default to "" and the rest to null, so a missing cardText is
        // empty while a missing confirmationPopUpTitle is null. It carries its own timer, limit
        // and active keys, filled only from the reward object, not from the enclosing card.
        data class Reward(
            @SerializedName("campaignTitle")
            val campaignTitle: String? = "",
            @SerializedName("cardText")
            val cardText: String? = "",
            @SerializedName("confirmationPopUpDescription")
            val confirmationPopUpDescription: String? = "",
            @SerializedName("confirmationPopUpImage")
            val confirmationPopUpImage: String? = "",
            @SerializedName("confirmationPopUpSubTitle")
            val confirmationPopUpSubTitle: String? = null,
            @SerializedName("confirmationPopUpTitle")
            val confirmationPopUpTitle: String? = null,
            @SerializedName("confirmationSubTitle")
            val confirmationSubTitle: String? = null,
            @SerializedName("confirmationTitle")
            val confirmationTitle: String? = null,
            @SerializedName("dealId")
            val dealId: Int? = null,
            @SerializedName("endTime")
            val endTime: String? = null,
            @SerializedName("hasTimer")
            val hasTimer: Boolean? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("individualOptinLimit")
            val individualOptinLimit: Int? = null,
            @SerializedName("isActive")
            val isActive: Boolean? = null,
            @SerializedName("order")
            val order: Int? = null,
            @SerializedName("startTime")
            val startTime: String? = null,
            @SerializedName("timerEndTime")
            val timerEndTime: String? = null,
            @SerializedName("timerStartTime")
            val timerStartTime: String? = null,
            @SerializedName("totalOptinLimit")
            val totalOptinLimit: Int? = null,
            @SerializedName("totalUsed")
            val totalUsed: Int? = null
        )
    }
}
