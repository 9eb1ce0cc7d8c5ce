/*
 * Gson-mapped reply to a plan-list call, holding the default combination, package names, plan
 * changes, a status string and an update hash; the sync service reads it once and feeds the parts
 * to storage.
 */
package com.priteza.service.responsedto.DataMixerResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataMixerBundleResponse {

    @Expose
    @SerializedName("default_combination")
    private DefaultCombination defaultCombination;

    @Expose
    @SerializedName("package_names")
    private ArrayList<Pckge> package_names;

    @Expose
    @SerializedName("plans")
    private Plans plans;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Compared by the sync service against the stored hash to decide which sync status to
     * broadcast.
     */
    @Expose
    @SerializedName("update_hash")
    private String update_hash;


    public DefaultCombination getDefaultCombination() {
        return defaultCombination;
    }

    public ArrayList<Pckge> getPackage_names() {
        return package_names;
    }

    public Plans getPlans() {
        return plans;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_hash() {
        return update_hash;
    }

    public void setDefaultCombination(DefaultCombination defaultCombination) {
        this.defaultCombination = defaultCombination;
    }

    public void setPackage_names(ArrayList<Pckge> package_names) {
        this.package_names = package_names;
    }

    public void setPlans(Plans plans) {
        this.plans = plans;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_hash(String update_hash) {
        this.update_hash = update_hash;
    }
}
