/*
 * Checks how SecretDealsNetworkUtil.addCardForDynamicType1 decides whether a first-recharge bonus
 * card is shown, using the activation date in SkiddoStroage, the card's retention days and a
 * passed end time.
 */
package com.priteza.util.secretDealsUtil

import androidx.test.core.app.ApplicationProvider
import com.priteza.core.android.Contextor
import com.priteza.interfaces.SecretDealsEndPointInterface
import com.priteza.model.get_home_widgets.SecretDealsData
import com.priteza.network.SecretDealsRetrofitFactory
import com.priteza.storage.SkiddoStroage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date

/** Which dynamic bonus cards the home and secret deals lists show. */
@RunWith(RobolectricTestRunner::class)
class SecretDealsNetworkUtilTest {

    /**
     * A first-recharge bonus card is shown from the subscriber's activation to the end of its retention days, and
     * only while its end time has not passed, even when that time is later today.
     */
    @Test fun aBonusCardIsShownWithinItsRetentionDaysUntilItsEndTime() {
        Contextor.getInstance().init(ApplicationProvider.getApplicationContext())
        // Every method of this proxy returns null, so the util can be built with no server behind
        // it.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SecretDealsEndPointInterface::class.java)) { _, _, _ -> null }
        val util = SecretDealsNetworkUtil(SecretDealsRetrofitFactory(api as SecretDealsEndPointInterface))
        val day = SimpleDateFormat("yyyy-MM-dd")
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // now is read once so that both checks measure from the same instant; 86_400_000 ms is one
        // day.
        val now = System.currentTimeMillis()
        val card = SecretDealsData(bonus_type = "first_recharge_bonus", card_retention_days = "3")

        SkiddoStroage.setActivationDate(day.format(Date(now)))
        // Activated today with the end time one minute ahead, the card is inside its three days
        // and has not ended, so it is shown.
        assertTrue(util.addCardForDynamicType1(time.format(Date(now + 60_000)), card))
        // activated ten days ago, the three days are over although the card runs on
        SkiddoStroage.setActivationDate(day.format(Date(now - 10 * 86_400_000L)))
        assertFalse(util.addCardForDynamicType1(time.format(Date(now + 30 * 86_400_000L)), card))
    }
}
