/*
 * Exposes fetching the free bundle for a subscriber number as a flow of Resource states.
 */
package com.priteza.presenter

import com.priteza.data.common.Resource
import com.priteza.service.responsedto.FreeBundleResponse

import kotlinx.coroutines.flow.Flow

interface FreeBundleUseCase {
    operator fun invoke(msisdn: String?): Flow<Resource<FreeBundleResponse>>
}
