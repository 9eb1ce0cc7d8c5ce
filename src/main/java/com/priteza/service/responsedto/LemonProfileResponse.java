/*
 * Read-only Gson model: fields are filled by reflection from the keys named in SerializedName, and
 * there are no setters.
 */
package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account details GET {self}/api/me/details answers (N1): who the subscriber is, their
 * profile fields, the customer id and whether the e-mail is verified.
 */
public class LemonProfileResponse {

    /**
     * Every field is a String or Boolean taken as sent; this class does no trimming or validation.
     */
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("givenName")
    @Expose
    private String givenName;
    @SerializedName("familyName")
    @Expose
    private String familyName;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The raw date string as the server sends it; nothing here parses it or checks its format.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("universityName")
    @Expose
    private String universityName;
    /**
     * The JSON key is all lower case, customerid; SerializedName fixes it, so renaming the field
     * leaves the key unchanged.
     */
    @SerializedName("customerid")
    @Expose
    private String customerid;
    /**
     * Boxed, so it is null when the key is absent, and unboxing it into a boolean then throws
     * NullPointerException.
     */
    @SerializedName("emailVerified")
    @Expose
    private Boolean emailVerified;

    public String getMsisdn() {
        return msisdn;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getType() {
        return type;
    }

    public String getUniversityName() {
        return universityName;
    }

    public String getCustomerid() {
        return customerid;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }
}
