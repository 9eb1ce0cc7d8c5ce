/*
 * Holds one optional title, private so only code inside the class reads it directly.
 */
package com.priteza.data.remote.usagehistory

data class UsageHistoryDto(
	private val title: String? = null,
)
