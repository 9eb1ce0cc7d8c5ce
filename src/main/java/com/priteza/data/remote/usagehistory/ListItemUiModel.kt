/*
 * Immutable list-row data where title, subTitle, usage, usageTime and iconUrl must be passed, and
 * only title and iconUrl are non-null.
 */
package com.priteza.data.remote.usagehistory

data class ListItemUiModel(
    val viewType: String = "",
    val title: String,
    val subTitle: String?,
    val usage: String?,
    val usageTime: String?,
    val channelSource: String? = null,
    val iconUrl: String,
    val defaultLocalIcon: Int? = null,
    val ribbon: RibbonUiModel? = null,
    val offerValidity: String? = null,
)
