/*
 * Callback for a chill deals recharge, where both the success result and the failure body are
 * nullable.
 */
package com.priteza.interfaces

import com.priteza.model.RechargeResponseModelChillDeals
import okhttp3.ResponseBody

interface CallBackInterfaceForRechargeChillDeals {

    fun success(result: RechargeResponseModelChillDeals?)
    fun failure(throwable: ResponseBody?)
}
