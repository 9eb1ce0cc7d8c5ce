/*
 * A fixed family of one-shot messages from a purchase flow to its UI. They are nested subclasses
 * of one abstract base, so a screen matches them with when and needs an else branch.
 */
package com.priteza.dealmerger.util

/**
 * What a deal purchase tells its screen: wait, pay online, show an error, or go to the success
 * page. Not sealed: each screen handles only the events its purchase sends.
 */
abstract class PaymentEvent {
    object ShowLoading : PaymentEvent()
    data class LaunchOnlinePayment(val url: String, val amount: String) : PaymentEvent()
    data class ShowErrorDialog(val message: String) : PaymentEvent()
    data class NavigateToSuccess(val volume: String, val validity: String) : PaymentEvent()
    data class Success(val url: String) : PaymentEvent()
    data class Failed(val errorCode: Int, val message: String) : PaymentEvent()
    /**
     * Only value is required; the other fields have defaults, so a plain error can be built from a
     * message alone.
     */
    data class Error(
        val value: String,
        val fromSdk: Boolean = false,
        val probType: String = "",
        val traceId: String? = null
    ) : PaymentEvent()
    object DealMergerSuccess : PaymentEvent()
}
