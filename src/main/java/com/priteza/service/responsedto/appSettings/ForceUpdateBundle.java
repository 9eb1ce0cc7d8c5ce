/*
 * Holds the bundle code, volume, validity and price from the forceupdate_bundle object of
 * AppSettingsResponse. Each setter also copies its new value into SkiddoStroage as a string. The
 * fields are public, so direct assignment skips that copy, just as Gson's reflective parsing does.
 */
package com.priteza.service.responsedto.appSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priteza.storage.SkiddoStroage;

public class ForceUpdateBundle {
    @SerializedName("bundle_code")
    @Expose
    public Integer bundle_code;

    @SerializedName("volume")
    @Expose
    public Integer volume;

    @SerializedName("validity")
    @Expose
    public Integer validity;

    @SerializedName("price")
    @Expose
    public Integer price;

    public Integer getBundle_code() {
        return bundle_code;
    }

    /**
     * String concatenation turns a null argument into the text "null" before it is stored, and the
     * same holds for the other three setters.
     */
    public void setBundle_code(Integer bundle_code) {
        this.bundle_code = bundle_code;
        SkiddoStroage.setForceUpdateBundleCode("" + bundle_code);
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
        SkiddoStroage.setForceUpdateVolume("" + volume);
    }

    public Integer getValidity() {
        return validity;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
        SkiddoStroage.setForceUpdateValidity("" + validity);
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
        SkiddoStroage.setForceUpdatePrice("" + price);
    }
}
