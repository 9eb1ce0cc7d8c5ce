/*
 * Encrypts strings with AES in CTR mode, writes the ciphertext as lowercase hex, and reverses both
 * steps to decrypt. Key and IV are the UTF-8 bytes of the caller's strings, so the key's byte
 * length picks the AES key size and the IV must be 16 bytes. CTR needs no padding, so the hex
 * output is exactly twice the input's UTF-8 length. Any failure is recorded to crash reporting and
 * logged, and the call then returns an empty string instead of throwing.
 */
package com.priteza.analytics.utils

import android.util.Log
import com.priteza.util.CrashalyticsUtil
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {

    private const val TAG = "EncryptionUtils"

    private const val ALGORITHM_AES = "AES"
    private const val TRANSFORMATION_AES_CTR_NO_PADDING = "AES/CTR/NoPadding"

    fun encryptAES(plainText: String, iv: String, secretKey: String): String {
        Log.d(TAG,"encryptAES() called")
        try {
            val keySpec: Key = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), ALGORITHM_AES)
            val ivSpec: AlgorithmParameterSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance(TRANSFORMATION_AES_CTR_NO_PADDING)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

            val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
            return bytesToHex(encryptedBytes)

        } catch (e: Exception) {
            CrashalyticsUtil.recordException(e)
            Log.e(TAG, "encryptAES: ${e.message}", e)
        }

        return ""
    }


    fun decryptAES(encryptedText: String, iv: String, secretKey: String): String {

        Log.d(TAG, "decryptAES() called with: encryptedText = $encryptedText, iv = $iv")

        try {

            val keySpec: Key = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
            val ivSpec: AlgorithmParameterSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CTR/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

            val decrypted = cipher.doFinal(hexToBytes(encryptedText))
            return decrypted.toString(Charsets.UTF_8)

        } catch (e: Exception) {
            CrashalyticsUtil.recordException(e)
            Log.e(TAG, "decryptAES: ${e.message}", e)
        }

        return ""
    }


    private fun bytesToHex(data: ByteArray?): String {
        if (data == null) {
            return ""
        }
        val stringBuilder = StringBuilder()
        for (b in data) {
            // Masking with 0xFF maps a signed byte into 0..255, so -1 becomes 255 and prints "ff".
            // Values under 16 get a leading zero, so every byte takes two characters.
            val v = b.toInt() and 0xFF
            if (v < 16) {
                stringBuilder.append("0")
            }
            stringBuilder.append(Integer.toHexString(v))
        }
        return stringBuilder.toString()
    }


    private fun hexToBytes(str: String?): ByteArray? {
        if (str == null) {
            return null
        } else if (str.length < 2) {
            return null
        } else {
            // Each pair of hex digits becomes one byte, and an odd trailing digit is ignored, e.g.
            // "0a1" yields the single byte 0x0a.
            val len = str.length / 2
            val buffer = ByteArray(len)
            for (i in 0 until len) {
                buffer[i] = str.substring(i * 2, i * 2 + 2).toInt(16).toByte()
            }
            return buffer
        }
    }

}
