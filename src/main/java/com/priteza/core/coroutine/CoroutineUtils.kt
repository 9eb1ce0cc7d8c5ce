/*
 * Waits 100 milliseconds without blocking a thread, then runs the job in the calling coroutine.
 */
package com.priteza.core.coroutine

import kotlinx.coroutines.delay

suspend fun runWithDelay(job: () -> Unit) {
    delay(100)
    job()
}
