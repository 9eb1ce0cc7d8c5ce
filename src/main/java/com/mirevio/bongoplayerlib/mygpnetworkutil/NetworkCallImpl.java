/*
 * Carries out the NetworkCall operations over HttpURLConnection. Each public method picks a base
 * URL from PLATFORM, describes the request with RequestBody.Builder, wraps response handling in an
 * OnTaskCompleted listener and runs a new MyHttpRequestTask. The task does the blocking I/O in
 * doInBackground and passes the body, or null on any failure, to the listener in onPostExecute on
 * the main thread. There DataUtils parses it and the ResponseCallback receives the model.
 * getUserBongoId also stores the parsed user in RTMemory.
 */
package com.mirevio.bongoplayerlib.mygpnetworkutil;

import android.os.AsyncTask;
import android.util.Log;

import com.mirevio.bongoplayerlib.helper.Utils;
import com.mirevio.bongoplayerlib.model.DrmTokenResponse;
import com.mirevio.bongoplayerlib.model.WatchTime;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONObject;

public class NetworkCallImpl implements NetworkCall {

    private static final String TAG = "NetworkCallImpl";
    /**
     * Used when PLATFORM equals "bioscope" ignoring case; any other value selects
     * BASE_URL_SAAS_MIREVIO.
     */
    private static final String BASE_URL_SAAS_BIOSCOPE = "https://api.platform-a.example/";
    private static final String BASE_URL_SAAS_MIREVIO = "https://api.platform-b.example/";
    /**
     * Relative paths appended to the chosen base; both bases end with a slash, so these start
     * without one.
     */
    private String URL_PROFILE = "auth/api/en/profile/me";
    private String URL_CONTINUE_WATCHING = "watchtime/api/v2/contents";
    /**
     * An absolute host used only by getDrmToken, which appends its own path and query.
     */
    private String URL_FOR_DRM_TOKEN = "https://drm-token-api.example/test";


    public NetworkCallImpl() {
    }

    /*
     * Gets the previous watch time of a content.
     *
     * Path- /watchtime/api/v2/contents/{systemid}
     *
     * Method- GET
     *
     * */
    @Override
    public void getContentPreviousPosition(String PLATFORM, String jwtToken, String systemID, final ResponseCallback<WatchTime> callback) {
        // PLATFORM must be non-null, because equalsIgnoreCase is called on it before any request
        // is built.
        String baseUrl = PLATFORM.equalsIgnoreCase("bioscope")?BASE_URL_SAAS_BIOSCOPE:BASE_URL_SAAS_MIREVIO;
        // For systemID "42" this gives the base followed by "watchtime/api/v2/contents/42".
        String url = baseUrl + URL_CONTINUE_WATCHING + "/" + systemID;

        Log.d(TAG, "getContentPreviousPosition() called with: jwtToken = [], callback = [" + callback + "], systemID = [" + systemID + "]");

        final OnTaskCompleted listener = new OnTaskCompleted() {
            @Override
            public void onSuccess(String data) {
                Log.d(TAG, "getContentPreviousPosition: onSuccess: data: " + data);
                try {
                    if (callback != null) {
                        // A failed request delivers null data, DataUtils returns null for it, and
                        // the callback then gets onSuccess(null) rather than onFailure.
                        WatchTime watchTime = DataUtils.getContentWatchtime(data);
                        callback.onSuccess(watchTime);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    callback.onFailure(new Exception(e.getMessage()));
                }
            }

        };

        // The "Bearer " prefix is added here; getDrmToken sends its token without it.
        RequestBody requestBody = new RequestBody.Builder(url)
                .setMethod(HttpMethods.GET.name())
                .setContentType("application/json")
                .setAccessCode("ACCESS_CODE_PLACEHOLDER")
                .setAuthToken("Bearer " + jwtToken)
                .build();

        // A new task is made on every call, since an AsyncTask instance can be executed only once.
        MyHttpRequestTask MyHttpRequestTask = new MyHttpRequestTask(listener, requestBody, "getContentPreviousPosition");
        // execute uses AsyncTask's default serial executor, so requests from this class run one
        // after another in call order.
        MyHttpRequestTask.execute();
    }


    /*
     * Get Drm Token
     * Method- GET
     * */
    @Override
    public void getDrmToken(String jwtToken, String systemID, long duration, final ResponseCallback<DrmTokenResponse> callback) {
        Log.d(TAG, "getDrmToken: ");
        final OnTaskCompleted listener = new OnTaskCompleted() {
            @Override
            public void onSuccess(String data) {
                DrmTokenResponse drmResponse = DataUtils.getDrmResponse(data);
                Log.d(TAG, "getDrmToken: onSuccess: data-token: " + (drmResponse != null ? drmResponse.getToken() : null));
                // callback is used without a null check, so callers must pass one; it also gets
                // null when the request or parsing failed.
                callback.onSuccess(drmResponse);
            }

        };

        // With systemID "abc" the path ends "/api/v1/content/token?system_id=abc&expiry=" followed
        // by the seconds from Utils.getDrmExpiryTimeInSeconds.
        RequestBody requestBody = new RequestBody.Builder(URL_FOR_DRM_TOKEN + "/api/v1/content/token?system_id=" + systemID + "&expiry=" + Utils.getDrmExpiryTimeInSeconds())
                .setMethod(HttpMethods.GET.name())
                .setContentType("application/json")
                .setAccessCode("ACCESS_CODE_PLACEHOLDER")
                .setAuthToken(jwtToken)
                .build();

        Log.d(TAG, "getDrmToken() called with: jwtToken = [], callback = [" + callback + "]");
        MyHttpRequestTask MyHttpRequestTask = new MyHttpRequestTask(listener, requestBody, "getDrmToken");
        MyHttpRequestTask.execute();
    }


    @Override
    public void getUserBongoId(String PLATFORM, final String jwtToken, final ResponseCallback<UserIdPack> callback) {
        Log.d(TAG, "getUserBongoId: ");
        final OnTaskCompleted listener = new OnTaskCompleted() {
            @Override
            public void onSuccess(String data) {
                Log.d(TAG, "getUserBongoId: onSuccess: data: " + data);
                UserIdPack userIdPack = DataUtils.getUserIdPack(data);
                // Stores the result even when it is null, which clears a user cached earlier, so
                // RTMemory.isUserInfoAvailable then reports false.
                RTMemory.setUserIdPack(userIdPack);
                Log.d(TAG, "getUserBongoId: onSuccess: userIdPack: " + userIdPack);
                callback.onSuccess(userIdPack);
            }

        };

        String baseUrl = PLATFORM.equalsIgnoreCase("bioscope")?BASE_URL_SAAS_BIOSCOPE:BASE_URL_SAAS_MIREVIO;
        RequestBody requestBody = new RequestBody.Builder(baseUrl + URL_PROFILE)
                .setMethod(HttpMethods.GET.name())
                .setContentType("application/json")
                .setAccessCode("ACCESS_CODE_PLACEHOLDER")
                .setAuthToken("Bearer " + jwtToken)
                .build();

        Log.d(TAG, "getUserBongoId() called with: jwtToken = [], callback = [" + callback + "]");
        MyHttpRequestTask MyHttpRequestTask = new MyHttpRequestTask(listener, requestBody, "getUserBongoId");
        MyHttpRequestTask.execute();
    }

    //Method- POST
    @Override
    public void updateContentCurrentPosition(String PLATFORM, String jwtToken, JSONObject requestJsonObject) {
        Log.d(TAG, "updateContentCurrentPosition: requestJsonObject: " + requestJsonObject);
        // The response is only logged; the caller gets neither a result nor an error.
        final OnTaskCompleted listener = new OnTaskCompleted() {
            @Override
            public void onSuccess(String data) {
                Log.d(TAG, "updateContentCurrentPosition: onSuccess: data: " + data);
            }
        };


        String baseUrl = PLATFORM.equalsIgnoreCase("bioscope")?BASE_URL_SAAS_BIOSCOPE:BASE_URL_SAAS_MIREVIO;
        // Posts to the contents collection with no system id in the path, so whatever identifies
        // the content has to travel in requestJsonObject.
        RequestBody requestBody = new RequestBody.Builder(baseUrl + URL_CONTINUE_WATCHING)
                .setMethod(HttpMethods.POST.name())
                .setContentType("application/json")
                .setAccessCode("ACCESS_CODE_PLACEHOLDER")
                .setAuthToken("Bearer " + jwtToken)
                .setRequestJsonObject(requestJsonObject)
                .build();

        MyHttpRequestTask MyHttpRequestTask = new MyHttpRequestTask(listener, requestBody, "updateContentCurrentPosition");
        MyHttpRequestTask.execute();

    }


    /**
     * Runs one RequestBody per instance: doInBackground sends it and reads the body on a worker
     * thread, and onPostExecute hands the result to the listener on the main thread. It is an
     * inner class, so each task holds a reference to its NetworkCallImpl; the execute parameters
     * are not read.
     */
    public class MyHttpRequestTask extends AsyncTask<String, Integer, String> {

        private OnTaskCompleted listener;
        private String asyncTaskTag;
        private RequestBody requestBody;


        public MyHttpRequestTask(OnTaskCompleted listener, RequestBody requestBody, String asyncTaskTag) {
            this.listener = listener;
            this.requestBody = requestBody;
            this.asyncTaskTag = asyncTaskTag;
        }

        @Override
        public String doInBackground(String... params) {

            try {
                URL url = new URL(requestBody.getUrl());
                // The Firebase Performance wrapper records timing for the connection; the cast
                // expects the URL to use http or https.
                HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.setRequestMethod(requestBody.getMethod());

                // Each header is sent only when its value is set; unset Builder values are null
                // and are skipped.
                if (requestBody.getAccessCode() != null) {
                    urlConnection.setRequestProperty("Access-Code", requestBody.getAccessCode());
                }
                if (requestBody.getAuthToken() != null) {
                    urlConnection.setRequestProperty("Authorization", requestBody.getAuthToken());
                }
                if (requestBody.getContentType() != null) {
                    urlConnection.setRequestProperty("Content-Type", requestBody.getContentType());
                }
                if (requestBody.getAcceptType() != null) {
                    urlConnection.setRequestProperty("Accept-Type", requestBody.getAcceptType());
                }

                // A body is written only for POST with a JSON object; GET, PUT and DELETE requests
                // send none.
                if (requestBody.getMethod() != null && requestBody.getMethod().equals(HttpMethods.POST.name())) {
                    if (requestBody.getRequestJsonObject() != null) {
                        DataOutputStream printout = new DataOutputStream(urlConnection.getOutputStream());
                        printout.writeBytes(requestBody.getRequestJsonObject().toString());
                    }
                }


                // getResponseCode sends the request, including any body written above, and blocks
                // until the status arrives.
                int responseCode = urlConnection.getResponseCode();
                String responseMessage = urlConnection.getResponseMessage();
                Log.d(TAG, asyncTaskTag + ": doInBackground: responseCode: " + responseCode);
                Log.d(TAG, asyncTaskTag + ": doInBackground: responseMessage: " + responseMessage);

                try {
                    // Only 200 and 201 bodies are read; any other status becomes an IOException
                    // caught just below, so the task returns null.
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {

                        InputStream in = urlConnection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")));
                        StringBuilder responseData = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Lines are trimmed and joined with no separator, so "{" and "  \"a\":
                            // 1 }" become "{\"a\": 1 }"; JSON strings cannot span lines, so only
                            // whitespace between tokens is lost.
                            responseData.append(line.trim());
                        }
                        Log.d(TAG, asyncTaskTag + ": doInBackground: responseData: " + responseData);

                        reader.close();
                        in.close();
                        return responseData.toString();

                    } else {
                        throw new IOException(responseMessage);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The connection is disconnected whether the body was read or the status was
                    // rejected.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d(TAG, asyncTaskTag + "onPostExecute: s: " + s);
            // Passes on whatever doInBackground returned, null included, so a listener must treat
            // null as a failed request.
            listener.onSuccess(s);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG, "onPreExecute: asyncTaskTag: " + asyncTaskTag);
        }
    }

    /*
     * Listener For Callback
     * */
    public interface OnTaskCompleted {
        /**
         * Receives the response body, or null on failure; there is no separate failure callback.
         */
        void onSuccess(String s);
    }


}
