package com.priteza.fragment.settings

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kyleduo.switchbutton.SwitchButton
import com.priteza.R
import com.priteza.activity.ChatActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.SimReplaceMentActivity
import com.priteza.activity.SplashActivity
import com.priteza.fragment.ApplyPromoCodeSettingFragment
import com.priteza.fragment.NotificationSettingFragment
import com.priteza.fragment.PayAsYouGoSettingFragment
import com.priteza.fragment.SecuritySettingFragment
import com.priteza.fragment.SettingFragment
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings: the SMS language and the pay-as-you-go limit chosen on the settings page are stored
 * at the stand-in, and the page opened again shows them; the pay-as-you-go page's switch turns it on
 * at the default limit; logging out of all devices ends every session, the SIM is blocked and
 * unblocked at the stand-in once the subscriber's password is verified there (a wrong one changes nothing), and
 * the SIM replacement page loads; the rows of each settings page take a tap.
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
        host.tap(switch)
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

        dialogAfter { host.tap(page.findViewById<SwitchButton>(R.id.payAsGoSwitch)) }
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

    /** The pay-as-you-go page's Apply sends the limit it shows: the subscriber's Tk 300 stays Tk 300. */
    @Test fun thePayAsYouGoPageAppliesTheLimitItShows() {
        val subscriber = server.operator.subscriber(msisdn)
        subscriber.paygLimit = 300_00L
        val page = open("NOTIFICATION-PAY-GO", PayAsYouGoSettingFragment::class.java).requireView()
        val limit = page.findViewById<TextView>(R.id.limitData)
        waitUntil("the limit shown") { limit.text.toString() == "300" }

        dialogAfter { host.tap(page.findViewById(R.id.applyBtn)) }
        assertEquals(300_00L, subscriber.paygLimit)
    }

    /** The settings page loads the pay-as-you-go status, then the SMS language, and hides its loader. */
    @Test fun theSettingsPageHidesItsLoaderOnceLoaded() {
        val shown = settingPage().requireView()
        val state = shown.findViewById<TextView>(R.id.payAsGonotifyState)
        val loader = shown.findViewById<View>(R.id.relativeLayoutProgressContainer)
        waitUntil("loaded, the loader hidden") { state.text.toString() == context.getString(R.string.no_text) &&
            loader.visibility == View.GONE && !SkiddoConstants.isAppLoading }
    }

    /** A notification switch turned on a settings page leaves its loader hidden (while it shows, the drawer takes no tap). */
    @Test fun aNotificationSwitchTurnedLeavesTheLoaderHidden() {
        for ((page, turn) in listOf<Pair<() -> Fragment, (View) -> Any>>(
                { open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java) } to { switch: View -> switch.isPressed = true; host.tap(switch) },
                ::settingPage to { switch: View -> switch.performClick() })) {
            val shown = page().requireView()
            val state = shown.findViewById<TextView>(R.id.payAsGonotifyState)
            val loader = shown.findViewById<View>(R.id.relativeLayoutProgressContainer)
            waitUntil("loaded, the loader hidden") { state.text.toString() == context.getString(R.string.no_text) &&
                loader.visibility == View.GONE && !SkiddoConstants.isAppLoading }

            turn(shown.findViewById(R.id.tenTakaSwitch))
            host.idle()
            assertEquals(listOf(View.GONE, false), listOf(loader.visibility, SkiddoConstants.isAppLoading))
        }
    }

    /** No key opens the settings page and its layout holds bare rows, out of the window: it takes the main screen's frame. */
    private fun settingPage() = SettingFragment().also { open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java)
        .parentFragmentManager.beginTransaction().replace(R.id.frame, it).commitNow() }

    /**
     * The rows of the settings pages take a user's tap: each shows its dialog (the SMS row the SMS alert, the
     * promo row the promo code's, ...), told by its title or message, or opens its page (SIM replacement).
     */
    @Test fun eachRowOfTheSettingsPagesShowsWhatItStandsFor() {
        val sms = R.id.tittle to "SMS Alert"
        val promo = R.id.editTextPromo to "" // the promo dialog's empty field
        val loginMethod = R.id.failMessage to context.getString(R.string.verify_account_msg)
        val password = R.id.failMessage to context.getString(R.string.change_password_description)
        val pages = listOf<Triple<String, Class<out Fragment>, Map<Int, Pair<Int, String>>>>(
            Triple("NOTIFICATION-PAY-GO", PayAsYouGoSettingFragment::class.java,
                mapOf(R.id.SMSLayout to sms, R.id.applyPromoLayout to promo, R.id.facebookLayout to loginMethod)),
            Triple("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java, mapOf(R.id.SMSLayout to sms,
                R.id.applyPromoLayout to promo, R.id.facebookLayout to loginMethod, R.id.relativeLayoutChangePassword to password)),
            Triple("NOTIFICATION-SECURITY", SecuritySettingFragment::class.java,
                mapOf(R.id.SMSLayout to sms, R.id.applyPromoLayout to promo)),
            Triple("NOTIFICATION-PROMOCODE", ApplyPromoCodeSettingFragment::class.java, mapOf(R.id.SMSLayout to sms,
                R.id.logoutAllDeviceLayout to (R.id.tittle to context.getString(R.string.lost_device)),
                R.id.simBlockLayout to (R.id.failMessage to context.getString(R.string.new_confirmation_message_sim_block)),
                R.id.relativeLayoutChangePassword to password)))
        for ((key, page, rows) in pages) {
            val fragment = open(key, page)
            val shown = fragment.requireView()
            for ((row, says) in rows) {
                val dialog = dialogAfter { host.tap(shown.findViewById(row)) }
                assertEquals(says.second, dialog.findViewById<TextView>(says.first).text.toString())
                dialog.dismiss()
            }
            if (page == ApplyPromoCodeSettingFragment::class.java) {
                host.tap(shown.findViewById(R.id.simReplaceLayout))
                host.started(fragment.requireActivity(), SimReplaceMentActivity::class.java)
            }
        }
    }

    @Test fun loggingOutOfAllDevicesEndsEverySessionAndShowsTheLogin() {
        launched()
        for ((key, page) in listOf<Pair<String, Class<out Fragment>>>("NOTIFICATION-PAY-GO" to PayAsYouGoSettingFragment::class.java,
                "NOTIFICATION-SETTINGS" to NotificationSettingFragment::class.java)) {
            host.logIn()
            val otherDevice = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
            val shown = open(key, page)
            host.tap(dialogAfter { host.tap(shown.requireView().findViewById(R.id.logoutAllDeviceLayout)) }.findViewById(R.id.yes))
            host.started(shown.requireActivity(), ChatActivity::class.java)
            for (refresh in listOf(otherDevice.refresh, SkiddoStroage.getRefreshToken()))
                assertThrows(ApiException::class.java) { server.operator.refresh(refresh) }
        }
    }

    @Test fun theSimIsBlockedAndUnblockedAtTheStandIn() {
        val subscriber = server.operator.subscriber(msisdn)
        subscriber.password = "secret12"
        SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
        launched()
        confirmSimChange()
        waitUntil("blocked at the stand-in") { subscriber.state == "BLOCKED" }
        confirmSimChange()
        waitUntil("unblocked at the stand-in") { subscriber.state == "ACTIVE" }
    }

    /** A wrong password, well formed, is refused by the stand-in: the SIM stays as it was and the page says so. */
    @Test fun aWrongPasswordLeavesTheSimAsItWas() {
        val subscriber = server.operator.subscriber(msisdn)
        subscriber.password = "secret12"
        SkiddoStroage.setActivate("ACTIVE")
        launched()
        val tap: (View) -> Any = { host.tap(it) }
        for ((tapRow, page) in listOf<Pair<(View) -> Any, () -> Fragment>>(
                tap to { open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java) },
                tap to { open("NOTIFICATION-PAY-GO", PayAsYouGoSettingFragment::class.java) },
                tap to { open("NOTIFICATION-PROMOCODE", ApplyPromoCodeSettingFragment::class.java) },
                // no key opens this page and its layout holds bare rows, out of the window: it takes the main
                // screen's frame and its SIM row is clicked
                { row: View -> row.performClick() } to { SettingFragment().also {
                    open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java)
                        .parentFragmentManager.beginTransaction().replace(R.id.frame, it).commitNow() } })) {
            val told = dialogAfter { confirmSimChange(page(), "wrong123", tapRow) }
            assertEquals(context.getString(R.string.incorrect_password), told.findViewById<TextView>(R.id.failMessage)?.text?.toString())
            assertEquals("ACTIVE", subscriber.state)
            told.dismiss()
        }
        // a blocked SIM's home: "Tap here to unblock"
        subscriber.state = "BLOCKED"
        SkiddoStroage.setActivate("BLOCKED")
        val unblock = host.home().findViewById<TextView>(R.id.tv_tap_here_to_unblock)
        waitUntil("the home offers to unblock") { unblock.isShown && unblock.text.toString() == "Tap here to unblock" }
        val sure = dialogAfter { (unblock.text as Spanned).getSpans(0, unblock.text.length, ClickableSpan::class.java)[0].onClick(unblock) }
        val password = dialogAfter { host.tap(sure.findViewById(R.id.yes)) }
        password.findViewById<EditText>(R.id.editTextPassword).setText("wrong123")
        val told = dialogAfter { host.tap(password.findViewById(R.id.submitBtn)) }
        assertEquals(context.getString(R.string.incorrect_password), told.findViewById<TextView>(R.id.failMessage)?.text?.toString())
        assertEquals("BLOCKED", subscriber.state)
    }

    /** Taps the SIM's row of the page, agrees and types the password. */
    private fun confirmSimChange(page: Fragment = open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java),
            typed: String = "secret12", tapRow: (View) -> Any = { host.tap(it) }) {
        val shown = page.requireView()
        val sure = dialogAfter { tapRow(shown.findViewById(R.id.simBlockLayout)) }
        val password = dialogAfter { host.tap(sure.findViewById(R.id.yes)) }
        password.findViewById<EditText>(R.id.editTextPassword).setText(typed)
        host.tap(password.findViewById(R.id.submitBtn))
    }

    @Test fun theSimReplacementPageLoadsWithAFreshToken() {
        launched()
        val page = open("NOTIFICATION-SETTINGS", NotificationSettingFragment::class.java)
        host.tap(page.requireView().findViewById(R.id.simReplaceLayout))
        val loginToken = SkiddoStroage.getAccessToken()
        val web = shadowOf(Robolectric.buildActivity(SimReplaceMentActivity::class.java,
            host.started(page.requireActivity(), SimReplaceMentActivity::class.java)).setup().get()
            .findViewById<WebView>(R.id.webView))
        waitUntil("the page loads") { web.lastLoadedUrl != null }
        assertEquals("https://www.tellio.example/apivx1/sim-replacement", web.lastLoadedUrl)
        assertEquals("Bearer " + SkiddoStroage.getAccessToken(), web.lastAdditionalHttpHeaders["Authorization"])
        assertNotEquals(loginToken, SkiddoStroage.getAccessToken())
    }

    /** The app started from its launcher: the splash stores the app's settings and opens the main screen. */
    private fun launched() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        host.started(splash.get(), MainActivity::class.java)
        splash.pause().stop().destroy()
    }
}
