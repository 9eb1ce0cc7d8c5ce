package com.priteza.fragment

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.priteza.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Balance shared with another number from the older balance-share screen, confirmed with the code
 * the stand-in sends: it leaves the sender's main balance (with the transfer's fee) and reaches the
 * receiver's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class BalanceTransferTest {
    private val host = LoggedInOnStandIn()
    private val receiver = "01312345678"
    private fun balance(number: String) = host.server.operator.subscriber(number).balance

    @After fun stop() = host.stop()

    @Test fun aCorrectCodeOnTheScreensFirstShareSendsTheTransfer() {
        host.server.operator.subscriber(host.msisdn).balance = 500_00
        val received = balance(receiver)
        host.logIn()
        val main = host.home()
        // put in the main screen's frame as its share screens are
        main.supportFragmentManager.beginTransaction().replace(R.id.frame, BalanceTransferFragment.create(0, main)).commitNow()
        main.showFrameOrContainer(false)
        val screen = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        screen.findViewById<EditText>(R.id.mobileNumber).setText(receiver)
        screen.findViewById<EditText>(R.id.amountToTopUp).setText("50")
        host.tap(screen.findViewById<Button>(R.id.topUpBtnSubmit))
        host.tap(host.dialogView(R.id.okay))
        host.dialogView<EditText>(R.id.et_code_4)
        val otp = host.server.operator.lastOtp(host.msisdn)
        val boxes = listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4)
        boxes.forEachIndexed { i, id -> host.dialogView<EditText>(id).setText(otp.substring(i, i + 1)) }

        host.waitUntil("the success message") { ShadowDialog.getShownDialogs().any {
            it.isShowing && it.findViewById<TextView>(R.id.tittleText)?.text?.toString() == "all done!" } }
        assertEquals(received + 50_00, balance(receiver))
        assertEquals(500_00L - 50_00 - host.server.operator.catalog.transferFee, balance(host.msisdn))
    }
}
