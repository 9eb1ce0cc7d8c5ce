/*
 * Sends a pack-activation request through a Retrofit service and reports the result to a callback
 * the caller supplies. Each call builds fresh headers from SkiddoStroage and enqueues the request
 * asynchronously. A successful response with a body goes to success. An unsuccessful response has
 * its error body parsed as JSON, and that object's "message" string goes to failure.
 */
package com.priteza.util.PNSPackUtil

import android.content.Context
import com.priteza.interfaces.CallBackInterfaceForActivatePNSPackPurchaseBundles
import com.priteza.model.PNSPackActivateBundleRequestModel
import com.priteza.model.PNSPackActivateBundleResponseModel
import com.priteza.network.PnsPackPurchaseRetrofitFactory
import com.priteza.storage.SkiddoStroage
import java.util.HashMap
import javax.inject.Inject
import kotlin.io.readText
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PNSPackNetworkUtil @Inject constructor(
    val pnsPackPurchaseRetrofitFactory: PnsPackPurchaseRetrofitFactory
) {
    /**
     * Values are read from SkiddoStroage on every call, so the request carries whatever auth,
     * refresh token and msisdn are stored at that moment.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["access_token"] = SkiddoStroage.getAuth()
        headers["refresh_token"] = SkiddoStroage.getRefreshToken()
        headers["msisdn"] = SkiddoStroage.getMsisdn()
        headers["app_version"] = "6.1.1"
        return headers
    }

    fun callActivatePNSPackPurchase( context: Context,callbackInterface: CallBackInterfaceForActivatePNSPackPurchaseBundles,pnsPackPurchaseRequestModel: PNSPackActivateBundleRequestModel) {
        val call = pnsPackPurchaseRetrofitFactory.apiService.activePackPurchase(getHeaders(),pnsPackPurchaseRequestModel)
        call.enqueue(object : Callback<PNSPackActivateBundleResponseModel> {
            override fun onResponse(
                call: Call<PNSPackActivateBundleResponseModel>,
                response: Response<PNSPackActivateBundleResponseModel>
            ) {
                // Retrofit treats only 2xx codes as successful. A 2xx response with a null body
                // reaches neither success nor failure.
                if (response.isSuccessful) {
                    val localResponse = response.body()
                    if (localResponse != null) {
                        callbackInterface.success(localResponse)
                    }
                } else {
                    // The error stream is read fully as text and parsed as a JSON object. Its
                    // "message" field becomes the failure text passed to the caller.
                    val errorBody = response.errorBody()!!.charStream().readText()
                    val jsonObject = JSONObject(errorBody)
                    callbackInterface.failure(jsonObject.getString("message"))
                }
            }
            override fun onFailure(call: Call<PNSPackActivateBundleResponseModel>, t: Throwable) {
            }
        })
    }

}
