/*
 * Gson maps the snake_case JSON names access_token, refresh_token and token_type onto the
 * camelCase fields. A name missing from the answer leaves its getter returning null, and nothing
 * here checks the tokens.
 */
package com.priteza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The tokens POST {self}/api/auth/token (N3) answers with.
 */
public class Login {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
