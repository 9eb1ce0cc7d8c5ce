/*
 * Wraps a single required Arg0X value under the property arg0.
 */
package com.priteza.model

data class CommitAPIRequestModel(
    val arg0: Arg0X
)
