/*
 * Describes one home-screen widget for Gson, with a title, a widget_type, a display limit and one
 * field for each kind of content; @SerializedName maps the JSON keys "cards" and "displayLimit".
 */
package com.priteza.model.get_home_widgets

import com.google.gson.annotations.SerializedName

/**
 * Fields absent from the JSON keep these defaults, but an explicit JSON null still gives null.
 */
data class Widget(
    val banner_data: BannerDataV2? = BannerDataV2("3", emptyList()),
    val deals_for_you_data: List<DealsForYouData>? = emptyList(),
    val icons_data: List<IconsData>? = emptyList(),
    val lounge_data: List<LoungeData>? = emptyList(),
    val secret_deals_data: List<SecretDealsData>? = emptyList(),
    @SerializedName("cards")
    val card: List<Cards>? = emptyList(),
    val title: String? = "",
    @SerializedName("displayLimit")
    val displayLimit: Int? = null,
    val webview_data: WebviewData? = WebviewData(""),
    val whats_happening_data: List<WhatsHappeningData> = emptyList(),
    val widget_type: String? = ""
)
