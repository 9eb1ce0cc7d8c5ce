/*
 * Static boolean checks over form input, all accepting null: notValidString and
 * notValidMobileNumber answer true for bad input, the other three true for good input.
 */
package com.priteza.helper;

import android.util.Patterns;

/**
 * Checks of what the user typed into forms.
 */
public class FieldValidator {

    /**
     * True when nothing but blanks was typed.
     */
    public static boolean notValidString(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * A password may be sent once it is not empty.
     */
    public static boolean passwordCheck(String password) {
        return !notValidString(password);
    }

    public static boolean isValidEmailAddress(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True unless the number is an 11-digit local mobile number (01 and an operator digit 3-9),
     * with or without the country code 88.
     */
    public static boolean notValidMobileNumber(String number) {
        // Spaces around the number are trimmed first; "+8801712345678" and "01712345678" match,
        // while "01212345678" fails on its operator digit.
        return number == null || !number.trim().matches("(\\+?88)?01[3-9]\\d{8}");
    }

    /**
     * False for text that could carry markup or script into a page (angle brackets).
     */
    public static boolean validStringForScript(String text) {
        // A null text counts as valid here.
        return text == null || !(text.contains("<") || text.contains(">"));
    }
}
