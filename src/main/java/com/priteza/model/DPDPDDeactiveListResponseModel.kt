/*
 * Pairs a required message with a required status flag; neither has a default.
 */
package com.priteza.model

data class DPDPDDeactiveListResponseModel(
    val message: String,
    val status: Boolean
)
