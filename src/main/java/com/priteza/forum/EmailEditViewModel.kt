/*
 * Keeps the email-edit screen state in a MutableStateFlow and exposes it read-only. getProfile
 * collects the profile use case, and EmailEditProfileCollector writes each result back into that
 * flow.
 */
package com.priteza.forum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priteza.forum.state.EmailEditUIState
import com.priteza.use_case.profile.GetMeProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EmailEditViewModel @Inject constructor(
    private val getMeProfileUseCase: GetMeProfileUseCase
) : ViewModel() {

    /**
     * This flow is internal so that the collector, in the same module, can update it.
     */
    internal val _emailEditUIState = MutableStateFlow(EmailEditUIState())
    val emailEditUIState = _emailEditUIState.asStateFlow()

    fun getProfile() {
        // Each call starts a new collection, which is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            getMeProfileUseCase().collect(EmailEditProfileCollector(viewModel = this@EmailEditViewModel))
        }
    }
}
