/*
 * Runs the live chat init use case for this device and passes each emitted state to LiveData for
 * the UI. The device ID comes from the injected Context and is wrapped in a request model. The use
 * case's Flow is collected in viewModelScope, so collection stops when the ViewModel is cleared.
 */
package com.priteza.livechat.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priteza.data.common.Resource
import com.priteza.livechat.data.model.LiveChatRequestDataModel
import com.priteza.livechat.domain.model.LiveChatDomainModel
import com.priteza.livechat.domain.usecase.ILiveChatInitUseCase
import com.priteza.state.STATE
import com.priteza.util.EncryptionUtil

import javax.inject.Inject

import kotlinx.coroutines.launch

class LiveChatViewModel @Inject constructor(
    private val liveInitChatUseCase: ILiveChatInitUseCase,
    private val context: Context
) : ViewModel() {

    val TAG = "LiveChatViewModel"
    private val _liveChatInitResponse: MutableLiveData<Resource<LiveChatDomainModel>> =
        MutableLiveData()
    /**
     * Returns the same mutable instance as the private field, so observers see every posted state.
     */
    val liveChatInitResponse: MutableLiveData<Resource<LiveChatDomainModel>>
        get() {
            return _liveChatInitResponse
        }

    /**
     * Requests the live chat initialization for this device and posts each state to [liveChatInitResponse].
     */
    fun callLiveChatInit() {
        // Each call launches a separate collection, so two calls interleave posts from both flows.
        viewModelScope.launch {
            liveInitChatUseCase.invoke(LiveChatRequestDataModel(EncryptionUtil.getDeviceId(context))).collect {
                when (it.state) {
                    STATE.LOADING -> {
                        _liveChatInitResponse.postValue(Resource.loading())
                    }

                    STATE.SUCCESS -> {
                        _liveChatInitResponse.postValue(
                            Resource.success(it.data)
                        )
                    }

                    // An error state still forwards any data the use case attached, alongside the
                    // error.
                    STATE.ERROR -> {
                        _liveChatInitResponse.postValue(
                            Resource.error(
                                it.error, it.data
                            )
                        )
                    }
                }

            }

        }
    }
}
