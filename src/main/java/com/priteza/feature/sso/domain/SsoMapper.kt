/*
 * Maps the response DTO to the domain Sso, copying redirect URL and expiry.
 */
package com.priteza.feature.sso.domain

import com.priteza.feature.sso.data.SsoRspDto

fun SsoRspDto.toDomain() = Sso(
    url = redirectUrl,
    expiryTime = expiryTime,
)
