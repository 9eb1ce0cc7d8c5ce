/*
 * The constructor sets the coordinates and only getters read them. Gson writes them under "lat"
 * and "lng"; as primitive doubles they read 0.0 when the JSON leaves one out.
 */
package com.priteza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device position of HeaderData, sent as the "location" header "lat,lng".
 */
public class UserLocation {

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    public UserLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
