/*
 * Declares a suspending fetch of data details wrapped in a Resource.
 */
package com.priteza.repository

import com.priteza.data.common.Resource
import com.priteza.data.remote.datadetails.DataDetailsDto

interface DataDetailsRepository {
    suspend fun fetchDataDetails(): Resource<DataDetailsDto>
}
