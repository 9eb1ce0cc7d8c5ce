/*
 * Maps each state of a balance-paid deal purchase onto the viewmodel's _paymentEvent stream. A
 * loading state shows a spinner. A confirmed success deducts the price from the cached balance and
 * navigates with the volume and validity. A rejection or an error opens an error dialog. A
 * separate collector instance holds one purchase's price, volume and validity.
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

class BuyJhalmuriDealCollector(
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
                if (value.data?.status == true) {
                    // Purchase succeeded - deduct the price from the cached balance and navigate to success screen
                    SkiddoStroage.setCurrentBalance((SkiddoStroage.getCurrentBalance().toSafeDouble() - price.toSafeDouble()).toString())
                    viewmodel._paymentEvent.emit(PaymentEvent.NavigateToSuccess(volume, validity))
                    // These flags are written only after the navigation emit call has returned, so
                    // code that runs while that event is handled can still see their old values.
                    SkiddoStroage.setFirstVisitForMaxAge(true)
                    SkiddoStroage.setFirstVisitForGetItAgain(true)
                } else {
                    viewmodel._paymentEvent.emit(PaymentEvent.ShowErrorDialog(value.data?.message ?: ""))
                }
            }

            // The resource error message wins, and the localized default is used only when the
            // error or its message is null.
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
