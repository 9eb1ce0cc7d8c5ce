package com.priteza.util

import android.content.Context

import com.priteza.interfaces.CallBackInterfaceForMinutePack
import com.priteza.model.MinuteBalanceResponseModel
import com.priteza.model.MinutePackRequestModel
import com.priteza.network.MinuteBalanceAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MinutePackBalanceNetworkUtil @Inject constructor(
    private val minuteBalanceFactory: MinuteBalanceAPIRetrofitFactory
) {
    fun callMinutePackBalance(context: Context, callbackInterface: CallBackInterfaceForMinutePack) {

        // The msisdn is sent both as a header and in the request body.
        minuteBalanceFactory.apiService.getMinuteBalance(
            getHeadersMinutePackBalanceAPI(),
            MinutePackRequestModel(SkiddoStroage.getMsisdn())
        ).enqueue(object : Callback<MinuteBalanceResponseModel> {
            override fun onResponse(
                call: Call<MinuteBalanceResponseModel>,
                response: Response<MinuteBalanceResponseModel>
            ) {
                if (response.isSuccessful) {
                    // A successful response with an empty body calls neither callback.
                    response.body()?.let { callbackInterface.success(it) }
                } else {
                    // The error body must be JSON with "title" and "message". getString throws
                    // JSONException when either is absent.
                    val jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                    callbackInterface.failure(
                        jsonObject.getString("title"),
                        jsonObject.getString("message")
                    )
                }
            }

            // Transport failures reach neither callback.
            override fun onFailure(call: Call<MinuteBalanceResponseModel>, t: Throwable) {

            }

        })

    }

    private fun getHeadersMinutePackBalanceAPI(): HashMap<String, String> {
        return hashMapOf(
            "Msisdn" to SkiddoStroage.getMsisdn(),
            "App-Version" to "6.1.1",
        )


    }

}
