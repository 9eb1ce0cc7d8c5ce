/*
 * Callback that returns one partner's response, or a Throwable when the request fails.
 */
package com.priteza.interfaces

import com.priteza.model.GetSinglePartnerResponse

interface CallBackInterfaceForGetSinglePartner {

    fun success(result: GetSinglePartnerResponse)
    fun failure(throwable: Throwable)
}
