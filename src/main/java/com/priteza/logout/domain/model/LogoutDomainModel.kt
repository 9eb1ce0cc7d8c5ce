/*
 * Carries a logout outcome as a mutable success flag and an optional code.
 */
package com.priteza.logout.domain.model

data class LogoutDomainModel (
    var success: Boolean = false,
    var code: Int? = -1
)
