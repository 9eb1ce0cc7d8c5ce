package com.priteza.flexiplan.ui

import kotlinx.coroutines.delay

// Reloads the flexi plan after a two-second pause
internal class FlexiPlanFragmentDelayTask(private val fragment: FlexiPlanFragment) {
    suspend operator fun invoke() {
        // Suspends rather than blocks, so cancelling the coroutine during the wait skips the
        // reload.
        delay(2000)
        fragment.getFlexiPlan()
    }
}
