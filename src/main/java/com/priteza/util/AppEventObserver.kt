/*
 * Singleton that subscribes to AppEventBus when it is created and keeps only FreeBundleEvent
 * instances. It mirrors the latest one into a StateFlow, which the UI reads as LiveData. The
 * publish methods send events back through the bus. The new state therefore reaches
 * freeBundleEvent through the subscription, not by direct assignment. unPublishFreeBundleEvent
 * resets the state to a default event. clear() stops the subscription for the rest of the
 * instance's life.
 */
package com.priteza.util

import android.util.Log

import androidx.lifecycle.asLiveData

import com.priteza.events.AppEvent
import com.priteza.events.AppEventBus

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ============================================================================
 * APP EVENT OBSERVER (SUBSCRIBER) - Observes application-wide events
 * ============================================================================
 */

@Singleton
class AppEventObserver @Inject constructor() {

    // =============================================================================
    // FREE BUNDLE EVENT
    // =============================================================================

    private val _freeBundleEvent = MutableStateFlow(AppEvent.FreeBundleEvent())
    /**
     * Observers get the current value as soon as they subscribe, which starts as a default
     * FreeBundleEvent(). StateFlow skips a value that equals the current one, so an equal event
     * does not notify observers again.
     */
    val freeBundleEvent = _freeBundleEvent.asLiveData()

    // =============================================================================
    // CLASS MEMBERS
    // =============================================================================

    // Job and Scope for managing coroutines
    private val job = SupervisorJob()
    /**
     * With SupervisorJob, a failing child does not cancel the whole scope. Dispatchers.Main makes
     * the onEach block, and so each state write, run on the main thread.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    // =============================================================================
    // CLASS METHODS
    // =============================================================================

    /**
     * Called when we initialize the class
     */
    init {
        // Calling all the observers
        observeEvents()
    }

    /**
     * Observing free bundle events from the app event bus
     */
    private fun observeEvents() {
        Log.d("APP_EVENT_BUS", "3.5 freeBundleEvent")
        // The collection is launched once, from init, and runs until clear() cancels the job. Only
        // events the bus emits while it runs update the state.
        AppEventBus.events
            .filterIsInstance<AppEvent.FreeBundleEvent>()
            .onEach { event ->
                Log.d("APP_EVENT_BUS", "4 freeBundleEvent = $event")
                // This assignment is what pushes a new value to LiveData observers of
                // freeBundleEvent.
                _freeBundleEvent.value = event
                Log.d("APP_EVENT_BUS", "3 freeBundleEvent = $event")
            }
            .launchIn(scope)
    }

    // =============================================================================
    // UN-PUBLISH FREE BUNDLE EVENT
    // =============================================================================

    fun unPublishFreeBundleEvent() {
        // Uses a fresh default instance. If the current value already equals the default,
        // StateFlow emits nothing.
        _freeBundleEvent.value = AppEvent.FreeBundleEvent()
        Log.d("APP_EVENT_BUS", "5 freeBundleEvent = ${_freeBundleEvent.value}")
    }

    // =============================================================================
    // PUBLISH FREE BUNDLE EVENT
    // =============================================================================

    fun publishFreeBundleEventSync(event: AppEvent.FreeBundleEvent) {
        // The state changes later, on Main, through observeEvents. freeBundleEvent may still hold
        // the old value when this method returns.
        AppEventBus.publishSync(event)
    }

    suspend fun publishFreeBundleEvent(event: AppEvent.FreeBundleEvent) {
        // This suspending variant must be called from a coroutine, and it shares the same
        // asynchronous delivery path.
        AppEventBus.publish(event)
    }

    // =============================================================================
    // CLEAR (DESTROY)
    // =============================================================================

    fun clear() {
        // A cancelled job cannot be restarted, and observeEvents runs only from init. After this
        // call, bus events never reach this singleton again, and the last value stays in place.
        job.cancel()
        Log.d("APP_EVENT_BUS", "6 freeBundleEvent = ${_freeBundleEvent.value}")
    }
}
