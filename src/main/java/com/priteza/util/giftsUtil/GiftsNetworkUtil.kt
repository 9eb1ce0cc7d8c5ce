/*
 * Fetches and caches the gift-pack list, and wraps the gift requests for init, sending, resending
 * and verifying an OTP, and gifting, each as an asynchronous Retrofit request whose result goes to
 * a caller-supplied callback. checkforGiftHash decides from hashes held in SkiddoStroage whether
 * the cached gift-pack list should be refetched, and callGet_GetGiftPacks is the method that
 * writes that cache. The five other request methods share one shape: onFailure reports null, a
 * non-success status reports the error body, and a success with a null body reports nothing. Their
 * callers can therefore tell a transport failure from a server error by whether failure receives
 * null.
 */
package com.priteza.util.giftsUtil

import android.content.Context
import android.util.Log
import com.priteza.interfaces.CallBackInterfaceForGetGiftsAPI
import com.priteza.interfaces.CallBackInterfaceForGiftgiftPackApi
import com.priteza.interfaces.CallBackInterfaceForInitGiftsAPI
import com.priteza.interfaces.CallBackInterfaceForResendGiftOTPApi
import com.priteza.interfaces.CallBackInterfaceForSendGiftOTPApi
import com.priteza.interfaces.CallBackInterfaceForVerifyGiftOtpApi
import com.priteza.interfaces.DealsScreenSlidingCallbackBoolean
import com.priteza.model.getgifts.GetGiftsAPIRequestModel
import com.priteza.model.getgifts.GetGiftsAPIResponseModel
import com.priteza.model.gift_giftpack.GiftGiftPackRequestModel
import com.priteza.model.gift_giftpack.GiftGiftPackResponseModel
import com.priteza.model.init_giftpack_gift.InitGiftPackRequestModel
import com.priteza.model.init_giftpack_gift.InitGiftResponseModel
import com.priteza.model.resendgiftotp.ResendGiftOtpRequestModel
import com.priteza.model.resendgiftotp.ResendGiftOtpResponseModel
import com.priteza.model.send_giftpack_otp.SendGiftOtpRequestModel
import com.priteza.model.send_giftpack_otp.SendGiftOtpResponseModel
import com.priteza.model.verify_giftpack_otp.VerifyGiftOtpRequestModel
import com.priteza.model.verify_giftpack_otp.VerifyGiftOtpResponseModel
import com.priteza.network.GiftsAPIRetrofitFactory
import com.priteza.storage.SkiddoStroage
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftsNetworkUtil @Inject constructor(
    private val giftsAPIRetrofitFactory: GiftsAPIRetrofitFactory
) {
    /**
     * Runs the callback with true when the gift-pack cache should be refreshed. With no stored API
     * hashes it always asks for a refresh. Otherwise each entry named giftpacks is checked in turn
     * and the last one decides; if no such entry exists the result is false. Example: stored hash
     * b, entry giftpacks/a stores a and runs true; called again with the same list, the hash
     * matches, and if the cached list's first item has a title it runs false.
     */
    fun checkforGiftHash(dealsScreenSlidingCallbackBoolean: DealsScreenSlidingCallbackBoolean) {
        if (SkiddoStroage.getAPIHashes().size > 0) {
            var is_for_update = false
            for (i in SkiddoStroage.getAPIHashes()) {
                if (i.api_name == "giftpacks") {
                    if (i.hash != SkiddoStroage.getGiftsHash()) {

                        // The hash is stored at once, so a later call with the same hash list goes
                        // to the cache checks below instead of this branch.
                        SkiddoStroage.setGiftsHash(i.hash)
                        is_for_update = true
                        Log.e("gifts_unmatch", i.hash)
                    } else {
                        if (SkiddoStroage.getGiftsAPIResponseModel() != null) {
                            // With the hash matching but a null cache or an empty data list, this
                            // entry leaves the flag as it was.
                            if ((SkiddoStroage.getGiftsAPIResponseModel().data?.size ?: 0) > 0) {
                                if (SkiddoStroage.getGiftsAPIResponseModel().data?.get(0)?.title != null) {
                                    Log.e("gift_deals_match", i.hash)
                                    // a matching entry clears the update flag set by earlier entries
                                    is_for_update = false
                                } else {
                                    // A cached first item without a title counts as stale even
                                    // though the hash matches, so the same hash is written back
                                    // and a refresh is requested.
                                    SkiddoStroage.setGiftsHash(i.hash)
                                    is_for_update = true
                                    Log.e("gifts_unmatch", "title or description nai")
                                }
                            }
                        }
                    }
                }
            }
            dealsScreenSlidingCallbackBoolean.run(is_for_update)
        } else {
            dealsScreenSlidingCallbackBoolean.run(true)
        }
    }

    /**
     * Refreshes the cached gift-pack response in SkiddoStroage and hands the callback the cached
     * value read back from storage rather than the raw body.
     */
    fun callGet_GetGiftPacks(
        context: Context,
        callbackInterface: CallBackInterfaceForGetGiftsAPI,
        getGetGiftsAPIRequestModel: GetGiftsAPIRequestModel
    ) {
        giftsAPIRetrofitFactory.apiService
            .get_getgiftpacks(getGetGiftsAPIRequestModel)
            .enqueue(object : Callback<GetGiftsAPIResponseModel> {
                // A transport or conversion error is passed on unchanged; it is the only route to
                // failure for this request.
                override fun onFailure(call: Call<GetGiftsAPIResponseModel>, t: Throwable) {
                    callbackInterface.failure(t)
                }

                override fun onResponse(
                    call: Call<GetGiftsAPIResponseModel>,
                    response: Response<GetGiftsAPIResponseModel>
                ) {
                    // A success status with a null body leaves the cache alone and reaches neither
                    // callback.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            SkiddoStroage.setGetGiftsAPIResponse(it)
                            callbackInterface.success(SkiddoStroage.getGiftsAPIResponseModel())
                        }
                    } else {
                        // A non-success status clears the cache and still calls success, not
                        // failure, with whatever the storage then returns.
                        SkiddoStroage.setGetGiftsAPIResponse(null)
                        callbackInterface.success(SkiddoStroage.getGiftsAPIResponseModel())
                    }
                }

            })
    }

    /**
     * Enqueues init_giftpack_gift; on a success status the parsed body goes to success.
     */
    fun callInit(
        context: Context,
        callbackInterface: CallBackInterfaceForInitGiftsAPI,
        initGiftPackRequestModel: InitGiftPackRequestModel
    ) {
        giftsAPIRetrofitFactory.apiService.init_giftpack_gift(initGiftPackRequestModel)
            .enqueue(object : Callback<InitGiftResponseModel> {
                // The throwable is dropped; null tells the caller that the request never got a
                // response.
                override fun onFailure(call: Call<InitGiftResponseModel>, t: Throwable) {
                    callbackInterface.failure(null)
                }

                override fun onResponse(
                    call: Call<InitGiftResponseModel>,
                    response: Response<InitGiftResponseModel>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callbackInterface.success(it)
                        }
                    } else {
                        // A non-success status hands the raw error body to failure for the caller
                        // to read; if there is none, no callback runs.
                        response.errorBody()?.let {
                            callbackInterface.failure(it)
                        }

                    }
                }

            })
    }

    /**
     * Same callback pattern as callInit, for send_giftpack_otp.
     */
    fun callSendOtp(
        context: Context,
        callbackInterface: CallBackInterfaceForSendGiftOTPApi,
        sendGiftOtpRequestModel: SendGiftOtpRequestModel
    ) {
        giftsAPIRetrofitFactory.apiService
            .send_giftpack_otp(sendGiftOtpRequestModel)
            .enqueue(object : Callback<SendGiftOtpResponseModel> {
                override fun onFailure(call: Call<SendGiftOtpResponseModel>, t: Throwable) {
                    callbackInterface.failure(null)
                }

                override fun onResponse(
                    call: Call<SendGiftOtpResponseModel>,
                    response: Response<SendGiftOtpResponseModel>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callbackInterface.success(it)
                        }
                    } else {
                        response.errorBody()?.let {
                            callbackInterface.failure(it)
                        }
                    }
                }

            })
    }

    /**
     * Same callback pattern as callInit, for resend_giftpack_otp.
     */
    fun callReSendOtp(
        context: Context,
        callbackInterface: CallBackInterfaceForResendGiftOTPApi,
        resendGiftOtpRequestModel: ResendGiftOtpRequestModel
    ) {
        giftsAPIRetrofitFactory.apiService
            .resend_giftpack_otp(resendGiftOtpRequestModel)
            .enqueue(object : Callback<ResendGiftOtpResponseModel> {
                override fun onFailure(call: Call<ResendGiftOtpResponseModel>, t: Throwable) {
                    callbackInterface.failure(null)
                }

                override fun onResponse(
                    call: Call<ResendGiftOtpResponseModel>,
                    response: Response<ResendGiftOtpResponseModel>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callbackInterface.success(it)
                        }
                    } else {
                        response.errorBody()?.let {
                            callbackInterface.failure(it)
                        }
                    }
                }

            })
    }

    /**
     * Same pattern as callInit: null on transport failure, the error body on a non-success status,
     * and nothing for a null success body.
     */
    fun callVerifyOTP(
        context: Context,
        callbackInterface: CallBackInterfaceForVerifyGiftOtpApi,
        verifyGiftOtpRequestModel: VerifyGiftOtpRequestModel
    ) {
        giftsAPIRetrofitFactory.apiService
            .verify_giftpack_otp(verifyGiftOtpRequestModel)
            .enqueue(object : Callback<VerifyGiftOtpResponseModel> {
                override fun onFailure(call: Call<VerifyGiftOtpResponseModel>, t: Throwable) {
                    callbackInterface.failure(null)
                }

                override fun onResponse(
                    call: Call<VerifyGiftOtpResponseModel>,
                    response: Response<VerifyGiftOtpResponseModel>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callbackInterface.success(it)
                        }
                    } else {
                        response.errorBody()?.let {
                            callbackInterface.failure(it)
                        }
                    }
                }

            })
    }

    /**
     * Enqueues gift_giftpack with the same reporting as callInit; like the other methods it
     * returns before any callback runs.
     */
    fun giftgiftAPI(
        context: Context,
        callbackInterface: CallBackInterfaceForGiftgiftPackApi,
        giftGiftPackRequestModel: GiftGiftPackRequestModel
    ) {
        giftsAPIRetrofitFactory.apiService.gift_giftpack(giftGiftPackRequestModel)
            .enqueue(object : Callback<GiftGiftPackResponseModel> {
                override fun onFailure(call: Call<GiftGiftPackResponseModel>, t: Throwable) {
                    callbackInterface.failure(null)
                }

                override fun onResponse(
                    call: Call<GiftGiftPackResponseModel>,
                    response: Response<GiftGiftPackResponseModel>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callbackInterface.success(it)
                        }
                    } else {
                        response.errorBody()?.let {
                            callbackInterface.failure(it)
                        }
                    }
                }

            })
    }
}
