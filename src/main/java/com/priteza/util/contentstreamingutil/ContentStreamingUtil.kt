/*
 * Wraps three content-streaming API calls: fetching all products, fetching the active subscription
 * and purchasing products for a phone number. Each call builds a Retrofit service from the
 * caller's context, sends a request body plus the shared auth headers, and enqueues the request
 * asynchronously. The response is routed to the caller's callback interface: success gets the
 * parsed body, an HTTP error gets the raw error body, and a transport failure gets null. No state
 * is kept between calls; the auth values are read from SkiddoStroage each time the headers are
 * built.
 */
package com.priteza.util.contentstreamingutil

import android.content.Context
import com.priteza.interfaces.CallBackInterfaceForContentStreamingActiveSubscription
import com.priteza.interfaces.CallBackInterfaceForContentStreamingGetAllProduct
import com.priteza.interfaces.CallBackInterfaceForContentStreamingPurchase
import com.priteza.model.contentstreaming.AllProductNewResponse
import com.priteza.model.contentstreaming.ContentApiPurhcaseRequest
import com.priteza.model.contentstreaming.ContentStreamingActiveSubscriptionRequestBody
import com.priteza.model.contentstreaming.ContentStreamingActiveSubscriptionResponse
import com.priteza.model.contentstreaming.ContentStreamingAllProductsRequestBody
import com.priteza.model.contentstreaming.ContentStreamingPurchaseResponse
import com.priteza.model.contentstreaming.NewProduct
import com.priteza.model.contentstreaming.ProductX
import com.priteza.network.ContentStreamingAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class ContentStreamingUtil {
    /**
     * Asks the server for every product available to the given phone number, which is sent in the
     * request body, while the msisdn header comes separately from stored values.
     */
    fun contentStreamingGetAllProducts(
        context: Context,
        callbackInterface: CallBackInterfaceForContentStreamingGetAllProduct,
        phone: String,
    ) {
        // A fresh Retrofit service is created for each call, so nothing is cached on this object.
        ContentStreamingAPIRetrofitFactory
            .makeRetrofitService(
                context
            )
            .getAllProducts(
                getHeadersForReloadAndRecharge(),
                ContentStreamingAllProductsRequestBody(phone)
            )
            .enqueue(object : Callback<AllProductNewResponse?> {
                override fun onResponse(
                    call: Call<AllProductNewResponse?>,
                    response: Response<AllProductNewResponse?>,
                ) {
                    // A successful response with a null body fires neither success nor failure, so
                    // the caller gets no callback in that case; the same holds for an HTTP error
                    // without an error body.
                    if (response.isSuccessful) {
                        if (response.body() != null)
                            callbackInterface.success(response.body())
                    } else {
                        if (response.errorBody() != null) {
                            callbackInterface.failure(response.errorBody())
                        }
                    }
                }

                // Network or parsing failures reach the caller as failure(null), which the caller
                // can use to tell them apart from an HTTP error, where the error body is passed.
                override fun onFailure(call: Call<AllProductNewResponse?>, t: Throwable) {
                    callbackInterface.failure(null)
                }
            })
    }

    /**
     * Fetches the phone number's current subscription, using the same header set and the same
     * callback routing as the product list.
     */
    fun contentStreamingActiveSubscription(
        context: Context,
        callbackInterface: CallBackInterfaceForContentStreamingActiveSubscription,
        phone: String,
    ) {
        ContentStreamingAPIRetrofitFactory
            .makeRetrofitService(
                context
            )
            .getActiveSubscription(
                getHeadersForReloadAndRecharge(),
                ContentStreamingActiveSubscriptionRequestBody(phone)
            )
            .enqueue(object : Callback<ContentStreamingActiveSubscriptionResponse?> {
                override fun onResponse(
                    call: Call<ContentStreamingActiveSubscriptionResponse?>,
                    response: Response<ContentStreamingActiveSubscriptionResponse?>,
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null)
                            callbackInterface.success(response.body())
                    } else {
                        if (response.errorBody() != null) {
                            callbackInterface.failure(response.errorBody())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ContentStreamingActiveSubscriptionResponse?>,
                    t: Throwable,
                ) {
                    callbackInterface.failure(null)
                }
            })
    }

    /**
     * Purchases the given products for the phone number; an empty list is still sent, as a request
     * with no products.
     */
    fun contentStreamingPurchase(
        context: Context,
        callbackInterface: CallBackInterfaceForContentStreamingPurchase,
        phone: String,
        newProduct: List<NewProduct>,
    ) {


        // Each NewProduct is turned into the request's ProductX shape, carrying package_id and
        // price over and sending the product's code as product_code, in the input order.
        var newPoductList:MutableList<ProductX> = mutableListOf()
        newProduct.forEach {
            var newProduct = ProductX(package_id = it.package_id, product_code = it.code, price = it.price)
            newPoductList.add(newProduct)


        }

        ContentStreamingAPIRetrofitFactory
            .makeRetrofitService(
                context
            )
            .purchaseSubscription(
                getHeadersForReloadAndRecharge(),
                ContentApiPurhcaseRequest(phone,newPoductList)
            )
            .enqueue(object : Callback<ContentStreamingPurchaseResponse?> {
                override fun onResponse(
                    call: Call<ContentStreamingPurchaseResponse?>,
                    response: Response<ContentStreamingPurchaseResponse?>,
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null)
                            callbackInterface.success(response.body())
                    } else {
                        if (response.errorBody() != null) {
                            callbackInterface.failure(response.errorBody())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ContentStreamingPurchaseResponse?>,
                    t: Throwable,
                ) {
                    callbackInterface.failure(null)
                }
            })
    }

    /**
     * Builds the headers sent with every call here: access and refresh tokens and the msisdn, read
     * from SkiddoStroage at call time so refreshed tokens are picked up, plus a fixed app-version
     * string.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["access-token"] = SkiddoStroage.getAuth()
        headers["refresh-token"] = SkiddoStroage.getRefreshToken()
        headers["msisdn"] = SkiddoStroage.getMsisdn()
        headers["app-version"] = "6.1.1"
        return headers
    }
}
