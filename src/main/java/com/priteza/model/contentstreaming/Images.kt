/*
 * Icon and thumb are non-null; name, partnerId and url may be null.
 */
package com.priteza.model.contentstreaming

data class Images(
    val icon: String,
    val thumb: String,
    val name: String?,
    val partnerId: Int?,
    val url: String?,
)
