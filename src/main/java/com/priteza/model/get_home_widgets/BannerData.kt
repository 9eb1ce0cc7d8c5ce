/*
 * Banner slider settings and images, with interval, end time and timer as strings.
 */
package com.priteza.model.get_home_widgets

data class BannerData(
    val end_date_time: String,
    val slider_interval: String,
    val images: List<Image>,
    val timer: String
)
