/*
 * Callback that returns the partner list on success or a Throwable on failure.
 */
package com.priteza.interfaces

import com.priteza.model.GetPartnersResponseModel

interface CallBackInterfaceForGetPartners {

    fun success(result: GetPartnersResponseModel)
    fun failure(throwable: Throwable)
}
