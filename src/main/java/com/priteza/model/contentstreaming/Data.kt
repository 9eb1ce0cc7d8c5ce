/*
 * Holds one segment's channel code, discount settings and its list of packages.
 */
package com.priteza.model.contentstreaming

data class Data(
    val channel_code: String,
    val discount_type: String,
    val discount_value: String,
    val packages: List<Package>,
    val segment_code: String,
    val segment_name: String
)
