/*
 * Asks SsoSource for a partner's SSO link. A successful DTO is mapped into the domain Sso, and the
 * call info is passed through unchanged.
 */
package com.priteza.feature.sso.domain

import com.priteza.core.response_utils.Resource
import com.priteza.feature.sso.data.SsoSource

class SsoRepoImpl(private val source: SsoSource) : SsoRepo {

    private val TAG = "SsoRepoImpl"

    override suspend fun getSsoUrl(partner: String): Resource<Sso> {
        return when (val rsp = source.getSsoUrl(partner)) {
            is Resource.Success -> {
                // A success with null data makes the !! throw NullPointerException to the caller
                // instead of giving a Failure.
                Resource.Success(
                    data = rsp.data?.toDomain()!!,
                    callInfo = rsp.callInfo
                )
            }

            is Resource.Failure -> {
                // The failure is rebuilt from its callInfo alone.
                Resource.Failure(rsp.callInfo)
            }
        }
    }
}
