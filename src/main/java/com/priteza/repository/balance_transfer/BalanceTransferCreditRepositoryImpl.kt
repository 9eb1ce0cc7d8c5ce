/*
 * Posts a credit transfer request through BalanceTransferInterface and wraps the result in a
 * Resource. The try block sorts the raw response into cases. A non-null body on a 2xx status is
 * success. Anything else becomes an error that holds the server's parsed error, stamped with the
 * HTTP code. A thrown exception becomes a bare error.
 */
package com.priteza.repository.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.CreditTransferRequestModel
import com.priteza.data.remote.balance_transfer.CreditTransferResponseModel
import com.priteza.network.BalanceTransferInterface
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class BalanceTransferCreditRepositoryImpl @Inject constructor
    (private val apiService: BalanceTransferInterface)
    : BalanceTransferCreditTransferRepository {

    override suspend fun postBalanceTransferCreditTransfer(creditTransferRequestModel: CreditTransferRequestModel): Resource<CreditTransferResponseModel> {
        val response = try {
            val response = apiService.postCreditTransfer(creditTransferRequestModel)
            if (response == null)
                Resource.error()
            else {
                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null)
                    Resource.success(responseBody)
                else {
                    val error =
                        HttpUtil.getError(
                            response.errorBody()?.string()
                        )
                    // The HTTP code, for example 400, is kept only when HttpUtil.getError returns
                    // an object with a non-null error.
                    error?.error?.httpCode = response.code()
                    // Carry the parsed server error through an empty response instance
                    Resource.error(CreditTransferResponseModel::class.java.newInstance().apply {
                        this.error = error?.error
                    }.error)
                }
            }
        } catch (e: Exception) {
            // Catches network failures, failures while reading the error body, and a failed
            // reflective newInstance, which needs a no-argument constructor. Each gives an error
            // with no details.
            e.printStackTrace()
            Resource.error()
        }

        val resultResponse = response.data
        // Success with null data falls back to the carried error rather than a bare one.
        return if (response.state == STATE.SUCCESS) {
            if (resultResponse != null) {
                Resource.success(resultResponse)
            } else
                Resource.error(response.error)
        } else
            Resource.error(response.error)
    }
}
