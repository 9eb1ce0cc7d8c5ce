/*
 * Callback for the Rabbithole token request, where the token response and the error body may each
 * be null.
 */
package com.priteza.interfaces

import com.priteza.model.RabbitHoleGetTokenResponse
import okhttp3.ResponseBody

interface CallBackInterfaceForRabbitHoleGetToken {

    fun success(result: RabbitHoleGetTokenResponse?)
    fun failure(throwable: ResponseBody?)
}
