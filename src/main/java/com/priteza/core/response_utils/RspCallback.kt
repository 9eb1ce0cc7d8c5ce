/*
 * Result callback receiving either a value or a throwable, without any CallInfo.
 */
package com.priteza.core.response_utils

interface RspCallback<T> {

    fun onSuccess(data: T)

    fun onFailure(th: Throwable)

}
