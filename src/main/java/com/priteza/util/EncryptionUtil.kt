package com.priteza.util

import android.content.Context
import android.provider.Settings

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

object EncryptionUtil {

    private const val ALGORITHM_AES = "AES"
    private const val TRANSFORMATION_AES_CTR_NO_PADDING = "AES/CTR/NoPadding"

    /**
     * Encrypts a plain text string using AES encryption in CTR mode with no padding.
     *
     * @param plainText The plain text to be encrypted.
     * @param iv The initialization vector for the encryption.
     * @param secretKey The secret key used for encryption.
     * @return The encrypted plain text as a hexadecimal string.
     */
    fun encryptAES(plainText: String, iv: String, secretKey: String): String {
        return try {
            // The key is the UTF-8 bytes of secretKey. AES accepts only 16, 24 or 32 bytes, so any
            // other length throws and "" is returned. A non-ASCII character adds more than one
            // byte.
            val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), ALGORITHM_AES)
            // For AES/CTR the IV must be exactly 16 UTF-8 bytes, otherwise init throws.
            val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance(TRANSFORMATION_AES_CTR_NO_PADDING)

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            // CTR adds no padding, so the output length equals the input length and hex doubles
            // it. For example, "abc" is 3 bytes and becomes 6 hex characters.
            bytesToHex(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            // An empty plainText also encrypts to "", so the result alone cannot distinguish
            // failure from empty input.
            CrashalyticsUtil.recordException(e)
            ""
        }
    }

    /**
     * Decrypts an encrypted hex string using AES in CTR mode with no padding.
     *
     * @param encryptedText The hex encoded encrypted text.
     * @param iv The initialization vector used for encryption.
     * @param secretKey The secret key used for encryption.
     * @return The decrypted plain text.
     */
    fun decryptAES(encryptedText: String, iv: String, secretKey: String): String {
        return try {
            val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), ALGORITHM_AES)
            val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance(TRANSFORMATION_AES_CTR_NO_PADDING)

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            // With the wrong key or IV, CTR does not throw. It yields different bytes, which are
            // then decoded as UTF-8.
            val decryptedBytes = cipher.doFinal(hexToBytes(encryptedText))
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            CrashalyticsUtil.recordException(e)
            ""
        }
    }

    // Helper function to convert byte array to hex string
    private fun bytesToHex(data: ByteArray?): String {
        if (data == null) return ""
        val builder = StringBuilder()
        for (b in data) {
            // Values below 0x10 get a leading zero so every byte is exactly two characters (0x0A
            // becomes "0a"). hexToBytes relies on that pairing.
            builder.append(if (b.toInt() and 0xFF < 0x10) "0" else "")
                .append(Integer.toHexString(b.toInt() and 0xFF))
        }
        return builder.toString()
    }

    // Helper function to convert hex string to byte array
    private fun hexToBytes(str: String?): ByteArray? {
        if (str == null) return null
        // Input of zero or one character gives null, which doFinal rejects, so decryptAES returns
        // "".
        if (str.length < 2) return null

        // An odd-length string loses its last character. A non-hex pair throws
        // NumberFormatException, which decryptAES catches.
        val len = str.length / 2
        val buffer = ByteArray(len)

        for (i in 0 until len) {
            buffer[i] = str.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        }

        return buffer
    }

    /**
     * Retrieves the device's Android ID, which serves as its unique identifier.
     *
     * @param context The application context used to access the device's settings.
     * @return The Android ID of the device as a string.
     */
    fun getDeviceId(context: Context): String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )
}
