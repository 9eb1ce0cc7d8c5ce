/*
 * Holds one fixed SSO address string carrying partner and token query parameters.
 */
package com.priteza.feature.sso.domain

object SsoFake {

    val ssoUrl = "https://staging.bioscopelive.com/?partner=priteza&access_token=YOUR_ACCESS_TOKEN"
}
