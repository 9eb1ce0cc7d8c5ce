/*
 * Sends two kinds of request through the API service of the injected DPDPRetrofitFactory, a
 * service-list query and a deactivation, and hands each outcome to a caller-supplied callback
 * interface. Each method only enqueues the call and returns; the result arrives later in
 * Retrofit's Callback. A transport error goes straight to failure, while a non-success HTTP status
 * first resets a matching model in SkiddoStroage. That storage is shared with any other code that
 * reads those models, so a failed request here also clears what that code sees.
 */
package com.priteza.util.dpdpUtil

import android.content.Context
import com.priteza.interfaces.CallBackInterfaceForDPDPDeactivateService
import com.priteza.interfaces.CallBackInterfaceForDPDPServiceList
import com.priteza.model.DPDPDDeactiveListResponseModel
import com.priteza.model.DPDPDeactivateRequestModel
import com.priteza.model.DPDPServiceListRequestModel
import com.priteza.model.DPDPServiceListResponseModel
import com.priteza.network.DPDPRetrofitFactory
import com.priteza.storage.SkiddoStroage
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DPDPNetworkUtil @Inject constructor(
    val ddpdpRetrofitFactory: DPDPRetrofitFactory
) {
    /**
     * Enqueues getSubscriptions with the given request model; the caller learns the outcome only
     * through callbackInterface, never through a return value.
     */
    fun calldpdpServiceList(
        context: Context,
        callbackInterface: CallBackInterfaceForDPDPServiceList,
        dpddDPDPServiceListRequestModel: DPDPServiceListRequestModel
    ){
        ddpdpRetrofitFactory.apiService
            .getSubscriptions(dpddDPDPServiceListRequestModel)
            .enqueue(object : Callback<DPDPServiceListResponseModel> {
                // Reached on a network or conversion error; the throwable is passed on to the
                // caller unchanged.
                override fun onFailure(call: Call<DPDPServiceListResponseModel>, t: Throwable) {
                    callbackInterface.failure(t)

                }

                override fun onResponse(
                    call: Call<DPDPServiceListResponseModel>,
                    response: Response<DPDPServiceListResponseModel>
                ) {
                    // A success status with a null body reaches neither callback. A non-success
                    // status clears the stored service list and reports failure.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callbackInterface.success(it)
                        }
                    } else {
                        SkiddoStroage.setDPDPServiceListModel(null)
                        // The new Throwable carries no message or cause, so the HTTP status is not
                        // passed to the caller.
                        callbackInterface.failure(Throwable())
                    }
                }

            })

    }

    /**
     * Enqueues getDeactivate and reports through the same success and failure pattern as
     * calldpdpServiceList.
     */
    fun callDeactiveDPDP(
        context: Context,
        callbackInterface: CallBackInterfaceForDPDPDeactivateService,
        deactivateRequestModel: DPDPDeactivateRequestModel
    ){
        ddpdpRetrofitFactory.apiService
            .getDeactivate(deactivateRequestModel)
            .enqueue(object : Callback<DPDPDDeactiveListResponseModel> {
                override fun onFailure(call: Call<DPDPDDeactiveListResponseModel>, t: Throwable) {
                    callbackInterface.failure(t)

                }

                override fun onResponse(
                    call: Call<DPDPDDeactiveListResponseModel>,
                    response: Response<DPDPDDeactiveListResponseModel>
                ) {
                    // Same rule as the service list: a null body reaches neither callback, and a
                    // non-success status clears the stored deactivate model and reports failure.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callbackInterface.success(it)
                        }
                    } else {
                        SkiddoStroage.setDPDPDeactiveModel(null)
                        callbackInterface.failure(Throwable())
                    }
                }

            })

    }

}
