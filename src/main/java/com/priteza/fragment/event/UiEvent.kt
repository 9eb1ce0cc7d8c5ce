/*
 * Closed set of screen events: a data-presence flag and a parameterless event.
 */
package com.priteza.fragment.event

sealed interface UiEvent {
    data class DataStatus(val isNotEmpty: Boolean = false): UiEvent

    data object GoToDeals: UiEvent
}
