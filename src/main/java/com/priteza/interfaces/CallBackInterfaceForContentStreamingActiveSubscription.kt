/*
 * Callback for the content streaming active-subscription lookup, where success may get a null
 * result and failure receives the raw error body or null.
 */
package com.priteza.interfaces

import com.priteza.model.contentstreaming.ContentStreamingActiveSubscriptionResponse
import okhttp3.ResponseBody

interface CallBackInterfaceForContentStreamingActiveSubscription {

    fun success(result: ContentStreamingActiveSubscriptionResponse?)
    fun failure(throwable: ResponseBody?)
}
