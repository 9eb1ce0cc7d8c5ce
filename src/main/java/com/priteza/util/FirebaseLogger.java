/*
 * Sends named events to Firebase Analytics with the event name as the item name parameter, and
 * echoes each one to Logcat.
 */
package com.priteza.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseLogger {

    private  FirebaseAnalytics mFirebaseAnalytics;
    public FirebaseLogger(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
    /**
     * action is not sent to Firebase; it only appears in the error-level Logcat line tagged with
     * the event name.
     */
    public void logEvent(String event_name,String action){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event_name);
        mFirebaseAnalytics.logEvent(event_name, bundle);
        Log.e(event_name, action);
    }
    public void logEvent(String event_name,String action,String msisdn){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event_name);
        mFirebaseAnalytics.logEvent(event_name, bundle);
        Log.e(event_name, action);
    }
}
