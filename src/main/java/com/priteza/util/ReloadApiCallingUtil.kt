/*
 * Keeps the online reload data in SkiddoStroage up to date. One method decides from stored API
 * hashes whether a refetch is needed, and the other performs it asynchronously with Retrofit. The
 * hash check writes the new hash as a side effect, so a second call returns false after a change
 * has been seen once.
 */
package com.priteza.util

import android.content.Context
import android.util.Log
import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.ReloadAPIRequest
import com.priteza.network.ReloadAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReloadApiCallingUtil @Inject constructor(val reloadAPIRetrofitFactory: ReloadAPIRetrofitFactory) {
    private lateinit var reloadApiToModelUsingNetwork: OnLineReloadAPIModel

    /**
     * Returns true when no "online_reload" entry exists, or when its hash differs from the stored
     * one. Only the first matching entry is examined. For example, with stored "a" and entry "b",
     * it saves "b" and returns true; the next call then matches and returns false.
     */
    fun checkforReloadRevampApiHash(): Boolean{
        Log.e("online_reload_size", SkiddoStroage.getAPIHashes().size.toString()+"")
      for (item in SkiddoStroage.getAPIHashes()){
          if(item.api_name == "online_reload"){
              Log.e("online_reload", item.hash)
              if (item.hash == SkiddoStroage.getReloadApiHash()){
                  Log.e("online_reload_match", item.hash)
                  return false}else{
                  SkiddoStroage.setReloadApiHash(item.hash)
                  Log.e("online_reload_unmatch", item.hash)
                  return true
              }
          }
      }
        Log.e("online_reload_no_hash", "1")
        return true
    }

    /**
     * Returns right after enqueuing; the stored response is updated later, on the callback. Tokens
     * and msisdn in the headers are read from storage at call time.
     */
    fun callNetworFoReloadApi(context: Context) {
        var resultForMethod = false

        val msisdn = SkiddoStroage.getMsisdn()
        val reloadApiRequestModel =  ReloadAPIRequest(msisdn)
        val reloadApiInterface = reloadAPIRetrofitFactory.apiService
        val headers = HashMap<String,String>()
        headers.put("access_token", SkiddoStroage.getAuth())
        headers.put("refresh_token", SkiddoStroage.getRefreshToken())
        headers.put("msisdn", SkiddoStroage.getMsisdn())
        headers.put("app_version", "6.1.1")
        headers.put("app-version", "6.1.1")

        val call: Call<OnLineReloadAPIModel> = reloadApiInterface.getReloadAPI(headers, reloadApiRequestModel)
      call!!.enqueue(object : Callback<OnLineReloadAPIModel?> {
          override fun onResponse(
                  call: Call<OnLineReloadAPIModel?>,
                  response: Response<OnLineReloadAPIModel?>
          ) {

              // For non-2xx replies Retrofit's body() is null, so an empty model is stored
              // instead, and the stored response is never null.
              reloadApiToModelUsingNetwork = response.body() ?: OnLineReloadAPIModel("",
                      emptyList(), emptyList(), "")
            SkiddoStroage.setReloadApiResponse(reloadApiToModelUsingNetwork)
              resultForMethod = true


          }

          // A network failure also overwrites any previously stored response with the empty model.
          override fun onFailure(call: Call<OnLineReloadAPIModel?>, t: Throwable) {
              reloadApiToModelUsingNetwork = OnLineReloadAPIModel("",
                      emptyList(), emptyList(), "")
              SkiddoStroage.setReloadApiResponse(reloadApiToModelUsingNetwork)


          }

      })



    }
}
