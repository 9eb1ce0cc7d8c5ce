/*
 * Mutable body for postNotificationToken, pairing carrier and msisdn with a token.
 */
package com.priteza.service.requestdto

data class RegisterTokenReqBody(
    var carrier: String = "",
    var msisdn: String = "",
    var token: String = ""
)
