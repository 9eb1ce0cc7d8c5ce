/*
 * Wraps Android connectivity checks and Volley string requests. An instance holds the
 * ServerResponse callback and a context; getDataFromServer queues one request on the queue from
 * RestApi and reports the body or error text back through that callback, tagged with the caller's
 * sector. The static methods need no instance: two report whether a network is usable, one names
 * the connected network type, and one reads whether any location provider is allowed.
 */
package com.priteza.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.priteza.interfaces.ServerResponse;

import java.util.Map;

import org.json.JSONObject;

public class NetworkHelper {
    /**
     * Receives every response and error for requests sent through this instance.
     */
    protected ServerResponse serverResponse;
    protected Context c;
    public static ProgressDialog pd;

    public NetworkHelper(ServerResponse serverResponse, Context context) {
        super();

        this.serverResponse = serverResponse;
        this.c = context;
    }

    /**
     * Each call sends one request on a shared request queue; sector is passed back in both
     * callbacks so the receiver can tell responses apart.
     */
    public void getDataFromServer(final Context context,
                                  String url, Integer methodType, final Map<String, String> params,
                                  final String sector) {

            // The context argument is only used to get the queue; results still go to the
            // serverResponse given to the constructor.
            RequestQueue requestQueue = RestApi.getRequestQueue(context);
            JSONObject jsonObj = new JSONObject(params);
            StringRequest stringRequest = new StringRequest(methodType, url,
                    response -> {
                        // Success passes sector first, then the raw body string.
                        serverResponse.onResponseLoaded(sector, response);
                    },
                    error -> {
                        // Argument order is reversed here: the error's toString text first, sector
                        // second.
                        serverResponse.onErrorLoaded(error.toString(), sector);
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley sends these as form fields for methods that carry a body, such as
                    // POST.
                    return params;
                }
            };
            // Each attempt waits up to 15000 ms; retries and backoff use Volley's defaults.
            int socketTimeout = 15000; // 15 seconds
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(policy);
            requestQueue.add(stringRequest);

    }

    /**
     * False for a null context or no active network; otherwise the active network must report both
     * internet capability and validation, so an unvalidated connection counts as offline.
     */
    public static boolean hasInternetConnection(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }else {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                boolean result = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                return result;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns true if any WIFI or MOBILE entry is connected, ignoring other types and validation;
     * a null context gives false.
     */
    public static boolean haveNetworkConnection(Context context) {
        boolean isConnected = false;

        if (context != null) {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        isConnected = true;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * Returns WIFI or MOBILE for the first connected entry of either type, else an empty string;
     * e.g. a disconnected WIFI followed by a connected MOBILE gives MOBILE.
     */
    public static String checkNetworkType(Context context) {
        if (context != null) {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            // the first connected network in the list decides the type
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        return "WIFI";
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        return "MOBILE";
            }

            return "";
        } else {
            return "";
        }
    }

    /**
     * Any non-empty allowed-location-providers setting counts as enabled.
     */
    public static boolean CheckEnableGPS(Context context) {
        String provider = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (!provider.equals("")) {
            return true;
        } else {
            return false;
        }
    }
}
