/*
 * Callback for the secret deals bundle list, with a non-null result or a Throwable.
 */
package com.priteza.interfaces

import com.priteza.model.SecretDealsGetBundlesResponseModel

interface CallBackInterfaceForSecretDealsGetBundles {

    fun success(result: SecretDealsGetBundlesResponseModel)
    fun failure(throwable: Throwable)
}
