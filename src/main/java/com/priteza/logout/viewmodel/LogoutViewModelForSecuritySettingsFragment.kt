/*
 * Runs the logout use case for a security settings screen and mirrors each emitted state into
 * LiveData for observers. callLogout starts a viewModelScope coroutine that collects the flow. It
 * reposts LOADING, SUCCESS and ERROR items as fresh Resource values on the backing field read via
 * logoutResponse.
 */
package com.priteza.logout.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priteza.data.common.Resource
import com.priteza.logout.domain.model.LogoutDomainModel
import com.priteza.logout.domain.usecase.LogoutUseCase
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.launch

class LogoutViewModelForSecuritySettingsFragment @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {
    val TAG = "LogoutViewModelSecurity"
    private val _logoutResponse = MutableLiveData<Resource<LogoutDomainModel>>()
    val logoutResponse : MutableLiveData<Resource<LogoutDomainModel>>
        get() = _logoutResponse

    fun callLogout() {
        // Collection stops when the ViewModel is cleared, and each call starts another collection
        // alongside any running one.
        viewModelScope.launch {
            logoutUseCase().collect {
                when (it.state) {
                    STATE.LOADING -> {
                        _logoutResponse.postValue(Resource.loading())
                    }
                    STATE.SUCCESS -> {
                        _logoutResponse.postValue(Resource.success(data = it.data))
                        // Logs the success flag, falling back to false when the data is null.
                        Log.d(TAG, "success ${it.data?.success ?: false}")
                    }
                    STATE.ERROR -> {
                        // Errors are passed on with their data but not logged.
                        _logoutResponse.postValue(Resource.error(it.error, it.data))
                    }
                }
            }
        }
    }
}
