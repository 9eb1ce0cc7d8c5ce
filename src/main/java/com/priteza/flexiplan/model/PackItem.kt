/*
 * Describes a purchasable pack as read from JSON by its SerializedName keys, with nested types for
 * validity, offering text and extra catalog data. Top-level helpers test the pack's raw attribute
 * strings and its gross settings. Identity depends on id alone, so packs can be deduplicated in
 * sets or maps even when their other fields differ. Copies are made by turning a pack into a JSON
 * string and parsing it back through the companion's fromJson.
 */
package com.priteza.flexiplan.model

import com.google.gson.annotations.SerializedName
import com.priteza.flexiplan.utils.fromJsonData
import com.priteza.flexiplan.utils.toJsonData

/**
 * A null pack fails, and a pack without the gross_offer attribute passes. A gross pack passes only
 * when its enabled flag is the string "1" and its tag appears in grossOfferTags. For example,
 * enabled "1" with tag "2" passes for ["2"] but fails for ["1"]. A missing gross block fails
 * because enabled is then null.
 */
private fun PackItem?.isGrossFilterLogicSaticfied(grossOfferTags: List<String>): Boolean {
    if (this == null) return false

    if (!this.hasAnyAttribute(Attribute.gross_offer)) {
        return true // not gross pack, dont bother
    }

    val grossDetails = this.additionalData.gross

    val isGrossEnabled = grossDetails?.grossEnabled == "1"
    val isGrossRequired = grossOfferTags.contains(grossDetails?.grossTag)

    return isGrossEnabled && isGrossRequired
}

/**
 * Compares each enum constant's name, case-sensitively, with the raw attribute strings and stops
 * at the first match. Returns false for a null pack, no arguments, or a null or empty attribute
 * list.
 */
fun PackItem?.hasAnyAttribute(vararg values: Attribute?): Boolean {
    if ((this == null) || (values.isEmpty())) return false

    if (attributes.isNullOrEmpty()) return false

    for (attr in values) {
        if (attributes?.contains(attr?.name) == true) return true
    }

    return false
}

/**
 * Constructor properties hold the JSON mapping and default to null, zero or an empty
 * AdditionalData.
 */
data class PackItem(
    @SerializedName("id") @JvmField var id: String? = null,
    @SerializedName("title") @JvmField var title: String? = null,
    @SerializedName("customer_type") var customerType: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("keyword") @JvmField var keyword: String? = null,
    @SerializedName("validity") var validity: Validity? = null,
    @SerializedName("volume") @JvmField var volume: HashMap<String, Validity>? = null,
    @SerializedName("price") @JvmField var price: Double = 0.0,
    @SerializedName("offering") var offering: Offering? = null,
    @SerializedName("tnc_id") var tncId: String? = null,
    @SerializedName("reward_points") var rewardPoints: Int? = null,
    @SerializedName("additional_data") var additionalData: AdditionalData = AdditionalData(),
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("promotional_tags") var promotionalTags: List<String>? = null,
    @SerializedName("search_keywords") var searchKeywords: List<String>? = null,
    @SerializedName("service_bundles") var serviceBundles: List<String>? = null,
    @SerializedName("filters") var filters: List<String>? = null,
    @SerializedName("attributes") var attributes: List<String>? = null,
    @SerializedName("purchase_with_account_balance") var purchaseWithAccountBalance: Int = 0,
    @SerializedName("eb_forward") var ebForward: Int = 0,
    @SerializedName("recharge_journey") var rechargeJourney: RechargeJourney? = null,
    @SerializedName("link_da") var linkDa: List<String>? = null,
    @SerializedName("published") var published: String? = null,
    @SerializedName("associated_ids") val associatedIds: List<String>? = null,
    @SerializedName("cmp_priority") var cmp_priority: Int = 0,
) : GenericPackItem() {

    // These are declared in the body, not the constructor, so the generated copy, toString and
    // componentN functions leave them out, and copy() resets them to these initial values; equals
    // ignores them as well.
    var eb: Int = 0
    var gift: AtlGift? = null
    var isNew = false
    var isAutoRenewal = false
    var is_direction_enabled = false

    var recharge = 0
    var rechargeTransactionId: String? = null

    var referral: String? = null
    var userBonusPoints: String? = null
    var userBonusPointsAmount: String? = null

    // Paired with fromJson in deepClone to copy a pack.
    fun toJson(): String? {
        return toJsonData(this)
    }

    // Runs after the property initializers above, so isNew is true for every instance a
    // constructor makes, copy() included; the false initializer is overwritten on that path.
    init {
        isNew = true
    }

    // Packs are identified by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackItem) return false
        // Two packs whose ids are both null count as equal, and hashCode maps a null id to 0, so
        // equal packs keep equal hashes.
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    data class Offering(
        @SerializedName("title") var offeringTitle: String? = null,
        @SerializedName("sub_title") var offeringSubTitle: String? = null
    ) {
        /**
         * These body fields are outside the data class's equals, copy and toString for Offering.
         */
        @JvmField
        var voiceOffering: String? = null
        @JvmField
        var smsOffering: String? = null
    }

    data class Validity(
        @SerializedName("value") var validityValue: String? = null,
        @SerializedName("unit") var validityUnit: String? = null
    ) {
        /**
         * Returns null when no value is set. Otherwise it returns the value, plus a space and the
         * unit when the unit is non-empty: "30" with "days" gives "30 days", and "30" with ""
         * gives "30".
         */
        fun getCustomData(): String? {
            return validityValue?.let {
                buildString {
                    append(it)
                    if (!validityUnit.isNullOrEmpty()) {
                        append(" $validityUnit")
                    }
                }
            }
        }
    }

    data class AdditionalData(
        @SerializedName("redeem_with_point") var redeemWithPoint: Int = 0,
        @SerializedName("gross") var gross: Gross? = null,
        @SerializedName("digital_payment_cashback") var digitalPaymentCashback: Cashback? = null,
        @SerializedName("cashback_text") var cashbackText: String? = null,
        @SerializedName("auto_renewal") var autoRenewal: AutoRenewal? = null,
        @SerializedName("share_link") var shareLink: String? = null,
        @SerializedName("redirect") var redirect: Redirect? = null,
        @SerializedName("ribbon_text") var ribbonText: String? = null,
        @SerializedName("catalog_logo") var catalogLogo: String? = null,
        @SerializedName("theme") var theme: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("generic_placeholder") var genericPlaceholder: GenericPlaceholder? = null,
        @SerializedName("biscuit_pack") var biscuitPack: BiscuitPack? = null,
        @SerializedName("pbp_text") var pbpText: PbpText? = null,
        @SerializedName("front_end_show_logic") var frontEndShowLogic: FrontEndShowLogic? = null,
        @SerializedName("general_purpose_type") var generalPurposeType: String? = null,
        @SerializedName("recharge_campaign_id") var rechargeCampaignId: String? = null,
        @SerializedName("da_id") var daId: Int? = 0
    ) {
        /**
         * Both fields are strings, so the checks here and in the gross filter compare them with
         * string literals, not numbers.
         */
        data class Gross(
            @SerializedName("enabled") var grossEnabled: String? = null,
            @SerializedName("tag") var grossTag: String? = null
        ) {
            /**
             * True only when enabled is exactly "1" and tag is exactly "2"; null or differently
             * written values such as "01" give false.
             */
            fun isGrossUnlimitedAvailable(): Boolean {
                return grossEnabled == "1" && grossTag == "2"
            }
        }
        data class Cashback(
            @SerializedName("logo") var cashbackLogo: String? = null,
            @SerializedName("text") var cashbackText: String? = null,
            @SerializedName("bg_color") var cashbackBgColor: String? = null,
            @SerializedName("fg_color") var cashbackFgColor: String? = null
        )
        data class Redirect(
            @SerializedName("link") var redirectLink: String? = null,
            @SerializedName("text") var redirectText: String? = null
        )
        data class AutoRenewal(
            @SerializedName("renewable") var autoRenewable: Int? = null,
            @SerializedName("bonus_eligible") var autoRenewalBonusEligible: String? = null,
            @SerializedName("bonus_volume") var autoRenewalBonusVolume: String? = null,
            @SerializedName("bonus_volume_unit") var autoRenewalBonusVolumeUnit: String? = null,
        )
        /**
         * placeholderRemoveDuplicates defaults to true when built in Kotlin, but its type still
         * allows null.
         */
        data class GenericPlaceholder(
            @SerializedName("key") var placeholderKey: String? = null,
            @SerializedName("pack_type") var placeholderType: String? = null,
            @SerializedName("remove_duplicates") var placeholderRemoveDuplicates: Boolean? = true
        )
        data class BiscuitPack(
            @SerializedName("enabled") var biscuitPackEnabled: String? = null,
            @SerializedName("pack_ids") var biscuitPackIds: List<String>? = null
        ) {
            /**
             * Gives the first listed id only while enabled is exactly "1"; a missing or empty id
             * list also gives null.
             */
            fun availablePackId(): String? {
                return if (biscuitPackEnabled == "1") biscuitPackIds?.firstOrNull() else null
            }
        }
        /**
         * Unlike the sibling types, both parameters have no defaults, so Kotlin callers must pass
         * them explicitly.
         */
        data class PbpText(
            @SerializedName("bonus_title") var pbpBonusTitle: String?,
            @SerializedName("bonus_volume") var pbpBonusVolume: String?
        )
        data class FrontEndShowLogic(
            @SerializedName("inclusive_tags") var inclusiveTags: List<String>? = null,
            @SerializedName("exclusive_tags") var exclusiveTags: List<String>? = null
        )
    }

    data class RechargeJourney(
        @SerializedName("journey") var journey: String? = null,
        @SerializedName("sub_channel") var subChannel: String? = null
    )

    companion object {
        const val JOURNEY_NONE = "none"
        const val JOURNEY_TRIGGER = "trigger"

        @JvmStatic
        fun fromJson(json: String?) = fromJsonData(json, PackItem::class.java)

        /**
         * Throws a NullPointerException if the round trip yields null. It keeps only what toJson
         * writes out, and the parsed result is a new object rather than the one passed in.
         */
        fun deepClone(pack: PackItem): PackItem {
            return fromJson(pack.toJson())!!
        }
    }
}
