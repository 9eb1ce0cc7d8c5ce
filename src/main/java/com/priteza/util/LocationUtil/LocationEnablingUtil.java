/*
 * Checks whether the device's location settings can serve a high-accuracy location request, and
 * reacts to the answer through static hooks on MainActivity, BaseActivity and SkiddoConstants.
 * displayLocationSettingsRequest builds and connects a Google API client, then sends a settings
 * check. Its asynchronous callback does one of three things: it reports success, it offers the
 * user a choice between skipping and the system resolution dialog, or it blanks the shared
 * coordinate strings. The activity receives the resolution outcome under
 * REQUEST_CHECK_SETTINGS_LOCATION.
 */
package com.priteza.util.LocationUtil;

import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;

public class LocationEnablingUtil {

    /**
     * Request code passed to startResolutionForResult; the activity's result handling must compare
     * against this value to recognise the reply from the settings dialog.
     */
    public static final int REQUEST_CHECK_SETTINGS_LOCATION = 2002;


    public static void displayLocationSettingsRequest(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 10000 ms (10 s) normal and 5000 ms (5 s) fastest interval only describe the request
        // whose settings are checked; no location updates are requested here.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // Marks the location requirement as mandatory, so the resolution dialog offers no option
        // to decline it permanently.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            final Status status = result1.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    MainActivity.setLocationLongitudeLatitude();
                    Log.i(MainActivity.TAG, "All location settings are satisfied.");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    Log.i(MainActivity.TAG,
                            "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                    // The app's own alert is shown first: an option equal to "skip" in any letter
                    // case clears the coordinates and takes MainActivity's skip path, and any
                    // other option opens the system resolution dialog.
                    BaseActivity.offerLocationAlertForLocation(context, (option) -> {
                         if (option.equalsIgnoreCase("skip")) {
                            SkiddoConstants.longitude = "";
                            SkiddoConstants.latitude = "";
                            MainActivity.skippedsetLocationLongitudeLatitude();
                        } else {
                            try {
                                 // The cast throws ClassCastException unless the context passed in
                                 // is a MainActivity, so callers reaching this branch must pass
                                 // one.
                                 status.startResolutionForResult((MainActivity) context,
                                            REQUEST_CHECK_SETTINGS_LOCATION);
                            } catch (IntentSender.SendIntentException e) {
                                 Log.i(MainActivity.TAG, "displayLocationSettingsRequest: " + e.getMessage());
                            }
                        }
                    });
                    break;
                // No dialog can fix the settings, so the coordinates are blanked; unlike the skip
                // path, MainActivity is not notified here.
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                     SkiddoConstants.longitude = "";
                    SkiddoConstants.latitude = "";
                    break;
            }
        });
    }


}
