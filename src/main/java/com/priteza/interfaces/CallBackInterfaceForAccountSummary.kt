/*
 * Callback that receives a parsed account summary on success, or the raw error body, possibly
 * null, on failure.
 */
package com.priteza.interfaces

import com.priteza.model.getaccountsummary.GetAccountSummaryResponseDTO
import okhttp3.ResponseBody

interface CallBackInterfaceForAccountSummary {

    fun success(result: GetAccountSummaryResponseDTO)
    fun failure(throwable: ResponseBody?)
}
