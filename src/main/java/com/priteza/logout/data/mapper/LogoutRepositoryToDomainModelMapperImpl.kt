/*
 * Turns a logout Resource into a domain result whose flag reports whether the server status said
 * success.
 */
package com.priteza.logout.data.mapper

import com.priteza.data.common.Resource
import com.priteza.logout.data.model.LogoutResponse
import com.priteza.logout.domain.model.LogoutDomainModel
import com.priteza.state.STATE

import java.util.Locale

import javax.inject.Inject

class LogoutRepositoryToDomainModelMapperImpl @Inject constructor() :
    LogoutRepositoryToDomainModelMapper {
    override fun toDomainModel(response: Resource<LogoutResponse>): Resource<LogoutDomainModel> {
        // The status is trimmed and lowercased before the comparison, so " Success " gives true
        // and a null status gives false.
        return if (response.state == STATE.SUCCESS) {
            Resource.success(
                LogoutDomainModel(
                    response.data?.status?.trim()?.lowercase(Locale.ROOT) ?: "" == "success"
                )
            )
        } else {
            // Every non-SUCCESS state keeps its error and carries false.
            Resource.error(
                response.error, LogoutDomainModel(false)
            )
        }
    }
}
