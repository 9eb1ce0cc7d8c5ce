package com.priteza.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priteza.R;
import com.priteza.dealmerger.DealMergerFragment;
import com.priteza.flexiplan.ui.FlexiPlanFragment;
import com.priteza.fragment.BalanceFragment;
import com.priteza.storage.SecurePref;
import com.priteza.storage.SkiddoStroage;
import com.priteza.stubserver.Operator;
import com.priteza.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A subscriber with a stored session starts the app from the launcher: the splash opens the main
 * screen, whose bottom navigation opens each of its five tabs, the app's calls going to the API
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own, where the bundle has its shadow from the first and Retrofit picks its platform
// (see start()); instrumenting Gson, which writes the bundle, changes nothing else
@Config(shadows = MainActivityNavigationTest.BootLoadedBundle.class, instrumentedPackages = "com.google.gson")
public class MainActivityNavigationTest {

    /**
     * A new bundle keeps the loader of the framework's classes: on a device the boot loader, a
     * small object that Gson writes out (FlexiPlanFragment logs its arguments as JSON); on this host
     * the sandbox's loader, whose classes Gson refuses. Here it is the JVM's boot loader, null.
     */
    @Implements(BaseBundle.class)
    public static class BootLoadedBundle {
        @RealObject BaseBundle bundle;

        @Implementation
        protected void __constructor__(ClassLoader loader, int capacity) {
            Shadow.invokeConstructor(BaseBundle.class, bundle,
                    ClassParameter.from(ClassLoader.class, loader), ClassParameter.from(int.class, capacity));
            if (loader == null) ReflectionHelpers.setField(bundle, "mClassLoader", null);
        }
    }

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0).proxyThisJvm();
        // a device is Dalvik, where Retrofit hands its callbacks to the main thread (on this JVM, to OkHttp's
        // threads): its platform is picked once, on first use in this test's own sandbox
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void aStoredSessionOpensTheMainScreenWhoseTabsOpenTheirScreens() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // the device's networks carry their type names, as a device's do (the host leaves them empty)
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName",
                    network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        // frames come as the clock goes, as on a device (the host draws the next at once, so an
        // endless animation, such as the offers' loading one, would keep the looper busy for good)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // a device starts the manifest's providers with the app, this host doesn't
        Robolectric.setupContentProvider(PicassoProvider.class, "com.priteza.com.squareup.picasso");
        // the session that the login stores, on a new install (SecurePref's preferences outlive the
        // host's reset between tests)
        SecurePref.clear();
        String msisdn = "01712345678";
        Operator.Session session = server.operator.login(msisdn, server.operator.sendOtp(msisdn));
        SkiddoStroage.setMsisdn(msisdn);
        SkiddoStroage.setRefreshToken(session.refresh);
        SkiddoStroage.setAccessToken(session.access);
        SkiddoStroage.setAuth("Bearer " + session.access);
        SkiddoStroage.setUpdateTime("" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).lastUpdateTime);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // it opens on "Balance", which taps the home tab: online, that opens the main screen anew,
        // which shows the home containers
        MainActivity first = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent home = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.balance_fragment_container) != null);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.balance_fragment_container) instanceof BalanceFragment);

        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        assertEquals(FlexiPlanFragment.class, tap(main, tabs, R.id.datamixer));
        assertEquals(DealMergerFragment.class, tap(main, tabs, R.id.buy_data));
        assertEquals(ReloadRevampActivityFragment.class, tap(main, tabs, R.id.reload));

        shadowOf(main).clearNextStartedActivities();
        tabs.findViewById(R.id.forum).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the item as a user does and gives the class of the screen in the frame. */
    private static Class<?> tap(MainActivity main, BottomNavigationView tabs, int item) {
        tabs.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(item, tabs.getSelectedItemId());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        return shown == null ? null : shown.getClass();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
