/*
 * Requests the minute-pack balance for the stored MSISDN and reports the outcome through a
 * callback. The call is enqueued, so the method returns at once and the result arrives later in
 * onResponse or onFailure. The MSISDN goes both in the request headers and in the request body. A
 * successful response yields the parsed model, while an error status or a transport failure yields
 * a title and message.
 */
package com.priteza.util

import android.content.Context

import com.priteza.interfaces.CallBackInterfaceForMinutePack
import com.priteza.model.MinuteBalanceResponseModel
import com.priteza.model.MinutePackRequestModel
import com.priteza.network.MinuteBalanceAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MinutePackBalanceNetworkUtil @Inject constructor(
    private val minuteBalanceFactory: MinuteBalanceAPIRetrofitFactory
) {
    fun callMinutePackBalance(context: Context, callbackInterface: CallBackInterfaceForMinutePack) {

        minuteBalanceFactory.apiService.getMinuteBalance(
            getHeadersMinutePackBalanceAPI(),
            MinutePackRequestModel(SkiddoStroage.getMsisdn())
        ).enqueue(object : Callback<MinuteBalanceResponseModel> {
            override fun onResponse(
                call: Call<MinuteBalanceResponseModel>,
                response: Response<MinuteBalanceResponseModel>
            ) {
                if (response.isSuccessful) {
                    // A successful status with a null body calls neither success nor failure.
                    response.body()?.let { callbackInterface.success(it) }
                } else {
                    // The error body is expected to be JSON with "title" and "message". getString throws
                    // JSONException when either is absent; the HTTP status message is passed on then.
                    val (title, message) = try {
                        // The error body is read as a stream here, so it can be consumed only
                        // once.
                        val jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                        jsonObject.getString("title") to jsonObject.getString("message")
                    } catch (e: JSONException) {
                        "" to response.message()
                    }
                    callbackInterface.failure(title, message)
                }
            }

            // Transport failures are reported through the failure callback.
            override fun onFailure(call: Call<MinuteBalanceResponseModel>, t: Throwable) {
                callbackInterface.failure("", t.message ?: "")
            }

        })

    }

    /**
     * Both header values are read when the request is built. The app version is a fixed string,
     * not read from the package.
     */
    private fun getHeadersMinutePackBalanceAPI(): HashMap<String, String> {
        return hashMapOf(
            "Msisdn" to SkiddoStroage.getMsisdn(),
            "App-Version" to "6.1.1",
        )


    }

}
