/*
 * Checks the pack purchases tab of usage history. The test logs in through the OTP use cases and
 * buys two packs on StubServer. The usage history is then fetched through the main use case and
 * shaped into screen data by GetPackPurchaseHistoryUiDataUseCase. Its filter and texts come from
 * LanguageManagerImpl over an in-memory FeatureDatabase. The filter is the one
 * GetFiltersUseCaseImpl marks as selected, so purchases made moments before fall inside it.
 */
package com.priteza.use_case

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.priteza.data.remote.login.PostRequestOTP
import com.priteza.interfaces.ActiveAPIInterface
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.network.AuthInterface
import com.priteza.network.UsageHistoryApiService
import com.priteza.repository.UsageHistoryRepositoryImpl
import com.priteza.repository.login.GetOTPRepositoryImpl
import com.priteza.repository.login.PostOtpRepositoryImpl
import com.priteza.state.STATE
import com.priteza.stubserver.StubServer
import com.priteza.use_case.login.GetOTPUseCaseImpl
import com.priteza.use_case.login.PostOtpUseCaseImpl
import com.priteza.use_case.usagehistory.GetFiltersUseCaseImpl
import com.priteza.use_case.usagehistory.GetPackPurchaseHistoryUiDataUseCase
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl
import com.priteza.util.LanguageManagerImpl
import com.priteza.util.LanguageManagerRepositoryImpl
import com.priteza.util.LocalDataSourceImpl
import com.solnovan.languagemanager.core.db.FeatureDatabase
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The usage history's pack purchases tab, from the stand-in's usage history through the
 * main use case, under the filter selected by default (the last 7 days), with the usage-history
 * texts of the language file.
 */
@RunWith(RobolectricTestRunner::class)
class PackPurchaseHistoryTest {
    private lateinit var server: StubServer
    /**
     * Empty means no Authorization header is sent; it is set once the login below returns a token.
     */
    private var auth = ""
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { if (auth.isNotEmpty()) header("Authorization", auth) }.build())
    }.build()
    private val retrofit = Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Kept in memory, so each test instance starts with no language features; stop() closes it.
     */
    private val languages = Room.inMemoryDatabaseBuilder(context, FeatureDatabase::class.java).build()

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() {
        languages.close()
        server.stop()
    }

    @Test fun boughtPacksAreListedWithTheAmountSpent() = runBlocking {
        val api = retrofit.create(AuthInterface::class.java)
        GetOTPUseCaseImpl(GetOTPRepositoryImpl(api)).invoke("01712345678").last()
        // The code is read from the server's operator only after the request flow has finished, so
        // the post sends the code just issued.
        auth = "Bearer " + PostOtpUseCaseImpl(PostOtpRepositoryImpl(api))
            .invoke(PostRequestOTP(server.operator.lastOtp("01712345678"), "01712345678")).last().data!!.access_token
        val packs = retrofit.create(ActiveAPIInterface::class.java)
        // Two purchases, of 49 and 29 going by the total of 78 asserted below. Their responses are
        // not checked here.
        packs.getActiveBundles(ActiveBundleRequestModel("DATA1GB3D", "data", "01712345678")).execute()
        packs.getActiveBundles(ActiveBundleRequestModel("SMS200", "sms", "01712345678")).execute()

        val local = LocalDataSourceImpl(context, languages.featureModelDao())
        // Puts the English usage_history feature into the in-memory database, which the language
        // manager then reads the filter labels and total-section texts from.
        local.insertLocalFeature("usage_history", "en")
        val languageManager = LanguageManagerImpl(context, LanguageManagerRepositoryImpl(local))
        // emptyMap passes no extra texts. first throws if no filter is marked selected, and the
        // selected one spans 7 days.
        val lastWeek = GetFiltersUseCaseImpl(languageManager).invoke(emptyMap()).last().data!!.filters.first { it.isSelected }
        assertEquals(7, lastWeek.limit)

        val main = GetUsageHistoryMainUseCaseImpl(UsageHistoryRepositoryImpl(retrofit.create(UsageHistoryApiService::class.java)))
        val screen = GetPackPurchaseHistoryUiDataUseCase(main, languageManager, context).invoke(lastWeek).last()
        assertEquals(STATE.SUCCESS, screen.state)
        // Compared as a set, so the order of the rows does not matter.
        assertEquals(setOf("1 GB Internet, 3 days", "200 SMS, 30 days"), screen.data!!.dataList.map { it.title }.toSet())
        assertEquals(78.0, screen.data!!.totalCost, 0.001)
        assertEquals(listOf("Total amount spent", "Total packs purchased"),
            screen.data!!.totalSectionData.map { it.titleText?.text })
        // The second total row counts both purchases.
        assertEquals("2", screen.data!!.totalSectionData[1].valueText)
    }
}
