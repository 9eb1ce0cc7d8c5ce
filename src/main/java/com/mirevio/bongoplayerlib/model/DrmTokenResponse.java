/*
 * Immutable pair of a status code and a token. toString leaves the token out, so logging the
 * response prints only the status code.
 */
package com.mirevio.bongoplayerlib.model;

/**
 * The DRM token service's answer: its status code and, for 200, the token.
 */
public class DrmTokenResponse {
    private final int statusCode;
    private final String token;

    public DrmTokenResponse(int statusCode, String token) {
        this.statusCode = statusCode;
        this.token = token;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "DrmTokenResponse{statusCode=" + statusCode + '}';
    }
}
