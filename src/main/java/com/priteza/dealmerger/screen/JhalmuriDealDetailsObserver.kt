/*
 * Wraps a lambda as a LiveData Observer. Equality and hash code follow the wrapped function, so
 * any Observer that is also a FunctionAdapter around the same lambda is equal to it.
 */
package com.priteza.dealmerger.screen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class JhalmuriDealDetailsObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
