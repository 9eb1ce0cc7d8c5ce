/*
 * Callback for secret deal activation, where failure carries the Throwable raised by the call.
 */
package com.priteza.interfaces

import com.priteza.model.SecretDealActiveResponseModel

interface CallBackInterfaceForActivateSecretDeals {

    fun success(result: SecretDealActiveResponseModel)
    fun failure(throwable: Throwable)
}
