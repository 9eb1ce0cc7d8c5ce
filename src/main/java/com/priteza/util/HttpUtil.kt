/*
 * Turns Retrofit error responses into typed response objects that carry the parsed error and HTTP
 * code. It also decides, from the request path and status, whether an error popup should be
 * suppressed.
 */
package com.priteza.util

import com.google.gson.Gson
import com.priteza.data.remote.usagehistory.BaseResponse
import com.priteza.data.remote.usagehistory.ErrorV2
import retrofit2.Response

class HttpUtil {
    companion object {
        private val array = arrayOf(
            "post-document",
            "log",
            "diagnostics/messages",
            "sms-preference/set",
            "claim",
            "v2/otp-login",
            "code",
            "v1/customers/biometric-msisdn",
            "v2/invite",
            "v2/accept",
            "payment-gateway",
            "pages",
            "fcm/register"
        )
        /**
         * newInstance needs T to have a public no-argument constructor. Reading errorBody consumes
         * it, so it can be read only once.
         */
        inline fun <reified T : BaseResponse> handleError(response: Response<T>): T {
            val errorString =  response.errorBody()?.string()
            val error = getError(errorString)
            error?.error?.apply {
                this.httpCode = response.code()
            }
            return T::class.java.newInstance().also { baseObject ->
                baseObject.error = error?.error
            }
        }

         fun getError(errorString: String?): ErrorV2? {
            return try {
                Gson().fromJson(errorString, ErrorV2::class.java)
            }  catch (e: Exception) {
                // Unparseable text yields an ErrorV2 holding a default Error. Null text gives null
                // from Gson, which leaves the result's error null.
                ErrorV2(ErrorV2.Error())
            }
        }

        fun getArray(): Array<String> {
            return array
        }

        fun shouldNotShowPopup(path: String, responseCode: Int): Boolean {
            // Check for specific error codes
            val excludedCodes = listOf(401, 410, 403)
            // Returns false only for status 400 or above, other than 401, 403 and 410, on a path
            // that contains none of the listed fragments. For example, 500 on a pages path gives
            // true.
            if (responseCode >= 400 && !excludedCodes.contains(responseCode)) {
                for (item in getArray()) {
                    if (path.contains(item, ignoreCase = true)) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }
}
