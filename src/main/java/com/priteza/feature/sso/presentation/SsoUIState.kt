/*
 * Immutable screen state that SsoViewModel publishes: a loading flag, an error message and the
 * fetched URL.
 */
package com.priteza.feature.sso.presentation

data class SsoUIState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val url: String? = null
)
