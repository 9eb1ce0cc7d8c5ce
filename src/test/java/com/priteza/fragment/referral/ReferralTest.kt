/*
 * Drives the referral flow end to end in Robolectric against the stub server that
 * LoggedInOnStandIn owns. Each test gets a fresh host, which is logged in, sent home, then used to
 * open MainActivity with the "Referral" key. The link the server made is read from its subscriber
 * record and compared with what the dialog and the share chooser show. A direct OkHttp call to
 * that link plays the friend, so the server's state is all that connects the friend's visit to the
 * joined count the reopened invite screen shows. stop tears the host down after each test.
 */
package com.priteza.fragment.referral

import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.TextView
import com.priteza.R
import com.priteza.activity.FaqActivity
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.helper.SkiddoConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Refer a friend (the "Referral" key): with no link yet the screen offers to make one; the link the
 * stand-in makes for the subscriber is shown, then shared from the invite screen, which counts the
 * friends who came through it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest
class ReferralTest {
    /**
     * Rebuilt before each test, so no login, activity or server state carries over from an earlier
     * test.
     */
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn()
        // Without this, a response cached by an earlier test could decide which screen the
        // Referral key opens, and the wait below for the generate screen relies on there being
        // none.
        SkiddoConstants.referralStatusResponse = null // a static field: it outlives the host's reset
    }

    @After fun stop() = host.stop()

    @Test fun theLinkMadeForTheSubscriberIsShownAndShared() {
        host.logIn()
        host.home()
        val main = host.open("Referral")
        // Polls until the generate screen sits in the main frame; tapping before it is attached
        // would find no view.
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is GenerateReferralFragment }
        host.tap(main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById(R.id.btnGetInvitation))

        // The server makes the link when the button's request arrives, so the test waits on the
        // server record rather than on the UI, then reads it once as the expected value.
        host.waitUntil { host.server.operator.subscriber(host.msisdn).referUrl != null }
        val link = host.server.operator.subscriber(host.msisdn).referUrl
        // The dialog's message must be exactly the link, with no text around it.
        assertEquals(link, host.dialogView<TextView>(R.id.chooseOptionTopUpMessage).text.toString())
        host.tap(host.dialogView(R.id.dashboard))

        // the invite screen asks the stand-in again, which now holds the link; a share app is on the device
        val send = ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "org.example.chat"; name = "Share" } }
        // Registers a handler for ACTION_SEND with type text/plain in the shadow package manager,
        // so the app's query for share targets finds one.
        shadowOf(host.context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), send)
        // The invite screen lives in the full-screen frame; it counts as ready once its quota row
        // turns visible.
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.fullFrame) as? InviteFriendsFragment)
            ?.view?.findViewById<View>(R.id.linearLayoutQuota)?.visibility == View.VISIBLE }
        val invite = main.supportFragmentManager.findFragmentById(R.id.fullFrame)!!.requireView()
        // the question opens the referral FAQ; the section of the counts takes a tap, which it notes in the log
        host.tap(invite.findViewById(R.id.linearLayoutQuestion))
        // host.started returns the intent the activity used to start FaqActivity; only the end of
        // its faqUrl extra is checked.
        assertTrue(host.started(main, FaqActivity::class.java).getStringExtra("faqUrl")!!.endsWith("faq/referral"))
        host.tap(invite.findViewById(R.id.linearlayout_referral))
        // The tap leaves no other mark, so the check reads ShadowLog for the message under the tag
        // CLICKED.
        assertTrue(ShadowLog.getLogsForTag("CLICKED").any { it.msg == "linearlayout_referral" })
        host.tap(invite.findViewById(R.id.btnInviteFriends))
        host.tap(host.dialogView(R.id.btnOther))
        // The chooser started by the Other button wraps the send intent in EXTRA_INTENT; its text
        // must end with the link, whatever precedes it.
        val chooser = shadowOf(main).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.endsWith(link!!))

        // a friend opens the link and gives a number there; the invite screen opened again counts the friend
        val page = okhttp3.Request.Builder().url("$link?msisdn=01311111111").build()
        // The call bypasses the app and passes a number as the msisdn query parameter; a 200 means
        // the server accepted the visit.
        assertEquals(200, okhttp3.OkHttpClient().newCall(page).execute().use { it.code })
        // A second MainActivity is opened; its fragments are searched by type rather than by
        // frame, and the wait ends when the joined count reads one friend.
        val again = host.open("Referral")
        host.waitUntil { again.supportFragmentManager.fragments.filterIsInstance<InviteFriendsFragment>().any {
            it.view?.findViewById<TextView>(R.id.textViewTotalJoined)?.text?.toString() == "1 friends" } }
    }
}
