/*
 * Forwards the possibly null profile response straight to the repository, with no flow, state
 * wrapping or null check here.
 */
package com.priteza.use_case.login

import com.priteza.repository.login.ProfileRepository
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse
import javax.inject.Inject

class SaveProfileUsecaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : SaveProfileUseCase {
    override fun invoke(getProfileResponse: GetProfileResponse?) {
        repository.saveProfile(getProfileResponse)
    }
}
