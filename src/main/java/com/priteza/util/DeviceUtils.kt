/*
 * Reports device details: a display name built from the manufacturer and model with each word
 * capitalized, a device identifier, and the OS release string. The identifier method checks the
 * phone-state permission first and returns an empty string when it is not granted or when the
 * lookup throws. On Android 10 and later it reads the secure Android ID instead of querying
 * telephony.
 */
package com.priteza.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.app.ActivityCompat

object DeviceUtils{

    fun getDeviceName():String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL;
        // When the model already begins with the manufacturer, only the model is used, so the
        // manufacturer does not appear twice in the name.
        return if (model.startsWith(manufacturer)) {
            capitalize(model);
        } else {
            capitalize(manufacturer) + " " + model;
        }

    }

    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        val arr: CharArray = str.toCharArray();
        var capitalizeNext = true;
        var phrase = StringBuilder();

        // Uppercases the first letter after each whitespace run, and a non-letter keeps the flag
        // pending, so "3d phone" becomes "3D Phone".
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString()
    }

    fun getIMEINumber(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Permission Check
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission has not been granted

               return  ""
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For Android 10 and above, use ANDROID_ID

          return   Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )!!
        } else {
            // For older versions, use TelephonyManager
            try {
                // Any exception thrown while reading deviceId is printed, and the method then
                // falls through to the empty string below.
                val imei: String = tm.deviceId

               return  imei
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return  ""

    }

    fun getOSVerstion():String {
         return  android.os.Build.VERSION.RELEASE
    }




}
