/*
 * Callback pair: an error message on failure, or a token-exists flag.
 */
package com.priteza.interfaces;

public interface AccesstokenResponse {
    public void onErrorGettingAccessToken(String errorMessage);
    public void onGetAccessToken(boolean isTokenExist);
}
