/*
 * All-products response with non-null fields and no defaults; code is a String, status an Int.
 */
package com.priteza.model.contentstreaming

data class ContentStreamingGetAllProductsResponse(
    val code: String,
    val data: Data,
    val message: String,
    val status: Int
)
