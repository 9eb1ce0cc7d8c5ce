/*
 * Loads data details from the API and returns them as a Resource, turning HTTP error bodies into
 * the DTO's error field through HttpUtil. Any exception gives an error with no details.
 */
package com.priteza.repository

import com.priteza.data.common.Resource
import com.priteza.data.remote.datadetails.DataDetailsDto
import com.priteza.network.DataDetailsApiService
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class DataDetailsRepositoryImpl @Inject constructor(
    private val api: DataDetailsApiService
) : DataDetailsRepository {

    override suspend fun fetchDataDetails(): Resource<DataDetailsDto> {

        val response = try {
            val response = api.fetchAllDataDetails()
            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    Resource.success(response.body())
                } else {
                    val errorV2 = HttpUtil.getError(response.errorBody()?.string())
                    // The parsed error gets the HTTP status code; if parsing returns null, the
                    // code is dropped.
                    errorV2?.error?.httpCode = response.code()
                    val obj = DataDetailsDto::class.java.newInstance()
                    obj.error = errorV2?.error
                    Resource.error(obj.error)
                }
            } else {
                Resource.error()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error()
        }

        // Unlike the history repositories, a success whose data is null is passed on as success,
        // so callers must check the data themselves.
        return if (response.state == STATE.SUCCESS) {
            Resource.success(response.data)
        } else {
            Resource.error(response.error)
        }
    }
}
