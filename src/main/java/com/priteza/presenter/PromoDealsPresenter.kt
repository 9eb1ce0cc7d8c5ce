package com.priteza.presenter

import android.content.Context

import com.priteza.helper.SkiddoConstants
import com.priteza.service.PromoDealsService
import com.priteza.service.requestdto.GetPromoDealsRequest
import com.priteza.service.responsedto.GetPromoDealsResponse
import com.priteza.service.responsedto.promodeals.PromoDealsResponse
import com.priteza.storage.DatabaseHelper
import com.priteza.util.GsonUtil

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromoDealsPresenter @Inject
constructor(private val promoDealsService: PromoDealsService, private val context: Context,
            private val promoDealsNewPresenterListener: PromoDealsNewPresenterListener?
) {
    var databaseHelper: DatabaseHelper = DatabaseHelper(context)

    interface PromoDealsPresenterListener {
        fun onPromoDealsLoaded(promoDealsResponse: PromoDealsResponse?)
        fun onFailed(sector: String, message: String?)

    }

    interface PromoDealsNewPresenterListener {
        fun onGetPromoDealsLoaded(getPromoDealsResponse: GetPromoDealsResponse?)
        fun onGetPromoDealsFailed(sector: String, message: String?)
    }

    fun getPromoDealsNew(getPromoDealsRequest: GetPromoDealsRequest?) {
        // The flag is process-wide. While it is 0, the network is used. Once a request
        // succeeds with a valid body, later calls read only from the database cache.
        if (SkiddoConstants.PROMO_DEALS_LOCAL_FLAG == 0) {
            promoDealsService.get_unified_promo_deals(getPromoDealsRequest).enqueue(object : Callback<GetPromoDealsResponse> {
                override fun onResponse(call: Call<GetPromoDealsResponse>,
                                        response: Response<GetPromoDealsResponse>) {
                    // Set only for a valid body, so an invalid response leaves later calls
                    // on the network.
                    if (response.body() != null && response.isSuccessful && response.body()!!.status && response.body()!!.cards != null) {
                        SkiddoConstants.PROMO_DEALS_LOCAL_FLAG = 1
                        // The listener is nullable in the constructor, but every path here
                        // requires it to be non-null.
                        promoDealsNewPresenterListener!!.onGetPromoDealsLoaded(response.body())
                        // The cached copy is replaced only after the listener has received the
                        // fresh response.
                        databaseHelper.deleteResponse("get_bonus_bundles")
                        databaseHelper.insertResponse("get_bonus_bundles", GsonUtil.toJson(response.body()),
                            SkiddoConstants.PROMO_DEALS_LOCAL_FLAG)
                    } else {
                        promoDealsNewPresenterListener!!.onGetPromoDealsFailed("getBonusBundles", "invalid response")
                    }
                }

                override fun onFailure(call: Call<GetPromoDealsResponse>, t: Throwable) {
                    SkiddoConstants.PROMO_DEALS_LOCAL_FLAG = 0
                    promoDealsNewPresenterListener!!.onGetPromoDealsFailed("getBonusBundles", t.message)
                }
            })
        } else {
            // The cache holds the last valid response, and the listener
            // receives whatever fromJson produces from the stored value.
            val bundles = GsonUtil.fromJson(databaseHelper.getResponseSynced("get_bonus_bundles"), GetPromoDealsResponse::class.java)
            promoDealsNewPresenterListener!!.onGetPromoDealsLoaded(bundles)
        }
    }
}
