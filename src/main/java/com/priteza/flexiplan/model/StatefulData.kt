/*
 * Tags an optional payload and error info with a STATE; each companion factory fills only the
 * field that matches its state.
 */
package com.priteza.flexiplan.model

data class StatefulData<out T>(val state: STATE, val data: T?, val error: Error.ErrorInfo?) {
    companion object {
        fun <T> success(data: T): StatefulData<T> {
            // Success never carries an error, even when data is null.
            return StatefulData(STATE.SUCCESS, data, null)
        }

        // The loading state never carries data, whatever is passed in.
        fun <T> loading(data: T? = null): StatefulData<T> {
            return StatefulData(STATE.LOADING, null, null)
        }

        fun <T> error(error: Error.ErrorInfo? = null): StatefulData<T> {
            return StatefulData<T>(STATE.ERROR, null, error)
        }
    }
}
