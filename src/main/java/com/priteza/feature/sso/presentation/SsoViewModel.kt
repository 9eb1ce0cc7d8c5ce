/*
 * Turns a partner string into a URL for the screen and publishes progress through one StateFlow of
 * SsoUIState. checkUrlValidity reads a cached Sso from SkiddoStroage and publishes it if isValid
 * passes. Otherwise getSsoDetails fetches it from SsoRepo on the io dispatcher, caches a success
 * under the partner and publishes its url, or publishes the failure message. Each update copies
 * the current state, so fields not named in a copy keep their values.
 */
package com.priteza.feature.sso.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priteza.core.coroutine.DispatcherProvider
import com.priteza.core.response_utils.Resource
import com.priteza.feature.sso.domain.Sso
import com.priteza.feature.sso.domain.SsoRepo
import com.priteza.feature.sso.domain.isValid
import com.priteza.storage.SkiddoStroage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SsoViewModel @Inject constructor(
    private val repo: SsoRepo,
    private val dispatchers: DispatcherProvider
) : ViewModel() {

    companion object {
        private const val TAG = "SsoViewModel"
    }

    private val _uiState = MutableStateFlow(SsoUIState())
    val uiState: StateFlow<SsoUIState> = _uiState

    fun onEvent(event: SsoUIEvent) {
        Log.d(TAG, "onEvent() called with: event = $event")
        when (event) {
            is SsoUIEvent.GetSsoDetails -> {
                getSsoDetails(event.partner)
            }
        }
    }

    private fun getSsoDetails(partner: String) {
        Log.d(TAG, "getSsoDetails() called with: partner = $partner")
        // Set before launching so observers see loading while the request runs; error and url keep
        // their previous values until the result arrives.
        _uiState.value = _uiState.value.copy(
            isLoading = true
        )

        viewModelScope.launch(dispatchers.io) {
            val ret = repo.getSsoUrl(partner)
            when (ret) {
                is Resource.Success -> {
                    ret.data.let {
                        Log.d(TAG, "getSsoDetails() onSuccess: $it")
                        // Caches the result under the partner so a later checkUrlValidity can skip
                        // the network while isValid holds.
                        SkiddoStroage.setSso(partner, it)
                        onGetSso(it)
                    }
                }
                is Resource.Failure -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = (ret as? Resource.Failure)?.callInfo?.msg,
                        url = null
                    )
                }
            }
        }
    }

    private fun onGetSso(it : Sso?) {
        Log.d(TAG, "onGetSso() called with: it = $it")
        // Shared by the cache and network paths; a null Sso clears url but still ends loading
        // without an error.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            error = null,
            url = it?.url
        )
    }

    fun checkUrlValidity(partner : String){
        Log.d(TAG, "checkUrlValidity() called with: partner = $partner")
        val sso = SkiddoStroage.getSso(partner)
        sso?.let {
            if(it.isValid()){
                onGetSso(it)
            }
            else{
                getSsoDetails(partner)
            }
        } ?: kotlin.run {
            getSsoDetails(partner)
        }
    }
}
