/*
 * Callback for a content streaming purchase, with a nullable response on success and a nullable
 * error body on failure.
 */
package com.priteza.interfaces

import com.priteza.model.contentstreaming.ContentStreamingPurchaseResponse
import okhttp3.ResponseBody

interface CallBackInterfaceForContentStreamingPurchase {

    fun success(result: ContentStreamingPurchaseResponse?)
    fun failure(throwable: ResponseBody?)
}
