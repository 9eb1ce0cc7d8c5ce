/*
 * Callback for the v2 lounge lookup of a partner by pack id, where failure is passed as a
 * Throwable.
 */
package com.priteza.interfaces

import com.priteza.model.lounge.v2.GetPartnerWithSpecificPackIdResponseModelV2

interface CallBackInterfaceForGetSinglePartnerWithSpecificId {

    fun success(result: GetPartnerWithSpecificPackIdResponseModelV2)
    fun failure(throwable: Throwable)
}
