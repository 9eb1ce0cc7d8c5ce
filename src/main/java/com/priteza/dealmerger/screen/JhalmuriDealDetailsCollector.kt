/*
 * Maps payment events from a flow onto Compose state, navigation and an activity launch for a deal
 * detail screen. A loading event raises the spinner flag. An online payment request clears it and
 * opens the top-up web view activity through the supplied result launcher. Success logs a purchase
 * and opens the success page, and failure logs a failure and shows an error dialog. The caller
 * owns every state holder and the launcher, including the launcher's result callback.
 */
package com.priteza.dealmerger.screen

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.TopUpWebViewActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.CardInfo
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.navigation.DealDetailsRoute
import com.priteza.dealmerger.util.PaymentEvent
import kotlinx.coroutines.flow.FlowCollector

internal class JhalmuriDealDetailsCollector(
    private val dealId: String?,
    private val context: Context,
    private val navController: NavController?,
    private val onlinePaymentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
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
            is PaymentEvent.LaunchOnlinePayment -> {
                // Loading is cleared before leaving for the web view. The payment result comes
                // back through the launcher's registered callback, not through this collector.
                isLoading.value = false
                val intent = Intent(context, TopUpWebViewActivity::class.java)
                intent.putExtra("url", event.url)
                intent.putExtra("amount", event.amount)
                onlinePaymentLauncher.launch(intent)
            }
            is PaymentEvent.NavigateToSuccess -> {
                isLoading.value = false
                MPTracker.trackEventDealPurchaseSuccess(
                    CardInfo(productId = dealId)
                )
                // Volume and validity are taken from the event itself, while hasSubscription is
                // read from the loaded deal details and defaults to false when none are loaded.
                navController?.navigate(DealDetailsRoute.DealSuccessPage(
                    dealId = dealId!!,
                    hasSubscription = dealDetails.value?.hasSubscription ?: false,
                    volume = event.volume,
                    validity = event.validity
                ))
            }
            is PaymentEvent.ShowErrorDialog -> {
                MPTracker.trackEventDealPurchaseFailure(
                    CardInfo(productId = dealId)
                )
                isLoading.value = false
                showErrorDialog.value = true
                showTraceId.value = true
                // A null or blank message falls back to the default error string resource.
                errorMsg.value = event.message?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.deal_merger_default_error_msg)
            }
        }
    }
}
