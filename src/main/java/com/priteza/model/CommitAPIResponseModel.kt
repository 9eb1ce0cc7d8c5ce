/*
 * Carries one required string result, named with backticks because return is a Kotlin keyword.
 */
package com.priteza.model

data class CommitAPIResponseModel(
    val `return`: String
)
