/*
 * Callback for DPDP service deactivation that passes a non-null result or the failing Throwable.
 */
package com.priteza.interfaces

import com.priteza.model.DPDPDDeactiveListResponseModel

interface CallBackInterfaceForDPDPDeactivateService {

    fun success(result: DPDPDDeactiveListResponseModel)
    fun failure(throwable: Throwable)
}
