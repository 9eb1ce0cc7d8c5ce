/*
 * Sends two asynchronous Retrofit requests, one to fetch and one to update the account summary,
 * through the injected factory's apiService. Each result goes to a callback that the caller
 * supplies. A parsed body goes to success(). A non-2xx response goes to failure() with its error
 * body. A transport-level failure goes to failure(null). Both methods follow the same path, so
 * neither one blocks its caller.
 */
package com.priteza.util

import android.content.Context

import com.priteza.interfaces.CallBackInterfaceForAccountSummary
import com.priteza.interfaces.CallBackInterfaceForUpdateSummary
import com.priteza.model.getaccountsummary.GetAccountSummaryRequestDTO
import com.priteza.model.getaccountsummary.GetAccountSummaryResponseDTO
import com.priteza.model.updateaccountsummary.UpdateSummaryRequestDto
import com.priteza.model.updateaccountsummary.UpdateSummaryResponseDto
import com.priteza.network.SummaryRetrofitFactory

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountSummaryNetworkUtil @Inject constructor(private val summaryRetrofitFactory: SummaryRetrofitFactory) {

    fun callGetAccountSummary(
        context: Context,
        callbackInterface: CallBackInterfaceForAccountSummary,
        accountSummaryRequestDTO: GetAccountSummaryRequestDTO
    ) {
        // enqueue returns at once. On Android, Retrofit runs these callbacks on the main thread by
        // default, so the callback code can update the UI.
        summaryRetrofitFactory.apiService.getAccountSummaryAPI(accountSummaryRequestDTO).enqueue(object : Callback<GetAccountSummaryResponseDTO> {
            override fun onFailure(call: Call<GetAccountSummaryResponseDTO>, t: Throwable) {
                // The Throwable is dropped. A null argument is the only sign that the request
                // never got a response, as opposed to an error body from the server.
                callbackInterface.failure(null)
            }

            override fun onResponse(call: Call<GetAccountSummaryResponseDTO>, response: Response<GetAccountSummaryResponseDTO>) {
                if (response.isSuccessful) {
                    // A successful response whose body is null, such as a 204, calls neither
                    // success nor failure, so the caller gets no callback at all.
                    response.body()?.let {
                        callbackInterface.success(it)
                    }
                } else {
                    // An error response without an errorBody is also dropped with no callback.
                    response.errorBody()?.let { callbackInterface.failure(it) }
                }
            }
        })
    }

    fun callUpdateAccountSummary(
        context: Context,
        callbackInterface: CallBackInterfaceForUpdateSummary,
        accountSummaryUpdateSummaryRequestDto: UpdateSummaryRequestDto
    ) {
        // Follows the same routing as callGetAccountSummary, with the update DTOs and the update
        // callback interface.
        summaryRetrofitFactory.apiService.updateAccountSummaryAPI(accountSummaryUpdateSummaryRequestDto).enqueue(object : Callback<UpdateSummaryResponseDto> {
            override fun onFailure(call: Call<UpdateSummaryResponseDto>, t: Throwable) {
                callbackInterface.failure(null)
            }

            override fun onResponse(call: Call<UpdateSummaryResponseDto>, response: Response<UpdateSummaryResponseDto>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        callbackInterface.success(it)
                    }
                } else {
                    response.errorBody()?.let { callbackInterface.failure(it) }
                }
            }
        })
    }
}
