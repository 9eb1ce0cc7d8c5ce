/*
 * Turns an SMS sender field into display text. Short codes and local-looking numbers are returned
 * as numbers, and everything else is decoded as pairs of hex digits. When decoding fails, or the
 * result has characters outside printable ASCII, the input is returned as it was.
 */
package com.priteza.util;

public class SMSMaskingUtil {


    public static String hexToText(String hex) {
        if (hex.contains("+"))
            hex = hex.replace("+", "");

        // Remembers a leading "880" so that a plain number can get it back after the checks below.
        boolean has880 = false;
        if (hex.startsWith("880")) {
            has880 = true;
            hex = hex.replaceFirst("880", "");
        }
        boolean isAlphaNumeric = hex.matches(".*[a-zA-Z]+.*");


        // A 5-digit value starting with "2" is returned as is, without any removed "880".
        if (hex.startsWith("2") && hex.length() == 5) {
            return hex;
        }
        // Letters, more than 11 characters, or a first digit other than "1" send the value to hex
        // decoding. For example, "+8801712345678" becomes "1712345678" and is returned as
        // "8801712345678".
        if (isAlphaNumeric || hex.length() > 11 || !hex.startsWith("1")) {
            return getAlphanumericSenderID(hex);
        } else if (has880) {
            return "880" + hex;
        }
        return hex;
    }


    public static String getAlphanumericSenderID(String hex) {

        String alphanumeric = getHexToASCII(hex);

        return alphanumeric;
    }


    /**
     * Odd-length input is padded with "F" so every character pair is complete. Each pair becomes
     * one char, hexToInt(c0)*16 + hexToInt(c1), so '4' and '1' give 65. A non-hex digit throws
     * inside the loop, and the catch returns the input unchanged.
     */
    public static String getHexToASCII(String hexToBeconverted) {
        try {
            String hex = hexToBeconverted;
            if (hexToBeconverted.length() % 2 == 1) {
                hex = hex + "F";
            }

            int l = hex.length();
            StringBuilder data = new StringBuilder(l / 2);
            for (int i = 0; i < l; i += 2) {
                char c0 = hex.charAt(i);
                char c1 = hex.charAt(i + 1);
                data.append((char) ((LegacyUtils.hexToInt(c0) << 4) | LegacyUtils.hexToInt(c1)));
            }

            String sender = data.toString();

            if (LegacyUtils.hasUnsupportedCharacter(sender)) {
                return hexToBeconverted;
            }

            return sender;
        } catch (Exception e) {
            return hexToBeconverted;
        }

    }

}
