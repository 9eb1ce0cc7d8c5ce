/*
 * Callback for resending a gift pack OTP, where the result and the error body may be null.
 */
package com.priteza.interfaces

import com.priteza.model.resendgiftotp.ResendGiftOtpResponseModel
import okhttp3.ResponseBody

interface CallBackInterfaceForResendGiftOTPApi {

    fun success(result: ResendGiftOtpResponseModel?)
    fun failure(throwable: ResponseBody?)
}
