/*
 * Callback for verifying a gift pack OTP, where the success result is non-null but the failure
 * body may be null.
 */
package com.priteza.interfaces

import com.priteza.model.verify_giftpack_otp.VerifyGiftOtpResponseModel
import okhttp3.ResponseBody

interface CallBackInterfaceForVerifyGiftOtpApi {

    fun success(result: VerifyGiftOtpResponseModel)
    fun failure(throwable: ResponseBody?)
}
