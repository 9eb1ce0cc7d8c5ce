package com.priteza.presenter

import com.priteza.data.common.Resource
import com.priteza.service.responsedto.FreeBundleResponse
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FreeBundleUseCaseImpl @Inject constructor(
    private val profilePresenter: ProfilePresenter
) : FreeBundleUseCase {
    /**
     * Emits loading, then calls ProfilePresenter.getFreeBundle once per collection. It then emits
     * a single success or error. A null msisdn is passed on unchanged.
     */
    override operator fun invoke(msisdn: String?): Flow<Resource<FreeBundleResponse>> = flow {
        emit(Resource.loading())
        val result = profilePresenter.getFreeBundle(msisdn)
        when (result.state) {
            STATE.SUCCESS -> {
                // A success without data is reported as an error
                result.data?.let { emit(Resource.success(it)) } ?: emit(Resource.error(result.error))
            }
            else -> {
                emit(Resource.error(result.error))
            }
        }
    }
}
