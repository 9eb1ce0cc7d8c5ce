/*
 * Declares the main, io, default and unconfined coroutine dispatchers as properties that an
 * implementation must supply.
 */
package com.priteza.core.coroutine

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
