/*
 * Refreshes the stored tokens and syncs the stored profile, each with one network call. The
 * Retrofit response is folded into a Resource, and that Resource's state decides what is written
 * to SkiddoStroage and what is returned. refreshToken posts the saved refresh token and stores the
 * new tokens plus a "Bearer " auth value. getProfileResponseCode requests the profile of the saved
 * msisdn, copies its fields into storage on "OK", and reports an HTTP code only on error.
 * Exceptions thrown while building or sending a request become an error Resource instead of
 * leaving the method.
 */
package com.priteza.di

import com.priteza.data.common.Resource
import com.priteza.data.remote.login.RefreshTokenRequestModel
import com.priteza.data.remote.login.RefreshTokenResponse
import com.priteza.network.RefreshTokenApiService
import com.priteza.service.ProfileServiceForInterceptor
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest
import com.priteza.service.requestdto.get.profile.dto.Subscriber
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage
import com.priteza.storage.SkiddoStroage.setActivate
import com.priteza.storage.SkiddoStroage.setDateOfBirth
import com.priteza.storage.SkiddoStroage.setEmail
import com.priteza.storage.SkiddoStroage.setJoinedDate
import com.priteza.storage.SkiddoStroage.setName
import com.priteza.storage.SkiddoStroage.setProfileSyncTime
import com.priteza.storage.SkiddoStroage.setTariffId
import com.priteza.util.DateUtil
import com.priteza.util.HttpUtil

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class TokenManager @Inject constructor(
    private val tokenApiService: RefreshTokenApiService,
    private val getProfileApiService: ProfileServiceForInterceptor,
    private val dateUtil: DateUtil
) {


    /**
     * Returns the new access token, or null when there is no response, the call fails or throws,
     * the body is missing, or the state is LOADING.
     */
    suspend fun refreshToken(): String? {

            val resource: Resource<RefreshTokenResponse> = try {
                // With no refresh token stored, the !! throws before any request is sent; the
                // catch turns that into an error, so the method returns null.
                val refreshTokenRequestModel = RefreshTokenRequestModel(SkiddoStroage.getRefreshToken()!!)
                var response: Response<RefreshTokenResponse>? = tokenApiService.postRefreshToken(refreshTokenRequestModel)
                // Success needs a 2xx status and a non-null body; a null response gives an error
                // without details, and anything else is read from the error body.
                if (response == null) Resource.error() else if (response.isSuccessful &&
                    response.body() != null
                ) Resource.success(response.body()!!) else {
                    val errorResponse = response.errorBody()
                    val error = HttpUtil.getError(errorResponse?.string())
                    if (error != null) {
                        // Stamps the status onto the parsed error, so a 401 whose body parses
                        // yields httpCode 401; if parsing gives null, the Resource carries a null
                        // error.
                        error.error?.httpCode = response.code()
                    }
                    val errorData = RefreshTokenResponse()
                    errorData.error = error?.error
                    Resource.error(errorData.error)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Resource.error()
            }


                // This is read outside the try, so a null state throws out of the method rather
                // than becoming an error.
                when (resource.state!!) {
                    STATE.LOADING -> {
                    }

                    STATE.SUCCESS -> if (resource.data != null) {
                        // Both tokens are saved as received, even when null or empty, while the
                        // auth value changes only for a non-empty access token.
                        SkiddoStroage.setRefreshToken((resource.data as RefreshTokenResponse).refresh_token)
                        SkiddoStroage.setAccessToken((resource.data as RefreshTokenResponse).access_token)
                        if (!(resource.data as RefreshTokenResponse).access_token.isNullOrEmpty())
                            SkiddoStroage.setAuth("Bearer " + (resource.data as RefreshTokenResponse).access_token)

                        return (resource.data as RefreshTokenResponse).access_token
                    }

                    STATE.ERROR -> return null
                }
                // Reached for LOADING and for SUCCESS without data.
                return null


    }



    /**
     * Returns null after any successful call, stored or not, and the HTTP code as text after an
     * error.
     */
    suspend fun getProfileResponseCode(): String? {

            val resource: Resource<GetProfileResponse> = try {
                val getProfileRequest = GetProfileRequest()
                val subscriber = Subscriber()
                subscriber.msisdn = SkiddoStroage.getMsisdn()
                getProfileRequest.subscriber = subscriber
                var response: Response<GetProfileResponse>? = getProfileApiService.getProfileData(getProfileRequest)
                if (response == null) Resource.error() else if (response.isSuccessful && response.body() != null) Resource.success(response.body()!!) else {
                    val errorResponse = response.errorBody()
                    val error = HttpUtil.getError(errorResponse?.string())
                    if (error != null) {
                        error.error?.httpCode = response.code()
                    }
                    val errorData = GetProfileResponse()
                    errorData.error = error?.error
                    Resource.error(errorData.error)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.error()
            }

                when (resource.state!!) {
                    STATE.LOADING -> {}
                    STATE.SUCCESS -> if (resource.data != null) {
                        // Any other responseCode leaves storage untouched and still returns null.
                        if ((resource.data as GetProfileResponse).responseCode == "OK") {


                            run {
                                val getProfileResponse = resource.data as GetProfileResponse
                                setActivate(getProfileResponse.state)
                                // Keeps the first 10 characters of the date. A shorter non-null
                                // string is passed on whole.
                                setJoinedDate(dateUtil.getDayFirst(getProfileResponse.activationDate?.take(10)))
                                setName(getProfileResponse.personalDetails?.firstName)
                                setEmail(getProfileResponse.personalDetails?.email)
                                // String concatenation stores a missing tariff id as the text
                                // "null".
                                setTariffId(""+getProfileResponse.tariffDetails?.tariffId)
                                setProfileSyncTime(System.currentTimeMillis())
                                setDateOfBirth(dateUtil.getDayFirst(getProfileResponse.personalDetails?.dateOfBirth?.take(10)))
                            }
                        }
                    }
                    STATE.ERROR -> {
                        // A null error or httpCode returns the string "null", not null; a parsed
                        // 500 returns "500".
                        return ""+resource.error?.httpCode
                    }
                }
                return null

            }


    }
