/*
 * Registration reply; since every field has a default, apiCallWrapper can create it reflectively
 * as a BaseResponse.
 */
package com.priteza.data.remote.balance_transfer

import com.priteza.data.remote.usagehistory.BaseResponse

data class RegisterResponseModel(
    val date: String? = "",
    val message: String? = "",
    val txnstatus: String? = "",
    val type: String? = ""
) : BaseResponse()
