/*
 * Holds one deal or bundle entry as text fields, each nullable and defaulting to an empty string,
 * with some fields mutable after construction.
 */
package com.priteza.model

/**
 * Every parameter but onlineReloadAPIModel has a default, so that is the only argument a caller
 * must pass; isExpanded is non-null and starts at "0".
 */
data class ChillDealsListModel(
    var combination_id: String? = "",
    var dmprice: String? = "",
    var dmvolume: String? = "",
    val title: String? = "",
    val validity: String? = "",
    val price: String? = "",
    val actualprice: String? = "",
    val data: String? = "",
    val bundlecode: String? = "",
    val sort_order: String? = "",
    val bundle_description: String? = "",
    val onlineReloadBundle: OnlineReloadBundle? = null,
    var onlineReloadAPIModel: OnLineReloadAPIModel,
    val cashback_text : String? = "",
    val cashback_campaigncode : String? = "",
    val autorenewal_text : String? = "",
    val vat_text : String? = "",
    var isExpanded : String ="0",
    var type : String? = "",
)
