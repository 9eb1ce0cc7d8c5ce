/*
 * Wraps one nullable code string, null when absent, on top of BaseResponse.
 */
package com.priteza.data.remote.login

import com.priteza.data.remote.usagehistory.BaseResponse

data class CodeResponse(
    val code: String? = null
): BaseResponse()
