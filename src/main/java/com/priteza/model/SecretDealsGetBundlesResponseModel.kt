/*
 * Bundle list reply whose data is both var and nullable, so holders can replace or clear it after
 * construction.
 */
package com.priteza.model

data class SecretDealsGetBundlesResponseModel(
    var data: List<Data>?,
    val status: Boolean,
    val message: String?
)
