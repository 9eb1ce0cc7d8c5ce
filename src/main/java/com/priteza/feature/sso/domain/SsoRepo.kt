/*
 * Domain contract for fetching a partner's SSO link, wrapped in Resource.
 */
package com.priteza.feature.sso.domain

import com.priteza.core.response_utils.Resource

interface SsoRepo {

    suspend fun getSsoUrl(partner: String): Resource<Sso>
}
