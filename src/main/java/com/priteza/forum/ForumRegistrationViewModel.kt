/*
 * Holds the forum-registration state in a MutableStateFlow and exposes it read-only. getMeDetails
 * collects the profile use case through ForumRegistrationProfileCollector, which updates that
 * flow.
 */
package com.priteza.forum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priteza.forum.state.ForumRegistrationUIState
import com.priteza.use_case.profile.GetMeProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ForumRegistrationViewModel @Inject constructor(
    private val getMeProfileUseCase: GetMeProfileUseCase
) : ViewModel() {

    /**
     * This flow is internal so that ForumRegistrationProfileCollector can write to it directly.
     */
    internal val _forumRegistrationUIState = MutableStateFlow(ForumRegistrationUIState())
    val forumRegistrationUIState = _forumRegistrationUIState.asStateFlow()

    fun getMeDetails() {
        // Each call launches a separate collection in viewModelScope, which ends when the
        // ViewModel is cleared.
        viewModelScope.launch {
            getMeProfileUseCase.invoke().collect(ForumRegistrationProfileCollector(viewModel = this@ForumRegistrationViewModel))
        }
    }
}
