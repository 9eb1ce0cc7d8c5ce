/*
 * Implements GetCodeUseCase by asking GetCodeRepository for a code inside a cold Flow, emitting
 * loading before the call and one result after it. Collecting the flow again repeats the
 * repository request.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.CodeResponse
import com.priteza.repository.login.GetCodeRepository
import com.priteza.state.STATE

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCodeUseCaseImpl
@Inject
constructor(
    private val getCodeRepository: GetCodeRepository
) : GetCodeUseCase {

    override fun invoke(): Flow<Resource<CodeResponse>> = flow {
        emit(Resource.loading())
        val resource = getCodeRepository.getCode()
        // Null data counts as failure even when the state says success.
        if (resource.state == STATE.SUCCESS && resource.data != null) {
            emit(Resource.success(resource.data))
        } else {
            emit(Resource.error(resource.error))
        }
    }

}
