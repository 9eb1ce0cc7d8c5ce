/*
 * Contract for storing a profile response, which may be null.
 */
package com.priteza.use_case.login

import com.priteza.service.responsedto.get.profile.response.GetProfileResponse

interface SaveProfileUseCase {
    operator fun invoke(getProfileResponse: GetProfileResponse?)
}
