/*
 * Success carries data and CallInfo, while Failure carries only CallInfo, with data null.
 */
package com.priteza.core.response_utils

sealed class Resource<T>(val data: T?, val callInfo: CallInfo) {

    class Success<T>(data: T, callInfo: CallInfo) : Resource<T>(data, callInfo)

    class Failure<T>(callInfo: CallInfo) : Resource<T>(null, callInfo = callInfo)

}
