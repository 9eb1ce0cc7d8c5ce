/*
 * Retrofit endpoints for the gift pack flow that list gift packs, start a gift, send, resend and
 * verify an OTP, and complete the gift. Every call posts a JSON body with the same fixed X-API-KEY
 * header and returns an unexecuted Call. Nothing here enforces any order among the calls.
 */
package com.priteza.interfaces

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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GiftsEndPointInterface {

    /**
     * Listing gift packs feeds CallBackInterfaceForGetGiftsAPI, which reports failure as a
     * Throwable rather than as an error body like the other gift callbacks.
     */
    @Headers("X-API-KEY: YOUR_API_KEY")
    @POST("selfcareapi/giftpacks/get_giftpacks")
    fun get_getgiftpacks(@Body get_getGiftsRequestModel: GetGiftsAPIRequestModel) : Call<GetGiftsAPIResponseModel>

    @Headers("X-API-KEY: YOUR_API_KEY")
    @POST("selfcareapi/giftpacks/gift_giftpack")
    fun gift_giftpack(@Body giftGiftPackRequestModel: GiftGiftPackRequestModel) : Call<GiftGiftPackResponseModel>

    /**
     * Starting a gift returns InitGiftResponseModel, which CallBackInterfaceForInitGiftsAPI
     * receives as a nullable result.
     */
    @Headers("X-API-KEY: YOUR_API_KEY")
    @POST("selfcareapi/giftpacks/init_giftpack_gift")
    fun init_giftpack_gift(@Body initGiftsApiRequestModel: InitGiftPackRequestModel) : Call<InitGiftResponseModel>

    /**
     * Resend has its own request and response models and does not reuse the send OTP types.
     */
    @Headers("X-API-KEY: YOUR_API_KEY")
    @POST("selfcareapi/giftpacks/resend_giftpack_otp")
    fun resend_giftpack_otp(@Body resendGiftPackOtpRequestModel: ResendGiftOtpRequestModel) : Call<ResendGiftOtpResponseModel>

    @Headers("X-API-KEY: YOUR_API_KEY")
    @POST("selfcareapi/giftpacks/send_giftpack_otp")
    fun send_giftpack_otp(@Body sendGiftPackOtpRequestModel: SendGiftOtpRequestModel) : Call<SendGiftOtpResponseModel>

    /**
     * Verify replies with VerifyGiftOtpResponseModel, which its callback receives as non-null,
     * unlike the other gift pack callbacks.
     */
    @Headers("X-API-KEY: YOUR_API_KEY")
    @POST("selfcareapi/giftpacks/verify_giftpack_otp")
    fun verify_giftpack_otp(@Body verifyGiftOtpRequestModel: VerifyGiftOtpRequestModel) : Call<VerifyGiftOtpResponseModel>
}
