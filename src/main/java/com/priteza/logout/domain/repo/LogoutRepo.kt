/*
 * Declares the suspend contract that returns one logout result wrapped in Resource.
 */
package com.priteza.logout.domain.repo

import com.priteza.data.common.Resource
import com.priteza.logout.domain.model.LogoutDomainModel

interface LogoutRepo {
    suspend fun getLogout(): Resource<LogoutDomainModel>
}
