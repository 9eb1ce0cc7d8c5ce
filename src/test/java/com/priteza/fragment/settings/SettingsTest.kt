package com.priteza.fragment.settings

import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton
import com.priteza.R
import com.priteza.fragment.NotificationSettingFragment
import com.priteza.fragment.PayAsYouGoSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J35, settings: the SMS language and the pay-as-you-go limit chosen on the settings page are stored
 * at the stand-in, and the page opened again shows them; the pay-as-you-go page's switch turns it on
 * at the default limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // a sandbox of its own, see LoggedInScreen
class SettingsTest : LoggedInScreen() {
    @Test fun theSmsLanguageChosenIsStoredAndShownBack() {
        val subscriber = server.operator.subscriber(msisdn)
        var page = open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java).requireView()
        assertEquals(context.getString(R.string.ENG), page.findViewById<TextView>(R.id.SMSDCallState).text.toString())

        // a user's tap: the switch is pressed while it turns
        val switch = page.findViewById<SwitchButton>(R.id.SMSBtn)
        switch.isPressed = true
        switch.performClick()
        waitUntil("Bangla stored at the stand-in") { subscriber.smsLanguage == "2" }

        page = open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java).requireView()
        val shown = page.findViewById<TextView>(R.id.SMSDCallState)
        waitUntil("the stored language shown") { shown.text.toString() == context.getString(R.string.BN) }
        assertEquals(false, page.findViewById<SwitchButton>(R.id.SMSBtn).isChecked)
    }

    @Test fun payAsYouGoSwitchedOnIsStoredWithItsLimitAndShownBack() {
        val subscriber = server.operator.subscriber(msisdn)
        var page = open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java).requireView()
        val state = page.findViewById<TextView>(R.id.payAsGonotifyState)
        waitUntil("shown off") { state.text.toString() == context.getString(R.string.no_text) }

        dialogAfter { page.findViewById<SwitchButton>(R.id.payAsGoSwitch).performClick() }
        assertEquals(server.operator.catalog.paygDefault, subscriber.paygLimit)

        page = open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java).requireView()
        val shown = page.findViewById<TextView>(R.id.payAsGonotifyState)
        waitUntil("shown on") { shown.text.toString() == context.getString(R.string.yes_text) }
        assertEquals("100", page.findViewById<TextView>(R.id.limitData).text.toString())
    }

    @Test fun thePayAsYouGoPageSwitchesItOnAtTheDefaultLimit() {
        val subscriber = server.operator.subscriber(msisdn)
        val page = open("NOTIFICATION-PAY-GO", PayAsYouGoSettingFragment::class.java).requireView()
        val state = page.findViewById<TextView>(R.id.payAsGonotifyState)
        waitUntil("shown off") { state.text.toString() == context.getString(R.string.no_text) }

        dialogAfter { host.tap(page.findViewById<SwitchButton>(R.id.payAsGoSwitch)) }
        assertEquals(server.operator.catalog.paygDefault, subscriber.paygLimit)
        assertEquals(listOf(context.getString(R.string.yes_text), "100"),
            listOf(state.text.toString(), page.findViewById<TextView>(R.id.limitData).text.toString()))
    }
}
