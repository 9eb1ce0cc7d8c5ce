/*
 * Callback for sending a gift pack OTP, where the result and the error body are both nullable.
 */
package com.priteza.interfaces

import com.priteza.model.send_giftpack_otp.SendGiftOtpResponseModel
import okhttp3.ResponseBody

interface CallBackInterfaceForSendGiftOTPApi {

    fun success(result: SendGiftOtpResponseModel?)
    fun failure(throwable: ResponseBody?)
}
