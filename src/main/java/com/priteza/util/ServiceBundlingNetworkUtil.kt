/*
 * Wraps three service-bundling endpoints: latest contents, categories, and a single partner by id.
 * Each call builds headers with createHeader, enqueues the Retrofit request, and forwards the
 * result to the caller's callback interface. The header map is a shared field, so every request
 * from one instance sends the same map object.
 */
package com.priteza.util

import android.content.Context
import com.priteza.interfaces.CallBackInterfaceForGetCategories
import com.priteza.interfaces.CallBackInterfaceForGetLatestContents
import com.priteza.interfaces.CallBackInterfaceForGetSinglePartnerWithSpecificId
import com.priteza.model.lounge.v2.GetCategoriesResponseModelV2
import com.priteza.model.lounge.v2.GetLatestContentsResponseModelV2
import com.priteza.model.lounge.v2.GetPartnerWithSpecificPackIdResponseModelV2
import com.priteza.network.ServiceBundlingRetrofitFactory
import com.priteza.storage.SkiddoStroage
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceBundlingNetworkUtil @Inject constructor(private val serviceBundlingRetrofitFactory: ServiceBundlingRetrofitFactory) {

    /**
     * This one map is reused across all calls. createHeader overwrites the same three keys each
     * time and returns this instance, so any extra keys a caller puts in it persist into later
     * requests.
     */
    var headers: HashMap<String, String> = HashMap()

    fun createHeader(): HashMap<String, String> {

        headers["api-token"] = "YOUR_API_TOKEN"
        headers["Msisdn"] = SkiddoStroage.getMsisdn()
        headers["App-Version"] = "6.1.1"



        return headers
    }

    /**
     * success fires only for a 2xx response with a non-null body. A non-2xx response clears the
     * stored latest-content model and reports failure with an empty Throwable. A 2xx response with
     * a null body triggers neither callback.
     */
    fun callGetLatestContents(context: Context, callbackInterface: CallBackInterfaceForGetLatestContents) {
        serviceBundlingRetrofitFactory.apiService.getLatestContentsV2(createHeader()).enqueue(object :
            Callback<GetLatestContentsResponseModelV2> {
            override fun onFailure(call: Call<GetLatestContentsResponseModelV2>, t: Throwable) {
                callbackInterface.failure(t)
            }

            override fun onResponse(call: Call<GetLatestContentsResponseModelV2>, response: Response<GetLatestContentsResponseModelV2>) {
                if(response.isSuccessful){
                    response.body()?.let { callbackInterface.success(it)
                    }
                }else{
                    SkiddoStroage.setLatestContentResponseModel(null)
                    callbackInterface.failure(Throwable())
                }

            }
        })


    }

    /**
     * Follows the same pattern as callGetLatestContents, except that a non-2xx response clears the
     * stored categories model.
     */
    fun callGetCategories(context: Context, callbackInterface: CallBackInterfaceForGetCategories) {

        serviceBundlingRetrofitFactory.apiService.getCategoriesV2(createHeader()).enqueue(object :
            Callback<GetCategoriesResponseModelV2> {
            override fun onFailure(call: Call<GetCategoriesResponseModelV2>, t: Throwable) {
                callbackInterface.failure(t)
            }

            override fun onResponse(call: Call<GetCategoriesResponseModelV2>, response: Response<GetCategoriesResponseModelV2>) {
                if(response.isSuccessful){
                    response.body()?.let { callbackInterface.success(it)
                    }
                }else{
                    SkiddoStroage.setCategoriesResponseModel(null)
                    callbackInterface.failure(Throwable())
                }

            }
        })


    }

    /**
     * partnerId is passed to the request as given, including null. Unlike the two calls above, a
     * non-2xx response here reaches neither callback and clears nothing in storage.
     */
    fun callGeSingletPartnerWithSpecificId(
        context: Context,
        callbackInterface: CallBackInterfaceForGetSinglePartnerWithSpecificId,
        partnerId: Int?
    ) {

        serviceBundlingRetrofitFactory.apiService.getSinglePartnerWIthSpecificIdV2(createHeader(), partnerId).enqueue(object :
            Callback<GetPartnerWithSpecificPackIdResponseModelV2> {
            override fun onFailure(call: Call<GetPartnerWithSpecificPackIdResponseModelV2>, t: Throwable) {
                callbackInterface.failure(t)
            }

            override fun onResponse(call: Call<GetPartnerWithSpecificPackIdResponseModelV2>, response: Response<GetPartnerWithSpecificPackIdResponseModelV2>) {
                if(response.isSuccessful){
                    response.body()?.let { callbackInterface.success(it)
                    }
                }

            }
        })


    }




}
