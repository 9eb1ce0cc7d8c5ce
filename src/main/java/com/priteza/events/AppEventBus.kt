/*
 * A process-wide singleton relays AppEvent values through one shared flow. Producers call publish
 * or publishSync, and observerEvent starts a collector in the caller's scope that keeps only one
 * subtype and runs the handler on it. There is no replay, so only collectors already running at
 * emit time receive an event.
 */
package com.priteza.events

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object AppEventBus {

    /**
     * The 64-slot buffer lets slow collectors fall behind before emit suspends or tryEmit drops.
     */
    private val _events = MutableSharedFlow<AppEvent>(
        replay = 0,
        extraBufferCapacity = 64
    )

    val events: SharedFlow<AppEvent> = _events.asSharedFlow()

    suspend fun publish(event: AppEvent) {
        _events.emit(event)
    }

    /**
     * Emits without suspending; the event is dropped if the buffer is full.
     */
    fun publishSync(event: AppEvent) {
        Log.d("APP_EVENT_BUS", "2 freeBundleEvent = $event")
        _events.tryEmit(event)
    }

    /**
     * Type-safe subscription.
     * Unregisters automatically when scope is cancelled.
     */
    inline fun <reified T : AppEvent> observerEvent(
        scope: CoroutineScope,
        crossinline onEvent: T.() -> Unit
    ) {
        Log.d("APP_EVENT_BUS", "3.5 freeBundleEvent")
        events
            .filterIsInstance<T>()
            .onEach(){
                // If the handler throws, this collector stops before the log line runs.
                it.onEvent()
                Log.d("APP_EVENT_BUS", "3 freeBundleEvent = $it")
            }
            .launchIn(scope)

    }
}
