/*
 * Callback for the gift pack list that passes a non-null result or a Throwable.
 */
package com.priteza.interfaces

import com.priteza.model.getgifts.GetGiftsAPIResponseModel

interface CallBackInterfaceForGetGiftsAPI {

    fun success(result: GetGiftsAPIResponseModel)
    fun failure(throwable: Throwable)
}
