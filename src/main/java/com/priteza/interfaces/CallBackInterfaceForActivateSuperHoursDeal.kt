/*
 * Callback for activating a super hours deal, where both the parsed result and the error body may
 * be null.
 */
package com.priteza.interfaces

import com.priteza.model.superhourdeals.ActivateSuperHoursDealsResponseModel
import okhttp3.ResponseBody

interface CallBackInterfaceForActivateSuperHoursDeal {

    fun success(result: ActivateSuperHoursDealsResponseModel?)
    fun failure(throwable: ResponseBody?)
}
