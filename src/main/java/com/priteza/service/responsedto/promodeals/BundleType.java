/*
 * Describes one bundle in a promo deals reply, as Gson reads it from JSON keys named like its
 * fields. Scalar fields hold codes, names, flags and the validity window as raw strings and boxed
 * numbers, while nested objects carry charges, grouping and quota, and IncludedQuota in turn holds
 * a list of QuotaType entries. No field is validated or derived here, and boxed fields read back
 * as null when the JSON omits their key.
 */
package com.priteza.service.responsedto.promodeals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleType {

    /**
     * bundleCode, category, name, type and description are copied verbatim from the JSON, and none
     * is trimmed or checked for emptiness.
     */
    @Expose
    @SerializedName("bundleCode")
    private String bundleCode;
    @Expose
    @SerializedName("category")
    private String category;
    /**
     * chargedUpfront is a Boolean with three states, so test it with Boolean.TRUE.equals to treat
     * a missing value as false instead of throwing on unboxing.
     */
    @Expose
    @SerializedName("chargedUpfront")
    private Boolean chargedUpfront;
    /**
     * Gson builds this nested object from the defaultInitialCharge JSON object, or leaves it null
     * when the key is absent or null.
     */
    @Expose
    @SerializedName("defaultInitialCharge")
    private DefaultInitialCharge defaultInitialCharge;
    /**
     * Typed as Object, so Gson by default fills it with whatever JSON shape arrives: a String, a
     * Double for any number, a Boolean, a List, or a Map for an object, and callers must check the
     * runtime type before casting.
     */
    @Expose
    @SerializedName("defaultPeriodicCharge")
    private Object defaultPeriodicCharge;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * expires is a bare count whose unit is given only by the separate expiryUnit string, so the
     * two must be read together, and nothing here converts them to a date or duration.
     */
    @Expose
    @SerializedName("expires")
    private Integer expires;
    @Expose
    @SerializedName("expiryUnit")
    private String expiryUnit;
    @Expose
    @SerializedName("group")
    private Group group;
    /**
     * Holds the QuotaType list, and the getter hands back this same instance, so changes made
     * through it affect this bundle.
     */
    @Expose
    @SerializedName("includedQuota")
    private IncludedQuota includedQuota;
    @Expose
    @SerializedName("initialCharges")
    private InitialCharges initialCharges;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Also typed as Object, so a numeric renewal count arrives by default as a Double such as 3.0
     * rather than an Integer and must be converted before integer use.
     */
    @Expose
    @SerializedName("numberOfRenewals")
    private Object numberOfRenewals;
    /**
     * periodic and chargedUpfront are independent flags, and nothing ties periodic to
     * periodicCharges being present.
     */
    @Expose
    @SerializedName("periodic")
    private Boolean periodic;
    /**
     * PeriodicCharges has no fields, so whatever the periodicCharges JSON object contains is
     * dropped, and only its presence survives, as a non-null or null reference.
     */
    @Expose
    @SerializedName("periodicCharges")
    private PeriodicCharges periodicCharges;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * validFrom and validTo stay unparsed strings, so ordering or date comparisons need parsing
     * first, because comparing the text only works when both share one fixed format.
     */
    @Expose
    @SerializedName("validFrom")
    private String validFrom;
    @Expose
    @SerializedName("validTo")
    private String validTo;

    /**
     * 
     * @return
     *     The bundleCode
     */
    public String getBundleCode() {
        return bundleCode;
    }

    /**
     * 
     * @param bundleCode
     *     The bundleCode
     */
    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    /**
     * 
     * @return
     *     The category
     */
    public String getCategory() {
        return category;
    }

    /**
     * 
     * @param category
     *     The category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 
     * @return
     *     The chargedUpfront
     */
    public Boolean getChargedUpfront() {
        return chargedUpfront;
    }

    /**
     * 
     * @param chargedUpfront
     *     The chargedUpfront
     */
    public void setChargedUpfront(Boolean chargedUpfront) {
        this.chargedUpfront = chargedUpfront;
    }

    /**
     * 
     * @return
     *     The defaultInitialCharge
     */
    public DefaultInitialCharge getDefaultInitialCharge() {
        return defaultInitialCharge;
    }

    /**
     * 
     * @param defaultInitialCharge
     *     The defaultInitialCharge
     */
    public void setDefaultInitialCharge(DefaultInitialCharge defaultInitialCharge) {
        this.defaultInitialCharge = defaultInitialCharge;
    }

    /**
     * 
     * @return
     *     The defaultPeriodicCharge
     */
    public Object getDefaultPeriodicCharge() {
        return defaultPeriodicCharge;
    }

    /**
     * 
     * @param defaultPeriodicCharge
     *     The defaultPeriodicCharge
     */
    public void setDefaultPeriodicCharge(Object defaultPeriodicCharge) {
        this.defaultPeriodicCharge = defaultPeriodicCharge;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The expires
     */
    public Integer getExpires() {
        return expires;
    }

    /**
     * 
     * @param expires
     *     The expires
     */
    public void setExpires(Integer expires) {
        this.expires = expires;
    }

    /**
     * 
     * @return
     *     The expiryUnit
     */
    public String getExpiryUnit() {
        return expiryUnit;
    }

    /**
     * 
     * @param expiryUnit
     *     The expiryUnit
     */
    public void setExpiryUnit(String expiryUnit) {
        this.expiryUnit = expiryUnit;
    }

    /**
     * 
     * @return
     *     The group
     */
    public Group getGroup() {
        return group;
    }

    /**
     * 
     * @param group
     *     The group
     */
    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * 
     * @return
     *     The includedQuota
     */
    public IncludedQuota getIncludedQuota() {
        return includedQuota;
    }

    /**
     * 
     * @param includedQuota
     *     The includedQuota
     */
    public void setIncludedQuota(IncludedQuota includedQuota) {
        this.includedQuota = includedQuota;
    }

    /**
     * 
     * @return
     *     The initialCharges
     */
    public InitialCharges getInitialCharges() {
        return initialCharges;
    }

    /**
     * 
     * @param initialCharges
     *     The initialCharges
     */
    public void setInitialCharges(InitialCharges initialCharges) {
        this.initialCharges = initialCharges;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The numberOfRenewals
     */
    public Object getNumberOfRenewals() {
        return numberOfRenewals;
    }

    /**
     * 
     * @param numberOfRenewals
     *     The numberOfRenewals
     */
    public void setNumberOfRenewals(Object numberOfRenewals) {
        this.numberOfRenewals = numberOfRenewals;
    }

    /**
     * 
     * @return
     *     The periodic
     */
    public Boolean getPeriodic() {
        return periodic;
    }

    /**
     * 
     * @param periodic
     *     The periodic
     */
    public void setPeriodic(Boolean periodic) {
        this.periodic = periodic;
    }

    /**
     * 
     * @return
     *     The periodicCharges
     */
    public PeriodicCharges getPeriodicCharges() {
        return periodicCharges;
    }

    /**
     * 
     * @param periodicCharges
     *     The periodicCharges
     */
    public void setPeriodicCharges(PeriodicCharges periodicCharges) {
        this.periodicCharges = periodicCharges;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The validFrom
     */
    public String getValidFrom() {
        return validFrom;
    }

    /**
     * 
     * @param validFrom
     *     The validFrom
     */
    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * 
     * @return
     *     The validTo
     */
    public String getValidTo() {
        return validTo;
    }

    /**
     * 
     * @param validTo
     *     The validTo
     */
    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

}
