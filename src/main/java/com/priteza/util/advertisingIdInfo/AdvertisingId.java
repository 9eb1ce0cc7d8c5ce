/*
 * Looks up the Google advertising ID on a background thread and hands it to SkiddoStroage on the
 * main thread. The context field must be injected through AdvertisingId_MembersInjector before
 * getAdvertisingId runs. The ID first goes into a field on the worker thread, and a Runnable
 * posted to the main looper then reads it back out.
 */
package com.priteza.util.advertisingIdInfo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.priteza.storage.SkiddoStroage;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class AdvertisingId {
    @Inject
    Context context;

    String advertisingIdInfoId;
    String returbnAdvertisingIdInfoId;

    public void getAdvertisingId() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The lookup blocks, so it runs on the executor; this handler, bound to the main looper,
        // brings the result back to the main thread.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info idInfo;
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    // When ad tracking is limited the field is left untouched, so it stays null on
                    // a first call or keeps a value found by an earlier call on the same instance.
                    if (!idInfo.isLimitAdTrackingEnabled()) {
                        advertisingIdInfoId = idInfo.getId();
                    }

                } catch (IOException | GooglePlayServicesNotAvailableException |
                         GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
                // Posted even after an exception, so storage then receives null or whatever ID an
                // earlier call left in the field.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SkiddoStroage.setAdvertisingInfoId(advertisingIdInfoId);
                    }
                });
            }
        });
    }
}
