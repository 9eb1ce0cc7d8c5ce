/*
 * Response that adds a nullable list of pack strings to BaseResponse's fields.
 */
package com.priteza.dealmerger.data.model

import com.priteza.data.remote.usagehistory.BaseResponse

data class LastUsedPacksResponse(
    val packs: List<String>? = null
): BaseResponse()
