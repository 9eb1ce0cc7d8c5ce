/*
 * Status flag, message and title default to false and empty strings, so it can be built without
 * arguments.
 */
package com.priteza.model

data class ActiveServiceBundleResponseModel(
    val status: Boolean=false,
    val message: String="",
    val title: String=""
)
