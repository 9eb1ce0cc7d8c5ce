/*
 * Maps payment events from a flow onto Compose state and navigation for a deal detail screen. A
 * loading event raises the spinner flag. Success clears it, logs a purchase with the analytics
 * tracker and opens the success page. Failure logs a failure, clears loading and shows an error
 * dialog with its message. The state holders are owned by the caller and written here, so the
 * screen that reads them recomposes when they change.
 */
package com.priteza.dealmerger.screen

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.CardInfo
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.navigation.DealDetailsRoute
import com.priteza.dealmerger.util.PaymentEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FreeDealDetailsCollector(
    private val dealId: String?,
    private val context: Context,
    private val navController: NavController?,
    private val isLoading: MutableState<Boolean>,
    private val showErrorDialog: MutableState<Boolean>,
    private val showTraceId: MutableState<Boolean>,
    private val errorMsg: MutableState<String>,
    private val dealDetails: State<DealDetails?>
) : FlowCollector<PaymentEvent> {
    override suspend fun emit(event: PaymentEvent) {
        Log.d("UI_EVENT", "Received: $event")
        when (event) {
            is PaymentEvent.ShowLoading -> isLoading.value = true
            is PaymentEvent.NavigateToSuccess -> {
                isLoading.value = false
                MPTracker.trackEventDealPurchaseSuccess(
                    CardInfo(productId = dealId)
                )
                // Volume and validity come from the currently loaded deal details. They fall back
                // to empty strings, and hasSubscription to false, when no details are loaded.
                navController?.navigate(DealDetailsRoute.DealSuccessPage(
                    dealId = dealId!!,
                    hasSubscription = dealDetails.value?.hasSubscription ?: false,
                    volume = dealDetails.value?.volume ?: "",
                    validity = dealDetails.value?.validity ?: ""
                ))
            }
            is PaymentEvent.ShowErrorDialog -> {
                MPTracker.trackEventDealPurchaseFailure(
                    CardInfo(productId = dealId)
                )
                isLoading.value = false
                showErrorDialog.value = true
                showTraceId.value = true
                // A null or blank message, for example "  ", is replaced with the default error
                // string resource.
                errorMsg.value = event.message?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.deal_merger_default_error_msg)
            }
            is PaymentEvent.LaunchOnlinePayment -> {}
        }
    }
}
