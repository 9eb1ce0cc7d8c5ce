/*
 * The collector is handed to a PaymentEvent flow's collect call and turns each event into writes
 * on Compose state owned by the caller, which then recomposes. Events are handled in emission
 * order. All three outcome events clear isLoading, so ShowLoading is the only event that leaves
 * the spinner on. Success and failure are both reported to MPTracker with only the product id.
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

/**
 * Event consumer for the deal details payment flow.
 * Updates loading and error state, tracks the purchase result and navigates or launches online payment.
 */
internal class PaymentEventCollector(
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

    /**
     * Logs each event before dispatching it, so every event appears in logcat under "UI_EVENT".
     */
    override suspend fun emit(value: PaymentEvent) {
        Log.d("UI_EVENT", "Received: $value")

        when (value) {
            is PaymentEvent.ShowLoading -> {
                isLoading.value = true
            }

            is PaymentEvent.NavigateToSuccess -> {
                isLoading.value = false
                MPTracker.trackEventDealPurchaseSuccess(
                    CardInfo(
                        productId = dealId,
                    )
                )
                // Requires a non-null dealId. When deal details are not loaded yet, the route gets
                // false, "" and "". With a null navController, tracking and the loading reset
                // still happen, but no navigation occurs.
                navController?.navigate(DealDetailsRoute.DealSuccessPage(
                    dealId!!,
                    dealDetails.value?.hasSubscription ?: false,
                    dealDetails.value?.volume ?: "",
                    dealDetails.value?.validity ?: "",
                ))
            }

            is PaymentEvent.LaunchOnlinePayment -> {
                isLoading.value = false
                val intent = Intent(context, TopUpWebViewActivity::class.java).apply {
                    putExtra("url", value.url)
                    putExtra("amount", value.amount)
                }
                // The payment result goes to the callback registered with the launcher, not back
                // through this collector.
                onlinePaymentLauncher.launch(intent)
            }

            is PaymentEvent.ShowErrorDialog -> {
                // The failure is tracked before any dialog state changes.
                MPTracker.trackEventDealPurchaseFailure(
                    CardInfo(
                        productId = dealId,
                    )
                )
                isLoading.value = false
                showErrorDialog.value = true
                showTraceId.value = true
                // A null or blank message, for example "  ", falls back to the default error
                // string.
                errorMsg.value = value.message?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.deal_merger_default_error_msg)
            }
        }
    }
}
