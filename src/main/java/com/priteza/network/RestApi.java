/*
 * Sends the app's HTTP calls and hands every result back to one RestApiResponse listener, tagged
 * with a caller-chosen SECTOR string so the listener can tell which call answered. One method uses
 * a shared Volley queue and delivers parsed JSON. The others each build a fresh OkHttp client with
 * a CurlLoggingInterceptor and deliver the raw okhttp3.Response. Every request carries device
 * headers from the HeaderData read at construction, and most also read the auth token and channel
 * id from SkiddoStroage as the request is built. All calls are asynchronous, so a method returns
 * before its callback fires.
 */
package com.priteza.network;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.priteza.di.CurlLoggingInterceptor;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.HeaderData;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold per-caller state (listener, context, header data); only the Volley queue is
 * shared across all instances.
 */
public class RestApi {

    /**
     * Header names for the device details; every request builder below uses these same keys, so
     * the server sees one naming scheme whichever path sent the call.
     */
    public static final String APP_VERSION = "app-version";
    public static final String DEVICE_MODEL = "device-model";
    public static final String IMEI = "imei";
    public static final String LOCATION = "location";
    public static final String NETWORK_CARRIER = "network-carrier";
    public static final String OS_TYPE = "os-type";
    public static final String OS_VERSION = "os-version";

    /**
     * Read once in the constructor; every request this instance builds takes app version, device
     * model, OS and location from this reference, so it and its user location must be non-null.
     */
    protected HeaderData headerData;
    /**
     * Receives every success and failure. Volley results arrive on the main thread, while OkHttp
     * callbacks arrive on an OkHttp worker thread, so view work in the listener needs a hop to the
     * main thread on those paths.
     */
    protected RestApiResponse serverResponse;
    /**
     * Used in this class only to locate the log file handed to each CurlLoggingInterceptor.
     */
    protected Context c;

    /**
     * Process-wide Volley queue, created lazily by the synchronized getter and then reused by
     * every instance.
     */
    private static RequestQueue sRequestQueue;

    /**
     * The listener and context are stored as given; no request is sent until one of the methods
     * below is called.
     */
    public RestApi(RestApiResponse listener, Context context) {
        this.serverResponse = listener;
        this.c = context;
        headerData = SkiddoStroage.getHeaderData();
    }

    /**
     * Synchronized so two threads calling at once cannot each create a queue. The application
     * context is passed so the queue does not keep an Activity alive after it is destroyed.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    //Json type volley
    public void getDataFromServer(final Context context, String url, final JSONObject params, final String SECTOR) {

        // Reusing the shared queue means all Volley requests from every instance share its worker
        // threads.
        final RequestQueue netWorkRequestQueue = getRequestQueue(context);
        // Built once per request and returned by getHeaders, so the values are those current when
        // this method runs, not when Volley sends.
        final Map<String, String> mHeaders = new ArrayMap<>();

        mHeaders.put("content-type", "application/json; charset=utf-8");
        // Auth and channel id are read fresh from storage on each call. getSettingsResponseModel
        // must already hold a settings model, or building the headers throws before anything is
        // queued.
        mHeaders.put("Authorization", SkiddoStroage.getAuth());
        mHeaders.put("Channel-Id", SkiddoStroage.getSettingsResponseModel().getChannel_id());
        //app-version, os-version, device-model, os-type

        mHeaders.put(APP_VERSION, headerData.getApp_version());
        mHeaders.put(DEVICE_MODEL, headerData.getDevice_model());
        mHeaders.put(OS_TYPE, headerData.getOs_type());
        mHeaders.put(OS_VERSION, headerData.getOs_version());
        // Only this Volley path sends the imei header; the OkHttp methods below leave it out.
        mHeaders.put(IMEI, headerData.getIMEI());
        // Latitude and longitude are joined by a comma, so 23.8 and 90.4 give the header value
        // "23.8,90.4".
        mHeaders.put(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng());

        // The advertising id header is added only when the URL contains this exact path segment;
        // any other URL gets just the common headers.
        if (url.contains("selfcare/app_download_record/ef7dc0ae9ced594794462d45a8c1bdf8")) {
            mHeaders.put("Fb-Ad-Id", SkiddoStroage.getAdvertisingInfoId());
        }

        // Always a POST with params as the JSON body; Volley parses the reply into a JSONObject
        // before onResponse sees it.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, url, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Success reaches the listener as (SECTOR, JSONObject), the reverse argument order
                // of the (Response, SECTOR) overload used by the OkHttp methods.
                serverResponse.onResponseLoaded(SECTOR, response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Maps the Volley error type to a user-facing message; an error of any other type
                // leaves errorMsg null, and the listener then receives null.
                String errorMsg = null;
                if (error instanceof NetworkError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!1";
                } else if (error instanceof ServerError) {
                    errorMsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!2";
                } else if (error instanceof ParseError) {
                    errorMsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!3";
                } else if (error instanceof TimeoutError) {
                    errorMsg = "Connection TimeOut! Please check your internet connection.";
                }
                serverResponse.onErrorLoaded(errorMsg, SECTOR);
            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Stores the HTTP status in a shared static before parsing, so other code can read
                // it. Volley only parses successful statuses, so this holds the code of the latest
                // successful Volley response, and each one overwrites it.
                SkiddoConstants.statusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The same map is returned for every attempt, including the retry, so both
                // attempts send identical headers.
                return mHeaders;
            }
        };
        // The timeout starts at 10 000 ms with one retry. With a multiplier of 1.0, Volley adds 10
        // 000 × 1.0 to the timeout, so the retry waits up to 20 000 ms before the error listener
        // fires.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));
        // Adding the request to the queue starts it; the method returns at once.
        netWorkRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts the map as a JSON object with the full header set and returns the raw OkHttp response.
     * Every value is a String, so it is sent as a JSON string, e.g. {"id":"5"}.
     */
    public void postJsonData(String url, HashMap<String, String> jsonParshObject, final String SECTOR) {
        final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONTYPE, new JSONObject(jsonParshObject).toString());

        // Authorization and Channel-Id are read from storage at this point, so a token changed
        // after the call is built does not affect this request.
        Request request = new Request.Builder().url(url).post(requestBody)
                .addHeader("content-type", "application/json; charset=utf-8")
                .addHeader("Authorization", SkiddoStroage.getAuth())
                .addHeader("Channel-Id", SkiddoStroage.getSettingsResponseModel().getChannel_id())
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," +
                        headerData.getUserLocation().getLng())
                .build();

        // A new client is built per call, each with its own interceptor given the log file from
        // CommonUtils, so no connection pool is shared with other calls.
        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        Call call = client.newCall(request);
        // Enqueued through the Firebase Performance wrapper so the call is measured; OkHttp runs
        // it off the calling thread.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                serverResponse.onErrorLoaded(call.request().body().toString(), SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, including 4xx and 5xx, so the
                // listener must check the code itself. It also receives the open response body and
                // is responsible for closing it.
                serverResponse.onResponseLoaded(response, SECTOR);
            }
        });
    }

    /**
     * Same flow as postJsonData but without Authorization or Channel-Id. Its Long values are
     * written by JSONObject as JSON numbers, e.g. {"id":5}.
     */
    public void postDataWithoutAuth(String url, HashMap<String, Long> jsonParshObject, final String SECTOR) {
        final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONTYPE, new JSONObject(jsonParshObject).toString());
        Request request = new Request.Builder().url(url).post(requestBody)
                .addHeader("content-type", "application/json; charset=utf-8")
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .build();

        OkHttpClient client = new OkHttpClient().newBuilder()
                .addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                serverResponse.onErrorLoaded(call.request().body().toString(), SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                serverResponse.onResponseLoaded(response, SECTOR);

            }
        });
    }

    public void loadDataMixerBundles() {
    }

    /**
     * Sends a form-encoded POST whose fields are chosen by the keys present in the map, with
     * device headers only.
     */
    public void postDataWithoutAuthUrlEncoded(String url, HashMap<String, String> jsonParshObject, final String SECTOR) {
        MediaType JSONTYPE = MediaType.parse("application/x-www-form-urlencoded");

        RequestBody requestBody;
        // The presence of a refresh_token key picks the refresh form, even if username and
        // password are also in the map.
        if (jsonParshObject.containsKey("refresh_token")) {
            requestBody = new FormBody.Builder()
                    .add("grant_type", jsonParshObject.get("grant_type"))
                    .add("refresh_token", jsonParshObject.get("refresh_token"))
                    .build();
        } else {
            // Without refresh_token, the username and password entries are read, so callers must
            // put those keys in the map.
            requestBody = new FormBody.Builder()
                    .add("grant_type", jsonParshObject.get("grant_type"))
                    .add("username", jsonParshObject.get("username"))
                    .add("password", jsonParshObject.get("password"))
                    .build();
        }

        // No Authorization, Channel-Id or content-type header is added here; FormBody supplies
        // application/x-www-form-urlencoded as the body type.
        Request request = new Request.Builder().url(url).post(requestBody)
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .build();

        OkHttpClient client = new OkHttpClient().newBuilder()
                .addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures pass an empty message, so the listener learns only which SECTOR failed,
                // not why.
                serverResponse.onErrorLoaded("", SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                serverResponse.onResponseLoaded(response, SECTOR);
            }
        });
    }

    /**
     * PUTs the map as JSON with the full header set. When SkiddoConstants.flagType is non-empty it
     * is nested under flags, so {"pin":"1"} with flagType "1" becomes
     * {"pin":"1","flags":{"sendpasswordsms":"1"}}.
     */
    public void putDataToServer(String url, HashMap<String, String> jsonParshObject, final String SECTOR) {

        MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject paramObj = new JSONObject(jsonParshObject);

        JSONObject object = new JSONObject();
        // flagType must be non-null, since equals is called on it; an empty string means no flags
        // object is sent.
        if (!SkiddoConstants.flagType.equals("")) {

            try {
                object.put("sendpasswordsms", SkiddoConstants.flagType);
                paramObj.put("flags", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        RequestBody requestBody = RequestBody.create(JSONTYPE, paramObj.toString());

        Request request = new Request.Builder().url(url).put(requestBody)
                .addHeader("Authorization", SkiddoStroage.getAuth())
                .addHeader("Channel-Id", SkiddoStroage.getSettingsResponseModel().getChannel_id())
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                serverResponse.onErrorLoaded("", SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                serverResponse.onResponseLoaded(response, SECTOR);

            }
        });
    }

    /**
     * Builds exactly the same PUT as putDataToServer, including the flags rule and headers, so a
     * change to one should be mirrored in the other.
     */
    public void resetPassword(String url, HashMap<String, String> jsonParshObject, final String SECTOR) {

        MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");

        JSONObject paramObj = new JSONObject(jsonParshObject);
        JSONObject object = new JSONObject();
        if (!SkiddoConstants.flagType.equals("")) {
            try {
                object.put("sendpasswordsms", SkiddoConstants.flagType);
                paramObj.put("flags", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        RequestBody requestBody = RequestBody.create(JSONTYPE, paramObj.toString());

        Request request = new Request.Builder().url(url).put(requestBody)
                .addHeader("Authorization", SkiddoStroage.getAuth())
                .addHeader("Channel-Id", SkiddoStroage.getSettingsResponseModel().getChannel_id())
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                serverResponse.onErrorLoaded("", SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                serverResponse.onResponseLoaded(response, SECTOR);
            }
        });
    }

    /**
     * POSTs a prepared JSONObject with Authorization and a fixed X-AUTH-API-KEY header but no
     * Channel-Id. The body's media type is the only content type sent.
     */
    public void getNotificationAuth(String url, JSONObject jsonParshObject, final String SECTOR) {

        final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONTYPE, jsonParshObject.toString());

        final Request request = new Request.Builder().url(url)
                .addHeader("Authorization", SkiddoStroage.getAuth())
                .addHeader("X-AUTH-API-KEY", "YOUR_API_KEY")
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        client.connectTimeoutMillis();
        Call call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                serverResponse.onErrorLoaded("", SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // Logs the request body at error level once a response arrives, before the
                // listener is told.
                Log.e("sync_requst: ", bodyToString(request));
                serverResponse.onResponseLoaded(response, SECTOR);
            }
        });
    }

    /**
     * Writes a request's body into an okio Buffer and reads it back as UTF-8 text for logging. An
     * IOException yields the fixed text "did not work".
     */
    private static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            // body() is dereferenced, so this needs a request with a body; its only caller here
            // passes the POST built in getNotificationAuth.
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }


    /**
     * Sends a GET with Authorization and device headers but no Channel-Id and no body.
     */
    public void getDataWithAuth(String url, HashMap<String, String> jsonParshObject, final String SECTOR) {

        Request request = new Request.Builder().url(url)
                .addHeader("Authorization", SkiddoStroage.getAuth())
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .get()
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        client.connectTimeoutMillis();
        Call call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                serverResponse.onErrorLoaded("", SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                serverResponse.onResponseLoaded(response, SECTOR);
            }
        });
    }

    /**
     * POSTs with no payload, carrying Authorization and device headers only.
     */
    public void postWithOnlyAuth(String url, final String SECTOR) {

        // OkHttp rejects a POST without a body, so an empty byte array with no media type is sent
        // as a zero-length body.
        RequestBody requestBody = RequestBody.create(null, new byte[]{});

        final Request request = new Request.Builder().url(url)
                .addHeader("Authorization", SkiddoStroage.getAuth())
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        client.connectTimeoutMillis();
        Call call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                serverResponse.onErrorLoaded("", SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                serverResponse.onResponseLoaded(response, SECTOR);
            }
        });
    }

    /**
     * POSTs a JSONObject with the full header set, Authorization and Channel-Id included.
     */
    public void postDataToIceServer(String url, JSONObject jsonParshObject, final String SECTOR) {
        final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONTYPE, jsonParshObject.toString());
        Request request = new Request.Builder().url(url).post(requestBody)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader("Authorization", SkiddoStroage.getAuth())
                .addHeader("Channel-Id", SkiddoStroage.getSettingsResponseModel().getChannel_id())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Unlike most OkHttp methods here, failures pass e.toString(), so the listener
                // gets the exception class and message.
                serverResponse.onErrorLoaded(e.toString(), SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                serverResponse.onResponseLoaded(response, SECTOR);
            }
        });
    }

    /**
     * Sends a POST, not a GET, with the JSON body and device headers only, with no Authorization
     * or Channel-Id.
     */
    public void getDataToIceServer(String url, JSONObject jsonParshObject, final String SECTOR) {
        final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONTYPE, jsonParshObject.toString());
        Request request = new Request.Builder().url(url).post(requestBody)
                .addHeader(APP_VERSION, headerData.getApp_version())
                .addHeader(DEVICE_MODEL, headerData.getDevice_model())
                .addHeader(OS_TYPE, headerData.getOs_type())
                .addHeader(OS_VERSION, headerData.getOs_version())
                .addHeader(LOCATION, headerData.getUserLocation().getLat() + "," + headerData.getUserLocation().getLng())
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new CurlLoggingInterceptor(CommonUtils.INSTANCE.getLoggerFile(c))).build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                serverResponse.onErrorLoaded("", SECTOR);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                serverResponse.onResponseLoaded(response, SECTOR);
            }
        });
    }

}
