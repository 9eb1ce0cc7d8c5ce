/*
 * Wraps the repository call in a cold flow that emits loading first, then exactly one success or
 * error; each new collection calls logout again.
 */
package com.priteza.logout.data.usecase

import com.priteza.data.common.Resource
import com.priteza.logout.domain.model.LogoutDomainModel
import com.priteza.logout.domain.repo.LogoutRepo
import com.priteza.logout.domain.usecase.LogoutUseCase
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogoutUseCaseImpl @Inject constructor(val repository: LogoutRepo) :
    LogoutUseCase {

    override fun invoke(): Flow<Resource<LogoutDomainModel>> =
        flow {


            emit(Resource.loading())
            val result=  repository.getLogout()
            // A success state with null data is reported as an error.
            if(result.state == STATE.SUCCESS && result.data!=null){
                emit(Resource.success(result.data))
            } else {
                emit(Resource.error(result.error))
            }
        }
}
