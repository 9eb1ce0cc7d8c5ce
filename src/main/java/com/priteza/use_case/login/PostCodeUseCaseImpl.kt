/*
 * Wraps one repository post-code call in a cold flow that emits a loading state, then a single
 * success or error state. Collecting the flow again repeats the repository call.
 */
package com.priteza.use_case.login

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.AuthCodeResponse
import com.priteza.data.remote.login.PostCodeRequest
import com.priteza.repository.login.PostCodeRepository
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostCodeUseCaseImpl @Inject constructor(
    private val repository: PostCodeRepository,
) : PostCodeUseCase {

    override fun invoke(postCodeRequest: PostCodeRequest): Flow<Resource<AuthCodeResponse>> = flow {
        emit(Resource.loading())

        val resource = repository.postCode(postCodeRequest)

        // A success state with null data is sent down the error branch.
        if (resource.state == STATE.SUCCESS && resource.data != null) {
            emit(Resource.success(resource.data))
        } else {
            emit(Resource.error(resource.error))
        }
    }
}
