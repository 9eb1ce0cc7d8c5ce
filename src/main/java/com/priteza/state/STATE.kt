/*
 * Three-value status that code can switch on for loading, success and error.
 */
package com.priteza.state

enum class STATE {
    LOADING,
    SUCCESS,
    ERROR
}
