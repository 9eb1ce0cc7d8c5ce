@file:JvmName("ResourceKt")

package com.priteza.core.response_utils

@Suppress("UNCHECKED_CAST")
inline fun <T, R> Resource<T>.map(transform: (T) -> R): Resource<R> {
    // transform runs only for Success; both branches keep the original CallInfo.
    return when (this) {
        is Resource.Success -> Resource.Success(transform(this.data as T), this.callInfo)
        is Resource.Failure -> Resource.Failure(this.callInfo)
    }
}

/**
 * Executes the given [action] if the Resource is a [Resource.Success].
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Resource<T>.onSuccess(action: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) {
        // The unchecked cast holds because Success can only be built from a T.
        action(data as T)
    }
    return this
}

/**
 * Executes the given [action] if the Resource is a [Resource.Failure].
 */
inline fun <T> Resource<T>.onFailure(action: (CallInfo) -> Unit): Resource<T> {
    // The receiver is returned unchanged so onSuccess and onFailure can be chained.
    if (this is Resource.Failure) {
        action(callInfo)
    }
    return this
}
