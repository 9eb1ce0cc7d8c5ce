/*
 * Supplies each dispatcher straight from the standard kotlinx Dispatchers object.
 */
package com.priteza.core.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl : DispatcherProvider {
    /**
     * Custom getters read Dispatchers on each access rather than storing a value when the class is
     * built.
     */
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val default: CoroutineDispatcher get() = Dispatchers.Default
    override val unconfined: CoroutineDispatcher get() = Dispatchers.Unconfined
}
