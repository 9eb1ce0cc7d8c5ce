/*
 * Error payload with an optional numeric code and description, both null by default.
 */
package com.priteza.data.remote.usagehistory

data class ErrorDto(
    var code:Int? = null,
    var description:String? = null
)
