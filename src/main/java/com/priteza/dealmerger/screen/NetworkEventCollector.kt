package com.priteza.dealmerger.screen

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.priteza.dealmerger.util.NetworkEvent
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to network connectivity events: on reconnection the screen state is reset
 * and the data is refreshed, on disconnection the event is only logged.
 */
internal class NetworkEventCollector(
    private val tag: String,
    private val dealMergerHomeViewModel: DealMergerHomeViewModel,
    private val showEmptyStatePage: MutableState<Boolean>,
    private val showNoInternetDialog: MutableState<Boolean>,
    private val selectedTag: MutableState<String>,
    private val selectedValidity: MutableState<String>,
    private val selectedDealTypeId: MutableIntState,
    private val hasScrolledToSegment: MutableState<Boolean>,
    private val refreshJustOccurred: MutableState<Boolean>
) : FlowCollector<NetworkEvent> {
    override suspend fun emit(value: NetworkEvent) {
        val event = value
        // Every Connected event resets and refreshes, even a repeated one, so duplicate events
        // cause duplicate refreshes.
        when (event) {
            is NetworkEvent.Connected -> {
                Log.d(
                    tag,
                    "NetworkEvents: Connection established",
                )

                // Both the empty-state page and the offline dialog close before the data reloads.
                showEmptyStatePage.value = false

                showNoInternetDialog.value = false

                // category(tag) Reset selections to default
                selectedTag.value = "all"

                // validity Reset selections to default
                selectedValidity.value = "all"

                // dealType(id) Reset selection to default
                selectedDealTypeId.intValue = 0

                // Reset together with the selections so the reconnected screen starts from its
                // defaults.
                hasScrolledToSegment.value = false

                // mark that a refresh just occurred
                refreshJustOccurred.value = true

                // Called only after every selection and the refresh flag have been set.
                dealMergerHomeViewModel.refreshData()
            }

            is NetworkEvent.Disconnected -> {
                // Losing the connection changes no state; selections and dialogs stay as they are.
                Log.d(
                    tag,
                    "NetworkEvents: Connection lost",
                )
            }

            else -> {}
        }
    }
}
