/*
 * Converts each state of an online purchase request into payment events for the screen. A success
 * with status "1" emits LaunchOnlinePayment carrying the returned top-up URL and the price given
 * at construction. Failures and errors show a dialog. Cached balance and visit flags are not
 * touched here.
 */
package com.priteza.dealmerger.viewmodel

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.flexiplan.model.PurchaseResultOnline
import com.priteza.state.STATE
import kotlinx.coroutines.flow.FlowCollector

class OnlinePurchaseDealCollector(
    private val viewmodel: DealMergerDetailsViewmodel,
    private val price: String
) : FlowCollector<Resource<PurchaseResultOnline>> {

    override suspend fun emit(value: Resource<PurchaseResultOnline>) {
        when (value.state) {
            STATE.LOADING -> {
                viewmodel._paymentEvent.emit(PaymentEvent.ShowLoading)
            }

            STATE.SUCCESS -> {
                // Comparing with "1" is false when data is null, so the !! inside can't be reached
                // with a null payload.
                if (value.data?.status == "1") {
                    viewmodel._paymentEvent.emit(
                        PaymentEvent.LaunchOnlinePayment(
                            value.data!!.topupUrl ?: "",
                            price
                        )
                    )
                } else {
                    viewmodel._paymentEvent.emit(PaymentEvent.ShowErrorDialog(value.data?.message ?: ""))
                }
            }

            STATE.ERROR -> {
                viewmodel._paymentEvent.emit(
                    PaymentEvent.ShowErrorDialog(
                        value.error?.message ?: viewmodel.context.resources.getString(R.string.deal_merger_default_error_msg)
                    )
                )
            }
        }
    }
}
