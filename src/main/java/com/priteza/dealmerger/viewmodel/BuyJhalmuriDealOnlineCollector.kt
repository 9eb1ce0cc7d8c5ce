/*
 * Turns the states of an online deal-purchase request into payment events. A confirmed response
 * launches an external top-up page with the collector's price, and any other outcome shows an
 * error dialog. No stored balance or flag is changed here, so those are left to whatever handles
 * the payment result.
 */
package com.priteza.dealmerger.viewmodel

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.flexiplan.model.PurchaseResultOnline
import com.priteza.state.STATE
import kotlinx.coroutines.flow.FlowCollector

class BuyJhalmuriDealOnlineCollector(
    private val viewmodel: DealMergerDetailsViewmodel,
    private val price: String
) : FlowCollector<Resource<PurchaseResultOnline>> {

    override suspend fun emit(value: Resource<PurchaseResultOnline>) {
        when (value.state) {
            STATE.LOADING -> {
                viewmodel._paymentEvent.emit(PaymentEvent.ShowLoading)
            }

            STATE.SUCCESS -> {
                // Status is a String here, so only exactly "1" counts as success. Matching it also
                // proves that data is non-null, which makes the !! below hold.
                if (value.data?.status == "1") {
                    viewmodel._paymentEvent.emit(
                        PaymentEvent.LaunchOnlinePayment(
                            value.data!!.topupUrl ?: "",
                            price
                        )
                    )
                } else {
                    // This covers any status other than "1", and a null payload too; the message
                    // is blank when the server sends none.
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
