/*
 * Sets up the process. After Hilt injection it gives the application context to Contextor, runs
 * the startup init steps and starts Firebase. It gives WorkManager a configuration built on the
 * injected HiltWorkerFactory. Static fields hold the current subscriber, settings and flexiplan
 * hash for the whole process, while the flexiplan itself is read from and written to
 * SkiddoStroage.
 */
package com.priteza.application;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.priteza.core.StartupInit;
import com.priteza.core.android.Contextor;
import com.priteza.flexiplan.model.FlexiPlan;
import com.priteza.model.Settings;
import com.priteza.model.Subscriber;
import com.priteza.storage.SkiddoStroage;

import javax.inject.Inject;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: Hilt builds the singleton component from it, and WorkManager takes its worker
 * factory from it. The statics hold the subscriber, the app settings and the flexiplan hash that the
 * screens share.
 */
@HiltAndroidApp
public class SkiddoApplication extends Hilt_SkiddoApplication implements Configuration.Provider {

    public static Subscriber subscriber = new Subscriber();

    public static Settings settings = new Settings();

    public static String flexiplanHash = "";

    /**
     * Filled by hiltInternalInject before this class's onCreate body runs;
     * getWorkManagerConfiguration hands it on as the worker factory.
     */
    @Inject
    HiltWorkerFactory workerFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        // SecurePref, behind SkiddoStroage, and AppInfoAndroid read their context from Contextor.
        Contextor.getInstance().init(this);
        // init runs before lazyInit, and both run after Contextor holds the application context.
        StartupInit.init();
        StartupInit.lazyInit();
        FirebaseApp.initializeApp(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    public static FlexiPlan getFlexiPlan() {
        return SkiddoStroage.getFlexiPlan();
    }

    public static void saveFlexiPlan(FlexiPlan flexiPlan) {
        SkiddoStroage.setFlexiPlan(flexiPlan);
    }

    /**
     * Case-insensitive and null-tolerant: a null type gives false, and "PREPAID" gives true.
     */
    public static boolean isSubscriberTypePrepaid() {
        return "prepaid".equalsIgnoreCase(subscriber.type);
    }

    /**
     * True only when the active network offers internet over cellular. With no active network the
     * capabilities are null, so the result is false; Wi-Fi also gives false even when online.
     */
    public static boolean isConnectedToInternetViaMobile(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
