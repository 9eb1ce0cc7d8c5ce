/*
 * Contract for fetching a partner's SSO reply wrapped in a Resource, implemented by SsoSourceImpl
 * over SsoApi.
 */
package com.priteza.feature.sso.data

import com.priteza.core.response_utils.Resource

interface SsoSource {
    suspend fun getSsoUrl(partner: String): Resource<SsoRspDto>
}
