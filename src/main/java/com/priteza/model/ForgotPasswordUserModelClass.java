/*
 * An immutable value: the constructor alone sets all three final fields, so a changed count means
 * building a new instance.
 */
package com.priteza.model;

/**
 * The number whose password is being reset, the one-time codes it has left and whether it is
 * blocked; SkiddoStroage keeps it as JSON between the forgot-password screens.
 */
public class ForgotPasswordUserModelClass {

    private final String msisdn;
    /**
     * Held as given; nothing here keeps it from going negative.
     */
    private final int otp_limit_left;
    private final boolean blocked;

    public ForgotPasswordUserModelClass(String msisdn, int otp_limit_left, boolean blocked) {
        this.msisdn = msisdn;
        this.otp_limit_left = otp_limit_left;
        this.blocked = blocked;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getOtp_limit_left() {
        return otp_limit_left;
    }
}
