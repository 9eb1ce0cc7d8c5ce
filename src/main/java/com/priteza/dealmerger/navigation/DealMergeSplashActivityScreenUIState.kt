/*
 * Immutable state holder whose fields all have defaults, with cardType starting as "regular".
 */
package com.priteza.dealmerger.navigation

data class DealMergeSplashActivityScreenUIState(
    val productId: String? = null,
    val id: Int? = null,
    val triggeredOnce: Boolean = false,
    val cardType: String? = "regular"
)
