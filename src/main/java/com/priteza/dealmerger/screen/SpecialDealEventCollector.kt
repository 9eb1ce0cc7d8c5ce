/*
 * Applies each PaymentEvent from a flow to screen state as the collector passed to collect, so
 * events are handled one at a time in the order they are emitted. ShowLoading raises isLoading.
 * Each other event clears isLoading, then either shows the error dialog with a message, navigates
 * to the success page, or starts the top-up web view through onlinePaymentLauncher. The State and
 * MutableState holders are shared with the screen that builds this collector, which reads them
 * back to draw itself.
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
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.navigation.DealDetailsRoute
import com.priteza.dealmerger.util.PaymentEvent
import kotlinx.coroutines.flow.FlowCollector

class SpecialDealEventCollector(
    private val context: Context,
    private val navController: NavController?,
    private val dealId: String?,
    private val onlinePaymentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val isLoading: MutableState<Boolean>,
    private val showErrorDialog: MutableState<Boolean>,
    private val showTraceId: MutableState<Boolean>,
    private val errorMsg: MutableState<String>,
    private val dealDetails: State<DealDetails?>
) : FlowCollector<PaymentEvent> {
    override suspend fun emit(value: PaymentEvent) {
        Log.d("UI_EVENT", "Received: $value")

        when (value) {
            is PaymentEvent.ShowLoading -> {
                isLoading.value = true
            }

            is PaymentEvent.ShowErrorDialog -> {
                isLoading.value = false
                showErrorDialog.value = true
                showTraceId.value = true
                // A null or blank message, such as "  ", falls back to the default error string
                // from resources.
                errorMsg.value = value.message?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.deal_merger_default_error_msg)
            }

            is PaymentEvent.NavigateToSuccess -> {
                isLoading.value = false
                // dealId must be non-null here or the !! throws. With no navController nothing
                // navigates, yet isLoading has already been cleared. hasSubscription is false
                // while dealDetails holds no value.
                navController?.navigate(
                    DealDetailsRoute.DealSuccessPage(
                        dealId = dealId!!,
                        hasSubscription = dealDetails.value?.hasSubscription ?: false,
                        volume = value.volume,
                        validity = value.validity
                    )
                )
            }

            is PaymentEvent.LaunchOnlinePayment -> {
                isLoading.value = false
                val intent = Intent(context, TopUpWebViewActivity::class.java)
                intent.putExtra("url", value.url)
                intent.putExtra("amount", value.amount)
                // The activity's result is delivered to the callback this launcher was registered
                // with.
                onlinePaymentLauncher.launch(intent)
            }
        }
    }
}
