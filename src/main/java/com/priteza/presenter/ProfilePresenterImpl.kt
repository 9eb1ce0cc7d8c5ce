/*
 * Wraps ProfileService for profile and app-record calls in two styles. setUserInfo and
 * updateUserInfo only enqueue a Retrofit call and leave all result handling to the caller's
 * Callback. getFreeBundle and postAppDownloadRecord make the service call inside the suspend
 * function and turn every outcome into a Resource. A successful body becomes success. A non-2xx
 * response becomes an error built from the parsed error body plus the HTTP code. A null response
 * or any thrown exception becomes an error with no details. The class keeps no state between
 * calls.
 */
package com.priteza.presenter

import com.google.gson.JsonObject
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BaseResponse
import com.priteza.service.ProfileService
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.requestdto.get.profile.dto.UpdateProfile
import com.priteza.service.responsedto.CommonResponse
import com.priteza.service.responsedto.FreeBundleResponse
import com.priteza.state.STATE
import com.priteza.util.HttpUtil

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfilePresenterImpl @Inject
constructor(private val service: ProfileService) : ProfilePresenter {

    /**
     * Get user info from server
     */
    fun setUserInfo(
        profileRequestDto: GetProfileRequest?,
        callback: Callback<ResponseBody?>?
    ) {
        // The service may return a null Call; the safe call then skips enqueue, so this method
        // never invokes the callback in that case.
        val call: Call<ResponseBody>? = service.setUserInfo(profileRequestDto)
        call?.enqueue(callback)
    }

    /**
     * Update user info to server
     */
    fun updateUserInfo(
        updateProfile: UpdateProfile?,
        callback: Callback<ResponseBody?>?
    ) {
        // Same rule as setUserInfo: with no Call, the callback is not invoked.
        val call: Call<ResponseBody>? = service.updateUserInfo(updateProfile)
        call?.enqueue(callback)
    }

    companion object {
        const val GET_PROFILE_API =
            "get_profile"
    }

    /**
     * Free Bundle Retrieving
     */
    override suspend fun getFreeBundle(msisdn: String?): Resource<FreeBundleResponse> {
        var resource: Resource<FreeBundleResponse>
        try {
            val response: Response<FreeBundleResponse>? =
                service.getFreeData(msisdn)
            // body stays null for a non-2xx response even when Retrofit returned one, so a 404,
            // for example, goes to the error branch below with response still non-null.
            val body = response?.let { if (it.isSuccessful) it.body() else null }
            resource = when (body) {
                null -> {
                    // A null response carries no status or error body, so the result has neither
                    // error info nor data.
                    if (response == null) {
                        Resource.error(
                            null,
                            null
                        )
                    } else {
                        val error =
                            HttpUtil.getError(response.errorBody()?.string())
                        // Stamps the status onto the parsed error, so a 500 reply yields
                        // error.httpCode = 500; this is skipped when parsing gave no error.
                        error?.error?.httpCode = response.code()
                        val baseResponse: BaseResponse?
                        baseResponse =
                            FreeBundleResponse::class.java.newInstance()
                        baseResponse.error = error?.error
                        Resource.error(
                            baseResponse.error,
                            null
                        )
                    }
                }
                else -> {
                    Resource.success(body)
                }
            }
        } catch (e: Exception) {
            // Any exception from the service call, body reading or reflection ends here and yields
            // an error with no details.
            e.printStackTrace()
            resource =
                Resource.error(
                    null,
                    null
                )
        }
        // Second pass over the result: success with null data becomes an error, and any other
        // state is returned as an error with the stored error and null data.
        when (resource.state) {
            STATE.SUCCESS -> {
                return when (resource.data) {
                    null -> {
                        Resource.error(
                            resource.error,
                            null
                        )
                    }
                    else -> {
                        // data was tested non-null in this branch, so the !! holds.
                        Resource.success((resource.data)!!)
                    }
                }
            }
            else -> {
                return Resource.error(
                    resource.error,
                    null
                )
            }
        }
    }

    /**
     * Post App Download record
     */
    override suspend fun postAppDownloadRecord(params: JsonObject): Resource<CommonResponse> {
        // Same mapping as getFreeBundle, applied to postAppDownloadRecord with CommonResponse as
        // the wrapper type.
        var resource: Resource<CommonResponse>
        try {
            val response: Response<CommonResponse>? =
                service.postAppDownloadRecord(params)
            val body = response?.let { if (it.isSuccessful) it.body() else null }
            resource = when (body) {
                null -> {
                    if (response == null) {
                        Resource.error(
                            null,
                            null
                        )
                    } else {
                        val error =
                            HttpUtil.getError(response.errorBody()?.string())
                        error?.error?.httpCode = response.code()
                        val baseResponse: BaseResponse?
                        baseResponse = CommonResponse::class.java.newInstance()
                        baseResponse.error = error?.error
                        Resource.error(
                            baseResponse.error,
                            null
                        )
                    }
                }
                else -> {
                    Resource.success(body)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            resource =
                Resource.error(
                    null,
                    null
                )
        }
        when (resource.state) {
            STATE.SUCCESS -> {
                return when (resource.data) {
                    null -> {
                        Resource.error(
                            resource.error,
                            null
                        )
                    }
                    else -> {
                        Resource.success((resource.data)!!)
                    }
                }
            }
            else -> {
                return Resource.error(
                    resource.error,
                    null
                )
            }
        }
    }
}
