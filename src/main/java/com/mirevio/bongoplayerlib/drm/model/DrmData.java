/*
 * Immutable holder of the four values a licence request needs, exposed through getters. Subclasses
 * pass a fixed provider name up through the constructor.
 */
package com.mirevio.bongoplayerlib.drm.model;

/**
 * What a protected item needs for its licence: the DRM scheme name (such as "widevine"), the licence
 * server URL and the token sent with each licence request. A null provider marks the item as
 * unprotected.
 */
public class DrmData {
    private final String provider;
    private final String schema;
    private final String licenseUrl;
    private final String drmToken;

    public DrmData(String provider, String schema, String licenseUrl, String drmToken) {
        this.provider = provider;
        this.schema = schema;
        this.licenseUrl = licenseUrl;
        this.drmToken = drmToken;
    }

    public String getProvider() {
        return provider;
    }

    public String getSchema() {
        return schema;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getDrmToken() {
        return drmToken;
    }

    @Override
    public String toString() {
        // The token is left out, so it doesn't appear wherever this object is logged or printed.
        return "DrmData{provider='" + provider + "', schema='" + schema + "', licenseUrl='" + licenseUrl + "'}";
    }
}
