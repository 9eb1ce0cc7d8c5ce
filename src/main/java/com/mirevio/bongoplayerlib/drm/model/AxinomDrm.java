/*
 * Adds a drm id to DrmData and fixes the provider name, so callers pass only the scheme, licence
 * URL and token. toString still leaves the token out.
 */
package com.mirevio.bongoplayerlib.drm.model;

/**
 * DRM data whose token was issued by Axinom for one content id.
 */
public class AxinomDrm extends DrmData {
    private final String drmId;

    public AxinomDrm(String schema, String licenseUrl, String drmToken, String drmId) {
        super("axinom", schema, licenseUrl, drmToken);
        this.drmId = drmId;
    }

    @Override
    public String toString() {
        return "AxinomDrm{drmId='" + drmId + "', " + super.toString() + '}';
    }
}
