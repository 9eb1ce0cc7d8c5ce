/*
 * Gson target describing one bundle: its codes, names and text, expiry settings, charge flags and
 * charge objects, a group and an included quota. No field has a primitive type, so each key
 * missing from the JSON leaves its field null. The accessors only read and write fields, while
 * Gson fills them through the serialized names, so those names must match the JSON keys.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleType
{

    @SerializedName("bundleCode")
    @Expose
    private String bundleCode;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Stays null when the key is absent, and unboxing it through getChargedUpfront in a condition
     * then throws NullPointerException.
     */
    @SerializedName("chargedUpfront")
    @Expose
    private Boolean chargedUpfront;
    @SerializedName("defaultInitialCharge")
    @Expose
    private DefaultInitialCharge defaultInitialCharge;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a Double for a
     * number, a String, a List for an array, or a map for an object. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("defaultPeriodicCharge")
    @Expose
    private Object defaultPeriodicCharge;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Gson rejects a fractional or out-of-int-range number here with JsonSyntaxException, which
     * fails the whole fromJson call.
     */
    @SerializedName("expires")
    @Expose
    private Integer expires;
    @SerializedName("expiryUnit")
    @Expose
    private String expiryUnit;
    @SerializedName("group")
    @Expose
    private Group group;
    /**
     * Nested quota holder; IncludedQuota reads its list from the capitalized key QuotaType.
     */
    @SerializedName("includedQuota")
    @Expose
    private IncludedQuota includedQuota;
    @SerializedName("initialCharges")
    @Expose
    private InitialCharges initialCharges;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Untyped like defaultPeriodicCharge, so a JSON number arrives as a Double: 3 becomes 3.0.
     * Compare or cast with that in mind.
     */
    @SerializedName("numberOfRenewals")
    @Expose
    private Object numberOfRenewals;
    /**
     * A wrapper Boolean like chargedUpfront, so null here is a separate state from false.
     */
    @SerializedName("periodic")
    @Expose
    private Boolean periodic;
    @SerializedName("type")
    @Expose
    private String type;

    public String getBundleCode()
    {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode)
    {
        this.bundleCode = bundleCode;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public Boolean getChargedUpfront()
    {
        return chargedUpfront;
    }

    public void setChargedUpfront(Boolean chargedUpfront)
    {
        this.chargedUpfront = chargedUpfront;
    }

    public DefaultInitialCharge getDefaultInitialCharge()
    {
        return defaultInitialCharge;
    }

    public void setDefaultInitialCharge(DefaultInitialCharge defaultInitialCharge)
    {
        this.defaultInitialCharge = defaultInitialCharge;
    }

    public Object getDefaultPeriodicCharge()
    {
        return defaultPeriodicCharge;
    }

    public void setDefaultPeriodicCharge(Object defaultPeriodicCharge)
    {
        this.defaultPeriodicCharge = defaultPeriodicCharge;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Integer getExpires()
    {
        return expires;
    }

    public void setExpires(Integer expires)
    {
        this.expires = expires;
    }

    public String getExpiryUnit()
    {
        return expiryUnit;
    }

    public void setExpiryUnit(String expiryUnit)
    {
        this.expiryUnit = expiryUnit;
    }

    public Group getGroup()
    {
        return group;
    }

    public void setGroup(Group group)
    {
        this.group = group;
    }

    public IncludedQuota getIncludedQuota()
    {
        return includedQuota;
    }

    public void setIncludedQuota(IncludedQuota includedQuota)
    {
        this.includedQuota = includedQuota;
    }

    public InitialCharges getInitialCharges()
    {
        return initialCharges;
    }

    public void setInitialCharges(InitialCharges initialCharges)
    {
        this.initialCharges = initialCharges;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Object getNumberOfRenewals()
    {
        return numberOfRenewals;
    }

    public void setNumberOfRenewals(Object numberOfRenewals)
    {
        this.numberOfRenewals = numberOfRenewals;
    }

    public Boolean getPeriodic()
    {
        return periodic;
    }

    public void setPeriodic(Boolean periodic)
    {
        this.periodic = periodic;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

}
