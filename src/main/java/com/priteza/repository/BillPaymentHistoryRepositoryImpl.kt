/*
 * Fetches bill payment history over the usage history API and wraps the outcome in a Resource. The
 * HTTP result is first turned into a success or error Resource, then checked again so that callers
 * get an error whenever the state is not success or the data is null. Network failures and thrown
 * exceptions become an error with no details.
 */
package com.priteza.repository

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse
import com.priteza.network.UsageHistoryApiService
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class BillPaymentHistoryRepositoryImpl @Inject constructor(val apiService: UsageHistoryApiService) : BillPaymentHistoryRepository {
    private var savedResponse: Resource<BillPaymentHistoryResponse>? = null
    override suspend fun fetchBillPaymentHistory(fromSaved: Boolean): Resource<BillPaymentHistoryResponse> {
        val billHistoryResponse = if (fromSaved && savedResponse != null) savedResponse!!
        else {
            try {
                val response = apiService.fetchBillPaymentHistory()
                if (response != null) {
                    // A successful status with a null body is not treated as success and falls
                    // through to the error branch.
                    if (response.isSuccessful && response.body() != null) Resource.success(response.body())
                    else {
                        val errorV2 = HttpUtil.getError(response.errorBody()?.string())
                        errorV2?.error?.httpCode = response.code()
                        // Class.newInstance needs an accessible no-argument constructor; if it
                        // throws, the catch below turns that into a bare error.
                        val obj = BillPaymentHistoryResponse::class.java.newInstance()
                        obj.error = errorV2?.error
                        Resource.error(obj.error)
                    }
                }
                else Resource.error()
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.error()
            }
        }
        return if (billHistoryResponse.state != STATE.SUCCESS) Resource.error(billHistoryResponse.error)
        else {
            if (billHistoryResponse.data != null) Resource.success(billHistoryResponse.data)
            else Resource.error()
        }
    }
}
