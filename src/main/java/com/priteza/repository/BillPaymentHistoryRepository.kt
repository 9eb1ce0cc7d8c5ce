/*
 * Declares a suspending fetch of bill payment history, optionally from a saved result.
 */
package com.priteza.repository

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse

interface BillPaymentHistoryRepository {
    suspend fun fetchBillPaymentHistory(fromSaved: Boolean = false): Resource<BillPaymentHistoryResponse>
}
