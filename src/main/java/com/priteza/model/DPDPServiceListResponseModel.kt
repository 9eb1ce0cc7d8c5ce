/*
 * Response carrying a status flag, a message and a list of Service entries.
 */
package com.priteza.model

data class DPDPServiceListResponseModel(
    val message: String,
    val services: List<Service>,
    val status: Boolean
)
