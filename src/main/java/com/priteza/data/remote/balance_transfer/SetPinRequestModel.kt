/*
 * Request body for setting a PIN, with current, new and confirmation values empty by default.
 */
package com.priteza.data.remote.balance_transfer

data class SetPinRequestModel(
    val confirmpin: String? = "",
    val language1: String? = "1",
    val newpin: String? = "",
    val pin: String? = "",
    val type: String? = "CCPNREQ"
)
