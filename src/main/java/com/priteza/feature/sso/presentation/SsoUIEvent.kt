/*
 * Events for SsoViewModel.onEvent; GetSsoDetails carries the partner whose Sso URL to fetch.
 */
package com.priteza.feature.sso.presentation

sealed class SsoUIEvent {
    class GetSsoDetails(val partner: String) : SsoUIEvent()
}
