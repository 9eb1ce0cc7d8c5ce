/*
 * Holds one immutable snapshot of the email edit screen's state, built with defaults and changed
 * through copy().
 */
package com.priteza.forum.state

/**
 * Strings default to empty, tarrifId to -1 and errorCode to null.
 */
data class EmailEditUIState(
    val editEmailPageLoading: Boolean = false,
    val firstName: String? = "",
    val email: String? = "",
    val state: String? = "",
    val tarrifId: Int? = -1,
    val profileSyncTime: Long? = 0,
    val reloadBalance: Boolean = false,
    val saveButtonPressed: Boolean = true,
    val responseCode:String? = "",
    val errorCode: Int? = null,
    val showError: Boolean? = false,
    val errorMessage: String? = ""
)
