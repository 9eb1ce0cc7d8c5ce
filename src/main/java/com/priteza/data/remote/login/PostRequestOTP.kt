/*
 * Request body pairing an otp string with an msisdn; both are required.
 */
package com.priteza.data.remote.login

data class PostRequestOTP(
    val otp: String,
    val msisdn: String
)
