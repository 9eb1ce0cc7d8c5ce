/*
 * Banner slider holding only an interval string and a list of images.
 */
package com.priteza.model.get_home_widgets

data class BannerDataV2(
    val slider_interval: String,
    val images: List<ImageV2>
)
