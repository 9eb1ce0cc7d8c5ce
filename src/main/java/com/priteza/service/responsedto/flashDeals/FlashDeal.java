/*
 * Gson target for one flash deal: code, bundle and status strings, an Integer opt limit, and
 * auto-renewal and VAT text.
 */
package com.priteza.service.responsedto.flashDeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlashDeal {
    /**
     * The fields have package access, so classes in this package can read or set them without the
     * accessors. The accessor names keep the underscores of the JSON keys.
     */
    @SerializedName("code")
    @Expose
    String code;

    @SerializedName("bundle")
    @Expose
    String bundle;

    @SerializedName("status")
    @Expose
    String status;

    /**
     * An Integer, so an absent key gives null and a fractional number makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("opt_limit")
    @Expose
    Integer opt_limit;

    @SerializedName("autorenewal_text")
    @Expose
    String autorenewal_text;

    @SerializedName("vat_text")
    @Expose
    String vat_text;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getOpt_limit() {
        return opt_limit;
    }

    public void setOpt_limit(Integer opt_limit) {
        this.opt_limit = opt_limit;
    }

    public String getAutorenewal_text() {
        return autorenewal_text;
    }

    public void setAutorenewal_text(String autorenewal_text) {
        this.autorenewal_text = autorenewal_text;
    }

    public String getVat_text() {
        return vat_text;
    }

    public void setVat_text(String vat_text) {
        this.vat_text = vat_text;
    }
}
