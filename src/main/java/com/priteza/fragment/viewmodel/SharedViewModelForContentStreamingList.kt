/*
 * Shares selected products, keyed by integer, between screens through LiveData.
 */
package com.priteza.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priteza.model.contentstreaming.NewProduct
import java.util.HashMap

class SharedViewModelForContentStreamingList : ViewModel() {
    private val productHashMap = MutableLiveData<HashMap<Int, NewProduct>>()

    /**
     * The given map object itself is stored, so later edits to it reach observers without a new
     * emission.
     */
    fun setHashMap(selectedProducts: HashMap<Int, NewProduct>) {
        productHashMap.value = selectedProducts
    }

    fun getHashMap(): LiveData<HashMap<Int, NewProduct>> {
        return productHashMap
    }
}
