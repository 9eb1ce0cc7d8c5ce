/*
 * Turns each state of a balance-paid purchase request into a one-shot event on the viewmodel's
 * _paymentEvent stream, acting as the collector of that request's flow. A loading state asks for a
 * spinner. A server-confirmed success updates stored flags and the cached balance, then navigates.
 * A rejected purchase or an error becomes an error dialog. Price, volume and validity are fixed at
 * construction, so each purchase needs its own collector.
 */
package com.priteza.dealmerger.viewmodel

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.BalancePurchaseResponse
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.flexiplan.utils.toSafeDouble
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage
import kotlinx.coroutines.flow.FlowCollector

class BalancePurchaseCollector(
    private val viewmodel: DealMergerDetailsViewmodel,
    private val price: String,
    private val volume: String,
    private val validity: String
) : FlowCollector<Resource<BalancePurchaseResponse>> {

    override suspend fun emit(value: Resource<BalancePurchaseResponse>) {
        when (value.state) {
            STATE.LOADING -> {
                viewmodel._paymentEvent.emit(PaymentEvent.ShowLoading)
            }

            STATE.SUCCESS -> {
                // The status is a nullable Boolean compared with true, so a null payload or a null
                // status falls to the failure branch.
                if (value.data?.status == true) {
                    // Purchase succeeded - deduct the price from the cached balance and navigate to success screen
                    SkiddoStroage.setFirstVisitForMaxAge(true)
                    SkiddoStroage.setFirstVisitForGetItAgain(true)

                    // Example: if the stored balance is "100" and the price is "30", the stored
                    // balance becomes "70.0", because Double.toString keeps the decimal part.
                    SkiddoStroage.setCurrentBalance((SkiddoStroage.getCurrentBalance().toSafeDouble() - price.toSafeDouble()).toString())
                    viewmodel._paymentEvent.emit(PaymentEvent.NavigateToSuccess(volume, validity))
                } else {
                    // A rejection without a server message gives an empty dialog text; only the
                    // ERROR state falls back to the localized default.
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
