/*
 * Wraps the account list of a balance answer.
 */
package com.priteza.service.responsedto.DataBreakDown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * The accounts of a balance answer, under the key "AccountType"; one account comes as an object,
 * several as an array (ServiceGenerator.LocationsDeserializer reads both).
 */
public class Accounts {

    /**
     * The constructor stores Arrays.asList of the varargs array, a fixed-size list backed by it,
     * so adding or removing entries throws UnsupportedOperationException.
     */
    @SerializedName("AccountType")
    @Expose
    private List<AccountType> accountType = null;

    public Accounts(AccountType... accountType) {
        this.accountType = Arrays.asList(accountType);
    }
}
