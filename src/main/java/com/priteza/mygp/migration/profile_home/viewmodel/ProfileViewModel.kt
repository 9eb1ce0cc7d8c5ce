/*
 * Holds the profile header state in a StateFlow that starts from the ProfileUiState defaults, and
 * lets callers replace the displayed name and subtitle.
 */
package com.priteza.mygp.migration.profile_home.viewmodel

import androidx.lifecycle.ViewModel
import com.priteza.mygp.migration.profile_home.state.ProfileUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfileViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState

    fun updateProfile(name: String, subtitle: String) {
        // copy keeps the current profileImageRes, and assigning a new value emits it to collectors
        // of uiState.
        _uiState.value = _uiState.value.copy(
            profileName = name,
            profileSubtitle = subtitle
        )
    }

}
