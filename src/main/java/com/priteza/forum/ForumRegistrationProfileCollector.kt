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
            // Only the loading flag changes, so values from an earlier load stay visible.
            STATE.LOADING -> {
                viewModel._forumRegistrationUIState.update {
                    it.copy(registrationPageLoading = true)
                }
            }
            // Absent fields become empty strings, and every success sets status "true" and message
            // "OK".
            STATE.SUCCESS -> {
                viewModel._forumRegistrationUIState.update {
                    // saveButtonPressed keeps its prior value as text; a null prior value becomes
                    // the text "null".
                    it.copy(
                        registrationPageLoading = false,
                        isLoaded = true,
                        isSynced = true,
                        lastSyncTime = System.currentTimeMillis(),
                        givenName = value.data?.givenName ?: "",
                        familyName = value.data?.familyName ?: "",
                        email = value.data?.email ?: "",
                        dateOfBirth = value.data?.dateOfBirth ?: "",
                        gender = value.data?.gender ?: "",
                        responseStatus = "true",
                        responseMessage = "OK",
                        saveButtonPressed = "" + it.saveButtonPressed,
                    )
                }
            }
            // Fields loaded earlier are kept; only loading, error code, error flag and message
            // change.
            STATE.ERROR -> {
                viewModel._forumRegistrationUIState.update {
                    it.copy(
                        registrationPageLoading = false,
                        errorCode = value.error?.httpCode,
                        showError = true,
                        errorMessage = value.error?.description
                    )
                }
            }
        }
    }
}
