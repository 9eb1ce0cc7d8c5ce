/*
 * Holds an account summary's list of user interest strings, null by default.
 */
package com.priteza.model.getaccountsummary

data class AccountSummary(
    val user_interests : List<String>? = null
)
