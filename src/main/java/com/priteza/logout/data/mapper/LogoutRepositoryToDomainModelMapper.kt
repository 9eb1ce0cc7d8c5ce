/*
 * Converts a data-layer logout Resource into a Resource that carries a domain success flag.
 */
package com.priteza.logout.data.mapper

import com.priteza.data.common.Resource
import com.priteza.logout.data.model.LogoutResponse
import com.priteza.logout.domain.model.LogoutDomainModel

interface LogoutRepositoryToDomainModelMapper {
    fun toDomainModel(response: Resource<LogoutResponse>): Resource<LogoutDomainModel>
}
