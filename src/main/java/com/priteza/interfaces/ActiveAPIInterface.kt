/*
 * Retrofit endpoints for activating packs, activating lounge service bundles and redeeming reward
 * points, each returning an unexecuted Call. Only the lounge activation takes a header map on each
 * call; the other two send just their JSON body.
 */
package com.priteza.interfaces

import com.priteza.model.ActiveBundleRequestModel
import com.priteza.model.ActiveBundleRequestModelRewards
import com.priteza.model.ActiveBundleRequestServiceBundling
import com.priteza.model.ActiveBundleResponseModel
import com.priteza.model.ActiveServiceBundleResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ActiveAPIInterface {

    @POST("priteza/api/pack/v1/activate")
    fun getActiveBundles(@Body activeApiRequest: ActiveBundleRequestModel): Call<ActiveBundleResponseModel>

    @POST("priteza/api/lounge/v1/activate_lounge_bundle")
    fun getServiceBundleActivateApi(@HeaderMap headers: Map<String, String>, @Body activeApiRequest: ActiveBundleRequestServiceBundling): Call<ActiveServiceBundleResponseModel>

    /**
     * Reward redemption reuses ActiveBundleResponseModel, so its reply is parsed the same way as a
     * pack activation.
     */
    @POST("priteza/api/skitpoints/v1/redeem_reward")
    fun redeemRewards(@Body activeApiRequest: ActiveBundleRequestModelRewards): Call<ActiveBundleResponseModel>

}
