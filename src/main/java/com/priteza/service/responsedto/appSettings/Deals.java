/*
 * Holds five string values keyed by deal kind, which Gson binds from snake_case JSON keys to
 * camelCase fields. The class only stores and returns them.
 */
package com.priteza.service.responsedto.appSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deals {

    @SerializedName("promo_deals")
    @Expose
    private String promoDeals;
    @SerializedName("lukano_deals")
    @Expose
    private String lukanoDeals;
    @SerializedName("data_mixer")
    @Expose
    private String dataMixer;
    @SerializedName("ready_packs")
    @Expose
    private String readyPacks;
    @SerializedName("sms_packs")
    @Expose
    private String smsPacks;

    public String getPromoDeals() {
        return promoDeals;
    }

    public void setPromoDeals(String promoDeals) {
        this.promoDeals = promoDeals;
    }

    public String getLukanoDeals() {
        return lukanoDeals;
    }

    public void setLukanoDeals(String lukanoDeals) {
        this.lukanoDeals = lukanoDeals;
    }

    public String getDataMixer() {
        return dataMixer;
    }

    public void setDataMixer(String dataMixer) {
        this.dataMixer = dataMixer;
    }

    public String getReadyPacks() {
        return readyPacks;
    }

    public void setReadyPacks(String readyPacks) {
        this.readyPacks = readyPacks;
    }

    public String getSmsPacks() {
        return smsPacks;
    }

    public void setSmsPacks(String smsPacks) {
        this.smsPacks = smsPacks;
    }

}
