package com.priteza.fragment.settings

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.fragment.dpdp.DPDPFragment
import com.priteza.interfaces.CallBackInterfaceForDPDPDeactivateService
import com.priteza.interfaces.CallBackInterfaceForDPDPServiceList
import com.priteza.interfaces.DPDPEndPointInterface
import com.priteza.model.DPDPDDeactiveListResponseModel
import com.priteza.model.DPDPDeactivateRequestModel
import com.priteza.model.DPDPServiceListRequestModel
import com.priteza.model.DPDPServiceListResponseModel
import com.priteza.network.DPDPRetrofitFactory
import com.priteza.util.dpdpUtil.DPDPNetworkUtil
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Proxy

/**
 * Digital-service subscriptions: the page lists the services the stand-in holds for the number,
 * and a service deactivated there is gone from the stand-in and from the list shown again.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (see LoggedInScreen), on a phone's screen, which shows both rows (Robolectric's default,
// 320x470dp, only one)
@Config(instrumentedPackages = ["com.squareup.picasso"], qualifiers = "w411dp-h891dp")
class DigitalServicesTest : LoggedInScreen() {
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    @Test fun theListComesFromTheStandInAndADeactivatedServiceLeavesIt() {
        val subscriber = server.operator.subscriber(msisdn)
        server.operator.subscribeService(subscriber, "Music Plus", "MUSIC30", "music", 2_00)
        server.operator.subscribeService(subscriber, "Cricket Live", "CRIC7", "sports", 5_00)

        val page = open("dpdp", DPDPFragment::class.java).requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_dpdp_services_list)
        waitUntil("the stand-in's services listed") { titles(list) == listOf("Music Plus", "Cricket Live") }

        val confirm = dialogAfter { host.tap(list.getChildAt(0).findViewById<Button>(R.id.btn_deactivate)) }
        val done = dialogAfter { host.tap(confirm.findViewById<Button>(R.id.btn_confirm)) }
        assertEquals(listOf("CRIC7"), subscriber.services.map { it.product })

        // the page is opened again, in the full-screen frame: its list holds the one left
        host.tap(done.findViewById<Button>(R.id.btn_confirm))
        val again = page.rootView.findViewById<android.view.ViewGroup>(R.id.fullFrame)
        waitUntil("the list loaded again without it") {
            again.findViewById<RecyclerView>(R.id.rv_dpdp_services_list)?.adapter?.itemCount == 1
        }
    }

    /** A server that answers the list and the deactivation with an error (HTTP 500) is told as a failure of each. */
    @Test fun aServerErrorIsToldAsAFailure() {
        @Suppress("UNCHECKED_CAST")
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { proxy, method, args ->
            if (method.name == "enqueue") (args[0] as Callback<Any>).onResponse(proxy as Call<Any>, Response.error(500, "".toResponseBody()))
            null
        }
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DPDPEndPointInterface::class.java)) { _, _, _ -> call }
        val util = DPDPNetworkUtil(DPDPRetrofitFactory(api as DPDPEndPointInterface))
        val failures = mutableListOf<String>()
        util.calldpdpServiceList(context, object : CallBackInterfaceForDPDPServiceList {
            override fun success(result: DPDPServiceListResponseModel) = fail()
            override fun failure(throwable: Throwable) { failures.add("list") }
        }, DPDPServiceListRequestModel(msisdn))
        util.callDeactiveDPDP(context, object : CallBackInterfaceForDPDPDeactivateService {
            override fun success(result: DPDPDDeactiveListResponseModel) = fail()
            override fun failure(throwable: Throwable) { failures.add("deactivate") }
        }, DPDPDeactivateRequestModel(msisdn, "MUSIC30", "music", "1"))
        assertEquals(listOf("list", "deactivate"), failures)
    }
}
