/*
 * Forwards every terms-and-conditions state, loading, success or error, unchanged to the
 * viewmodel.
 */
package com.priteza.dealmerger.viewmodel

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.TermsConditionResponse
import kotlinx.coroutines.flow.FlowCollector

class TermsConditionsCollector(
    private val viewmodel: DealMergerDetailsViewmodel
) : FlowCollector<Resource<TermsConditionResponse>> {
    override suspend fun emit(value: Resource<TermsConditionResponse>) {
        // postValue hands the value to the main thread, so it works from a background coroutine;
        // states posted before that thread runs collapse to the last one.
        viewmodel._termsConditionResponse.postValue(value)
    }
}
