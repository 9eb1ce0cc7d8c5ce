/*
 * Builds the usage history's view model from its real repositories and use cases over Retrofit,
 * all against a stub server, and then drives it through the filters, the main menu, each page's
 * state flow, a Compose filter section with a Material date picker, a saved-state restore and the
 * PDF export. The shared setup is packHistoryViewModel: it logs in, buys two packs through the
 * active-bundles API, wires the view model and waits for its filters to load. Every test but the
 * restore one starts from it. The server is started before each test; the server is stopped and
 * the in-memory language database closed after each.
 */
package com.priteza.fragment.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.priteza.composables.widgets.FilterSectionWidget
import com.priteza.composables.widgets.showDatePicker
import com.priteza.fragment.waitInSteps
import com.priteza.interfaces.ActiveAPIInterface
import com.priteza.model.ActiveBundleRequestModel
import com.priteza.network.UsageHistoryApiService
import com.priteza.repository.BillPaymentHistoryRepositoryImpl
import com.priteza.repository.UsageHistoryRepositoryImpl
import com.priteza.repository.VasHistoryRepositoryImpl
import com.priteza.state.STATE
import com.priteza.stubserver.StubServer
import com.priteza.use_case.usagehistory.GetAllContactsUseCaseImpl
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUiDataUseCase
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUseCaseImpl
import com.priteza.use_case.usagehistory.GetCallHistoryScreenUiDataUseCase
import com.priteza.use_case.usagehistory.GetFiltersUseCaseImpl
import com.priteza.use_case.usagehistory.GetInternetHistoryUiDataUseCaseImpl
import com.priteza.use_case.usagehistory.GetMenuUiModelUseCaseImpl
import com.priteza.use_case.usagehistory.GetPackPurchaseHistoryUiDataUseCase
import com.priteza.use_case.usagehistory.GetRechargeHistoryScreenUiDataUseCase
import com.priteza.use_case.usagehistory.GetSmsHistoryScreenUiDataUseCase
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl
import com.priteza.use_case.usagehistory.GetVasHistoryUseCaseImpl
import com.priteza.util.LanguageManagerImpl
import com.priteza.util.LanguageManagerRepositoryImpl
import com.priteza.util.LocalDataSourceImpl
import com.solnovan.languagemanager.core.db.FeatureDatabase
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import com.google.android.material.R as Material

/**
 * The usage history's view model joined as the program joins it, against the API stand-in:
 * a filter chosen on a page is the only one selected, and that page's rows are the ones inside its
 * window, a range picked in the calendar as well; the download writes those rows into the PDF that the
 * FileProvider shares.
 */
@RunWith(RobolectricTestRunner::class)
class UsageHistoryViewModelTest {
    private lateinit var server: StubServer
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so each test gets its own in-memory database,
     * which stop() closes. allowMainThreadQueries lets the language lookups run on the test thread
     * without Room's main-thread check throwing.
     */
    private val languages = Room.inMemoryDatabaseBuilder(context, FeatureDatabase::class.java).allowMainThreadQueries().build()

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
    }

    @After fun stop() {
        languages.close()
        server.stop()
    }

    /**
     * The view model works asynchronously, so every check polls its condition in 50 ms steps
     * through waitInSteps instead of asserting at once.
     */
    private fun await(what: String, done: () -> Boolean) = waitInSteps(what, Duration.ofMillis(50), done)

    /** The view model of a subscriber who bought a 1 GB and a 200 SMS pack today, on the pack-history page. */
    private fun packHistoryViewModel(): UsageHistoryViewModel {
        val msisdn = "01712345678"
        // A login needs the OTP the stub just sent for the same number; only the access token is
        // kept, for the header below.
        val token = server.operator.login(msisdn, server.operator.sendOtp(msisdn)).access
        // The interceptor adds the bearer token to every request. Both services below come from
        // this one Retrofit instance, so the pack purchases and the history calls all carry it.
        val retrofit = Retrofit.Builder().baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val packs = retrofit.create(ActiveAPIInterface::class.java)
        // execute() runs each purchase synchronously, so both packs exist before the view model
        // first loads. The responses are not checked.
        for (code in listOf("DATA1GB3D", "SMS200")) packs.getActiveBundles(ActiveBundleRequestModel(code, "data", msisdn)).execute()

        val api = retrofit.create(UsageHistoryApiService::class.java)
        // The same local data source backs the language manager and is also passed to the view
        // model as its last argument.
        val local = LocalDataSourceImpl(context, languages.featureModelDao())
        val languageManager = LanguageManagerImpl(context, LanguageManagerRepositoryImpl(local))
        // This one main use case is shared by the SMS, internet, call, recharge and pack-purchase
        // use cases, so all those pages read through one repository.
        val main = GetUsageHistoryMainUseCaseImpl(UsageHistoryRepositoryImpl(api))
        val contacts = GetAllContactsUseCaseImpl(context)
        val viewModel = UsageHistoryViewModel(
            main, GetFiltersUseCaseImpl(languageManager), GetMenuUiModelUseCaseImpl(), languageManager,
            GetSmsHistoryScreenUiDataUseCase(languageManager, main, contacts),
            GetInternetHistoryUiDataUseCaseImpl(main, languageManager),
            GetCallHistoryScreenUiDataUseCase(languageManager, main, contacts),
            GetRechargeHistoryScreenUiDataUseCase(languageManager, main),
            GetPackPurchaseHistoryUiDataUseCase(main, languageManager, context),
            GetBillPaymentHistoryUiDataUseCase(languageManager),
            GetVasHistoryUseCaseImpl(VasHistoryRepositoryImpl(api)),
            GetBillPaymentHistoryUseCaseImpl(BillPaymentHistoryRepositoryImpl(api)),
            local
        )
        // The page is set first; the helper returns only once the filter state reaches SUCCESS, so
        // callers can read its data with !!.
        viewModel.currentPage = "pack-history"
        await("filters loaded") { viewModel.filterDataState.value.state == STATE.SUCCESS }
        return viewModel
    }

    @Test fun aFilterChosenOnAPageSelectsItAloneAndListsThatPagesRowsInItsWindow() {
        val viewModel = packHistoryViewModel()
        val filters = viewModel.filterDataState.value.data!!.filters
        // Before any choice, exactly one filter is selected: the one whose limit is 7.
        assertEquals(listOf(7), filters.filter { it.isSelected }.map { it.limit })

        viewModel.updateSelectedFilter(filters.first { it.limit == 30 }, "pack-history")
        await("pack history filtered") { !viewModel.isFiltering.value }
        assertEquals(listOf(30), viewModel.filterDataState.value.data!!.filters.filter { it.isSelected }.map { it.limit })
        // Both packs were bought moments ago, so both fall inside the 30-day window. A set is
        // compared because the rows' order is not part of the check.
        assertEquals(setOf("1 GB Internet, 3 days", "200 SMS, 30 days"), viewModel.filteredHistory.map { it.title }.toSet())

        // a range of its own that ends before today leaves out today's purchases
        val day = 24 * 60 * 60 * 1000L
        // A limit of -1 marks the custom filter. With day = 86,400,000 ms, from is now minus one
        // day and to is now minus twenty days, so both bounds lie before the purchases made
        // moments ago.
        val custom = filters.first { it.limit == -1 }
            .copy(from = System.currentTimeMillis() - day, to = System.currentTimeMillis() - 20 * day)
        viewModel.updateSelectedFilter(custom, "pack-history")
        await("custom range filtered") { !viewModel.isFiltering.value }
        assertEquals(listOf(-1), viewModel.filterDataState.value.data!!.filters.filter { it.isSelected }.map { it.limit })
        assertTrue(viewModel.filteredHistory.isEmpty())
    }

    /** The main page's menu names only the pages the usage history has; a 150 s call counts 2 minutes. */
    @Test fun theMenuHoldsItsPagesAndCallsCountInMinutes() {
        val viewModel = packHistoryViewModel()
        val subscriber = server.operator.subscriber("01712345678")
        // A 150 s call is placed to another number before the main page is loaded.
        server.operator.call(subscriber, "01312345678", 150)
        viewModel.currentPage = "main"
        viewModel.getUsageHistoryMainScreenData()
        // The wait checks only that the voice-history entry's usage text starts with "2". The
        // menu's types are then compared in their exact order.
        await("calls counted") { viewModel.menuList.any { it.type == "voice-history" && it.usage?.startsWith("2") == true } }
        assertEquals(listOf("internet-history", "voice-history", "sms-history", "recharge", "pack-history", "subscriptions"),
            viewModel.menuList.map { it.type })
    }

    /** Each page's rows come after the history's loading, with no error before them. */
    @Test fun eachPageGetsItsRowsWithNoErrorBeforeThem() {
        val viewModel = packHistoryViewModel()
        val filter = viewModel.filterDataState.value.data!!.filters.first { it.limit == 30 }
        for (page in listOf(viewModel.getSmsHistoryScreenUiDataUseCase(filter), viewModel.getCallHistoryScreenUiDataUseCase(filter),
                viewModel.getInternetHistoryUiDataUseCaseImpl(filter), viewModel.getRechargeHistoryScreenUiDataUseCase(filter),
                viewModel.getPackPurchaseHistoryUiDataUseCase(filter))) {
            val states = mutableListOf<STATE>()
            // The collector runs in viewModelScope, and its job completes only when the page's
            // flow completes. Waiting on isCompleted therefore means the whole flow has been seen,
            // and any ERROR state or extra emission makes the list differ from LOADING then
            // SUCCESS.
            val rows = viewModel.viewModelScope.launch { page.collect { states.add(it.state) } }
            await("the page's rows") { rows.isCompleted }
            assertEquals(listOf(STATE.LOADING, STATE.SUCCESS), states)
        }
    }

    /**
     * Walks the view tree recursively. A Compose root implements RootForTest and yields its merged
     * semantics nodes (the true argument); other leaf views yield nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun aRangePickedInTheCalendarListsWhatFallsInIt() {
        val zone = TimeZone.getDefault()
        // The default time zone is switched so that the picker and LocalDate.now below agree on
        // what today is. The finally block puts the old zone back even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka")) // a device in the operator's country
        try {
            val viewModel = packHistoryViewModel()
            // the filter section as the pack-history page joins it
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            val page = screen.get()
            page.setContent {
                // The widget is fed from the collected filter state, and a chosen chip goes to
                // updateSelectedFilter for pack-history.
                FilterSectionWidget(data = viewModel.filterDataState.collectAsState().value.data,
                    onFilterSelect = { viewModel.updateSelectedFilter(it, "pack-history") })
            }
            // the calendar's chip, then today typed as the range's first and last day
            await("the chips shown") { nodes(page.window.decorView).any { "Custom" in it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } } }
            // The Custom chip is found by its text among nodes that have a click action, and that
            // action is invoked directly instead of being sent a touch.
            nodes(page.window.decorView).first { SemanticsActions.OnClick in it.config &&
                "Custom" in it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            await("the calendar shown") { page.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog?.isShowing == true } }
            // The picker's views live in its dialog's window, not in the activity's, so they are
            // looked up from the dialog's decor view.
            val calendar = (page.supportFragmentManager.fragments.first { it is MaterialDatePicker<*> } as MaterialDatePicker<*>).dialog!!.window!!.decorView
            // The header toggle switches the picker to text input, which is where the start and
            // end fields below live.
            calendar.findViewById<View>(Material.id.mtrl_picker_header_toggle).performClick()
            // Today is formatted in the same zone set above, as two-digit month, two-digit day and
            // four-digit year joined by slashes.
            val today = DateTimeFormatter.ofPattern("MM/dd/yyyy").format(LocalDate.now(ZoneId.of("Asia/Dhaka")))
            for (field in listOf(Material.id.mtrl_picker_text_input_range_start, Material.id.mtrl_picker_text_input_range_end))
                calendar.findViewById<TextInputLayout>(field).editText!!.setText(today)
            calendar.findViewById<View>(Material.id.confirm_button).performClick()

            await("custom range filtered") {
                // single throws if more than one filter is selected, so the wait also proves the
                // custom filter is the only one selected.
                viewModel.filterDataState.value.data!!.filters.single { it.isSelected }.limit == -1 && !viewModel.isFiltering.value
            }
            assertEquals(setOf("1 GB Internet, 3 days", "200 SMS, 30 days"), viewModel.filteredHistory.map { it.title }.toSet())
            screen.pause().stop().destroy()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** The calendar open when the app's process ends comes back with the screen, from its saved state. */
    @Test fun theOpenCalendarComesBackWhenTheScreenIsRestored() {
        // A picker fragment counts as shown only while its dialog is actually showing, not merely
        // while it is attached.
        fun calendarShown(page: AppCompatActivity) =
            page.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog?.isShowing == true }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Opened with no preset selection and a callback that ignores the result.
        showDatePicker(screen.get(), null) { _, _ -> }
        await("the calendar shown") { calendarShown(screen.get()) }
        val saved = Bundle()
        // The state is saved before the teardown, so the bundle holds the fragment manager's
        // record of the open picker.
        screen.saveInstanceState(saved).pause().stop().destroy()
        // the system keeps the saved state as a parcel, and the new process reads it back
        val parcel = Parcel.obtain()
        // Writing and re-reading through a Parcel makes every value in the bundle go through
        // parceling. setDataPosition(0) rewinds the parcel so the read starts at the bundle's
        // first byte.
        parcel.writeBundle(saved)
        parcel.setDataPosition(0)
        val restored = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()
        // setup(restored) hands the bundle to the new activity's onCreate, and the picker must
        // come back from that alone.
        val again = Robolectric.buildActivity(AppCompatActivity::class.java).setup(restored)
        await("the calendar shown again") { calendarShown(again.get()) }
        again.pause().stop().destroy()
    }

    @Config(shadows = [HostPdfDocument::class])
    @Test fun theDownloadWritesThePdfOfTheRowsShown() {
        val viewModel = packHistoryViewModel()
        viewModel.updateSelectedFilter(viewModel.filterDataState.value.data!!.filters.first { it.limit == 30 }, "pack-history")
        await("pack history filtered") { !viewModel.isFiltering.value }
        // The test reads this file after the export, so its folder and name must match where
        // createIndividualPdf writes.
        val pdf = File(context.getExternalFilesDir(null), "pdf_download.pdf")
        viewModel.createIndividualPdf(context, "pack-history")
        await("pdf written") { viewModel.pdfDownloadState.value?.state == STATE.SUCCESS }

        // ISO-8859-1 maps each byte to exactly one character, so the binary parts of the PDF
        // decode without error and the text operators can be searched.
        val text = pdf.readText(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-"))
        assertEquals(2, viewModel.filteredHistory.size)
        for (row in viewModel.filteredHistory) {
            // subTitle holds the date and the time joined by " | ". The destructuring throws if a
            // row has fewer than two parts.
            val (date, time) = row.subTitle!!.split(" | ")
            // "(text) Tj" is PDF's show-text operator with a literal string. The usage is checked
            // without its " TK" suffix, so a usage of "30 TK" must appear as "(30) Tj".
            for (cell in listOf(date, time, row.usage!!.removeSuffix(" TK"))) assertTrue(cell, text.contains("($cell) Tj"))
        }
    }
}
