/*
 * A singleton string store over one private SharedPreferences file; after a successful setup,
 * values are sealed with an AES-256-GCM AEAD from a Tink keyset and written as Base64. The init
 * block runs on first access to the object, opening the preference file and then building the
 * keyset, whose own file is protected by an Android Keystore master key. If any step throws,
 * isSecure and aead are cleared and values are stored as plain text. Every typed put turns its
 * value into text and goes through putString, and every typed get reads through getString and
 * parses the result.
 */
package com.priteza.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import androidx.core.content.edit
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AesGcmKeyManager
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.priteza.core.android.Contextor
import kotlin.jvm.JvmStatic

object SecurePref {
    private const val TAG = "SecurePref"

    private const val PREF_NAME = "shared_prefs_v1"
    private const val KEYSET_PREF_FILE = "secure_keyset_file"
    private const val KEYSET_NAME = "secure_keyset_pref"
    private const val MASTER_KEY_URI = "android-keystore://secure_master_key"

    private lateinit var sp: SharedPreferences
    /**
     * True only once the whole init block has finished, and it decides whether putString and
     * getString use encrypt and decrypt.
     */
    private var isSecure: Boolean = false
    private var aead: Aead? = null

    init {
        try {
            val context: Context = Contextor.getInstance().context
            sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            // Set before the Tink setup so the catch below turns it back to false if any later
            // step throws.
            isSecure = true

            // The AEAD registration has to come before the keyset is built so that getPrimitive
            // can create the Aead.
            AeadConfig.register()
            val keysetHandle: KeysetHandle = AndroidKeysetManager.Builder()
                .withSharedPref(context, KEYSET_NAME, KEYSET_PREF_FILE)
                .withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate())
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
                .keysetHandle
            aead = keysetHandle.getPrimitive(Aead::class.java)

            Log.d(TAG, "SecurePref initialized. Secure mode = $isSecure")

        } catch (e: Exception) {
            Log.e(TAG, "Initialization failed: ${e.message}", e)
            isSecure = false
            aead = null
        }
    }

    /** Force eager initialization (optional) */
    @JvmStatic
    fun forceInit() {
        // Touching any member of the object runs the init block, and the body here only logs.
        Log.d(TAG, "forceInit() called")
    }

    /**
     * This is false only when getSharedPreferences threw during init.
     */
    @JvmStatic
    val isInitialized: Boolean
        get() = ::sp.isInitialized

    /**
     * Save encrypted value.
     */
    @JvmStatic
    fun putString(key: String, value: String?) {
        // If encryption fails, finalValue is null, and putString with null removes the key from
        // the preference file.
        val finalValue: String? = if (isSecure) encrypt(value) else value
        sp.edit { putString(key, finalValue) }
    }

    /**
     * Save integer
     */
    @JvmStatic
    fun putInt(key: String, value: Int) {
        // Numbers are stored as decimal text, so 42 is written as "42" and sealed like any other
        // string.
        putString(key, value.toString())
    }

    /**
     * Save long
     */
    @JvmStatic
    fun putLong(key: String, value: Long) {
        putString(key, value.toString())
    }

    /**
     * Save float
     */
    @JvmStatic
    fun putFloat(key: String, value: Float) {
        putString(key, value.toString())
    }

    /**
     * Save boolean
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        putString(key, value.toString())
    }

    /**
     * Retrieve decrypted String value
     */
    @JvmStatic
    fun getString(key: String, defValue: String? = null): String? {
        // Reading with a null default separates a missing key from a stored value.
        val stored: String? = sp.getString(key, null)
        if (stored == null) return defValue

        // This reads as "if secure, then decrypt or defValue, else stored", so a plain-text entry
        // read in secure mode comes back as defValue.
        return if (isSecure) decrypt(stored) ?: defValue else stored
    }

    /**
     * Retrieve Int
     */
    @JvmStatic
    fun getInt(key: String, defValue: Int): Int {
        // A stored "abc" gives null from toIntOrNull, so defValue is returned.
        return getString(key)?.toIntOrNull() ?: defValue
    }

    /**
     * Retrieve Long
     */
    @JvmStatic
    fun getLong(key: String, defValue: Long): Long {
        return getString(key)?.toLongOrNull() ?: defValue
    }

    /**
     * Retrieve Float
     */
    @JvmStatic
    fun getFloat(key: String, defValue: Float): Float {
        return getString(key)?.toFloatOrNull() ?: defValue
    }

    /**
     * Retrieve Boolean
     */
    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        // toBoolean is true only for "true" in any case, so a stored "yes" returns false, not
        // defValue.
        return getString(key)?.toBoolean() ?: defValue
    }

    /**
     * Remove key
     */
    @JvmStatic
    fun remove(key: String) {
        try {
            // The edit extension applies the change asynchronously by default.
            sp.edit { remove(key) }
            Log.d(TAG, "Removed key: $key")
        } catch (e: Exception) {
            Log.e(TAG, "Remove failed: ${e.message}", e)
        }
    }

    /**
     * Clear all secure prefs
     */
    @JvmStatic
    fun clear() {
        try {
            // Only the value file is cleared, while the keyset file stays in place so later writes
            // still use the same key.
            sp.edit { clear() }
            Log.d(TAG, "SecurePref cleared")
        } catch (e: Exception) {
            Log.e(TAG, "Clear failed: ${e.message}", e)
        }
    }

    // ==========================================================
    // Internal helpers
    // ==========================================================

    @JvmStatic
    private fun encrypt(value: String?): String? {
        if (value == null) return null
        val localAead = aead ?: return value
        return try {
            // No associated data is used, and each call takes a fresh nonce, so the same value
            // gives different ciphertext each time.
            val encrypted: ByteArray = localAead.encrypt(value.toByteArray(Charsets.UTF_8), null)
            Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (e: Exception) {
            Log.e(TAG, "Encryption failed: ${e.message}")
            null
        }
    }

    @JvmStatic
    private fun decrypt(value: String?): String? {
        if (value == null) return null
        val localAead = aead ?: return value
        return try {
            // Text that is not valid Base64, or that fails authentication, throws and ends up in
            // the catch, which returns null.
            val decoded: ByteArray = Base64.decode(value, Base64.DEFAULT)
            val decrypted: ByteArray = localAead.decrypt(decoded, null)
            String(decrypted, Charsets.UTF_8)
        } catch (e: Exception) {
            Log.e(TAG, "Decryption failed: ${e.message}")
            null
        }
    }
}
