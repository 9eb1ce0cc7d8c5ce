package com.priteza.util.reload

import android.content.Context
import android.util.Log

import com.priteza.interfaces.ReloadAPIInterface
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.ReloadAPIRequest
import com.priteza.network.ReloadAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage

import java.util.HashMap

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the last reload response written to storage; it is only assigned inside the network
 * callbacks.
 */
class ReloadApiCallingUtil @Inject
constructor(val reloadAPIRetrofitFactory: ReloadAPIRetrofitFactory) {
    private lateinit var reloadApiToModelUsingNetwork: OnLineReloadAPIModel

    /**
     *  Returns true when the online_reload hash is missing or has changed,
     *  storing the new hash; false when it matches the stored one.
     * */
    fun checkforReloadRevampApiHash(): Boolean {
        Log.e("online_reload_size", SkiddoStroage.getAPIHashes().size.toString() + "")
        // Only the first entry named online_reload decides the result, because both branches
        // return.
        for (aPIHash in SkiddoStroage.getAPIHashes()) {
            if (aPIHash.api_name == "online_reload") {
                Log.e("online_reload", aPIHash.hash)
                if (aPIHash.hash == SkiddoStroage.getReloadApiHash()) {
                    Log.e("online_reload_match", aPIHash.hash)
                    return false
                } else {
                    // The new hash is stored before any fetch happens, so the next call returns
                    // false for this hash unless the fetch fails and clears it.
                    SkiddoStroage.setReloadApiHash(aPIHash.hash)
                    Log.e("online_reload_unmatch", aPIHash.hash)
                    return true
                }
            }
        }
        // With no online_reload entry nothing is stored, so every call returns true.
        Log.e("online_reload_no_hash", "1")
        return true
    }

    // Asynchronous: this returns at once, and the result reaches only SkiddoStroage through the
    // callbacks.
    fun callNetworFoReloadApi(context: Context) {
        var resultForMethod = false
        var mPhoneNumber: String
        mPhoneNumber = SkiddoStroage.getMsisdn()
        val mReloadNumber = ReloadAPIRequest(mPhoneNumber)

        val apiService: ReloadAPIInterface = reloadAPIRetrofitFactory.apiService
        val reloadAPIRequestModelCall: Call<OnLineReloadAPIModel>

        val params = HashMap<String, String>()
        params["access_token"] = SkiddoStroage.getAuth()
        params["refresh_token"] = SkiddoStroage.getRefreshToken()
        params["msisdn"] = SkiddoStroage.getMsisdn()
        params["app_version"] = "6.1.1"
        params["app-version"] = "6.1.1"
        reloadAPIRequestModelCall = apiService.getReloadAPI(params, mReloadNumber)

        reloadAPIRequestModelCall.enqueue(object :
            retrofit2.Callback<OnLineReloadAPIModel> {
            override fun onResponse(
                call: Call<OnLineReloadAPIModel>,
                response: Response<OnLineReloadAPIModel>
            ) {
                // A null body, as with a non-2xx response, keeps the stored response and clears
                // the stored hash so that the next check fetches again.
                reloadApiToModelUsingNetwork = response.body() ?: run {
                    SkiddoStroage.setReloadApiHash("")
                    return
                }
                SkiddoStroage.setReloadApiResponse(reloadApiToModelUsingNetwork)
                resultForMethod = true
            }

            override fun onFailure(call: Call<OnLineReloadAPIModel>, t: Throwable) {
                // A transport failure also keeps the stored response and clears the stored hash.
                SkiddoStroage.setReloadApiHash("")
            }
        })
    }
}
