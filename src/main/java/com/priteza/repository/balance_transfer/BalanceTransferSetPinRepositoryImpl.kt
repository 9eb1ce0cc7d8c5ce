/*
 * Sends a set-PIN request through BalanceTransferInterface and reports the outcome as a Resource.
 * An intermediate Resource comes from the HTTP response. A 2xx status with a body gives success.
 * Other statuses give an error carrying the parsed server error and its status code. Exceptions
 * give a bare error. The final Resource is then rebuilt from that state and data.
 */
package com.priteza.repository.balance_transfer

import com.priteza.data.common.Resource
import com.priteza.data.remote.balance_transfer.SetPinRequestModel
import com.priteza.data.remote.balance_transfer.SetPinResponseModel
import com.priteza.network.BalanceTransferInterface
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

class BalanceTransferSetPinRepositoryImpl @Inject constructor
    (private val apiService: BalanceTransferInterface)
    : BalanceTransferSetPinRepository {

    override suspend fun postBalanceTransferSetPin(setPinRequestModel: SetPinRequestModel): Resource<SetPinResponseModel> {
        val response = try {
            val response = apiService.postSetPin(setPinRequestModel)
            if (response == null)
                Resource.error()
            else {
                val responseBody = response.body()
                // A 2xx status without a body, such as 204, still goes to the error branch.
                if (response.isSuccessful && responseBody != null)
                    Resource.success(responseBody)
                else {
                    val error =
                        HttpUtil.getError(
                            response.errorBody()?.string()
                        )
                    // If HttpUtil.getError returns null, no status code is kept, and the error
                    // passed on is null.
                    error?.error?.httpCode = response.code()
                    // Carry the parsed server error through an empty response instance
                    Resource.error(SetPinResponseModel::class.java.newInstance().apply {
                        this.error = error?.error
                    }.error)
                }
            }
        } catch (e: Exception) {
            // Catches network failures, failures while reading the error body, and reflective
            // construction failures, which need a no-argument SetPinResponseModel constructor.
            e.printStackTrace()
            Resource.error()
        }

        val resultResponse = response.data
        return if (response.state == STATE.SUCCESS) {
            // Null data under a success state returns the carried error, which is null in that
            // case.
            if (resultResponse != null) {
                Resource.success(resultResponse)
            } else
                Resource.error(response.error)
        } else
            Resource.error(response.error)
    }
}
