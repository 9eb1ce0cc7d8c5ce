/*
 * Gson model holding the banner's row number and position, both null when not set.
 */
package com.priteza.dealmerger.data.model

import com.google.gson.annotations.SerializedName

data class DealSettings(
    @SerializedName("bannerRowNo") var bannerRowNo: Int? = null,
    @SerializedName("bannerPosition") var bannerPosition: String? = null,
)
