/*
 * Holds five string fields for a deal entry, each defaulting to empty.
 */
package com.priteza.model.get_home_widgets

data class DealsForYouData(
    val btn_text: String = "",
    val desc: String = "",
    val icon: String= "",
    val title: String= "",
    val url: String = ""
)
