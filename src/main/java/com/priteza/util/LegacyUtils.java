/*
 * Phone-number and sender-text helpers. They shorten MSISDNs by removing country-prefix digits,
 * convert single hex digits to values, and reject sender text with control or non-ASCII
 * characters. They also build a number-to-name map from the device contacts, keyed by the same
 * sanitized short number.
 */
package com.priteza.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LegacyUtils {

    /**
     * A leading "+" drops three characters, so "+8801712345678" becomes "01712345678". A bare
     * leading "88" drops two characters. Null or empty input comes back unchanged.
     */
    public static String getShortMSISDN(String msisdn) {
        try {
            if (TextUtils.isEmpty(msisdn)) {
                return msisdn;
            }
            if (msisdn.startsWith("+")) {
                return msisdn.substring(3);
            } else if (msisdn.startsWith("88")) {
                return msisdn.substring(2);
            }

            return msisdn;
        } catch (Exception e) {
        }

        return msisdn;
    }

    /**
     * Accepts 0-9, a-f and A-F, so 'b' gives 11 and '7' gives 7. Any other character throws
     * IllegalArgumentException.
     */
    public static int hexToInt(char hexDigit) {
        if ('a' <= hexDigit && hexDigit <= 'f') {
            return hexDigit - 'a' + 10;
        } else if ('A' <= hexDigit && hexDigit <= 'F') {
            return hexDigit - 'A' + 10;
        } else if ('0' <= hexDigit && hexDigit <= '9') {
            return hexDigit - '0';
        } else {
            throw new IllegalArgumentException(String.valueOf(hexDigit));
        }
    }


    /**
     * True when any character is below 32 (except 17) or above 126, or when the text has no ASCII
     * letter or digit at all. A null message throws.
     */
    public static boolean hasUnsupportedCharacter(String message) {

        boolean isAlphaNumeric = !isHavingAtLeastOneAlphaNumericCharacter(message);

        for (int i = 0; i < message.length(); i++) {
            char c = message.charAt(i);
            if (((c != (char) 17) & (c < (char) 32)) || (c > (char) 126)) {

                return true;
            }
        }


        return isAlphaNumeric;
    }

    public static boolean isHavingAtLeastOneAlphaNumericCharacter(String senderId) {
        Pattern alphaNumericCheckPattern = Pattern.compile("^.*[a-zA-Z0-9]+.*$");
        Matcher matcher = alphaNumericCheckPattern.matcher(senderId);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * Later rows overwrite earlier ones that share a sanitized number. Any exception stops the
     * scan and returns the entries gathered so far.
     */
    public static Map<String, String> getAllContacts(Context context) {
        Map<String, String> fullNameMap = new HashMap<>();
        try {
            ContentResolver cr = context.getContentResolver();
            Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    null,
                    null, null);
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Strips parentheses, whitespace and hyphens before the number is sanitized into a
                // map key.
                String phone = contactNumber.replaceAll("[()\\s-]+", "");
                fullNameMap.put(getSanitizedShortMSISDN(phone), name);

            }
            cursor.close();
        } catch (Exception ex) {

        }

        return fullNameMap;
    }

    /**
     * Keeps digits only, then drops one leading "88". For example, "+880 1712-345678" gives
     * "8801712345678" and then "01712345678".
     */
    public static String getSanitizedShortMSISDN(String msisdn) {

        return msisdn.replaceAll("[^\\d]", "").replaceAll("^88", "").trim();
    }
}
