/*
 * Sends a chill-deals recharge request and reports the outcome to a
 * CallBackInterfaceForRechargeChillDeals. It picks one of four request body types, depending on
 * whether campaignCode and bundle_type are empty, and reuses RechargeUtil's header map for
 * authentication and identity. Responses go through the same success and failure rules as in
 * RechargeUtil. The token helpers copy an access and refresh token pair from a response into
 * SkiddoStroage, but only when both tokens are present and non-empty.
 */
package com.priteza.util.rechargeUtil

import android.content.Context
import com.priteza.interfaces.CallBackInterfaceForRechargeChillDeals
import com.priteza.model.RechargeRequestModelForSingleChillDealsApi
import com.priteza.model.RechargeRequestModelForSingleChillDealsApiWithBundleType
import com.priteza.model.RechargeRequestModelWithCampainCodeForSingleChillDealsApi
import com.priteza.model.RechargeRequestModelWithCampainCodeForSingleChillDealsApiWithBundleType
import com.priteza.model.RechargeResponseModelChillDeals
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals
import com.priteza.storage.SkiddoStroage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class RechargeUtilForSingleRechargeAPI @Inject constructor(
    private val rechargeUtil: RechargeUtil,
    private val rechargeAPIRetrofitFactoryForChillDeals: RechargeAPIRetrofitFactoryForChillDeals
) {

    fun callRechargeApi(
        context: Context,
        callbackInterface: CallBackInterfaceForRechargeChillDeals,
        campaignCode: String,
        title: String,
        volume: String,
        amount: String,
        bundleCode: String,
        section: String,
        bundle_type: String = "",
    ) {

        val headersForReloadAndRecharge = rechargeUtil.getHeadersForReloadAndRecharge()

        val api = rechargeAPIRetrofitFactoryForChillDeals.apiService
        // Each of the four branches below assigns this lateinit local, so it is always set before
        // enqueue is reached.
        lateinit var getRechargeResponseBundle: Call<RechargeResponseModelChillDeals>
        // Only the exact empty string counts as missing, so a blank value like " " still selects a
        // body that includes the field. For example, campaignCode "" with bundle_type "x" uses
        // RechargeRequestModelForSingleChillDealsApiWithBundleType.
        if (campaignCode == "") {

            // bundle_type defaults to "", so callers that omit it get a body without a bundle_type
            // field.
            if (bundle_type == "") {
                getRechargeResponseBundle = api.getRechargeApiForChillDeals(
                    headersForReloadAndRecharge,
                    RechargeRequestModelForSingleChillDealsApi(
                        amount = amount,
                        bundle_code = bundleCode,
                        bundle_title = title,
                        bundle_volume = volume,
                        section = section
                    )
                )
            } else {
                getRechargeResponseBundle = api.getRechargeApiForChillDeals(
                    headersForReloadAndRecharge,
                    RechargeRequestModelForSingleChillDealsApiWithBundleType(
                        amount = amount,
                        bundle_code = bundleCode,
                        bundle_title = title,
                        bundle_volume = volume,
                        section = section,
                        bundle_type = bundle_type
                    )
                )
            }
        } else {

            if (bundle_type == "") {
                getRechargeResponseBundle = api.getRechargeApiForChillDeals(
                    headersForReloadAndRecharge,
                    RechargeRequestModelWithCampainCodeForSingleChillDealsApi(
                        amount = amount,
                        bundle_code = bundleCode,
                        bundle_title = title,
                        bundle_volume = volume,
                        campaignCode = campaignCode,
                        section = section
                    )
                )
            } else {
                getRechargeResponseBundle = api.getRechargeApiForChillDeals(
                    headersForReloadAndRecharge,
                    RechargeRequestModelWithCampainCodeForSingleChillDealsApiWithBundleType(
                        amount = amount,
                        bundle_code = bundleCode,
                        bundle_title = title,
                        bundle_volume = volume,
                        campaignCode = campaignCode,
                        section = section,
                        bundle_type = bundle_type
                    )
                )
            }

        }
        // Runs asynchronously. A 2xx with a null body calls neither callback, and a non-2xx calls
        // failure only when an error body exists.
        getRechargeResponseBundle.enqueue(object : Callback<RechargeResponseModelChillDeals> {
            override fun onResponse(
                call: Call<RechargeResponseModelChillDeals>,
                response: Response<RechargeResponseModelChillDeals>,
            ) {
                if (response.isSuccessful) {

                    val localResponse = response.body()
                    if (localResponse != null) {
                        callbackInterface.success(localResponse)
                    }


                } else {
                    response.errorBody()?.let { callbackInterface.failure(it) }

                }

            }

            // Network or conversion errors report failure(null) and discard the Throwable.
            override fun onFailure(call: Call<RechargeResponseModelChillDeals>, t: Throwable) {
                callbackInterface.failure(null)
            }
        })


    }

    /**
     * Unlike the RechargeUtil version, the access token is stored as-is with no "Bearer " prefix,
     * and it is written even when it is empty.
     */
    fun settingAccessAndRefreshFromRecharge(
        access_token: String,
        refresh_token: String,
    ) {

        SkiddoStroage.setAuth(access_token)
        SkiddoStroage.setAccessToken(access_token)
        SkiddoStroage.setRefreshToken(refresh_token)

    }

    /**
     * A null response or a null or empty token counts as missing, so storage changes only when
     * both tokens are non-empty. The !! operators act on values that were already checked to be
     * non-empty.
     */
    fun saveRefreshAndAcessTokenAfterCheckChillDealsNewApi(localResponse: RechargeResponseModelChillDeals?) {
        val access_token = localResponse?.access_token ?: ""
        if (access_token != "") {
            val refresh_token = localResponse?.refresh_token ?: ""
            if (refresh_token != "") {
                settingAccessAndRefreshFromRecharge(
                    access_token = localResponse?.access_token!!,
                    refresh_token = localResponse?.refresh_token!!
                )
            }
        }
    }


}
