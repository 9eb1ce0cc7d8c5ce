/*
 * Base class for the settings tests: each test gets its own LoggedInOnStandIn, logged in before
 * the test and stopped after it. open starts MainActivity with an action key and waits for a given
 * fragment type in a container. dialogAfter runs an action and returns the new dialog it shows.
 * waitUntil passes a description on to the host's wait.
 */
package com.priteza.fragment.settings

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.priteza.R
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowDialog

/**
 * The set-up of the settings, promo-code and digital-service tests: a subscriber logged in against
 * the API stand-in, and MainActivity opened with an action key (as in ProfileEditTest).
 */
abstract class LoggedInScreen {
    /**
     * JUnit makes a new instance for each test method, so every test gets a new host; server,
     * context and msisdn are read from it once here.
     */
    protected val host = LoggedInOnStandIn()
    protected val server = host.server
    protected val context = host.context
    protected val msisdn = host.msisdn

    @Before fun start() = host.logIn()

    @After fun stop() = host.stop()

    /** MainActivity opened with an action key, as a push or the drawer opens it, and the page it shows. */
    protected fun <T : Fragment> open(key: String, page: Class<T>, container: Int = R.id.frame): T {
        val activity = host.open(key)
        // Waits until the container holds an instance of the requested type; the cast below relies
        // on this check.
        waitUntil("$key opens ${page.simpleName}") { page.isInstance(activity.supportFragmentManager.findFragmentById(container)) }
        return page.cast(activity.supportFragmentManager.findFragmentById(container))!!
    }

    /** The dialog that [action] leads to. */
    protected fun dialogAfter(action: () -> Unit): Dialog {
        // The dialog showing before the action is remembered so it is not taken for the new one;
        // the wait compares by identity and also requires the new dialog to be showing.
        val before = ShadowDialog.getLatestDialog()
        action()
        waitUntil("a dialog shows") { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    protected fun waitUntil(what: String, condition: () -> Boolean) = host.waitUntil(what, condition)
}
