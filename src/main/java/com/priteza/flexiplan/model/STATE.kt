/*
 * Three-value load status: loading, success or error.
 */
package com.priteza.flexiplan.model

enum class STATE {
    LOADING, SUCCESS, ERROR
}
