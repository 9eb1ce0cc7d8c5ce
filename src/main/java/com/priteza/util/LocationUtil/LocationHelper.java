/*
 * The expected order is: check or ask for permissions, confirm Play services, then build the
 * client. onRequestPermissionsResult follows that order itself once the user has answered. The
 * helper keeps one client and the last location it read between calls. So getLocation returns the
 * previous value whenever it can't read a new one. The hosting activity must pass its permission
 * and activity results to the two on methods, since nothing here registers for them.
 */
package com.priteza.util.LocationUtil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * Asks for the location permissions, connects a GoogleApiClient to the location services and
 * reads the last known location. The context, when it is the activity that implements
 * GoogleApiClient's callbacks, is told when the client connects.
 */
public class LocationHelper {

    /** Request codes of the location settings dialogs: this one's and LocationEnablingUtil's. */
    public static final int REQUEST_CHECK_SETTINGS = 2000;
    /**
     * onActivityResult accepts this code alongside REQUEST_CHECK_SETTINGS, so a RESULT_OK under
     * either one triggers a new read.
     */
    private static final int REQUEST_CHECK_SETTINGS_LOCATION = 2002;
    public static final int PERMISSION_REQUEST_CODE = 2001;
    public static final int PLAY_SERVICES_REQUEST = 2003;
    /**
     * Both must be granted; with only coarse location, isAllPermissionsGranted returns false.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Only an Activity context can ask for permissions or show the Play services dialog here. With
     * any other context those steps do nothing and no result ever arrives.
     */
    private final Context context;
    private GoogleApiClient googleApiClient;
    private Location lastLocation;

    public LocationHelper(Context context) {
        this.context = context;
    }

    public boolean isAllPermissionsGranted() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the activity's onRequestPermissionsResult gets the answer. */
    public void checkpermission() {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    /** True when Google Play services can be used; else offers the user the fix where there is one. */
    public boolean checkPlayServices() {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(context);
        if (result == ConnectionResult.SUCCESS) {
            return true;
        }
        // Only errors the user can resolve get a dialog, and its result returns under
        // PLAY_SERVICES_REQUEST. The method returns false either way, so the caller has to try
        // again after the fix.
        if (availability.isUserResolvableError(result) && context instanceof Activity) {
            availability.getErrorDialog((Activity) context, result, PLAY_SERVICES_REQUEST).show();
        }
        return false;
    }

    public void buildGoogleApiClient() {
        // Disconnecting the old client first keeps two connections from running when the client is
        // rebuilt, for example after a second permission grant.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context).addApi(LocationServices.API);
        // Callbacks are attached only when the context implements them; otherwise nothing is told
        // of the connection and getLocation has to be called again later.
        if (context instanceof GoogleApiClient.ConnectionCallbacks) {
            builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) context);
        }
        if (context instanceof GoogleApiClient.OnConnectionFailedListener) {
            builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) context);
        }
        googleApiClient = builder.build();
        // connect works asynchronously, so isConnected stays false for a while and getLocation
        // right after this returns the old value.
        googleApiClient.connect();
    }

    /**
     * Does nothing until buildGoogleApiClient has made a client; it never builds one itself.
     */
    public void connectApiClient() {
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /** The last known location, or null before the client connects or without permission. */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // The permission check stands in for the lint check suppressed above. getLastLocation can
        // itself return null, for example with no recent fix on the device, and that null then
        // replaces the stored location.
        if (isAllPermissionsGranted() && googleApiClient != null && googleApiClient.isConnected()) {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
        // When the read is skipped, the value from the last read is returned, which may be stale
        // or null.
        return lastLocation;
    }

    /** Once the user turned location on in the settings dialog, the location is read again. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as the user declining, leaves the stored location as it was.
        if ((requestCode == REQUEST_CHECK_SETTINGS || requestCode == REQUEST_CHECK_SETTINGS_LOCATION)
                && resultCode == Activity.RESULT_OK) {
            // The return value is dropped; callers pick up the new location with their own
            // getLocation call.
            getLocation();
        }
    }

    /** Once the permissions are granted, the client connects. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Checks the live permission state rather than grantResults. If Play services are missing,
        // checkPlayServices may show its dialog, and no client is built.
        if (requestCode == PERMISSION_REQUEST_CODE && isAllPermissionsGranted() && checkPlayServices()) {
            buildGoogleApiClient();
        }
    }
}
