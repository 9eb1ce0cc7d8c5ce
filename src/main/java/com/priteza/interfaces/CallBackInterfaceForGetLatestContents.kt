/*
 * Callback for the v2 lounge latest contents, where failure reports the Throwable from the call.
 */
package com.priteza.interfaces

import com.priteza.model.lounge.v2.GetLatestContentsResponseModelV2

interface CallBackInterfaceForGetLatestContents {

    fun success(result: GetLatestContentsResponseModelV2)
    fun failure(throwable: Throwable)
}
