/*
 * Drives the data-share screen of a logged-in subscriber against host.server, then checks the
 * packs on the server side. Each test gets a fresh host whose subscriber has a balance of 500_00
 * and one activated data pack. share() walks the screen, the confirmation dialog and the four code
 * boxes in that order. The tests then compare megabytes read from the operator's active packs.
 */
package com.priteza.fragment

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.priteza.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

/**
 * Data shared with another number from the data-share screen (its action key), confirmed with the
 * code the stand-in sends: it leaves the sender's pack and reaches the receiver; more than the
 * packs hold is refused and moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest
class DataShareTest {
    private lateinit var host: LoggedInOnStandIn
    private val receiver = "01312345678"
    /**
     * Megabytes left in the number's packs that are active now: the kilobytes are summed and
     * divided by 1024 with the remainder dropped, so 1048576 KB gives 1024.
     */
    private fun dataMb(number: String) = host.server.operator.subscriber(number).activePacks(Instant.now()).sumOf { it.dataKb } / 1024

    @Before fun start() {
        host = LoggedInOnStandIn()
        val subscriber = host.server.operator.subscriber(host.msisdn).apply { balance = 500_00 }
        // Activated before logIn, so the data-share screen reads this pack. The first test's
        // figures imply it starts at 5120 MB: 3072 left plus 2048 shared.
        host.server.operator.activate(subscriber, host.server.operator.catalog.byId("DATA5GB7D"), "app", false)
    }

    @After fun stop() = host.stop()

    /** Opens the data-share screen and asks to share [gb] GB with the receiver, confirmed with the code. */
    private fun share(gb: String) {
        host.logIn()
        host.home()
        val main = host.open("Data-share")
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? DataTransferFragment)?.view != null }
        val screen = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        // ready once the screen has its fresh token and has read the packs
        host.waitUntil { screen.findViewById<TextView>(R.id.topUpMessage).text.toString() == host.context.getString(R.string.regular_data_message) }
        screen.findViewById<EditText>(R.id.mobileNumber)!!.setText(receiver)
        screen.findViewById<EditText>(R.id.amountToTopUp)!!.setText(gb)
        host.tap(screen.findViewById<Button>(R.id.topUpBtnSubmit)!!)
        host.tap(host.dialogView(R.id.okay))
        // Waits for the code dialog, so that lastOtp is read only once the code boxes are up.
        host.dialogView<EditText>(R.id.et_code_4)
        val otp = host.server.operator.lastOtp(host.msisdn)
        val boxes = listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4)
        // Each box takes one character of the code in turn, so the code needs at least four
        // characters.
        boxes.forEachIndexed { i, id -> host.dialogView<EditText>(id).setText(otp.substring(i, i + 1)) }
    }

    @Test fun sharedDataLeavesTheSendersPackAndReachesTheReceiver() {
        share("2")
        // The transfer completes only after the last box fills, so the test polls the receiver's
        // packs rather than reading them at once.
        host.waitUntil { dataMb(receiver) == 2048L }
        assertEquals(3072L, dataMb(host.msisdn))
        host.waitUntil("the success message") { ShadowDialog.getShownDialogs().any {
            it.isShowing && it.findViewById<TextView>(R.id.tittleText)?.text?.toString() == "congrats!" } }
    }

    @Test fun moreThanThePacksHoldIsRefused() {
        // Every pack of the sender is cut to 1 GB, so asking for 2 GB exceeds what it holds.
        host.server.operator.subscriber(host.msisdn).packs.forEach { it.dataKb = 1024 * 1024 }
        share("2")
        assertEquals(host.context.getString(R.string.regular_data_low),
            host.dialogView<TextView>(R.id.failMessage).text.toString())
        assertEquals(1024L, dataMb(host.msisdn))
        assertEquals(0L, dataMb(receiver))
    }
}
