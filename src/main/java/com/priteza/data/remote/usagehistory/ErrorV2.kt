/*
 * Holds a server error response: Gson fills the nested Error from the body's "error" key, and keys
 * missing from the JSON keep the declared defaults.
 */
package com.priteza.data.remote.usagehistory

import com.google.gson.annotations.SerializedName

data class ErrorV2(
    @SerializedName("error")
    var error: Error? = null,
) {
    data class Error(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("display_code")
        var displayCode: String = "",
        @SerializedName("message")
        var message: String = "",
        @SerializedName("reason")
        var reason: String = "",
        @SerializedName("status")
        var status: String = "",
        var httpCode: Int = -1,
        @SerializedName("description")
        var description: String = "",
        @SerializedName("statusCode")
        var statusCode: String = "",
        var isHandelFromInterceptor: Boolean = false
    )

}
