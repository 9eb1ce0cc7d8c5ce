/*
 * Holds a token response; only message has a default, taken from SkiddoConstants.
 */
package com.priteza.model

import com.priteza.helper.SkiddoConstants

data class RabbitHoleGetTokenResponse(
    val header: Header,
    val message : String = SkiddoConstants.messageValueForReloadPageCancel,
    val redirect_url: String,
    val status: String
)
