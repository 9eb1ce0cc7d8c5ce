/*
 * Declares one suspend GET endpoint that returns the balance details as a raw Response of
 * DataDetailsDto.
 */
package com.priteza.network

import com.priteza.data.remote.datadetails.DataDetailsDto
import retrofit2.Response
import retrofit2.http.GET

interface DataDetailsApiService {

    @GET("priteza/api/account/v1/balance_details")
    suspend fun fetchAllDataDetails(): Response<DataDetailsDto>

}
