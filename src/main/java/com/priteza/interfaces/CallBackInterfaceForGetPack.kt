/*
 * Callback that returns a pack response on success or a Throwable on failure.
 */
package com.priteza.interfaces

import com.priteza.model.GetPackResponseModel

interface CallBackInterfaceForGetPack {

    fun success(result: GetPackResponseModel)
    fun failure(throwable: Throwable)
}
