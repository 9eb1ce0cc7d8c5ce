package com.priteza.presenter

import com.google.gson.JsonObject
import com.priteza.data.common.Resource
import com.priteza.service.responsedto.CommonResponse
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppDownloadRecordUseCaseImpl @Inject constructor(
    private val profilePresenter: ProfilePresenter
) : AppDownloadRecordUseCase {

    /**
     * Wraps ProfilePresenter.postAppDownloadRecord in a cold flow. Each collection first emits
     * loading, then makes one suspend call. It finally emits exactly one success or error. Nothing
     * is sent until the flow is collected, and collecting it twice posts the record twice.
     */
    override operator fun invoke(params: JsonObject) : Flow<Resource<CommonResponse>> = flow {
        emit(Resource.loading())
        val result = profilePresenter.postAppDownloadRecord(params)
        when (result.state) {
            STATE.SUCCESS -> {
                // A success without data is reported as an error
                result.data?.let { emit(Resource.success(it)) } ?: emit(Resource.error(result.error))
            }
            else -> {
                // Any state other than SUCCESS passes the presenter's error through unchanged.
                emit(Resource.error(result.error))
            }
        }
    }
}
