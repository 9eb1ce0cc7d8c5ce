/*
 * Describes one Gson-parsed item: identity, layout and type strings, a nested ItemSource read from
 * the JSON key "source", a hasDetails flag, a redirectPage and Analytics.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

/**
 * itemSource and analytics start as empty objects, so a missing key leaves them non-null; a key
 * sent as JSON null can still overwrite them with null.
 */
data class Items(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("platformId")
    var platformId: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("sizeType")
    var sizeType: String? = null,
    @SerializedName("widgetType")
    var widgetType: String? = null,
    @SerializedName("orientationType")
    var orientationType: String? = null,
    @SerializedName("sourceType")
    var sourceType: String? = null,
    @SerializedName("source")
    var itemSource: ItemSource? = ItemSource(),
    @SerializedName("hasDetails")
    var hasDetails: Boolean? = null,
    @SerializedName("redirectPage")
    var redirectPage: String? = null,
    @SerializedName("analytics")
    var analytics: Analytics? = Analytics()
)
