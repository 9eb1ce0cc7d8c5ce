/*
 * Copies fields of a profile response into SkiddoStroage and stamps the current time as the sync
 * time. Nothing is written when the response is null or when its responseCode is not exactly "OK".
 * Both dates are cut to their first 10 characters before going through dateUtil.getDayFirst.
 */
package com.priteza.repository.login

import com.priteza.service.responsedto.get.profile.response.GetProfileResponse
import com.priteza.storage.SkiddoStroage
import com.priteza.util.DateUtil
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(private val dateUtil: DateUtil) : ProfileRepository {

    override fun saveProfile(data: GetProfileResponse?) {
        if (data != null && "OK" != data.responseCode) {
            return
        }
        if (data != null) {
            SkiddoStroage.setActivate(data.state)
            SkiddoStroage.setName(data.personalDetails?.firstName)
            SkiddoStroage.setEmail(data.personalDetails?.email)
            // Only values of at least 10 characters are used, and only their first 10 are kept, so
            // a 19-character timestamp keeps its first 10 characters; shorter or missing values
            // pass null to getDayFirst.
            SkiddoStroage.setJoinedDate(
                dateUtil.getDayFirst(
                    data.activationDate?.takeIf { it.length >= 10 }?.substring(
                        0,
                        10
                    )
                )
            )
            SkiddoStroage.setFamilyName(data.personalDetails?.lastName)
            SkiddoStroage.setGender(data.personalDetails?.gender)
            // The string template turns a missing tariffDetails or tariffId into the text "null"
            // rather than a null value.
            SkiddoStroage.setTariffId("${data.tariffDetails?.tariffId}")
            SkiddoStroage.setProfileSyncTime(System.currentTimeMillis())
            val dob = data.personalDetails?.getDateOfBirth()
            // The date of birth is written only when present and non-empty; take(10) keeps at most
            // 10 characters, so a shorter value passes through whole.
            if (dob != null && dob.length != 0) {
                SkiddoStroage.setDateOfBirth(dateUtil.getDayFirst(dob.take(10)))
            }
        }
    }
}
