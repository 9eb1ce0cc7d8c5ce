/*
 * Bridges bus events into Compose by collecting them inside an effect and passing each one to its
 * matching callback.
 */
package com.priteza.core.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

private const val TAG = "EventListener"

@Composable
fun EventListener(onShowToast: (String?) -> Unit = {}, onUserLoggedIn: () -> Unit = {}) {
    // Collects app-wide events for as long as this composable stays in composition
    LaunchedEffect(Unit) {
        // The Unit key starts collection once, so the callbacks from the first composition are
        // kept even if later recompositions pass new lambdas.
        EventBus.events.collect { event ->
            when (event) {
                is EventBusEvent.ShowToast -> {
                    // A null message is forwarded unchanged, so the callback must accept null.
                    onShowToast(event.msg)
                }

                is EventBusEvent.UserLoggedIn -> {
                    onUserLoggedIn()
                }
            }
        }
    }
}
