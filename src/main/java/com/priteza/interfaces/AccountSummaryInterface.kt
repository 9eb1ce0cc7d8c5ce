/*
 * Retrofit endpoints for reading and saving a user's account summary, each returning an unexecuted
 * Call that the caller runs with execute or enqueue. Both post JSON with a fixed UTF-8
 * content-type header and carry a key as the last path segment.
 */
package com.priteza.interfaces

import com.priteza.model.getaccountsummary.GetAccountSummaryRequestDTO
import com.priteza.model.getaccountsummary.GetAccountSummaryResponseDTO
import com.priteza.model.updateaccountsummary.UpdateSummaryRequestDto
import com.priteza.model.updateaccountsummary.UpdateSummaryResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountSummaryInterface {


    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("selfcareapi/account/get_account_summary/YOUR_API_KEY")
    fun getAccountSummaryAPI(@Body getAccountSummaryRequestDTO: GetAccountSummaryRequestDTO): Call<GetAccountSummaryResponseDTO>

    /**
     * Saving posts to the save_user_interests path, so an update is sent to that endpoint rather
     * than a separate summary one.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("selfcareapi/account/save_user_interests/YOUR_API_KEY")
    fun updateAccountSummaryAPI(@Body updateSummaryRequestDto: UpdateSummaryRequestDto): Call<UpdateSummaryResponseDto>

}
