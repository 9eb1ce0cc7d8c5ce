/*
 * Turns a subscriber number into an analytics id and back by running it through EncryptionUtils
 * AES with one fixed IV and key. Because the pair never changes, the same number always yields the
 * same id, and only ids made here decrypt correctly.
 */
package com.priteza.analytics.utils

import android.util.Log

object AnalyticsIdHelper {

    private const val TAG: String = "AnalyticsIdHelper"

    // 16-byte IV
    const val ivString = "1234567890abcdef"

    // 32-byte key
    const val keyString = "1234567890abcdef1234567890abcdef"


    fun encryptUserId(msisdn: String): String {
        Log.d(TAG, "encryptUserId() called")
        val analyticsId = EncryptionUtils.encryptAES(msisdn, ivString, keyString)
        Log.d(TAG, "encryptUserId: analyticsId: $analyticsId")

        return analyticsId
    }


    fun decryptUserId(analyticsId: String): String {
        Log.d(TAG, "decryptUserId() called with: analyticsId = $analyticsId")
        val msisdn = EncryptionUtils.decryptAES(analyticsId, ivString, keyString)
        Log.d(TAG, "decryptUserId: analyticsId: $analyticsId")
        return msisdn
    }

}
