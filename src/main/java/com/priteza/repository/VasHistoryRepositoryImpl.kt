/*
 * Fetches the Vas history from UsageHistoryApiService and turns every outcome into a Resource. The
 * try block maps the HTTP response, or any thrown exception, to an intermediate Resource. A second
 * pass reads that Resource's state and data to build the one returned.
 */
package com.priteza.repository

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.VasHistoryResponse
import com.priteza.network.UsageHistoryApiService
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class VasHistoryRepositoryImpl @Inject constructor
    (val apiService: UsageHistoryApiService)
    : VasHistoryRepository {

    override suspend fun fetchVasHistory() : Resource<VasHistoryResponse> {
        val response = try {
            val response = apiService.fetchVasHistory()
            if (response == null)
                Resource.error()
            else {
                val responseBody = response.body()
                // Both checks are needed. A 2xx status with a null body, such as a 204, takes the
                // error branch.
                if (response.isSuccessful && responseBody != null)
                    Resource.success(responseBody)
                else {
                    val error =
                        HttpUtil.getError(
                            response.errorBody()?.string()
                        )
                    // Stamps the HTTP status, for example 404, onto the parsed error. If the error
                    // body is absent or HttpUtil.getError yields null, the status is lost.
                    error?.error?.httpCode = response.code()
                    // Carry the parsed server error through an empty response instance
                    Resource.error(VasHistoryResponse::class.java.newInstance().apply {
                        this.error = error?.error
                    }.error)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error()
        }

        val resultResponse = response.data
        // A success state whose data is null still becomes an error, and here that error carries
        // no details.
        return if (response.state == STATE.SUCCESS) {
            if (resultResponse != null) {
                Resource.success(resultResponse)
            } else
                Resource.error()
        } else
            Resource.error(response.error)
    }
}
