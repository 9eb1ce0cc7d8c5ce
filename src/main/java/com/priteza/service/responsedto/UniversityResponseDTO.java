/*
 * Holds one institution name from the list answer; Gson leaves it null when an entry lacks the
 * instituteName key, and there is no setter.
 */
package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One institution of GET {self}/api/institutions/en (N5), offered in the profile forms.
 */
public class UniversityResponseDTO {

    @SerializedName("instituteName")
    @Expose
    private String instituteName;

    public String getInstituteName() {
        return instituteName;
    }
}
