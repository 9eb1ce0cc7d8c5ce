/*
 * Declares Retrofit suspend endpoints for the balance-transfer flow: registration, PIN setup and
 * the credit transfer. Each one sends a Gson-converted request model as the POST body and returns
 * the raw Response.
 */
package com.priteza.network

import com.priteza.data.remote.balance_transfer.CreditTransferRequestModel
import com.priteza.data.remote.balance_transfer.CreditTransferResponseModel
import com.priteza.data.remote.balance_transfer.RegisterRequestModel
import com.priteza.data.remote.balance_transfer.RegisterResponseModel
import com.priteza.data.remote.balance_transfer.SetPinRequestModel
import com.priteza.data.remote.balance_transfer.SetPinResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BalanceTransferInterface {

    @POST("priteza/api/balance-transfer/v1/register")
    suspend fun postRegister(
        @Body registerRequestModel: RegisterRequestModel
    ): Response<RegisterResponseModel>

    @POST("priteza/api/balance-transfer/v1/setPin")
    suspend fun postSetPin(
        @Body setPinRequestModel: SetPinRequestModel
    ): Response<SetPinResponseModel>

    /**
     * HTTP error codes arrive inside the Response, while network failures are thrown from the
     * suspend call.
     */
    @POST("priteza/api/balance-transfer/v1/creditTransfer")
    suspend fun postCreditTransfer(
        @Body creditTransferRequestModel: CreditTransferRequestModel
    ): Response<CreditTransferResponseModel>

}
