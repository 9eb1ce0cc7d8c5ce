/*
 * Declares four Retrofit GET endpoints, each fetching one kind of history: recharges, usage, bill
 * payments and value-added services.
 */
package com.priteza.network

import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse
import com.priteza.data.remote.usagehistory.RechargeHistoryResponse
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.data.remote.usagehistory.VasHistoryResponse

import retrofit2.Response
import retrofit2.http.GET

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path. Each
 * method returns Response, so a non-2xx status does not throw and callers must check it
 * themselves.
 */
interface UsageHistoryApiService {

    @GET("recharge/history")
    suspend fun fetchRechargeHistory(): Response<RechargeHistoryResponse>

    @GET("priteza/api/account/v1/usage_history")
    suspend fun fetchUsageHistory(): Response<UsageHistoryResponse>

    @GET("orders/v1/bill-payments")
    suspend fun fetchBillPaymentHistory(): Response<BillPaymentHistoryResponse>

    @GET("vas/get-history")
    suspend fun fetchVasHistory(): Response<VasHistoryResponse>
}
