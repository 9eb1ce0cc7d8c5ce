/*
 * Result callback passing CallInfo alongside the value or the throwable.
 */
package com.priteza.core.response_utils

interface NRCallback<T> {

    fun onSuccess(data: T, callInfo: CallInfo)
    fun onFailure(th: Throwable, callInfo: CallInfo)

}
