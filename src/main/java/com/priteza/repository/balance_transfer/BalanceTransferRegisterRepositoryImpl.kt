/*
 * Posts a register request through BalanceTransferInterface and reduces the reply to a Resource in
 * two stages. First, the HTTP response is classified. A 2xx status with a body is success. An
 * error status becomes an error carrying the server's parsed error and status code. Any exception
 * becomes a bare error. Second, the intermediate Resource is checked again for state and data.
 */
package com.priteza.repository.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.RegisterRequestModel
import com.priteza.data.remote.balance_transfer.RegisterResponseModel
import com.priteza.network.BalanceTransferInterface
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class BalanceTransferRegisterRepositoryImpl @Inject constructor
(private val apiService: BalanceTransferInterface)
    : BalanceTransferRegisterRepository {

    override suspend fun postBalanceTransferRegister(
        registerRequestModel: RegisterRequestModel
    ): Resource<RegisterResponseModel> {
        val response = try {
            val response = apiService.postRegister(registerRequestModel)
            if (response == null)
                Resource.error()
            else {
                val responseBody = response.body()
                // A null body on a 2xx status, such as 204, is treated as an error, not as
                // success.
                if (response.isSuccessful && responseBody != null)
                    Resource.success(responseBody)
                else {
                    val error =
                        HttpUtil.getError(
                            response.errorBody()?.string()
                        )
                    // Records the status, for example 409, only if the error body parsed into a
                    // non-null error.
                    error?.error?.httpCode = response.code()
                    // Carry the parsed server error through an empty response instance
                    Resource.error(RegisterResponseModel::class.java.newInstance().apply {
                        this.error = error?.error
                    }.error)
                }
            }
        } catch (e: Exception) {
            // RegisterRequestModel is untouched here. Failures in the call, in reading the error
            // body, or in the reflective newInstance all end in an error without details.
            e.printStackTrace()
            Resource.error()
        }

        val resultResponse = response.data
        return if (response.state == STATE.SUCCESS) {
            if (resultResponse != null) {
                Resource.success(resultResponse)
            } else
                Resource.error(response.error)
        } else
            Resource.error(response.error)
    }
}
