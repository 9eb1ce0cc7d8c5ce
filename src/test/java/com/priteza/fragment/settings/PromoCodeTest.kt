/*
 * Applies promo codes on the promo-code settings page and checks each outcome twice: by the title
 * and message of the dialog the app shows, and by the packs and balance on the stub server. The
 * local apply helper types a code, taps apply, reads the dialog as "title: message" and dismisses
 * it, so the next call's dialogAfter sees a new dialog.
 */
package com.priteza.fragment.settings

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.priteza.R
import com.priteza.fragment.ApplyPromoCodeSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant

/**
 * Apply a promo code: a valid code typed on the promo-code page gives its pack at the stand-in,
 * once; a used or unknown code is refused with the stand-in's title and message, and gives nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // a sandbox of its own, see LoggedInScreen
class PromoCodeTest : LoggedInScreen() {
    @Test fun aValidCodeGivesItsPackOnceAndAnotherIsRefused() {
        val page = open("NOTIFICATION-PROMOCODE", ApplyPromoCodeSettingFragment::class.java).requireView()
        fun apply(code: String): String {
            page.findViewById<EditText>(R.id.applyPromoDetails).setText(code)
            val dialog = dialogAfter { host.tap(page.findViewById<Button>(R.id.applyPromoBtn)) }
            val shown = dialog.findViewById<TextView>(R.id.tittleText).text.toString() + ": " +
                dialog.findViewById<TextView>(R.id.chooseOptionTopUpMessage).text
            // Dismissed so it is no longer showing when the next code is applied.
            dialog.dismiss()
            return shown
        }
        val subscriber = server.operator.subscriber(msisdn)

        // Only the title is checked for the first code, via the text before the colon; the code is
        // typed in lower case.
        assertEquals("Promo code applied", apply("welcome2gb").substringBefore(":"))
        assertEquals(listOf("PROMO2GB"), subscriber.activePacks(Instant.now()).map { it.offer.productId })
        // The balance must still read 100_00 after the pack is given.
        assertEquals(100_00L, subscriber.balance)

        // The used code is the same code in upper case, and it is refused as used, so the server
        // matches codes without regard to case.
        assertEquals(listOf("Promo code used: You have used WELCOME2GB before", "Invalid promo code: NOSUCHCODE is not a promo code"),
            listOf(apply("WELCOME2GB"), apply("NOSUCHCODE")))
        // Still one pack after the two refusals, so neither gave anything.
        assertEquals(1, subscriber.activePacks(Instant.now()).size)
    }
}
