/*
 * Holds one process-wide shared flow that relays events from any emitter to every active
 * collector.
 */
package com.priteza.core.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EventBus {
    /**
     * With no replay or buffer, emit suspends until all current collectors receive the event, and
     * an event emitted with no collector is lost.
     */
    private val _events = MutableSharedFlow<EventBusEvent>()
    val events: SharedFlow<EventBusEvent> = _events.asSharedFlow()

    suspend fun emit(event: EventBusEvent) {
        _events.emit(event)
    }
}
