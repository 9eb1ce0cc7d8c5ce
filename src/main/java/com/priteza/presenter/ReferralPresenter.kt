/*
 * Forwards each referral request to ReferralService and enqueues the returned Retrofit call with
 * the caller's callback. Results arrive asynchronously, and all success and failure handling lives
 * in that callback; no response is read or cached here.
 */
package com.priteza.presenter

import android.content.Context

import com.priteza.service.ReferralService
import com.priteza.service.requestdto.referral.ApplyPromoRequest
import com.priteza.service.requestdto.referral.ReferralRequest
import com.priteza.service.responsedto.referral.ApplyPromoResponse
import com.priteza.service.responsedto.referral.ReferralStatusResponse
import com.priteza.service.responsedto.referral.ReferralUrlResponse

import javax.inject.Inject

import retrofit2.Callback

class ReferralPresenter @Inject
constructor(private val service: ReferralService, private val context: Context
) {
    private val TAG = javaClass.name

    fun generateReferralLink(referralRequest: ReferralRequest?, responseCallback: Callback<ReferralUrlResponse>?) {
        val call = service.getReferralUrl(
            referralRequest
        )
        // enqueue returns at once; the callback later gets either onResponse or onFailure.
        call.enqueue(responseCallback)
    }

    fun getReferralStatus(referralRequest: ReferralRequest?, responseCallback: Callback<ReferralStatusResponse>?) {
        val call = service.getReferralStatus(
            referralRequest
        )
        call.enqueue(responseCallback)
    }

    fun applyPromoCode(applyPromoRequest: ApplyPromoRequest?, responseCallback: Callback<ApplyPromoResponse>?) {
        val call = service.applyPromo(
            applyPromoRequest
        )
        call.enqueue(responseCallback)
    }
}
