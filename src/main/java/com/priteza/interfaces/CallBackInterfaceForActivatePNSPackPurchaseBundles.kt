/*
 * Callback for PNS bundle activation that reports failure as a plain message string instead of an
 * error body.
 */
package com.priteza.interfaces

import com.priteza.model.PNSPackActivateBundleResponseModel

interface CallBackInterfaceForActivatePNSPackPurchaseBundles {

    fun success(result: PNSPackActivateBundleResponseModel)
    fun failure(message: String)
}
