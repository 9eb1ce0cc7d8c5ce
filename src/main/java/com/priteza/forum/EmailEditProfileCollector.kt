/*
 * Turns each profile Resource from the use-case flow into a new email-edit UI state on
 * EmailEditViewModel. Each change is applied by copying the current state inside update.
 */
package com.priteza.forum

import com.priteza.data.common.Resource
import com.priteza.service.responsedto.get.profile.response.GetMeProfileResponse
import com.priteza.state.STATE
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EmailEditProfileCollector(
    private val viewModel: EmailEditViewModel,
) : FlowCollector<Resource<GetMeProfileResponse>> {

    override suspend fun emit(value: Resource<GetMeProfileResponse>) {
        when (value.state) {
            STATE.LOADING -> {
                viewModel._emailEditUIState.update {
                    it.copy(editEmailPageLoading = true)
                }
            }
            // Clears the loading flag and records the current time as the sync time. A missing
            // given name or email is stored as an empty string, not null.
            STATE.SUCCESS -> {
                viewModel._emailEditUIState.update {
                    it.copy(
                        editEmailPageLoading = false,
                        profileSyncTime = System.currentTimeMillis(),
                        firstName = value.data?.givenName ?: "",
                        email = value.data?.email ?: "",
                    )
                }
            }
            // Clears loading so the screen stops waiting. It keeps the HTTP code and description
            // for the state collector, which acts on code 404.
            STATE.ERROR -> {
                viewModel._emailEditUIState.update {
                    it.copy(
                        editEmailPageLoading = false,
                        errorCode = value.error?.httpCode,
                        showError = true,
                        errorMessage = value.error?.description
                    )
                }
            }
        }
    }
}
