/*
 * Holds the data classes for a usage history response, which Gson fills from JSON using the
 * SerializedName keys. Call records come grouped into categories under cdr, menu entries are keyed
 * by name, and settings carry asset and theme maps.
 */
package com.priteza.data.remote.usagehistory

import com.google.gson.annotations.SerializedName

data class UsageHistoryResponse(
    val cdr: List<UsageHistoryCategory>,
    val menu: Map<String, UsageHistoryMenu> = emptyMap(),
    val settings: Settings
) : BaseResponse() {

    /**
     * A category groups usage items under a title, type and slug, and its mutable data list can be
     * changed after parsing.
     */
    data class UsageHistoryCategory(
        var title: String = "",
        var type: String = "",
        var slug: String = "",
        var data: MutableList<UsageHistoryItem> = mutableListOf()
    )

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor, and a key
     * missing from the JSON keeps its empty-string or zero default.
     */
    data class UsageHistoryItem(
        @SerializedName("auto_renewal_flag") val autoRenewalFlag: String = "",
        @SerializedName("b_party") val bParty: String = "",
        @SerializedName("cdr_type") val cdrType: String = "",
        @SerializedName("channel_source") val channelSource: String = "",
        @SerializedName("consumed_usage") val consumedUsage: String = "",
        @SerializedName("msisdn") val msisdn: String = "",
        @SerializedName("offer_validity") val offerValidity: String = "",
        @SerializedName("source") val source: String = "",
        @SerializedName("timestamp") val timestamp: Long = 0L,
        @SerializedName("usage_charge") val usageCharge: String = "",
        @SerializedName("usage_date") val usageDate: String = "",
        @SerializedName("usage_flag") val usageFlag: String = "",
        @SerializedName("usage_flag_type") val usageFlagType: String = "",
        @SerializedName("usage_time") val usageTime: String = "",
        @SerializedName("usage_type") val usageType: String = "",
        @SerializedName("offer_name") val offerName: String = ""
    )

    data class UsageHistoryMenu(
        val visible: Int,
        val endpoint: String,
        val title: String,
        val icon: String,
        val section: Int
    )

    /**
     * Themes may be null, unlike assets.
     */
    data class Settings(
        val assets: Map<String, String>,
        val themes: Map<String, Theme>?
    )

    /**
     * A colour stays null when its key is absent.
     */
    data class Theme(
        @SerializedName("bg_color") var bgColor: String? = null,
        @SerializedName("text_color") var textColor: String? = null
    )
}
