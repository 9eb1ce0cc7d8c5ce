/*
 * Drives gifting a pack from the logged-in giver to a fixed receiver number on host.server.
 * openGifts logs in, runs a MainActivity until the home has learned the balance, and opens
 * MainActivity with the gift_pack key. giftUpToTheCode then picks the first pack, enters the
 * receiver, confirms, and stops once the code dialog shows. typeCode fills that dialog's four
 * boxes one character each and confirms. The tests check packs and balances on the server, and
 * that a wrong code changes nothing and leaves the same dialog usable.
 */
package com.priteza.fragment.gifts

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.waitInSteps
import com.priteza.util.BalanceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Gifting a pack (action key gift_pack): the giver picks a pack and a number, confirms, and types
 * the one-time code the stand-in sent to the giver; the receiver gets the pack and the giver pays
 * its price. A wrong code gives nothing and costs nothing, and the right one can be typed after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class GiftPackTest {
    private val host = LoggedInOnStandIn()
    /**
     * Read from host when the instance is built, so every helper and test here refers to the same
     * server and giver number.
     */
    private val server = host.server
    private val giver = host.msisdn
    /**
     * Looked up on the server by this number; this subscriber never logs in.
     */
    private val receiver = "01312345678"

    @After fun stop() = host.stop()

    /** Logged in, the home having shown the balance; then the gift_pack key opens MainActivity again. */
    private fun openGifts(): MainActivity {
        BalanceUtil.strBalance = "" // not the balance an earlier test left
        host.logIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // strBalance is static and was cleared just above, so the wait ends only once this run's
        // home has set it.
        host.waitUntil { BalanceUtil.strBalance == "100.0" }
        return host.open("gift_pack")
    }

    /** MainActivity opened with the gift_pack key, the first gift chosen and sent to [receiver] up to the code. */
    private fun giftUpToTheCode(): GiftsMsisdnFragment {
        val main = openGifts()
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is GiftsListFragment }
        val list = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById<RecyclerView>(R.id.listView)
        host.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(6, list.adapter!!.itemCount) // the packs on sale for money, fetched as the giftpacks hash asks
        host.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btn_buy))
        // Idles so the gift's screen is committed before it is looked up.
        host.idle()
        // This screen opens in fullFrame, not frame.
        val screen = main.supportFragmentManager.findFragmentById(R.id.fullFrame) as GiftsMsisdnFragment
        screen.requireView().findViewById<EditText>(R.id.et_msisdn).setText(receiver)
        host.tap(screen.requireView().findViewById(R.id.btn_continue))
        host.dialogView<View>(R.id.et_confirm_message)
        host.tap(host.dialogView(R.id.btn_confirm))
        // The first code box showing means the code was requested, so lastOtp has a code to
        // return.
        host.dialogView<View>(R.id.et_code_1)
        return screen
    }

    /**
     * Fills the latest dialog, which must be the code dialog. substring(i, i + 1) throws if the
     * code has fewer than four characters.
     */
    private fun typeCode(code: String) {
        val otp = ShadowDialog.getLatestDialog()
        listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4).forEachIndexed { i, id ->
            otp.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
        host.tap(otp.findViewById(R.id.btn_confirm))
    }

    @Test fun theReceiverGetsThePackAndTheGiverPaysItsPrice() {
        giftUpToTheCode()
        typeCode(server.operator.lastOtp(giver))
        // Reads packs under the subscriber's lock, since the server adds the pack from a thread of
        // its own.
        host.waitUntil { server.operator.subscriber(receiver).let { synchronized(it) { it.packs.isNotEmpty() } } }
        host.dialogView<View>(R.id.iv_success) // the app tells the giver
        assertEquals("DATA1GB3D", server.operator.subscriber(receiver).packs[0].offer.productId)
        // The giver pays the pack's 49_00: 100_00 − 49_00 = 51_00 left, while the receiver's
        // balance stays at 100_00.
        assertEquals(100_00L - 49_00L, server.operator.subscriber(giver).balance)
        assertEquals(100_00L, server.operator.subscriber(receiver).balance)
    }

    /** The packs come a second or more after they are asked for, as on a slow network: the list waits for them. */
    @Test fun aSlowAnswerStillListsThePacks() {
        val main = openGifts()
        // the main thread's clock a second on in each 10 ms that the answer takes
        waitInSteps("the packs listed", Duration.ofSeconds(1)) { main.supportFragmentManager.findFragmentById(R.id.frame) is GiftsListFragment }
    }

    @Test fun aWrongCodeGivesNothingAndCanBeTypedAgain() {
        giftUpToTheCode()
        val right = server.operator.lastOtp(giver)
        // Any code but the right one: 0000, or 1111 when 0000 happens to be right.
        typeCode(if (right == "0000") "1111" else "0000")
        val otp = ShadowDialog.getLatestDialog()
        // The description becomes visible once the server's rejection has arrived.
        host.waitUntil { otp.findViewById<TextView>(R.id.description).visibility == View.VISIBLE }
        assertEquals("wrong code", otp.findViewById<TextView>(R.id.description).text.toString())
        assertTrue(server.operator.subscriber(receiver).packs.isEmpty())
        assertEquals(100_00L, server.operator.subscriber(giver).balance)
        typeCode(right) // the right code can still be typed in the same dialog
        host.waitUntil { server.operator.subscriber(receiver).let { synchronized(it) { it.packs.isNotEmpty() } } }
        host.dialogView<View>(R.id.iv_success) // the gift's answer has come, not left to the next test
    }
}
