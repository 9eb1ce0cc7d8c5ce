/*
 * Callback for saving the account summary, where the success result is non-null while the failure
 * body may be null.
 */
package com.priteza.interfaces

import com.priteza.model.updateaccountsummary.UpdateSummaryResponseDto
import okhttp3.ResponseBody

interface CallBackInterfaceForUpdateSummary {

    fun success(result: UpdateSummaryResponseDto)
    fun failure(throwable: ResponseBody?)
}
