/*
 * Callback for the content streaming product list, taking a nullable result or a nullable error
 * body.
 */
package com.priteza.interfaces

import com.priteza.model.contentstreaming.AllProductNewResponse
import okhttp3.ResponseBody

interface CallBackInterfaceForContentStreamingGetAllProduct {

    fun success(result: AllProductNewResponse?)
    fun failure(throwable: ResponseBody?)
}
