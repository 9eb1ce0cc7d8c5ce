/*
 * Loads the profile returned by GetMeProfileUseCase and exposes it as a single ProfileEditUIState
 * stream for the edit screen. getMeProfile collects the use case's resource flow in viewModelScope
 * and maps each LOADING, SUCCESS or ERROR emission onto a copy of the current state, so fields not
 * named in a branch keep their earlier values. Nothing loads until getMeProfile is called, and
 * collection is cancelled when the ViewModel is cleared.
 */
package com.priteza.fragment.profileedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priteza.state.STATE
import com.priteza.use_case.profile.GetMeProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfilEditViewModel @Inject constructor(
    private val getMeProfileUseCase: GetMeProfileUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state; the UI sees the read-only view below.
     */
    private val _profileEditUIState = MutableStateFlow(ProfileEditUIState())

    val profileEditUIState = _profileEditUIState.asStateFlow()

    /**
     * Each call launches a separate collector, so repeated calls can interleave their updates into
     * the same state.
     */
    fun getMeProfile() {
        viewModelScope.launch {
            getMeProfileUseCase.invoke().collect { resource ->
                when (resource.state) {
                    STATE.LOADING -> {
                        // update applies copy atomically, so an emission never overwrites a
                        // concurrent change with a stale snapshot.
                        _profileEditUIState.update {
                            it.copy(
                                profileEditPageLoading = true,
                            )
                        }
                    }
                    // Missing fields become empty strings; profileSyncTime records when the
                    // fetch succeeded.
                    STATE.SUCCESS -> {
                        _profileEditUIState.update {
                            it.copy(
                                profileEditPageLoading = false,
                                showError = false,
                                errorCode = null,
                                errorMessage = null,
                                givenName = resource.data?.givenName ?: "",
                                familyName = resource.data?.familyName ?: "",
                                dob = resource.data?.dateOfBirth ?: "",
                                gender = resource.data?.gender ?: "",
                                email = resource.data?.email ?: "",
                                university = resource.data?.universityName ?: "",
                                profileSyncTime = System.currentTimeMillis(),
                                responseCode = "OK"
                            )
                        }
                    }
                    // Previously loaded profile fields are kept; errorCode and errorMessage become
                    // null when the resource carries no error.
                    STATE.ERROR -> {
                        _profileEditUIState.update {
                            it.copy(
                                showError = true,
                                profileEditPageLoading = false,
                                errorCode = resource.error?.httpCode,
                                errorMessage = resource.error?.description
                            )
                        }
                    }
                }
            }
        }
    }


}
