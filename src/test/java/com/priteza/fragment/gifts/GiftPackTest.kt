package com.priteza.fragment.gifts

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.storage.SkiddoStroage
import com.priteza.util.BalanceUtil
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Gifting a pack (action key gift_pack): the giver picks a pack and a number, confirms, and types
 * the one-time code the stand-in sent to the giver; the receiver gets the pack and the giver pays
 * its price. A wrong code gives nothing and costs nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class GiftPackTest {
    private lateinit var server: StubServer
    private val giver = "01712345678"
    private val receiver = "01312345678"

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Retrofit hands its callbacks to the main thread, as on a device (Dalvik)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() = server.stop()

    /** MainActivity opened with the gift_pack key, the first gift chosen and sent to [receiver] up to the code. */
    private fun giftUpToTheCode(): GiftsMsisdnFragment {
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        val session = server.operator.login(giver, server.operator.sendOtp(giver))
        SkiddoStroage.setMsisdn("88$giver")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        // the home shows the balance first, then the gift_pack key opens MainActivity again
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { BalanceUtil.strBalance == "100.0" }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)
            .putExtra("data", "gift_pack")).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is GiftsListFragment }
        val list = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById<RecyclerView>(R.id.listView)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(6, list.adapter!!.itemCount) // the packs on sale for money, fetched as the giftpacks hash asks
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_buy).performClick()
        idle()
        val screen = main.supportFragmentManager.findFragmentById(R.id.fullFrame) as GiftsMsisdnFragment
        screen.requireView().findViewById<EditText>(R.id.et_msisdn).setText(receiver)
        screen.requireView().findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_confirm_message) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_code_1) != null }
        return screen
    }

    private fun typeCode(code: String) {
        val otp = ShadowDialog.getLatestDialog()
        listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4).forEachIndexed { i, id ->
            otp.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
        otp.findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test fun theReceiverGetsThePackAndTheGiverPaysItsPrice() {
        giftUpToTheCode()
        typeCode(server.operator.lastOtp(giver))
        waitUntil { server.operator.subscriber(receiver).packs.isNotEmpty() }
        idle()
        assertEquals("DATA1GB3D", server.operator.subscriber(receiver).packs[0].offer.productId)
        assertEquals(100_00L - 49_00L, server.operator.subscriber(giver).balance)
        assertEquals(100_00L, server.operator.subscriber(receiver).balance)
    }

    @Test fun aWrongCodeGivesNothing() {
        giftUpToTheCode()
        val right = server.operator.lastOtp(giver)
        typeCode(if (right == "0000") "1111" else "0000")
        val otp = ShadowDialog.getLatestDialog()
        waitUntil { otp.findViewById<TextView>(R.id.description).visibility == View.VISIBLE }
        assertEquals("wrong code", otp.findViewById<TextView>(R.id.description).text.toString())
        assertTrue(server.operator.subscriber(receiver).packs.isEmpty())
        assertEquals(100_00L, server.operator.subscriber(giver).balance)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the main thread's clock go as fast as the real one, as the answers come in real time. */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
