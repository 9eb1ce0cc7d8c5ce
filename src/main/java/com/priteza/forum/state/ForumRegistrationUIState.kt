/*
 * Holds one immutable snapshot of the forum registration screen's state, starting from all-default
 * values.
 */
package com.priteza.forum.state

/**
 * setFromWithoutRegistrationButton is computed only at construction, so the default gives "true";
 * copy(saveButtonPressed = false) keeps "true" unless the field is passed too.
 */
data class ForumRegistrationUIState(
    val forumRegistrationPageLoading: Boolean = false,
    val firstName: String? = "",
    val familyName: String? = "",
    val email: String? = "",
    val dob: String? = "",
    val gender: String? = "",
    val state: String? = "",
    val tarrifId: Int? = -1,
    val profileSyncTime: Long? = 0,
    val reloadBalance: Boolean = false,
    val saveButtonPressed: Boolean = true,
    val setFromWithoutRegistrationButton: String = saveButtonPressed.toString(),
    val setRegistrationStatus: String = "false",
    val responseCode:String? = "",
    val errorCode: Int? = null,
    val showError: Boolean? = false,
    val errorMessage: String? = ""
)
