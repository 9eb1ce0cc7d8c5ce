/*
 * Contract for storing a fetched profile response, which may be null.
 */
package com.priteza.repository.login

import com.priteza.service.responsedto.get.profile.response.GetProfileResponse

interface ProfileRepository {
    fun saveProfile(data: GetProfileResponse?)
}
