package com.priteza.dealmerger.util

/**
 * Two singleton states, so a when over them needs no else branch.
 */
sealed class NetworkEvent {
    object Connected : NetworkEvent()
    object Disconnected : NetworkEvent()
}
