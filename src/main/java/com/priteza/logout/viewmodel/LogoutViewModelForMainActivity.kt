/*
 * Runs the logout use case for a main screen and republishes each emitted state through LiveData.
 * callLogout starts a coroutine in viewModelScope that collects the use case flow. LOADING,
 * SUCCESS and ERROR items are rebuilt as new Resource values and posted to the backing field,
 * which observers read through logoutResponse.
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

class LogoutViewModelForMainActivity @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {
    val TAG = "LogoutViewModelMain"
    private val _logoutResponse = MutableLiveData<Resource<LogoutDomainModel>>()
    val logoutResponse : MutableLiveData<Resource<LogoutDomainModel>>
        get() = _logoutResponse

    fun callLogout() {
        viewModelScope.launch {
            logoutUseCase().collect {
                when (it.state) {
                    STATE.LOADING -> {
                        // postValue defers delivery to the main thread, so if several values are
                        // posted before it runs, observers see only the last.
                        _logoutResponse.postValue(Resource.loading())
                    }
                    STATE.SUCCESS -> {
                        Log.d(TAG, "callLogout: success ${it.data}")
                        _logoutResponse.postValue(Resource.success(data = it.data))
                    }
                    STATE.ERROR -> {
                        Log.d(TAG, "callLogout: error ${it.error} data ${it.data}")
                        _logoutResponse.postValue(Resource.error(it.error, it.data))
                    }
                }
            }
        }
    }
}
