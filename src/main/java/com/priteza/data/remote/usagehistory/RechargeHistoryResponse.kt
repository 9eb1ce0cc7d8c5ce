/*
 * Models a recharge history reply: a list of dated recharges, each with an emergency balance
 * record, plus optional update text.
 */
package com.priteza.data.remote.usagehistory

data class RechargeHistoryResponse(
	var result: List<Recharge> = emptyList(),
	var last_updated: String? = "",
	var text: String? = ""
) : BaseResponse() {
	data class Recharge(
		var date: String = "",
		var time: String = "",
		var amount: String = "",
		var eb: EmergencyBalance
	)

	data class EmergencyBalance(
		var transaction_amount: String = "",
		var eb_adjusted_amount: String = ""
	)
}
