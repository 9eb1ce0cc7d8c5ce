package com.priteza.dealmerger.util

/**
 * Connectivity and screen events of the offers page.
 */
sealed class NetworkEvent {
    object Connected : NetworkEvent()
    object Disconnected : NetworkEvent()
    data class Networkchange(val connected: Boolean) : NetworkEvent()
    object RetryClicked : NetworkEvent()
    data class DataLoaded(val hasData: Boolean) : NetworkEvent()
    object OnResume : NetworkEvent()
}
