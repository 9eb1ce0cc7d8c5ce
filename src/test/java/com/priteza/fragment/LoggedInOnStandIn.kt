/*
 * Sets up a Robolectric-hosted app as a logged-in device talking to a local StubServer, and offers
 * user-like helpers that run the main looper while they wait. The constructor resets process-wide
 * state that outlives Robolectric's reset between tests: Compose's dispatcher and snapshot
 * manager, EventBus, SecurePref and the notification store. It also sets the time zone and
 * network. A test then calls logIn(), reaches a screen through home() or open(), drives it with
 * tap(), dialogView() and waitUntil(), and ends with stop(), which stops the server and restores
 * the zone.
 */
package com.priteza.fragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.OverScroller
import android.widget.Scroller
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.priteza.activity.MainActivity
import com.priteza.activity.SplashActivity
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor

/**
 * The host set up as a device in the operator's country has it (run the test class with
 * `@Config(instrumentedPackages = ["com.squareup.picasso"])`), the stand-in started and a
 * subscriber's session stored as the login leaves it; [stop] ends it.
 */
class LoggedInOnStandIn @JvmOverloads constructor(val msisdn: String = "01712345678") {
    val server: StubServer = StubServer.start(0).proxyThisJvm()
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The default zone before init changes it; stop() puts it back, so later tests see the JVM's
     * own zone.
     */
    private val zone = TimeZone.getDefault()

    init {
        // the networks have their type names, as a device's have, before anything else runs (the host's reset
        // between tests makes new ones without)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            // Only Wi-Fi networks get "WIFI"; every other type is named "MOBILE".
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        // the operator's times (super hours, flash deals) are the local times of its country
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"))
        // frames come as the clock moves, so that endless animations end an idle()
        ShadowChoreographer.setPaused(true)
        // Compose's main dispatcher and its snapshot manager last as long as the sandbox, but the host's reset
        // between tests drops the main looper's messages and the choreographer's callbacks, and with them what
        // the two had posted: they would wait for it for good (no Compose effect runs, no Compose screen
        // recomposes, as a device never has it). They start anew, the earlier tests' Compose work dropped
        // as the host drops the rest of it.
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        // The queues are emptied before the flags are cleared, so the next dispatch schedules anew
        // with nothing stale to run.
        for (queue in listOf("toRunTrampolined", "toRunOnFrame")) ReflectionHelpers.getField<MutableCollection<*>>(compose, queue).clear()
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) ReflectionHelpers.setField(compose, flag, false)
        val snapshots = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        // With both flags false, the next Compose screen starts the snapshot manager again.
        for (flag in listOf("started", "sent")) ReflectionHelpers.getStaticField<AtomicBoolean>(snapshots, flag).set(false)
        val writes = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        // Removes the write observers registered by the earlier start, matched by class-name
        // prefix, which also covers its lambdas. The restart then leaves only its own observer.
        ReflectionHelpers.setStaticField(writes, "globalWriteObservers",
            ReflectionHelpers.getStaticField<List<Any>>(writes, "globalWriteObservers").filter { !it.javaClass.name.startsWith(snapshots.name) })
        // so does EventBus's bus: the main screens that earlier tests left open would hear this test's events
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Retrofit hands its callbacks to the main thread, as on a device (Dalvik)
        val vm = System.getProperty("java.vm.name")
        // Retrofit chooses its platform once, when retrofit2.Platform is initialized. Forcing that
        // load while the property reads Dalvik locks in the Android choice, and the property is
        // restored right after. If an earlier test already loaded the class, its choice stands.
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        // SecurePref and the notification store outlive the host's reset between tests
        SecurePref.clear()
        DatabaseHelper.getInstance(context).deleteAllNotification()
        // Granted up front, so screens that check location permissions find them held.
        shadowOf(context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // the active network reaches the internet, as a device's does
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Stores the session of a login of the subscriber. */
    fun logIn() {
        // sendOtp's code is passed straight to login, giving a session without going through any
        // screen.
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        // Stored with the 88 prefix, while the server is addressed by the bare msisdn.
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setAccessToken(session.access)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
        // Matches the installed package's lastUpdateTime, written as a decimal string.
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
    }

    /** The app started from its launcher (the splash stores the settings) to the home, its balance loaded and stored. */
    fun home(): MainActivity {
        // The launcher intent makes the splash start as it does from the launcher; home(splash)
        // then follows what it starts.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        val main = home(splash)
        // Waits until the stored total equals the server balance in whole units: 500_00 hundredths
        // must read 500.0.
        waitUntil { SkiddoStroage.getTotalBalance()?.toDoubleOrNull() == server.operator.subscriber(msisdn).balance / 100.0 }
        return main
    }

    /** The home that a screen opens: the main screen on "Balance", which opens the home anew. */
    fun home(from: Activity): MainActivity {
        // The splash starts a MainActivity, which in turn starts another; both are set up and the
        // second is returned.
        val balance = Robolectric.buildActivity(MainActivity::class.java, started(from, MainActivity::class.java)).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, started(balance, MainActivity::class.java)).setup().get()
    }

    /**
     * Taps the view as a user does: after a layout pass it must be shown, have a size and lie within
     * its window (scrolled to, as a user scrolls to it); a view off screen or 0 px high fails the test.
     * A view turned off takes the tap and does nothing, as on a device.
     */
    fun tap(view: View) {
        val seen = Rect()
        // getGlobalVisibleRect is false when the view is clipped away entirely; the rectangle must
        // also end inside the root view.
        fun onScreen() = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen) &&
            seen.width() > 0 && seen.height() > 0 && seen.bottom <= view.rootView.height && seen.right <= view.rootView.width
        // what slides in (a drawer) moves in the draw passes of a device's frames, which the host doesn't draw
        fun scroll(v: View) { v.computeScroll(); if (v is ViewGroup) for (i in 0 until v.childCount) scroll(v.getChildAt(i)) }
        // a page that scrolls on its own (a smooth scroll to the field that just took the text) comes to rest
        // before a user taps, who waits up to a second for it: tap's own scroll would race it
        for (frame in 0 until 10) {
            // Up to ten rounds of 100 ms each, stopping early once no scroller in the window is
            // running.
            idle()
            scroll(view.rootView)
            if (!scrolling(view.rootView)) break
        }
        // a user waits up to a second for it
        for (frame in 0 until 10) {
            idle()
            scroll(view.rootView)
            // Round 0 only asks the parents to scroll the view into sight at once; later rounds
            // check the result, so at least two rounds always pass.
            if (frame == 0) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            else if (onScreen()) break
        }
        assertTrue("$view is shown", view.isShown)
        assertTrue("$view has a size", view.width > 0 && view.height > 0)
        assertTrue("$view lies within its window", onScreen())
        // The checks above run even for a disabled view, so a hidden disabled view still fails the
        // test.
        if (!view.isEnabled) return
        // a list's row without a listener of its own is the list's to click
        val list = view.parent as? AdapterView<*>
        // The position is looked up from the view, so the item click carries the row's adapter
        // position and id.
        if (list != null && !view.hasOnClickListeners()) list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)))
        else view.performClick()
    }

    /** Whether a scroller of the view or of one under it (a scroll view's smooth scroll, a fling) still runs. */
    private fun scrolling(v: View): Boolean {
        // Walks the class chain up to, but not including, View, reading every field typed as
        // OverScroller or Scroller by reflection.
        var type: Class<*>? = v.javaClass
        while (type != null && type != View::class.java) {
            for (field in type.declaredFields) {
                if (!OverScroller::class.java.isAssignableFrom(field.type) && !Scroller::class.java.isAssignableFrom(field.type)) continue
                field.isAccessible = true
                when (val scroller = field.get(v)) {
                    is OverScroller -> if (!scroller.isFinished) return true
                    is Scroller -> if (!scroller.isFinished) return true
                }
            }
            type = type.superclass
        }
        // When none of the view's own scrollers is running, the answer is that of its children,
        // searched depth first.
        return v is ViewGroup && (0 until v.childCount).any { scrolling(v.getChildAt(it)) }
    }

    /**
     * The nodes that the Compose screens under the view lay out (their unmerged tree). A device lays out
     * what changed on a Compose screen in the draw pass of its next frame, which the host doesn't run.
     */
    fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> if (view.isShown) view.measureAndLayoutForTest().let { view.semanticsOwner.getAllSemanticsNodes(false) } else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the words that a Compose screen under the view shows, as a user does: once they have a size and
     * lie within the window (scrolled to, as a user scrolls to them), the node or its nearest parent that
     * takes a click takes the tap (and does nothing when it is turned off).
     */
    fun tap(view: View, words: String) {
        // node keeps the last lookup so the click below reuses it. scrolled lets the scroll happen
        // at most once, leaving later polls to wait for it to settle.
        var node: SemanticsNode? = null
        var scrolled = false
        fun onScreen(n: SemanticsNode) = n.boundsInWindow.let { it.width > 0 && it.height > 0 && it.left >= 0 && it.top >= 0 &&
            it.right <= view.rootView.width && it.bottom <= view.rootView.height }
        waitUntil("\"$words\" is shown") {
            // Matches a node whose text list holds exactly these words; the first match in tree
            // order wins.
            node = composeNodes(view).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == words } == true }
            val shown = node
            if (shown != null && !onScreen(shown) && !scrolled) {
                // its end to the end of what scrolls it
                val list = generateSequence(shown.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
                // Scrolls by the gap between the node's bottom and the scroller's bottom. For
                // example, a node at y 900 and 60 high, inside a list at y 200 and 600 high, moves
                // by 160. Nothing scrolls when no ancestor can.
                list?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f,
                    shown.positionInRoot.y + shown.size.height - list.positionInRoot.y - list.size.height)
                scrolled = true
            }
            shown != null && onScreen(shown)
        }
        // The target is the node itself or its nearest ancestor with a click action; first()
        // throws if none has one.
        val target = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        // A disabled target is skipped without failing the test.
        if (SemanticsProperties.Disabled !in target.config) target.config[SemanticsActions.OnClick].action!!()
    }

    /** MainActivity opened with an action key (and extras), as a push, a link or the drawer opens it. */
    fun open(key: String, vararg extras: Pair<String, String>): MainActivity {
        // The key travels as the "data" extra. Extras are added as strings after it, so one named
        // "data" would replace the key.
        val intent = Intent(context, MainActivity::class.java).putExtra("data", key)
        for ((name, value) in extras) intent.putExtra(name, value)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The screen of this class that the activity starts (passing what else it starts, such as permission requests). */
    fun started(from: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        waitUntil("${screen.simpleName} started") {
            // Drains the activity's started-intent queue, dropping intents for other classes. When
            // the queue empties the loop breaks and the next poll tries again; dropped intents are
            // lost to later callers.
            while (found == null) found = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    /** The view of the dialog on screen that shows it (the latest, if more than one), once one does. */
    fun <T : View> dialogView(id: Int): T {
        var found: T? = null
        waitUntil("a dialog shows it") {
            // Among the dialogs still showing that contain the id, the last one shown wins.
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById(id)
            found != null
        }
        return found!!
    }

    /**
     * Advances the main looper's clock by 100 ms, running everything due in that time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main thread, its clock going as the wall clock does (the answers come in real time), until the condition holds. */
    fun waitUntil(what: String = "", condition: () -> Boolean) {
        // The deadline is 30 seconds of wall time; the final assert gives the condition one more
        // chance after it.
        val deadline = System.currentTimeMillis() + 30_000
        var last = System.nanoTime()
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            val now = System.nanoTime()
            // The looper's clock moves by the real time since the last round, but by at least 10
            // ms, so timers fire in step with answers arriving from the server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(maxOf(now - last, 10_000_000)))
            last = now
        }
        assertTrue(what, condition())
    }

    /** Screens of a test, which [stop] ends: their endless animations would keep a later Compose test from idling. */
    val screens = mutableListOf<ActivityController<*>>()

    fun stop() {
        // Later screens are torn down first, each paused, stopped and destroyed in the lifecycle's
        // order.
        for (screen in screens.asReversed()) screen.pause().stop().destroy()
        server.stop()
        TimeZone.setDefault(zone)
    }
}

/** Runs the main thread in steps of [step] on its clock, up to 30 seconds of wall time, until the condition holds. */
fun waitInSteps(what: String, step: Duration, condition: () -> Boolean) {
    // Unlike waitUntil, the clock moves by exactly step per round, whatever wall time passes; only
    // the 30-second deadline is measured in wall time.
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
    assertTrue(what, condition())
}
