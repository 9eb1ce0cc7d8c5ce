/*
 * Declares the app's navigation destinations as one sealed hierarchy, each marked @Serializable so
 * kotlinx.serialization can encode it; only two routes carry data, an msisdn string.
 */
package com.priteza.mygp.migration.navigation

import kotlinx.serialization.Serializable

sealed class NavRoutes {
    @Serializable
    data object NumberInputScreenRoute : NavRoutes()

    @Serializable
    data class OTPInputScreenRoute(val msisdn: String) : NavRoutes()

    @Serializable
    data class SuccessScreenAfterVerifyOTPRoute(val msisdn: String) : NavRoutes()

    @Serializable
    data object BalanceShareScreenRoute : NavRoutes()

    @Serializable
    data object BalanceShareRegisterScreenRoute : NavRoutes()

    @Serializable
    data object BalanceShareChangePasswordScreenRoute : NavRoutes()

    @Serializable
    data object BalanceShareOtpScreenRoute : NavRoutes()

    @Serializable
    data object RecommendedForYouRoute : NavRoutes()
}
