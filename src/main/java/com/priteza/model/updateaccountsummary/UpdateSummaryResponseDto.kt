/*
 * Response carrying a message and a status flag, defaulting to empty and false.
 */
package com.priteza.model.updateaccountsummary

data class UpdateSummaryResponseDto(
    val message: String? = "",
    val status: Boolean? = false,
)
