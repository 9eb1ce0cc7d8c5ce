/*
 * Callback that delivers the DPDP subscription list or the Throwable that stopped it.
 */
package com.priteza.interfaces

import com.priteza.model.DPDPServiceListResponseModel

interface CallBackInterfaceForDPDPServiceList {

    fun success(result: DPDPServiceListResponseModel)
    fun failure(throwable: Throwable)
}
