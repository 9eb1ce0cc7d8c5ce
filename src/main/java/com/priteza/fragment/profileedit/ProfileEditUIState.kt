/*
 * Immutable state for a profile edit screen, holding the form fields plus loading, reload, save
 * and error flags; every property has a default, so `ProfileEditUIState()` builds a complete
 * starting state.
 */
package com.priteza.fragment.profileedit

data class ProfileEditUIState(
    val profileEditPageLoading: Boolean = false,
    val givenName: String? = "",
    val email: String? = "",
    val dob: String? = "",
    val gender: String? = "",
    val familyName: String? = "",
    val university: String? = "",
    val state: String? = "",
    val tarrifId: Int? = -1,
    val profileSyncTime: Long? = 0,
    val reloadBalance: Boolean = false,
    val saveButtonPressed: Boolean = true,
    val responseCode: String? = "",
    val errorCode: Int? = null,
    val showError: Boolean? = false,
    val errorMessage: String? = "",
)
