/*
 * Drives the VoLTE screen through LoggedInOnStandIn and checks its two labels against the
 * subscriber's volte flag on the server's operator. Each check builds a fresh VolteActivity from
 * the intent started for the volte key, so what it shows comes from a new load rather than from
 * the views of the screen that was tapped.
 */
package com.priteza.activity

import android.view.View
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The VoLTE screen (action key volte): it shows the state the stand-in holds for the number, and
 * its activate and deactivate buttons switch that state, which the screen shows when opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class VolteTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    /** The VoLTE screen as MainActivity opens it for the volte key, its state loaded. */
    private fun volteScreen(): VolteActivity {
        val screen = Robolectric.buildActivity(VolteActivity::class.java,
            host.started(host.open("volte"), VolteActivity::class.java)).setup().get()
        // the state's answer sets the button of the other state
        host.waitUntil { screen.btn_activate_volte.hasOnClickListeners() || screen.tv_deactivate_volte.hasOnClickListeners() }
        return screen
    }

    @Test fun theSwitchIsStoredAtTheOperatorAndShownBack() {
        host.logIn()
        var screen = volteScreen()
        assertEquals(View.VISIBLE, screen.tv_not_active.visibility)
        host.tap(screen.btn_activate_volte)
        // Waiting for the server's flag before reopening matters: a screen opened too early could
        // load the old state and fail the visibility checks.
        host.waitUntil { host.server.operator.subscriber(host.msisdn).volte }
        screen = volteScreen()
        assertEquals(View.VISIBLE, screen.tv_active.visibility)
        assertEquals(View.GONE, screen.tv_not_active.visibility)

        // Once the service is active, the control that switches it off is tv_deactivate_volte, a
        // text view, not the activate button.
        host.tap(screen.tv_deactivate_volte)
        host.waitUntil { !host.server.operator.subscriber(host.msisdn).volte }
        screen = volteScreen()
        assertEquals(View.VISIBLE, screen.tv_not_active.visibility)
        assertEquals(View.GONE, screen.tv_active.visibility)
    }
}
