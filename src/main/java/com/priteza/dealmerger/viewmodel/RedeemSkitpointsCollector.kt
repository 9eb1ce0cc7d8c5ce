/*
 * Turns each purchase-flow Resource into a PaymentEvent on the details view model's _paymentEvent.
 * LOADING shows loading. A SUCCESS with status true updates the stored coin balance and navigates
 * with volume and validity. Any other success, and any ERROR, shows an error dialog. price, volume
 * and validity are fixed at construction for the one purchase being collected.
 */
package com.priteza.dealmerger.viewmodel

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.BalancePurchaseResponse
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage

import kotlinx.coroutines.flow.FlowCollector

class RedeemSkitpointsCollector(   private val viewmodel: DealMergerDetailsViewmodel, private val price:String, private val volume:String, private val validity:String) : FlowCollector<Resource<BalancePurchaseResponse>> {
    override suspend fun emit(value: Resource<BalancePurchaseResponse>) {
        when (value.state) {
            STATE.LOADING -> {
                viewmodel._paymentEvent.emit(PaymentEvent.ShowLoading)
            }

            STATE.SUCCESS -> {
                val purchaseResponse = value.data

                // A null or false status both fall to the error dialog branch.
                if (purchaseResponse?.status == true) {
                    SkiddoStroage.setFirstVisitForMaxAge(true)
                    SkiddoStroage.setFirstVisitForGetItAgain(true)
                    var skitBalance = SkiddoStroage.getTotalSkitCoinsLeft()
                    // Balance and price are integer strings; for example, "500" minus "120" stores
                    // "380". A non-integer string makes toInt throw before any navigation event is
                    // emitted.
                    skitBalance = (skitBalance.toInt() - price.toInt()).toString()
                    SkiddoStroage.setTotalSkitCoinLeft(skitBalance)
                    viewmodel._paymentEvent.emit(
                        PaymentEvent.NavigateToSuccess(
                            volume, validity
                        )
                    )
                } else {
                    // Purchase not confirmed: show the response message, if any
                    val errorMessage = value.data?.message ?: ""
                    viewmodel._paymentEvent.emit(
                        PaymentEvent.ShowErrorDialog(
                            errorMessage
                        )
                    )
                }
            }

            // Uses the error's message, or the default resource string when there is none.
            STATE.ERROR -> {
                viewmodel._paymentEvent.emit(
                    PaymentEvent.ShowErrorDialog(
                        value.error?.message
                            ?: viewmodel.context.resources.getString(R.string.deal_merger_default_error_msg)
                    )
                )
            }
        }
    }



}
