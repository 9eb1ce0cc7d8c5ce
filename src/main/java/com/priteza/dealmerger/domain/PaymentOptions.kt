/*
 * Lists the three ways a deal can be paid for.
 */
package com.priteza.dealmerger.domain

enum class PaymentOptions {
    BALANCE,
    ONLINE,
    SKITOPOINTS
}
