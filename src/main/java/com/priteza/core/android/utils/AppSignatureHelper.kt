package com.priteza.core.android.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Generates the 11-character hash that identifies the app in SMS messages handled by the
 * SMS Retriever API. The hash is derived from the package name and the signing certificate.
 *
 * Usage:
 *
 * val appSignatureHelper = AppSignatureHelper(this)
 * appSignatureHelper.getAppSignatures()
 *
 * The generated hash is also logged:
 *
 * `D/AppSignatureHelper: pkg: your_package_name -- hash: pass_this_hash`
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {
    private val TAG = "AppSignatureHelper"

    /**
     * Get all the app signatures for the current package
     */
    val appSignatures: ArrayList<String>
        get() {
            val appSignatures: ArrayList<String> = ArrayList()
            try {
                val packageName = getPackageName()
                val packageManager = packageManager
                // The !! throws if signatures is null, and only NameNotFoundException is caught,
                // so that failure leaves this getter.
                val signatures: Array<Signature> =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                        .signatures!!
                for (signature: Signature in signatures) {
                    val hash: String? = hash(packageName, signature.toCharsString())
                    if (hash != null) {
                        appSignatures.add(java.lang.String.format("%s", hash))
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, "Unable to find package to obtain hash.", e)
            }
            // Empty when the package is not found or no signature could be hashed; otherwise one
            // entry per signature.
            return appSignatures
        }

    private fun hash(packageName: String, signature: String): String? {
        // The hashed input is the package name, one space, then the certificate characters;
        // changing this format changes every hash.
        val appInfo: String = "$packageName $signature"
        try {
            val messageDigest: MessageDigest = MessageDigest.getInstance(HASH_TYPE)
            messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            val hashSignature: ByteArray = messageDigest.digest()

            // truncated into NUM_HASHED_BYTES
            val hashSignatureTrim: ByteArray = hashSignature.copyOfRange(0, NUM_HASHED_BYTES)
            // encode into Base64
            var base64Hash: String =
                Base64.encodeToString(hashSignatureTrim, Base64.NO_PADDING or Base64.NO_WRAP)
            // 9 bytes encode to exactly 12 Base64 characters (9 / 3 * 4), so take(11) drops the
            // last one and always yields 11.
            base64Hash = base64Hash.take(NUM_BASE64_CHAR)
            Log.d(TAG, java.lang.String.format("pkg: %s -- hash: %s", packageName, base64Hash))
            Log.d(TAG, "hash: hashCode: $base64Hash")
            return base64Hash
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e)
        }
        // Null only when SHA-256 is unavailable; the caller skips such signatures.
        return null
    }

    companion object {
        private const val HASH_TYPE: String = "SHA-256"
        private const val NUM_HASHED_BYTES: Int = 9
        private const val NUM_BASE64_CHAR: Int = 11
    }
}
