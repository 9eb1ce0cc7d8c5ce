/*
 * Drives a subscriber with a stored session through the main screen's bottom navigation, with
 * LoggedInOnStandIn as the host that logs in, opens the home, taps views, idles the looper and
 * waits on conditions. The test waits for the home's balance fragment, then taps three tabs
 * through tap(), which checks the selected item and reports the class of the fragment in the
 * frame. Finally it taps the forum tab, which starts an activity instead of swapping a fragment,
 * and follows that page's banner to help. The BootLoadedBundle shadow is in force for every bundle
 * built in this sandbox, so Gson can write the arguments FlexiPlanFragment gets.
 */
package com.priteza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priteza.R;
import com.priteza.dealmerger.DealMergerFragment;
import com.priteza.flexiplan.ui.FlexiPlanFragment;
import com.priteza.fragment.BalanceFragment;
import com.priteza.fragment.LoggedInOnStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A subscriber with a stored session starts the app from the launcher: the splash opens the main
 * screen, whose bottom navigation opens each of its five tabs, the app's calls going to the API
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own, where the bundle has its shadow from the first; instrumenting Gson, which writes the
// bundle, changes nothing else (and Picasso, as LoggedInOnStandIn asks)
@Config(shadows = MainActivityNavigationTest.BootLoadedBundle.class, instrumentedPackages = {"com.google.gson", "com.squareup.picasso"})
public class MainActivityNavigationTest {

    /**
     * A new bundle keeps the loader of the framework's classes: on a device the boot loader, a
     * small object that Gson writes out (FlexiPlanFragment logs its arguments as JSON); on this host
     * the sandbox's loader, whose classes Gson refuses. Here it is the JVM's boot loader, null.
     */
    @Implements(BaseBundle.class)
    public static class BootLoadedBundle {
        /**
         * The real bundle behind this shadow, injected by Robolectric so the constructor below can
         * run on it.
         */
        @RealObject BaseBundle bundle;

        @Implementation
        protected void __constructor__(ClassLoader loader, int capacity) {
            // The real constructor runs first so every other field is set as on a device; only
            // then is the loader overridden.
            Shadow.invokeConstructor(BaseBundle.class, bundle,
                    ClassParameter.from(ClassLoader.class, loader), ClassParameter.from(int.class, capacity));
            // Only a bundle asked for with no loader ends with none, whatever the constructor
            // stored; a bundle given a loader keeps what the constructor set.
            if (loader == null) ReflectionHelpers.setField(bundle, "mClassLoader", null);
        }
    }

    private final LoggedInOnStandIn host = new LoggedInOnStandIn();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aStoredSessionOpensTheMainScreenWhoseTabsOpenTheirScreens() {
        host.logIn();
        // the launcher's splash opens the main screen on "Balance", which taps the home tab: online,
        // that opens the main screen anew, which shows the home containers
        MainActivity main = host.home();
        // The container fills only after the reopened main screen loads, so asserting at once
        // would see an empty container.
        host.waitUntil("the home's balance", () -> main.getSupportFragmentManager().findFragmentById(R.id.balance_fragment_container) != null);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.balance_fragment_container) instanceof BalanceFragment);

        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        // Each tap returns the class in R.id.frame; the tabs are visited in this order and each
        // replaces the previous screen.
        assertEquals(FlexiPlanFragment.class, tap(main, tabs, R.id.datamixer));
        assertEquals(DealMergerFragment.class, tap(main, tabs, R.id.buy_data));
        assertEquals(ReloadRevampActivityFragment.class, tap(main, tabs, R.id.reload));

        // Drops any activity the home or earlier tabs started, so the next started intent is the
        // forum's.
        shadowOf(main).clearNextStartedActivities();
        host.tap(tabs.findViewById(R.id.forum));
        host.idle();
        Intent forum = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), forum.getComponent().getClassName());
        // the forum's banner asks a subscriber without a forum e-mail to register: a tap on it opens help's form
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, forum).setup().get();
        View banner = page.findViewById(R.id.notificationsection);
        // the page sets it up two seconds after it opens
        host.waitUntil("the banner takes taps", banner::hasOnClickListeners);
        host.tap(banner);
        // The help screen is started by the forum page, not by the main screen.
        assertEquals(HelpActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the item as a user does and gives the class of the screen in the frame. */
    private Class<?> tap(MainActivity main, BottomNavigationView tabs, int item) {
        host.tap(tabs.findViewById(item));
        host.idle();
        // A tap the navigation ignored fails here, instead of reporting the previous tab's
        // fragment.
        assertEquals(item, tabs.getSelectedItemId());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        // An empty frame gives null, so the caller's assertEquals fails against the expected
        // class.
        return shown == null ? null : shown.getClass();
    }
}
