/*
 * Fetches usage history and keeps the last complete successful result in memory, so that a call
 * with fromSaved set can return it without another request. Responses are wrapped in a Resource. A
 * result counts as success, and is saved, only when its state is success and its data, cdr and
 * menu are all non-null.
 */
package com.priteza.repository

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.network.UsageHistoryApiService
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class UsageHistoryRepositoryImpl @Inject constructor(private val api: UsageHistoryApiService) : UsageHistoryRepository {
    private var savedResponse: Resource<UsageHistoryResponse>? = null

    override suspend fun fetchUsageHistory(fromSaved: Boolean): Resource<UsageHistoryResponse> {
        // On the first call, or when every earlier fetch failed, savedResponse is null, so
        // fromSaved=true still goes to the network.
        val response = if (fromSaved && savedResponse != null) savedResponse!!
        else {
            try {
                val apiResponse = api.fetchUsageHistory()
                if (apiResponse != null) {
                    if (apiResponse.isSuccessful && apiResponse.body() != null) Resource.success(apiResponse.body())
                    else {
                        val errorV2 = HttpUtil.getError(apiResponse.errorBody()?.string())
                        errorV2?.error?.httpCode = apiResponse.code()
                        val obj = UsageHistoryResponse::class.java.newInstance()
                        obj.error = errorV2?.error
                        Resource.error(obj.error)
                    }
                } else Resource.error()
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.error()
            }
        }

        return if (response.state == STATE.SUCCESS) {
            if (response.data != null && response.data.cdr != null && response.data.menu != null) {
                // Only complete results are saved; a later failed fetch leaves the earlier saved
                // value in place.
                savedResponse = response
                Resource.success(response.data)
            } else Resource.error()
        } else Resource.error(response.error)
    }
}
