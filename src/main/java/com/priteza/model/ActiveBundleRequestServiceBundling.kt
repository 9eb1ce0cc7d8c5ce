/*
 * Holds bundle and pack details; every property except pack_id has a default, and the pack fields
 * are mutable.
 */
package com.priteza.model

data class ActiveBundleRequestServiceBundling(
    val bundle_code: String="",
    val msisdn: String="",
    var pack_id: Int?,
    var pack_name: String="",
    var pack_price: String="",
    var pack_validity: String="",
    var subscription_enabled: Int=0
)
