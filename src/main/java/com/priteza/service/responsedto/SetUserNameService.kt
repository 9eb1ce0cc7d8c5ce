/*
 * Retrofit interface that POSTs a UserNameSetRequest body and yields a SetUserNameModel; the
 * returned Call only runs when executed or enqueued.
 */
package com.priteza.service.responsedto

import com.priteza.model.SetUserNameModel
import com.priteza.service.requestdto.UserNameSetRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SetUserNameService {
    @POST("management/api/get_forum_username/YOUR_API_KEY")
    fun getUserName(@Body getUserNameSetRequest: UserNameSetRequest): Call<SetUserNameModel>
}
