/*
 * Bill payment history reply: a list of items plus settings naming the covered duration, with
 * errors inherited from the base response.
 */
package com.priteza.data.remote.usagehistory

data class BillPaymentHistoryResponse(
    var result: List<BillPaymentHistoryItem>? = emptyList(),
    var settings: BillPaymentHistorySettings?
) : BaseResponse() {

    /**
     * Amount must always be given and id may be null; the other text fields default to empty
     * strings.
     */
    data class BillPaymentHistoryItem(
        var id: String?,
        var amount: String,
        var date: String = "",
        var time:String = "",
        var type:String = "",
        var unit:String = "",
        var action:String = "",
    )

    data class BillPaymentHistorySettings(
        var duration:BillPaymentHistoryDuration?,
        var duration_title:String?,
    )

    data class BillPaymentHistoryDuration(
        var unit:String?,
        var value:String?,
    )

}
