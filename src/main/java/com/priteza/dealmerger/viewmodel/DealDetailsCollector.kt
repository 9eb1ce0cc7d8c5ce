package com.priteza.dealmerger.viewmodel

import android.util.Log
import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.DealDetailsResponse
import com.priteza.state.STATE
import kotlinx.coroutines.flow.FlowCollector

class DealDetailsCollector(private val viewmodel: DealMergerDetailsViewmodel) : FlowCollector<Resource<DealDetailsResponse>>{
    override suspend fun emit(value: Resource<DealDetailsResponse>) {
        // Every state, including LOADING and ERROR, is published to observers.
        viewmodel._dealDetailsResponse.value = value
        // The deal is set only from a successful non-null payload, so it keeps the last good
        // deal after an error.
        if (value.state == STATE.SUCCESS && value.data?.data != null) {
            viewmodel.setDealData(value.data?.data!!)
            Log.d(viewmodel.TAG, "getDealDetails: ${value.data?.data}")
        }
    }
}
