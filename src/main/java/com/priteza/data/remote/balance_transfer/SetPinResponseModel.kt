/*
 * Response fields date, message, txnstatus and type, each nullable and defaulting to an empty
 * string.
 */
package com.priteza.data.remote.balance_transfer

import com.priteza.data.remote.usagehistory.BaseResponse

data class SetPinResponseModel(
    val date: String? = "",
    val message: String? = "",
    val txnstatus: String? = "",
    val type: String? = ""
):BaseResponse()
