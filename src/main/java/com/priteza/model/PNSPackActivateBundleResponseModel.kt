/*
 * Holds an activation reply's message, status flag and return value, with a default for every
 * field.
 */
package com.priteza.model

data class PNSPackActivateBundleResponseModel(
    val message: String? = "",
    val `return`: ReturnXX? = ReturnXX(""),
    val status: Boolean? = false
)
