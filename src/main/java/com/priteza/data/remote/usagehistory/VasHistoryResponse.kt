/*
 * Gson maps a usage-history JSON reply onto these classes: the reply's start and end dates plus a
 * list of entries, each entry giving a time, service id, service name and transaction type.
 */
package com.priteza.data.remote.usagehistory

import com.google.gson.annotations.SerializedName

data class VasHistoryResponse(
    @SerializedName("data") val data: List<History> = emptyList(),
    @SerializedName("end_date") val endDate: String = "",
    @SerializedName("start_date") val startDate: String = ""
) : BaseResponse() {
    data class History(
        @SerializedName("date_time") val dateTime: String = "",
        @SerializedName("service_id") val serviceId: String = "",
        @SerializedName("service_name") val serviceName: String = "",
        @SerializedName("transaction_type") val transactionType: String = ""
    )
}
