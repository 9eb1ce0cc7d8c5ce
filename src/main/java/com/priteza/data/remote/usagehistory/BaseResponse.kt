/*
 * Open base for response classes, carrying an optional error that defaults to null.
 */
package com.priteza.data.remote.usagehistory

open class BaseResponse(
    var error: ErrorV2.Error? = null
)
