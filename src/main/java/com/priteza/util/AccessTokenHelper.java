/*
 * Swaps the stored refresh token for a new access token and reports the result to an
 * AccesstokenResponse listener. checkAccessToken posts a form-encoded refresh_token grant through
 * RestApi, with this object as its callback. A parsed successful reply is written to SkiddoStroage
 * before the listener hears success, and read, status or parse failures go to
 * onErrorGettingAccessToken.
 */
package com.priteza.util;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.Login;
import com.priteza.network.RestApi;
import com.priteza.storage.SkiddoStroage;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

import org.json.JSONObject;

public class AccessTokenHelper implements RestApiResponse {

    /**
     * Becomes true only after the tokens are stored and success is reported, and is reset by each
     * checkAccessToken call.
     */
    private boolean flag;
    protected AccesstokenResponse serverResponse;
    protected Context context;

    public AccessTokenHelper(AccesstokenResponse serverResponse,Context context) {

        this.serverResponse = serverResponse;
        this.context=context;
    }

    public void checkAccessToken() {
        RestApi restApi = new RestApi(this,context);
        flag = false;
        HashMap<String, String> body = new HashMap<>();
        body.put("grant_type", "refresh_token");
        body.put("refresh_token", SkiddoStroage.getRefreshToken());
        restApi.postDataWithoutAuthUrlEncoded("https://self.app.example/api/auth/token", body, "login");
    }

    @Override
    public void onResponseLoaded(String type,JSONObject response) {

    }
    @Override
    public void onResponseLoaded(Response response,String type) {

        String jsonData = "";
        try {
            // The body is read before the status check. String.valueOf turns a null exception
            // message into "null".
            jsonData = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            serverResponse.onErrorGettingAccessToken(String.valueOf(e.getMessage()));
            return;
        }
        if (response.isSuccessful()) {


            try {
                Login login = new GsonBuilder().setLenient().create().fromJson(jsonData, Login.class);
                if (login != null) {
                    // Joins type and token with a space, e.g. "Bearer abc".
                    SkiddoStroage.setAuth(login.getTokenType() + " " + login.getAccessToken());
                    SkiddoStroage.setAccessToken(login.getAccessToken());
                    SkiddoStroage.setRefreshToken(login.getRefreshToken());
                    SkiddoStroage.setUserType("new");
                    flag = true;
                    serverResponse.onGetAccessToken(true);

                } else {
                    serverResponse.onErrorGettingAccessToken("json");
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!flag) {
                    serverResponse.onErrorGettingAccessToken("json");
                }
            }

        } else {
            // A non-2xx status is reported with the same "json" text as a parse failure.
            serverResponse.onErrorGettingAccessToken("json");
        }

    }

    @Override
    public void onErrorLoaded(String error,String type) {

        serverResponse.onErrorGettingAccessToken(error);
    }
}
