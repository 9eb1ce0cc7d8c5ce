package com.priteza.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.test.core.app.ApplicationProvider;

import com.priteza.R;
import com.priteza.application.SkiddoApplication;
import com.priteza.application.SkiddoApplication_HiltComponents;
import com.priteza.storage.SecurePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start as the host runs it: the manifest's Application and its component, then the
 * activity the launcher intent names, on a device with the location permissions granted, no network
 * and no stored session. It prints what the splash screen shows and which screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentShowsTheSplashThenTheLogin() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof SkiddoApplication);
        SkiddoApplication skiddo = (SkiddoApplication) app;
        assertTrue(skiddo.generatedComponent() instanceof SkiddoApplication_HiltComponents.SingletonC);
        assertTrue(skiddo.getWorkManagerConfiguration().getWorkerFactory() instanceof HiltWorkerFactory);

        // a new install: SecurePref's preferences outlive the host's reset between tests
        SecurePref.clear();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // not connected, and named as a device names them (the host leaves the names empty)
            NetworkInfo network = ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED);
            ReflectionHelpers.setField(network, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(connectivity).setNetworkInfo(type, network);
        }
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.appSettingPresenter);
        assertNotNull(splash.pritezaCommonApiRepository);
        View screen = splash.findViewById(android.R.id.content);
        assertNotNull(screen.findViewById(R.id.avi));
        System.out.println("SplashActivity shows:");
        print(screen, "  ");

        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("then opens " + next.getComponent().getClassName());
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
