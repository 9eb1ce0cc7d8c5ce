/*
 * Serializable domain result holding an SSO URL and its expiry text, both nullable.
 */
package com.priteza.feature.sso.domain

import kotlinx.serialization.Serializable

@Serializable
data class Sso(
    var url: String? = null,
    var expiryTime: String? = null
)
