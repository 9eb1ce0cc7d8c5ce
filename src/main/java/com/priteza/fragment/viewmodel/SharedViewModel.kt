/*
 * Shares one validity integer between screens through LiveData, and observers receive each value
 * set, which must be done on the main thread.
 */
package com.priteza.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val validity = MutableLiveData<Int>()

    fun setDynamicValidity(validityValue: Int) {
        validity.value = validityValue
    }

    fun getDynamicValidity(): LiveData<Int> {
        return validity
    }
}
