/*
 * Turns each profile Resource into a new forum-registration UI state on
 * ForumRegistrationViewModel. The current state is copied inside update, so any field not named in
 * a branch keeps its old value.
 */
package com.priteza.forum

import com.priteza.data.common.Resource
import com.priteza.service.responsedto.get.profile.response.GetMeProfileResponse
import com.priteza.state.STATE
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ForumRegistrationProfileCollector(
    private val viewModel: ForumRegistrationViewModel,
) : FlowCollector<Resource<GetMeProfileResponse>> {

    override suspend fun emit(value: Resource<GetMeProfileResponse>) {
        when (value.state) {
            STATE.LOADING -> {
                viewModel._forumRegistrationUIState.update {
                    it.copy(forumRegistrationPageLoading = true)
                }
            }
            // Missing profile fields become empty strings. The status fields are set as strings:
            // "true", "OK", and the string form of the current saveButtonPressed value.
            STATE.SUCCESS -> {
                viewModel._forumRegistrationUIState.update {
                    it.copy(
                        forumRegistrationPageLoading = false,
                        profileSyncTime = System.currentTimeMillis(),
                        firstName = value.data?.givenName ?: "",
                        familyName = value.data?.familyName ?: "",
                        email = value.data?.email ?: "",
                        dob = value.data?.dateOfBirth ?: "",
                        gender = value.data?.gender ?: "",
                        setRegistrationStatus = "true",
                        responseCode = "OK",
                        setFromWithoutRegistrationButton = "" + it.saveButtonPressed,
                    )
                }
            }
            // The profile fields from an earlier success stay as they are; only loading and the
            // error fields change.
            STATE.ERROR -> {
                viewModel._forumRegistrationUIState.update {
                    it.copy(
                        forumRegistrationPageLoading = false,
                        errorCode = value.error?.httpCode,
                        showError = true,
                        errorMessage = value.error?.description
                    )
                }
            }
        }
    }
}
