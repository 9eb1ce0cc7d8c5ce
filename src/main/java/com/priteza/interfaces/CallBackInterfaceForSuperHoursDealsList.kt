/*
 * Callback for the super hours deal list, where the parsed list and the error body may each be
 * null.
 */
package com.priteza.interfaces

import com.priteza.model.superhourdeals.GetSuperHoursResponseModel
import okhttp3.ResponseBody

interface CallBackInterfaceForSuperHoursDealsList {

    fun success(result: GetSuperHoursResponseModel?)
    fun failure(throwable: ResponseBody?)
}
