/*
 * Callback for a recharge, with a nullable response on success and a nullable error body.
 */
package com.priteza.interfaces

import com.priteza.model.RechargeResponseModel
import okhttp3.ResponseBody

interface CallBackInterfaceForRecharge {

    fun success(result: RechargeResponseModel?)
    fun failure(throwable: ResponseBody?)
}
