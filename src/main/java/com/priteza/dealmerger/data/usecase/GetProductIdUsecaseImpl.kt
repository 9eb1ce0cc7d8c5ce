/*
 * Wraps the repository's product-id lookup in a cold flow. Each collection emits loading, calls
 * the repository with the deep link and card title, and then emits either success with the data or
 * an error.
 */
package com.priteza.dealmerger.data.usecase

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.ProductIdResponse
import com.priteza.dealmerger.domain.repo.DealMergerRepo
import com.priteza.dealmerger.domain.usecase.GetProductIdUsecase
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProductIdUsecaseImpl @Inject constructor(
    val repository: DealMergerRepo
):GetProductIdUsecase{
    override fun invoke(
        deepLink : String,
        cardTitle : String
    ): Flow<Resource<ProductIdResponse>> = flow {
        emit(Resource.loading())
        val response = repository.getProductid(
            deepLink,
            cardTitle
        )
        // A SUCCESS state with null data is still emitted as an error, so success never carries
        // null.
        if (response.state == STATE.SUCCESS && response.data != null) {
            emit(Resource.success(response.data))
        } else {
            emit(Resource.error(response.error))
        }
    }
}
