/*
 * Prepares device state at splash time. The constructor starts location setup and saves a header
 * record into SkiddoStroage, unless one for version 6.1.1 with a device id already exists. The
 * header holds app version, device name, OS, device id, location, agent key and MSISDN. Location
 * callbacks later write latitude and longitude into that stored header. Separately, API hashes
 * from app settings are compared with the stored ones, and cached responses in DatabaseHelper are
 * flagged for refetch when a hash changes. Activity and permission results are passed on to
 * LocationHelper.
 */
package com.priteza.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.priteza.model.HeaderData;
import com.priteza.model.UserLocation;
import com.priteza.service.responsedto.appSettings.APIHash;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.LocationUtil.LocationHelper;

import java.util.ArrayList;

import retrofit2.Response;

public class SplashUtil {

    private Location mLastLocation;
    /**
     * Latitude and longitude start at 0 and change only in onConnected when a location is
     * available; updateLatLng treats 0 as no location.
     */
    double latitude = 0;
    double longitude = 0;
    final String TAG = "SplashUtil";
    private Context context;
    LocationHelper locationHelper;
    String agentString;

    public SplashUtil(Context context, String agentString) {
        this.context = context;
        this.agentString = agentString;
        locationHelper = new LocationHelper(context);
        // Runs during construction, so the header can be stored before any location arrives and
        // then carries 0,0.
        initializeSplash();
    }

    public void saveServiceBundlingAndGetGiftsHash(Response<AppSettingsResponse> response) {
        // A missing body gives -1, so the loop runs zero times. If several entries are named
        // service_bundling, the hash of the last one is kept.
        int n = response.body() != null ? response.body().getHashes().size() : -1;
        for (int i = 0; i < n; i++) {
            if (response.body().getHashes().get(i).getApi_name().equalsIgnoreCase("service_bundling")) {
                SkiddoStroage.setServiceBundlingHash(response.body().getHashes().get(i).getHash());
            }
        }
    }

    /**
     * A new hash causes database work only when the stored list has an entry with the same name
     * and a different hash; names not yet stored are just saved. Example: stored {a:x} and new
     * {a:y, b:z} flag a for refetch, leave b's row alone, and store {a:y, b:z}.
     */
    public void checkAndUpdateHashes(ArrayList<APIHash> newHashes) {
        final DatabaseHelper instance = DatabaseHelper.getInstance(context);
        ArrayList<APIHash> aHashes = SkiddoStroage.getAPIHashes();

        Log.e("EXISTING HASHES", GsonUtil.toJson(aHashes));
        if (aHashes != null && aHashes.size() > 0) {

            if (newHashes != null) {
                for (APIHash newHash : newHashes) {
                    if (!checkHashExist(aHashes, newHash)) { //HASH not matched
                        //check row exist or not
                        String record = instance.getResponseSynced(newHash.getApi_name());
                        Log.e("DBRESPONSE", newHash.getApi_name() + " " + record);
                        // A non-empty cached record is kept but flagged with status 0. Otherwise
                        // the row is recreated empty with status 0, except for get_bonus_bundles,
                        // which gets no new row.
                        if (record != null && !TextUtils.isEmpty(record)) {

                            //Update status to 0 to fetch on load event
                            instance.updateStatus(newHash.getApi_name(), 0);
                        } else if (!newHash.getApi_name().equals("get_bonus_bundles")) {
                            //Delete old and create new one with status 0
                            instance.deleteResponse(newHash.getApi_name());
                            instance.insertResponse(newHash.getApi_name(), "", 0);
                        }
                    }
                }
                // The new list replaces the stored one after the loop, so each change is acted on
                // once; a null newHashes leaves storage unchanged.
                SkiddoStroage.setAPIHashes(newHashes);
            }
        } else {
            // With nothing stored before, there is nothing to compare against, so the new hashes
            // are saved with no database changes.
            if (newHashes != null) {
                SkiddoStroage.setAPIHashes(newHashes);
            }
        }
    }

    /**
     * Returns false only when the list has an entry with the same name (matched case-sensitively)
     * but a different hash. An absent name or an equal hash returns true.
     */
    private static boolean checkHashExist(ArrayList<APIHash> hashList, APIHash anAPIHash) {
        for (APIHash hash : hashList) {
            boolean isChanged = anAPIHash.getApi_name().equals(hash.getApi_name()) && !anAPIHash.getHash().equals(hash.getHash());
            if (isChanged)  return false;
        }

        return true;
    }

    /**
     * The location client is built only when all permissions are granted and Play services are
     * available. Missing permissions lead to a permission request instead, and the header is
     * stored in either case.
     */
    private void initializeSplash() {
        if (locationHelper.isAllPermissionsGranted()) {
            if (locationHelper.checkPlayServices()) {
                locationHelper.buildGoogleApiClient();
            }
        }
        if(!locationHelper.isAllPermissionsGranted()){
            locationHelper.checkpermission();
        }

        storeHeaderInformation();
    }

    private void storeHeaderInformation() {

        // The early return needs a stored non-empty device id and version "6.1.1". Anything else,
        // including an older version, rebuilds and overwrites the header.
        HeaderData tempData = SkiddoStroage.getHeaderData();
        if (tempData.getApp_version() != null && tempData.getIMEI() != null &&
                !TextUtils.isEmpty(tempData.getIMEI()) &&
                tempData.getApp_version().equals("6.1.1"))
            return;
        String mImei = getIMEINumber();
        String deviceName = getDeviceName();
        String osVersion = getOSVerstion();
        UserLocation location = new UserLocation(latitude, longitude);
        HeaderData h = new HeaderData("6.1.1", deviceName, "Android", osVersion,
                mImei, location, "AGENT_KEY_PLACEHOLDER", SkiddoStroage.getMsisdn());
        SkiddoStroage.setHeaderData(h);
    }

    private String getIMEINumber() {
        // Returns "" when there is no telephony service or READ_PHONE_STATE is not granted. From
        // Android 10 (API 29) on, the ANDROID_ID setting is used in place of the device id.
        String imeiNumber = "";

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imeiNumber = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                imeiNumber = telephonyManager.getDeviceId();
            }
        }

        return imeiNumber;
    }

    private String getDeviceName() {
        // Example: manufacturer "abc" with model "abc one" gives "Abc One", while model "M1" gives
        // "Abc M1". The startsWith check is case-sensitive.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }

    }

    /**
     * Uppercases the first letter at the start and after any whitespace, leaving all other
     * characters unchanged. Non-letters do not use up the capital, so "1abc def" becomes "1Abc
     * Def". Null or empty input is returned as given.
     */
    private String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    public String getOSVerstion() {
        return Build.VERSION.RELEASE;
    }

    public void updateLatLng() {
        // Both coordinates must be non-zero before the stored header's location is replaced.
        if (latitude != 0
                && longitude != 0) {
            UserLocation location = new UserLocation(latitude, longitude);
            HeaderData tempData = SkiddoStroage.getHeaderData();
            tempData.setUserLocation(location);
            SkiddoStroage.setHeaderData(tempData);
        }
    }

    public void onConnected(Bundle bundle) {
        // A null location keeps the previous coordinates, and updateLatLng still runs with them.
        mLastLocation = locationHelper.getLocation();

        if (mLastLocation != null) {
            latitude = mLastLocation.getLatitude();
            longitude = mLastLocation.getLongitude();
        }
        updateLatLng();
    }

    public void onConnectionSuspended(int i) {
        // Asks LocationHelper to reconnect the client after a suspension.
        locationHelper.connectApiClient();
    }

    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i("Connection failed:", " ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    /**
     * Reports whether LocationHelper currently sees every required permission granted.
     */
    public boolean shouldContinueAhead() {
        return locationHelper.isAllPermissionsGranted();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        locationHelper.onActivityResult(requestCode,resultCode,data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        locationHelper.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
