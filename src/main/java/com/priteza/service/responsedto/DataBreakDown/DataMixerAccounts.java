/*
 * Reuses AccountType's balance, initialBalance and unit for the summed totals of one expiry group,
 * and adds the row title and the source accounts.
 */
package com.priteza.service.responsedto.DataBreakDown;

import java.util.ArrayList;

/**
 * The data-mixer accounts that end at one expiry, summed into one row (title, balance,
 * initialBalance, unit), with the accounts themselves as packages.
 */
public class DataMixerAccounts extends AccountType {

    private String title;

    /**
     * Null until setPackages is called; the getter hands out that same list, not a copy.
     */
    private ArrayList<AccountType> packages;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<AccountType> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<AccountType> packages) {
        this.packages = packages;
    }
}
