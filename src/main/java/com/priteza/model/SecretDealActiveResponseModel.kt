/*
 * Secret-deal activation result; the `return` property is backticked because return is a Kotlin
 * keyword.
 */
package com.priteza.model

data class SecretDealActiveResponseModel(
    val message: String,
    val title: String?,
    val `return`: ReturnX?,
    val status: Boolean
)
