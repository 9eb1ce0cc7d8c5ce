/*
 * Runs the program's real start on Robolectric: the manifest's Application with its Hilt component
 * and worker factory, then the launcher's SplashActivity, against a StubServer started per test.
 * startFromLauncher prepares the device (no stored session, location permissions, Wi-Fi or no
 * network), checks the splash and returns what it starts. The login test drives ChatActivity's
 * Compose screens with a clock stepped by hand, through waitFor and waitUntil, then follows the
 * main screen until it shows the operator's balance. print and printCompose write each screen's
 * views or texts to standard output.
 */
package com.priteza.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.SemanticsNodeInteractionCollection;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.test.core.app.ApplicationProvider;

import com.priteza.R;
import com.priteza.application.SkiddoApplication;
import com.priteza.application.SkiddoApplication_HiltComponents;
import com.priteza.storage.SecurePref;
import com.priteza.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The program's start as the host runs it: the manifest's Application and its component, then the
 * activity the launcher intent names, on a device with the location permissions granted and no stored
 * session, against the API stand-in (stubs/server). Offline the splash opens the login; online the
 * login takes a number and the code the stand-in sent, and the main screen shows the balance. Each
 * screen's views or texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // a sandbox of its own, see start()
public class StartTest {

    private StubServer server;

    /** Drives the login's Compose screens; the clock is stepped by hand, as the verifying dots never stop. */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick any free port.
        server = StubServer.start(0).proxyThisJvm();
        // a device has an id from its first start; the host starts without one
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5e1f7a2b9c3d4e60");
        // a device starts the manifest's providers with the app, this host doesn't
        Robolectric.setupContentProvider(PicassoProvider.class, "com.priteza.com.squareup.picasso");
        // a device is Dalvik, where Retrofit hands its callbacks to the main thread (on this JVM, to OkHttp's
        // threads): its platform is picked once, on first use in this test's own sandbox
        String vm = System.getProperty("java.vm.name");
        // The property is changed only for the moment Retrofit's platform class is initialized:
        // Class.forName runs its static setup, which reads the VM name, and the real name is
        // restored at once so nothing else sees it.
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void launcherIntentShowsTheSplashThenTheLogin() throws Exception {
        Intent next = startFromLauncher(false);
        // Offline, with no stored session, the splash opens ChatActivity, the login screen.
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Online, another operator's number is refused; the number typed on the login screen gets the code
     * that the stand-in sends, that code typed logs in, and the main screen's home shows the subscriber's
     * balance.
     */
    @Test
    public void loginWithNumberAndCodeShowsTheBalanceOnHome() throws Exception {
        String msisdn = "01712345678";
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, startFromLauncher(true)).setup().get();
        // With auto-advance off the endless dots cannot keep Compose from idling; waitUntil
        // advances the clock instead.
        compose.getMainClock().setAutoAdvance(false);
        SemanticsNodeInteraction number = waitFor(FiltersKt.hasSetTextAction());
        printCompose("ChatActivity (number)");
        // another operator's number is refused, in a dialog titled so
        TextActionsKt.performTextInput(number, "01812345678");
        ActionsKt.performClick(waitFor(FiltersKt.hasText("Accedi!", false, false)));
        // The latest dialog may be an earlier one, so it must be showing and carry the title view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_success_title) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Invalid number!", ((TextView) refused.findViewById(R.id.tv_success_title)).getText().toString());
        View close = refused.findViewById(R.id.btn_apply_code);
        assertTrue(close.isShown());
        close.performClick();
        // Replacement, not input, since the field still holds the refused number.
        TextActionsKt.performTextReplacement(number, msisdn);
        ActionsKt.performClick(waitFor(FiltersKt.hasText("Accedi!", false, false)));

        // the countdown to a resend starts once the code is sent
        waitFor(FiltersKt.hasText(stringOf(R.string.resend_otp_in), false, false));
        String otp = server.operator.lastOtp(msisdn);
        printCompose("ChatActivity (code, " + otp + " sent)");
        // the code's four fields are the last four (the number's may still be leaving)
        SemanticsNodeInteractionCollection fields = compose.onAllNodes(FiltersKt.hasSetTextAction(), false);
        // With fewer than four fields the index goes negative and get() fails.
        int first = fields.fetchSemanticsNodes(true, "").size() - 4;
        for (int i = 0; i < 4; i++) {
            // One digit per field, in order.
            TextActionsKt.performTextInput(fields.get(first + i), otp.substring(i, i + 1));
        }
        waitFor(FiltersKt.hasText(stringOf(R.string.you_are_all_set), false, false));
        printCompose("ChatActivity (success)");
        // The success screen starts the next activity later, so the test waits for it.
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent home = shadowOf(chat).getNextStartedActivity();
        System.out.println("then opens " + home.getComponent().getClassName());

        MainActivity opened = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // its "Balance" selects the home tab, which online opens the main screen anew
        waitUntil(() -> shadowOf(opened).peekNextStartedActivity() != null);
        Intent again = shadowOf(opened).getNextStartedActivity();
        System.out.println("then opens " + again.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        TextView balance = main.findViewById(R.id.tv_balance);
        waitUntil(() -> balance != null && balance.getText().toString().matches("[0-9.,]+"));
        System.out.println("MainActivity shows:");
        print(main.findViewById(R.id.balance_fragment_container), "  ");
        print(main.findViewById(R.id.profile_balance_fragment_container), "  ");
        double expected = server.operator.subscriber(msisdn).balance / 100.0;
        // Commas are dropped as thousands separators before parsing, and a tolerance of 0.001
        // absorbs floating-point error.
        assertEquals(expected, Double.parseDouble(balance.getText().toString().replace(",", "")), 0.001);
    }

    /**
     * Starts the app from the launcher on a device with the location permissions granted, on Wi-Fi or
     * with no network, and no stored session; prints what the splash shows and returns what it opens.
     */
    private Intent startFromLauncher(boolean online) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof SkiddoApplication);
        SkiddoApplication skiddo = (SkiddoApplication) app;
        // These checks prove the manifest's Hilt application and its WorkManager factory were
        // built.
        assertTrue(skiddo.generatedComponent() instanceof SkiddoApplication_HiltComponents.SingletonC);
        assertTrue(skiddo.getWorkManagerConfiguration().getWorkerFactory() instanceof HiltWorkerFactory);

        // a new install: SecurePref's preferences outlive the host's reset between tests
        SecurePref.clear();
        // Granted before the splash is built, so it never starts a permission request.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = null;
        // Both network types are registered, and only Wi-Fi connects, only when online.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // named as a device names them (the host leaves the names empty)
            NetworkInfo.State state = online && type == ConnectivityManager.TYPE_WIFI
                    ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
            // The detailed state mirrors the plain state by name; subtype is 0 and the network is
            // marked available.
            NetworkInfo network = ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state);
            ReflectionHelpers.setField(network, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(connectivity).setNetworkInfo(type, network);
            if (type == ConnectivityManager.TYPE_WIFI) wifi = network;
        }
        // Offline there is no active network at all, not a disconnected one.
        shadowOf(connectivity).setActiveNetworkInfo(online ? wifi : null);
        // The intent the launcher would send, resolved from the manifest.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Both fields non-null show Hilt injected the splash.
        assertNotNull(splash.appSettingPresenter);
        assertNotNull(splash.pritezaCommonApiRepository);
        View screen = splash.findViewById(android.R.id.content);
        assertNotNull(screen.findViewById(R.id.avi));
        System.out.println("SplashActivity (" + (online ? "on Wi-Fi" : "offline") + ") shows:");
        print(screen, "  ");

        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("then opens " + next.getComponent().getClassName());
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
        return next;
    }

    private SemanticsNodeInteraction waitFor(SemanticsMatcher matcher) throws Exception {
        // The unmerged tree is searched, and the first match is returned once any node matches.
        waitUntil(() -> !compose.onAllNodes(matcher, false).fetchSemanticsNodes(false, "").isEmpty());
        return compose.onAllNodes(matcher, false).get(0);
    }

    /** Runs the main looper and the Compose clock in steps until the condition holds, for 20 s at most. */
    private void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each step runs the main looper and the Compose clock 100 ms; the short sleep lets
            // background threads such as the HTTP calls progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            compose.getMainClock().advanceTimeBy(100, false);
            Thread.sleep(10);
        }
    }

    private static String stringOf(int id) {
        return ApplicationProvider.getApplicationContext().getString(id);
    }

    /** Prints the texts of the Compose screen, one line each. */
    private void printCompose(String title) {
        System.out.println(title + " shows:");
        // A matcher that accepts every node, taken from the unmerged tree, so each text appears on
        // its own line.
        for (SemanticsNode node : compose.onAllNodes(new SemanticsMatcher("any", n -> true), true)
                .fetchSemanticsNodes(false, "")) {
            SemanticsConfiguration config = node.getConfig();
            for (SemanticsPropertyKey<?> key : new SemanticsPropertyKey<?>[] {SemanticsProperties.INSTANCE.getText(),
                    SemanticsProperties.INSTANCE.getEditableText()}) {
                // null when the node has no such property, so only texts and editable texts are
                // printed.
                Object value = config.getOrElseNullable(key, () -> null);
                if (value != null) System.out.println("  " + key.getName() + " " + value);
            }
        }
    }

    private static void print(View view, String indent) {
        // The resource entry name when the view has an id, else nothing.
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // Children are printed depth-first, each level two spaces further in.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
