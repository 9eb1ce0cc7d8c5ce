/*
 * Pairs a state with optional data and error; the companion builders fix which fields each state
 * fills, and success never carries an error.
 */
package com.priteza.data.common

import com.priteza.data.remote.usagehistory.ErrorV2
import com.priteza.state.STATE

data class Resource<T>(val state: STATE, val data: T?, val error: ErrorV2.Error?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(STATE.SUCCESS, data, null);
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(STATE.LOADING, null, null);
        }

        fun <T> error(error: ErrorV2.Error? = null, data: T? = null): Resource<T> {
            return Resource(STATE.ERROR, data, error);
        }
    }
}
