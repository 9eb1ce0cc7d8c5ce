/*
 * Sends a recharge request for a phone number, amount and bundle code through a Retrofit service
 * and reports the result to a CallBackInterfaceForRecharge. The request carries session and
 * identity headers read from SkiddoStroage, and the same header builder is reused by
 * RechargeUtilForSingleRechargeAPI. settingAccessAndRefreshFromRecharge writes a token pair back
 * into SkiddoStroage.
 */
package com.priteza.util.rechargeUtil

import android.content.Context
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForRecharge
import com.priteza.model.RechargeRequestModel
import com.priteza.model.RechargeResponseModel
import com.priteza.network.RechargeAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class RechargeUtil @Inject constructor(
    private val rechargeAPIRetrofitFactory: RechargeAPIRetrofitFactory
) {

    fun callRechargeApi(
        context: Context,
        callbackInterface: CallBackInterfaceForRecharge,
        phone: String,
        amount: String,
        bundleCode: String
    ) {

        val headersForReloadAndRecharge = getHeadersForReloadAndRecharge()

        // Constructor arguments are positional (amount, phone, bundleCode, then a fixed literal),
        // so they must stay in the order RechargeRequestModel declares them.
        val rechargeApi = rechargeAPIRetrofitFactory.apiService
            .getRechargeApi(
                headersForReloadAndRecharge, RechargeRequestModel(
                    amount,
                    phone,
                    bundleCode,
                    "super_hour"
                )
            )
        rechargeApi.enqueue(object : Callback<RechargeResponseModel> {
            override fun onResponse(
                call: Call<RechargeResponseModel>,
                response: Response<RechargeResponseModel>,
            ) {
                // A successful response with a null body calls neither callback. A non-2xx
                // response passes the raw error body to failure, and nothing is reported when that
                // body is null.
                if (response.isSuccessful) {

                    val localResponse = response.body()
                    if (localResponse != null) {
                        callbackInterface.success(localResponse)
                    }


                } else {
                    response.errorBody()?.let { callbackInterface.failure(it) }

                }

            }

            // Transport or conversion errors call failure(null), and the Throwable is dropped, so
            // listeners must read null as a failure without a body.
            override fun onFailure(call: Call<RechargeResponseModel>, t: Throwable) {
                callbackInterface.failure(null)
            }
        })
    }

    /**
     * A fresh map is built on each call, so token changes in storage show up on the next request.
     * The msisdn value is sent under two header keys.
     */
    fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["access-token"] = SkiddoStroage.getAuth()
        headers["refresh-token"] = SkiddoStroage.getRefreshToken()
        headers["msisdn"] = SkiddoStroage.getMsisdn()
        headers["app-version"] = "6.1.1"
        headers["subscriber-id"] = SkiddoStroage.getMsisdn()
        headers["X-Api-Key"] = SkiddoConstants.X_API_KEY_RABBITHOLE


        return headers
    }

    fun settingAccessAndRefreshFromRecharge(
        access_token: String,
        refresh_token: String,
    ) {
        SkiddoStroage.setAuth(access_token)
        // The raw token is always stored. The prefixed copy is written only when the token is
        // non-empty, so "abc" becomes "Bearer abc" and an empty token leaves the earlier
        // access-token value untouched.
        if (access_token.isNotEmpty()) {
            SkiddoStroage.setAccessToken("Bearer ${access_token}")
        }
        SkiddoStroage.setRefreshToken(refresh_token)

    }

    fun saveRefreshAndAcessTokenAfterCheck(localResponse: RechargeResponseModel?) {
        val access_token = localResponse?.access_token ?: ""
        if (access_token != "") {
            val refresh_token = localResponse?.refresh_token ?: ""
            if (refresh_token != "") {
            }
        }
    }

}
