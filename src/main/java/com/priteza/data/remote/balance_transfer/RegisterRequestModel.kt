/*
 * Registration request holding a type code and a PIN, both empty by default.
 */
package com.priteza.data.remote.balance_transfer

data class RegisterRequestModel(
    val type: String = "",
    val pin: String = ""
)
