/*
 * Checks FieldValidator's static checks for mobile numbers, blank strings, passwords, markup and
 * email addresses. The notValid methods return true to refuse, while passwordCheck,
 * validStringForScript and isValidEmailAddress return true to accept.
 */
package com.priteza.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the transfer, gift and profile forms accept before they call the server. */
@RunWith(RobolectricTestRunner.class)
public class FieldValidatorTest {

    @Test public void aTransferGoesOnlyToALocalMobileNumber() {
        assertFalse(FieldValidator.notValidMobileNumber("01712345678"));
        // The same number with the 880 prefix is accepted too.
        assertFalse(FieldValidator.notValidMobileNumber("8801712345678"));
        // Ten digits, one short of the eleven above, are refused.
        assertTrue(FieldValidator.notValidMobileNumber("0171234567"));
        assertTrue(FieldValidator.notValidMobileNumber("01212345678"));
        assertTrue(FieldValidator.notValidMobileNumber(""));
    }

    @Test public void blankFieldsAndMarkupAreRefused() {
        assertTrue(FieldValidator.notValidString("   "));
        assertFalse(FieldValidator.passwordCheck(""));
        assertTrue(FieldValidator.passwordCheck("secret"));
        assertFalse(FieldValidator.validStringForScript("<script>alert(1)</script>"));
        assertTrue(FieldValidator.validStringForScript("Rahim Uddin"));
        assertTrue(FieldValidator.isValidEmailAddress("rahim@mail.example"));
        assertFalse(FieldValidator.isValidEmailAddress("rahim@"));
    }
}
