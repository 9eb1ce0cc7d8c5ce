/*
 * Declares profile Retrofit endpoints in two styles. Suspend functions return a Response, which
 * callers await in a coroutine and must check for HTTP success. Plain functions return a Call,
 * which sends nothing until executed or enqueued. Request bodies range from typed DTOs to a Gson
 * JsonObject and a nullable String.
 */
package com.priteza.service

import com.google.gson.JsonObject
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.requestdto.get.profile.dto.UpdateProfile
import com.priteza.service.responsedto.CommonResponse
import com.priteza.service.responsedto.FreeBundleResponse
import com.priteza.service.responsedto.get.profile.response.GetMeProfileResponse
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ProfileService {

    @POST("priteza/api/profile/v1/get_profile")
    suspend fun getProfileData(@Body eventDetailRequest: GetProfileRequest): Response<GetProfileResponse>

    @POST("priteza/api/pack/v1/gift_app_download_bonus")
    suspend fun getFreeData(@Body request: String?): Response<FreeBundleResponse>

    @POST("priteza/api/app/v1/app_download_record")
    suspend fun postAppDownloadRecord(@Body params: JsonObject): Response<CommonResponse>

    /**
     * Shares its path with getMeDetails: this PUT writes the details that the GET below reads
     * back.
     */
    @PUT("priteza/api/me/details")
    fun updateUserInfo(@Body updateProfile: UpdateProfile?): Call<ResponseBody>

    @GET("priteza/api/me/details")
    suspend fun getMeDetails(): Response<GetMeProfileResponse>

    @POST("selfcare/set_user_info/API_KEY_PLACEHOLDER")
    fun setUserInfo(@Body updateProfile: GetProfileRequest?): Call<ResponseBody>
}
