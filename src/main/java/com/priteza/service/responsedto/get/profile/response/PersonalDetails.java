/*
 * Read-only Gson model of personal details.
 */
package com.priteza.service.responsedto.get.profile.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The subscriber's own details in a GetProfileResponse.
 */
public class PersonalDetails {

    /**
     * The keys here are firstName and lastName, while GetMeProfileResponse and
     * LemonProfileResponse use givenName and familyName, so values cannot be copied across by key
     * name.
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The raw string as sent, with no date parsing.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }
}
