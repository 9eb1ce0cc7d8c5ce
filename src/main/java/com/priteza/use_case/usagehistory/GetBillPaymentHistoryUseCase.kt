/*
 * Declares a use case called like a function, giving a Flow of Resource-wrapped bill payment
 * history; fromSaved is false unless passed.
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse
import kotlinx.coroutines.flow.Flow

interface GetBillPaymentHistoryUseCase {

    operator fun invoke(fromSaved: Boolean = false): Flow<Resource<BillPaymentHistoryResponse>>
}
