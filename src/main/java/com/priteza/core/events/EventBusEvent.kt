/*
 * Sealed set of bus events, so a when over them covers every case without an else branch.
 */
package com.priteza.core.events

sealed class EventBusEvent {
    object UserLoggedIn : EventBusEvent()
    data class ShowToast(val msg: String?) : EventBusEvent()
}
