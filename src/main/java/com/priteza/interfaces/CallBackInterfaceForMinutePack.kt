/*
 * Callback for the minute balance, where failure passes a separate title string and message
 * string.
 */
package com.priteza.interfaces

import com.priteza.model.MinuteBalanceResponseModel

interface CallBackInterfaceForMinutePack {

    fun success(result: MinuteBalanceResponseModel)
    fun failure(title: String, message: String)
}
