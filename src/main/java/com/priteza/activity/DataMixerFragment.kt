/*
 * Builds a screen where the user picks a validity on a horizontal pager and, for that validity,
 * sets one amount per package with plus/minus buttons and a stepped seek bar. onCreateView binds
 * the views and calls getDataMixerPlans, which reads validities from DatabaseHelper and has
 * setValidityPager build one DMValiditySliderFragment per validity. Each page change clears the
 * selection and reloads packages on a background thread through setDataMixer, then rebuilds rows
 * on the UI thread with addDMItem and initContainer. Row controls write pckge.amount, refresh the
 * summary through onPlanChanged and copy dmListHashMap to SkiddoStroage. A broadcast with a sync
 * status shows a dialog, reloads the plans or reports a timeout.
 */
package com.priteza.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.pixplicity.multiviewpager.MultiViewPager
import com.priteza.R
import com.priteza.adapter.FragmentViewPagerAdapter
import com.priteza.fragment.DMValiditySliderFragment
import com.priteza.fragment.viewmodel.SharedViewModel
import com.priteza.helper.SkiddoConstants
import com.priteza.service.responsedto.DataMixerResponse.Pckge
import com.priteza.service.responsedto.DataMixerResponse.Plan
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.dmutil.DMUtilClass
import com.wang.avi.AVLoadingIndicatorView

import java.text.DecimalFormat

class DataMixerFragment : Fragment() {
    private val myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isAdded()){

            }
        }
    }

    companion object {
        /**
         * Action that MyBroadCastReceiver is registered for in registerMyReceiver; senders must
         * also put a "syncStatus" extra for it to react.
         */
        const val BROADCAST_ACTION = "dataMixerBroadcast"
    }

    private lateinit var sharedViewModel: SharedViewModel

    var linearlayout_dm: LinearLayout? = null
    var emptyDataMixer: RelativeLayout? = null
    var ll_pager: LinearLayout? = null
    var tv_total_data: FontFitTextView? = null
    var tv_total_price: FontFitTextView? = null
    var tv_static_sd_vat_tax: FontFitTextView? = null
    var tv_static_at: FontFitTextView? = null
    var tv_cashback: FontFitTextView? = null
    var tv_buy: TextView? = null
    var scrollview_dm: ScrollView? = null
    var avi_seeker: AVLoadingIndicatorView? = null
    var avi: AVLoadingIndicatorView? = null
    var pckges: ArrayList<Pckge>? = null
    /**
     * Maps a package type to the display text of its chosen amount. A zero amount removes the key,
     * the whole map is copied to SkiddoStroage after every change, and it is cleared on each page
     * change.
     */
    var dmListHashMap: HashMap<String, String> = HashMap()
    var TIME: Long = 1000
    /**
     * Validity value of the current page, not its index; setDataMixer loads packages for it and
     * the buy click passes it on.
     */
    var validity = 0
    /**
     * Sorted ascending, one entry per pager page, so an index here is also a pager position.
     */
    lateinit var validityArray: IntArray
    /**
     * Loaded in setDataMixer before rows are built; initContainer reads its combination_id, so
     * rows must not be built before setDataMixer has run.
     */
    private lateinit var plan: Plan
    /**
     * Re-read from SkiddoStroage in onPlanChanged; while null the price shows "0tk" and the buy
     * button stays disabled.
     */
    var planSelected: Plan? = null
    /**
     * Set in setValidityPager from storage; initContainer compares it with validity to decide
     * which rows get the default preset.
     */
    private lateinit var validityFromCombinationId: String
    private var context: Context? = null
    var dm_inflater: LayoutInflater? = null
    var llm: LinearLayoutManager? = null
    var totalData = 0
    var totalSMS = 0
    var totalMinute = 0
    var notificationData: ArrayList<String>? = null
    var notificationdescription: ArrayList<String>? = null
    var notificationLink: ArrayList<String>? = null
    var pager: MultiViewPager? = null
    var pagerAdapter: FragmentViewPagerAdapter? = null
    private var firebaseLogger: FirebaseLogger? = null
    /**
     * Created once per fragment instance, so a recreated view does not register a second copy;
     * onDestroy unregisters it.
     */
    var myBroadCastReceiver: MyBroadCastReceiver? = null
    var rl_loader: RelativeLayout? = null
    var rl_data_info: LinearLayout? = null
    var messageDialog: AlertDialog? = null
    var propertyContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so any fragment sharing the activity can post a validity through
        // getDynamicValidity and move this pager.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        val view = inflater.inflate(R.layout.activity_data_mixer, container, false)
        // The stored selection map is set to null before any row exists; rows later store
        // dmListHashMap in its place.
        SkiddoStroage.setHashMapForDMList(null)
        context = requireActivity()
        firebaseLogger = FirebaseLogger(context)
        // Logs the visit together with the msisdn held in storage.
        firebaseLogger!!.logEvent("datamixer_visit", "visited data mixer page", SkiddoStroage.getMsisdn())
        if (myBroadCastReceiver == null) {
            myBroadCastReceiver = MyBroadCastReceiver()
            registerMyReceiver()
        }
        dm_inflater = LayoutInflater.from(context)

        val window = requireActivity().window

        // Lets the window draw its own status bar background so the color set two lines below
        // takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.status_bar_color)

        pager = view.findViewById<View>(R.id.pager) as MultiViewPager
        tv_cashback = view.findViewById<View>(R.id.tv_cashback) as FontFitTextView
        rl_data_info = view.findViewById<View>(R.id.rl_data_info) as LinearLayout
        ll_pager = view.findViewById<View>(R.id.ll_pager) as LinearLayout
        tv_total_data = view.findViewById<View>(R.id.tv_total_data) as FontFitTextView
        tv_static_at = view.findViewById<View>(R.id.tv_static_at) as FontFitTextView
        tv_static_sd_vat_tax = view.findViewById<View>(R.id.tv_static_sd_vat_tax) as FontFitTextView
        tv_total_price = view.findViewById<View>(R.id.tv_total_price) as FontFitTextView
        avi = view.findViewById<View>(R.id.avi) as AVLoadingIndicatorView
        emptyDataMixer = view.findViewById<View>(R.id.emptyDataMixer) as RelativeLayout
        rl_loader = view.findViewById<View>(R.id.rl_loader) as RelativeLayout
        tv_buy = view.findViewById<View>(R.id.tv_buy) as TextView
        scrollview_dm = view.findViewById<View>(R.id.scrollview_dm) as ScrollView
        linearlayout_dm = view.findViewById<View>(R.id.linearlayout_dm) as LinearLayout
        avi_seeker = view.findViewById<View>(R.id.avi_seeker) as AVLoadingIndicatorView
        llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        llm!!.isSmoothScrollbarEnabled = false
        llm!!.isAutoMeasureEnabled = true
        // getDataMixerPlans runs synchronously here and calls hideLoading right after reading the
        // database, so the loader is visible only during that read.
        showLoading()
        getDataMixerPlans()
        // The VAT label keeps its layout text unless a settings model is stored.
        if (SkiddoStroage.getSettingsResponseModel() != null) {
            tv_static_sd_vat_tax!!.text = SkiddoStroage.getSettingsResponseModel().datamixer_vat_text
        }
        notificationData = ArrayList()
        notificationdescription = ArrayList()
        notificationLink = ArrayList()
        // On O and newer the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(myReceiver, IntentFilter("INTENT_FILTER"),Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(myReceiver, IntentFilter("INTENT_FILTER"))
        }

        // Moves the pager to the page whose validity equals the posted value; e.g. with
        // validityArray [7, 15, 30] a posted 15 selects item 1. Null or unmatched values leave the
        // pager as it is. The loop relies on validityArray having been filled by getDataMixerPlans
        // above.
        sharedViewModel.getDynamicValidity().observe(viewLifecycleOwner){
            for (i in validityArray.indices){
                if (it!=null)
                {
                    if (it == validityArray[i]) {
                        pager!!.currentItem = i
                    }
                }
            }
        }
        return view
    }


    /**
     * The window token comes from the currently focused view, so nothing is hidden when the
     * activity has no focus.
     */
    fun hideKeyboard()
    {   val imm: InputMethodManager =
        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (requireActivity().currentFocus != null) {
            val view: View = requireActivity().currentFocus!!
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun resetButtonFromFragment() {
    }


    private fun resetButton(v: View) {
        v.isEnabled = false
    }

    /**
     * Converts the stored validities to a sorted IntArray and either shows the pager and summary,
     * wiring the buy button and pages, or shows emptyDataMixer when the database returns none. The
     * "is_finished" broadcast calls this again to rebuild after a sync.
     */
    internal fun getDataMixerPlans() {
         val validityStringArray: Array<String> =
           DatabaseHelper.getInstance(context).getValidities().toTypedArray()
        hideLoading()
        if (validityStringArray.isNotEmpty()) {
            // Every stored validity must parse as an Int; convertStringToIntArray throws
            // NumberFormatException otherwise.
            validityArray = convertStringToIntArray(validityStringArray)
            emptyDataMixer!!.visibility = View.GONE
            rl_data_info!!.visibility = View.VISIBLE
            ll_pager!!.visibility = View.VISIBLE
            setListeners()
            setValidityPager()
        } else {

            emptyDataMixer!!.visibility = View.VISIBLE
            rl_data_info!!.visibility = View.GONE
            ll_pager!!.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Keeps the context passed on attach in its own field, apart from the context field set in
        // onCreateView.
        propertyContext = context

    }
    /**
     * Chooses the start page: the last, largest validity unless the stored default validity
     * matches an entry. E.g. [7, 15, 30] with stored "15" starts at index 1, while "" or "45"
     * starts at index 2, validity 30. It then builds a fresh adapter, selects and colors that
     * page, loads its rows and attaches the page listener.
     */
    private fun setValidityPager() {
        var validityToDisplay = validityArray.size - 1
        validityFromCombinationId = SkiddoStroage.getDefaultCombinationValidity()
        // The loop does not break, so if a value appeared twice the later index would win.
        if (!validityFromCombinationId.isBlank() && validityFromCombinationId.isNotEmpty()) {
            for ((i, j) in validityArray.withIndex()) {
                if (validityFromCombinationId == "" + j) {
                    validityToDisplay = i
                }
            }
        }
        validity = validityArray[validityToDisplay]
        pagerAdapter?.notifyDataSetChanged()
        // The adapter uses the activity's supportFragmentManager, so the page fragments belong to
        // the activity rather than to this fragment.
        pagerAdapter = FragmentViewPagerAdapter(requireActivity().supportFragmentManager)
        for (i in validityArray.indices) {
            pagerAdapter!!.addFragment(DMValiditySliderFragment.create(validityArray[i]), "")
        }
        pager!!.adapter = pagerAdapter

        // Selection goes through runOnUiThread from a separate thread, so it is queued behind the
        // current UI work; the page fragment is recolored only if it is already added.
        val timerTask1 = Thread {
            if (isAdded){
                requireActivity().runOnUiThread {
                    pager!!.currentItem = validityToDisplay
                    (pagerAdapter!!.getItem(validityToDisplay) as DMValiditySliderFragment).also {
                        if (it.isAdded)
                        {
                            it.changeTextColor(R.color.bonus_progress)
                        }
                    }

                    if (validityArray.isNotEmpty()) {
                        // setDataMixer queries the database, so it runs on its own thread and
                        // posts row building back to the UI thread.
                        val timerTask = Thread {
                            setDataMixer()

                        }
                        timerTask.start()
                    }
                }

            }
        }
        timerTask1.start()
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // Packages differ per validity, so the selection map is emptied and stored before
                // rows for the new page are built.
                dmListHashMap.clear()
                SkiddoStroage.setHashMapForDMList(dmListHashMap)
                val selectedFragment = pagerAdapter!!.getItem(position) as DMValiditySliderFragment
                if (selectedFragment.isAdded)
                {
                    selectedFragment.changeTextColor(R.color.bonus_progress)
                }
                // The validity comes from the page fragment itself, not from
                // validityArray[position].
                validity = selectedFragment.getValidity()
                // Zeroes the summary and nulls planSelected; reading totalPrice there also
                // disables the buy button.
                resetDataSelector()
                for (i in validityArray.indices) {
                    if (i != position) {
                        (pagerAdapter!!.getItem(i) as DMValiditySliderFragment).also {
                            if (it.isAdded)
                            {
                                it.changeTextColor(R.color.White)
                            }
                        }
                    }
                }
                // The spinner replaces the rows until setDataMixer posts back and addDMItem fills
                // the list.
                avi_seeker!!.visibility = View.VISIBLE
                linearlayout_dm!!.visibility = View.GONE
                val timerTask = Thread {
                    setDataMixer()
                }
                timerTask.start()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Runs off the UI thread. plan is loaded for the stored default combination id before the
     * isAdded check, then packages for the current validity are stored and the row list is rebuilt
     * on the UI thread.
     */
    private fun setDataMixer() {
        plan = DatabaseHelper.getInstance(context).getDefaultCombinationIdPlan(SkiddoStroage.getDefaultCombinationIdDM())
        if (isAdded){
            pckges = DatabaseHelper.getInstance(context).getPackages(validity)
            SkiddoStroage.setPckages(pckges)
            requireActivity().runOnUiThread {
                avi_seeker!!.visibility = View.GONE
                linearlayout_dm!!.visibility = View.VISIBLE
                addDMItem()
            }
        }
    }

    /**
     * Parses and sorts ascending, e.g. ["30", "7", "15"] becomes [7, 15, 30], which fixes the page
     * order.
     */
    private fun convertStringToIntArray(stringArray: Array<String>): IntArray {
        val intArray = IntArray(stringArray.size)
        for (i in stringArray.indices) {
            intArray[i] = stringArray[i].toInt()
        }
        intArray.sort()
        return intArray
    }

    /**
     * Rebuilds the list from pckges: old rows are removed first, so repeated page changes do not
     * stack rows.
     */
    private fun addDMItem() {
        if (linearlayout_dm!!.childCount > 0) {
            linearlayout_dm!!.removeAllViews()
        }
        // With no packages for this validity, no rows are built.
        if (pckges==null || pckges!!.size==0)
       {
           return
       }
        var counter = 0
        for (pckge in pckges!!) {
            // Inflated with no parent; the row takes its place only when addView attaches it
            // below.
            val container = dm_inflater?.inflate(R.layout.data_mixer_row, null, false) as LinearLayout
            initContainer(container, pckge, counter)
            linearlayout_dm!!.addView(container)
            counter++
        }
    }

    /**
     * Wires one package row. The seek bar uses 10 units per amount step, so progress / 10 indexes
     * pckge.amounts; plus and minus move one step and the slider snaps to a step on release.
     * Afterwards buttons are clicked programmatically so the row, the map and the summary start in
     * a preset state.
     */
    private fun initContainer(container: View, pckge: Pckge, position: Int) {
        val ib_arrow = container.findViewById<View>(R.id.ib_arrow) as ImageButton
        val ib_minus = container.findViewById<View>(R.id.ib_minus) as ImageButton
        val tv_plan_title = container.findViewById<View>(R.id.tv_plan_title) as TextView
        val tv_data_selected = container.findViewById<View>(R.id.tv_data_selected) as TextView
        val ib_plus = container.findViewById<View>(R.id.ib_plus) as ImageButton
        val sb_data_selector = container.findViewById<View>(R.id.sb_data_selector) as SeekBar
        val tvMinValue = container.findViewById<View>(R.id.tvMinValue) as TextView
        val tvMaxValue = container.findViewById<View>(R.id.tvMaxValue) as TextView
        val rl_seeker = container.findViewById<View>(R.id.rl_seeker) as RelativeLayout
        val rl_seeker_label = container.findViewById<View>(R.id.rl_seeker_label) as RelativeLayout
        // each amount step takes 10 units on the seek bar
        sb_data_selector.max = (pckge.amounts.size-1) * 10
        // The row text is set from the amount as loaded, before methodToSetMinMaxValue leaves
        // pckge.amount at the last amount.
        tv_plan_title.text = pckge.name + ": "
        methodForSettingUnitInRowsSelectedItem(pckge, tv_data_selected)
        methodToSetMinMaxValue(pckge, tvMinValue, tvMaxValue)

        ib_plus.setOnClickListener(View.OnClickListener {
            val currentProgress = sb_data_selector.progress
            // At the maximum a click does nothing.
            if (currentProgress < sb_data_selector.max) {
                var newProgress: Int
                // E.g. with max 30: progress 10 moves to 20, while progress 25 moves straight to
                // 30, because 5 or fewer units remain.
                if (sb_data_selector.max - currentProgress > 10) newProgress =
                    currentProgress + 10 else newProgress = sb_data_selector.max
                sb_data_selector.progress = newProgress
                pckge.setAmount("" + pckge.amounts[newProgress/10])
                changingProgressBarMethod(pckge, tv_data_selected)
            }
        })

        ib_minus.setOnClickListener(View.OnClickListener {
            val currentProgress = sb_data_selector.progress
            var newProgress:Int
            // E.g. progress 25 moves to 15, index 1; progress 10 drops to 0 and amounts[0],
            // because 10 − 10 is not above 0.
            if (currentProgress > 0) {
                if (currentProgress - 10 > 0) {
                    newProgress = currentProgress - 10
                    pckge.setAmount("" + pckge.amounts[newProgress/10])
                } else {
                    newProgress = 0
                    pckge.setAmount("" + pckge.amounts[0])
                }
                sb_data_selector.progress = newProgress
                changingProgressBarMethod(pckge, tv_data_selected)
            }
        })

        sb_data_selector.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Also fires for programmatic progress changes, so every plus or minus click passes
            // through here before its own handler continues. "MB" rows use the unspaced data text,
            // rows with an empty unit show the type, others show the unit; the summary refresh is
            // deferred.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                pckge.setAmount("" + pckge.amounts[progress/10])
                if (pckge.unit == "MB") {
                    tv_data_selected.text = getTotalDataText(pckge.amount.toInt())
                } else if (pckge.unit == "") {
                    tv_data_selected.text = getTotalVAS(pckge.amount.toInt(), pckge.type)
                } else {
                    tv_data_selected.text = getTotalVAS(pckge.amount.toInt(), pckge.unit)
                }
                methodForUpdatingBottomSection(pckge, tv_data_selected)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Rounds to the nearest multiple of 10, e.g. 17 becomes 20 and 14 becomes 10; setting
            // progress calls onProgressChanged again with the snapped index.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // snap to the nearest step
                val progressValue = seekBar.getProgress()
                val individualBlock = seekBar.progress % 10
                var newValue: Int
                newValue = if (individualBlock < 5) { progressValue - individualBlock }
                else { progressValue + (10 - individualBlock) }
                seekBar.progress = newValue
            }
        })

        // A blank or non-numeric stored default validity never matches, so such rows take the
        // else branch.
        if (validity==validityFromCombinationId.toIntOrNull()){
            // Only when the loaded plan's id equals the stored default id are rows preset to that
            // plan's amounts.
            if (!plan.combination_id.isNullOrEmpty())
            {
                if (plan.combination_id.equals(SkiddoStroage.getDefaultCombinationIdDM())){
                    // Assigned only here; being lateinit, it cannot be read before a row has
                    // reached this branch.
                    defaultCombinationPackage= plan.packages
                    performResetUsingPlusMinus(ib_plus,ib_minus)
                    // One plus click for each amount below the default amount. E.g. amounts [0,
                    // 512, 1024, 2048] with a default of 1024 give two clicks, ending at progress
                    // 20 and amount 1024.
                    for (dp in defaultCombinationPackage){
                        if (dp.id==pckge.id){
                            for (packagedata in pckge.amounts){
                                if (dp.amount.toInt() > packagedata){
                                    ib_plus.performClick()
                                }
                            }
                        }
                    }
                }

            }
            else{
                // Without a combination id, only the package named "regular data" is pushed up.
                // One click per amount reaches the maximum, since clicks at max do nothing.
                performResetUsingPlusMinus(ib_plus,ib_minus)
                if (pckge.name.equals("regular data")){
                    for (packagedata in pckge.amounts)
                    {
                        performResetUsingPlus(ib_plus)
                    }
                }
            }
        } else{
            performResetUsingPlusMinus(ib_plus,ib_minus)}
    }

    /**
     * From progress 0, plus then minus returns to 0 when the range is at least 10, yet runs both
     * handlers, so the amount, row text, map and summary all reflect amounts[0].
     */
    private fun performResetUsingPlusMinus(ib_plus: ImageButton, ib_minus: ImageButton) {
        ib_plus.performClick()
        ib_minus.performClick()
    }

    private fun performResetUsingPlus(ib_plus: ImageButton) {
        ib_plus.performClick()
    }

    lateinit var defaultCombinationPackage: ArrayList<Pckge>

    /**
     * Handler() binds to the calling thread's looper, here the UI thread of the seek bar callback;
     * the 2 ms delay lets the current progress callback finish before the summary is rebuilt.
     */
    private fun methodForUpdatingBottomSection(pckge: Pckge, tv_data_selected: TextView) {
        val handler = Handler()
        handler.postDelayed({
           changingProgressBarMethodForSlider(pckge, tv_data_selected)
        }, 2)
    }

    /**
     * Fills the min and max labels by writing the first and then the last amount into
     * pckge.amount, so pckge.amount is left at the largest amount. "MB" rows use the spaced data
     * format, e.g. 1536 gives "1.5 GB"; others give amount and unit.
     */
    private fun methodToSetMinMaxValue(pckge: Pckge, tvMinValue: TextView, tvMaxValue: TextView) {
        if (pckge.unit == "MB") {
            pckge.setAmount("" + pckge.amounts[0])
            tvMinValue.text = getTotalDataTextWithSpace(pckge.amount.toInt())
            pckge.setAmount("" + pckge.amounts[pckge.amounts.size-1])
            tvMaxValue.text = getTotalDataTextWithSpace(pckge.amount.toInt())
        } else {
            pckge.setAmount("" + pckge.amounts[0])
            tvMinValue.text = pckge.amount + " " + pckge.unit
            pckge.setAmount("" + pckge.amounts[pckge.amounts.size-1])
            tvMaxValue.text = pckge.amount + " " + pckge.unit
        }
    }

    /**
     * Recomputes the summary through onPlanChanged, then the row text, then the map entry. Rows
     * with an empty unit have their type appended to the text before it is stored.
     */
    private fun changingProgressBarMethod(pckge: Pckge, tv_data_selected: TextView) {
        onPlanChanged(pckges)
        methodForSettingUnitInRowsSelectedItem(pckge, tv_data_selected)
        if (pckge.unit == "") {
            methodForSavingOrRemovingListInSecondpage(tv_data_selected.text.toString() + pckge.type,
                pckge)
        } else {
            methodForSavingOrRemovingListInSecondpage(tv_data_selected.text.toString(), pckge)
        }
    }

    /**
     * Same steps as changingProgressBarMethod, reached through the delayed slider path.
     */
    private fun changingProgressBarMethodForSlider(pckge: Pckge, tv_data_selected: TextView) {
        onPlanChanged(pckges)
        methodForSettingUnitInRowsSelectedItem(pckge, tv_data_selected)
        if (pckge.unit == "") {
            methodForSavingOrRemovingListInSecondpage(tv_data_selected.text.toString() + pckge.type,
                pckge)
        } else {
            methodForSavingOrRemovingListInSecondpage(tv_data_selected.text.toString(), pckge)
        }
    }

    /**
     * "MB" rows use the spaced data text; every other unit gives amount, space and unit, e.g. "100
     * min".
     */
    private fun methodForSettingUnitInRowsSelectedItem(pckge: Pckge, tv_data_selected: TextView) {
        if (pckge.unit == "MB") {
            tv_data_selected.text = getTotalDataTextWithSpace(pckge.amount.toInt())
        } else {
            tv_data_selected.text = getTotalVAS(pckge.amount.toInt(), pckge.unit)
        }
    }

    /**
     * A zero amount in any of the four shown forms removes the package type from the map; any
     * other text replaces the previous entry. "MB" and "GB" text is kept as is, e.g. "512 MB",
     * while other units lose their spaces, e.g. "100 min" becomes "100min". The full map is stored
     * after every call.
     */
    private fun methodForSavingOrRemovingListInSecondpage(
        total_data_text: String,
        pckge: Pckge,
    ) {
        if (total_data_text.equals("0MB", ignoreCase = true)
            || total_data_text.equals("0 MB", ignoreCase = true)
            || total_data_text.equals("0 SMS", ignoreCase = true)
            || total_data_text.equals("0 min", ignoreCase = true)
        ) {

            if (dmListHashMap.containsKey(pckge.type)) {
                dmListHashMap.remove(pckge.type)
            }
        } else {
            if (dmListHashMap.containsKey(pckge.type)) {
                dmListHashMap.remove(pckge.type)
            }
            if (pckge.unit == "MB" || pckge.unit == "GB") {
                dmListHashMap[pckge.type] = total_data_text
            } else {
                dmListHashMap[pckge.type] = total_data_text.replace(" ", "")
            }
        }
        SkiddoStroage.setHashMapForDMList(dmListHashMap)
    }

    /**
     * Scrolls to the bottom when the row index is in the lower half, e.g. with 6 packages, index 3
     * or more.
     */
    private fun checkAndScroll(i: Int) {
        val timerTask = Thread {
            requireActivity().runOnUiThread {
                if (i >= pckges!!.size / 2) {
                    scrollview_dm!!.fullScroll(ScrollView.FOCUS_DOWN)
                }
            }
        }
        timerTask.start()
    }

    /**
     * Reading totalPrice while planSelected is null also switches the buy button to its disabled
     * look.
     */
    private fun resetDataSelector() {
        totalData = 0
        planSelected = null
        tv_total_data!!.text = getTotalDataText(0)
        tv_total_price!!.text = totalPrice
    }

    /**
     * A click does nothing until onPlanChanged has found a plan. Otherwise the plan and validity
     * are stored, getInfoFromDB is set to false, and MainActivity opens with the second-page
     * deeplink and the validity as a string.
     */
    private fun setListeners() {
        tv_buy!!.setOnClickListener {
            if (planSelected != null) {
                SkiddoStroage.setDmsetselectedplan(planSelected)
                val intent = Intent(requireActivity(), MainActivity::class.java)
                val bundle = Bundle()
                SkiddoConstants.getInfoFromDB = false
                SkiddoConstants.DM_SECOND_PAGE_VALIDITY = validity
                bundle.putString("data", SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)
                bundle.putString("validity", "" + SkiddoConstants.DM_SECOND_PAGE_VALIDITY)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }
    /**
     * Mirrors the last state given to changeBuyButtonState; methodForSettingCashbackTextColor
     * reads it.
     */
    private var enabled = false
    /**
     * The isAdded guard comes first because resources needs an attached fragment. The disabled
     * state also resets the cashback text to the reload string.
     */
    private fun changeBuyButtonState(enable: Boolean) {
        enabled = enable
        if (isAdded){
            if (enable) {
                tv_buy!!.setClickable(true)
                tv_buy!!.setTextColor(requireActivity().resources.getColor(R.color.White))
                tv_total_data!!.setTextColor(resources.getColor(R.color.indigaga_color_from_colors_png))
                tv_static_at!!.setTextColor(resources.getColor(R.color.indigaga_color_from_colors_png))
                tv_total_price!!.setTextColor(resources.getColor(R.color.indigaga_color_from_colors_png))
                tv_static_sd_vat_tax!!.setTextColor(resources.getColor(R.color.blue_color))
                tv_buy!!.setBackgroundResource(R.drawable.rounded_corner_magenda_bg)
            } else {
                tv_buy!!.isClickable = false
                tv_buy!!.setTextColor(resources.getColor(R.color.datamixer_sd_sc_vat))
                tv_total_data!!.setTextColor(resources.getColor(R.color.profile_blocked_inactive_expired))
                tv_static_at!!.setTextColor(resources.getColor(R.color.profile_blocked_inactive_expired))
                tv_total_price!!.setTextColor(resources.getColor(R.color.profile_blocked_inactive_expired))
                tv_cashback!!.setTextColor(resources.getColor(R.color.buy_with_balance_reload_color))
                tv_static_sd_vat_tax!!.setTextColor(resources.getColor(R.color.profile_blocked_inactive_expired))
                tv_cashback!!.setText(resources.getText(R.string.with_balance_reload))
                tv_buy!!.setBackgroundResource(R.drawable.rounded_corner_dm_button)
            }
        }

    }

    /**
     * An enabled button colors the cashback text with balance_bg_color; otherwise it uses the
     * reload color.
     */
    private fun methodForSettingCashbackTextColor() {
        if (enabled) {
            if (tv_cashback!!.text.toString().contains("cashback")) {
                tv_cashback!!.setTextColor(resources.getColor(R.color.balance_bg_color))
            } else {
                tv_cashback!!.setTextColor(resources.getColor(R.color.balance_bg_color))
            }
        } else {
            tv_cashback!!.setTextColor(resources.getColor(R.color.buy_with_balance_reload_color))
        }
    }

    /**
     * Failures are only printed, so the screen keeps working without receiving sync status
     * updates.
     */
    private fun registerMyReceiver() {
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(BROADCAST_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().registerReceiver(myBroadCastReceiver, intentFilter,Context.RECEIVER_NOT_EXPORTED)
            } else {
                requireActivity().registerReceiver(myBroadCastReceiver, intentFilter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pairs with the registration done once in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(myBroadCastReceiver)
    }

    /**
     * Builds the total title for the current packages and validity, then re-reads planSelected
     * from storage, so price, buy state and cashback follow whatever plan storage holds at that
     * point. The card title combines total, static text and price, e.g. "2GB" + tv_static_at +
     * "120tk".
     */
    private fun onPlanChanged(pckges: ArrayList<Pckge>?) {
        if (isAdded){
            tv_total_data!!.text = DMUtilClass.creatingTitleForSecondPage(pckges,requireActivity(),validity)

            planSelected = SkiddoStroage.getDmsetselectedplan()

            if (tv_total_data!!.text.contains("0MB")) {
                DMUtilClass.removeZeroMBFromTotal(tv_total_data!!)
            }

            tv_total_price!!.text = totalPrice
            val total_data = tv_total_data!!.text.toString().trim()
            val total_price_static_text = tv_static_at!!.text.toString()
            SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE =
                "$total_data$total_price_static_text ${tv_total_price!!.text}"
            // total price with balance for the second page
            SkiddoConstants.dmPriceWithBalance = tv_total_price!!.text.toString()
            var recharge_discount =""
            recharge_discount = if(planSelected!=null){ planSelected!!.recharge_discount } else { "" }
            // Any discount other than "" or "0" shows a bold cashback line, e.g. "25" gives "Get
            // 25tk cashback with reload".
            if (!recharge_discount.equals("", ignoreCase = true)
                && !recharge_discount.equals("0", ignoreCase = true)
            ) {
                tv_cashback!!.text = Html.fromHtml("Get" + "<b> " + recharge_discount + "tk cashback</b> with reload")
                methodForSettingCashbackTextColor()
            } else {
                tv_cashback!!.text =resources.getText(R.string.with_balance_reload)
                methodForSettingCashbackTextColor()
            }

        }

    }

    /**
     * Reading this property also sets the buy button state. A null plan gives "0tk" and disabled,
     * a price of "0" gives "0tk" and disabled, and "120" gives "120tk" and enabled.
     */
    private val totalPrice: String
        private get() {
            var total_price = "0tk"
            if (planSelected == null) {
                changeBuyButtonState(false)
                total_price = "0tk"
            } else {
                if (planSelected!!.price.equals("0", ignoreCase = true)) {
                    changeBuyButtonState(false)
                } else {
                    changeBuyButtonState(true)
                }
                total_price = planSelected!!.price + "tk"
            }
            return total_price
        }

    /**
     * Sums amounts of "MB" packages; the list must be non-null or !! throws.
     */
    private fun getTotalData(pckges: ArrayList<Pckge>?): Int {
        var totalData = 0
        for (pckge in pckges!!) {
            if (pckge.unit == "MB") {
                totalData += pckge.amount.toInt()
            }
        }
        return totalData
    }

    /**
     * Sums amounts of packages whose unit is "min".
     */
    private fun getTotalMinute(pckges: ArrayList<Pckge>?): Int {
        var totalMinute = 0
        for (pckge in pckges!!) {
            if (pckge.unit == "min") {
                totalMinute += pckge.amount.toInt()
            }
        }
        return totalMinute
    }

    /**
     * Sums amounts of packages with an empty unit, the same rows whose text shows their type.
     */
    private fun getTotalSMS(pckges: ArrayList<Pckge>?): Int {
        var totalSMS = 0
        for (pckge in pckges!!) {
            if (pckge.unit == "") {
                totalSMS += pckge.amount.toInt()
            }
        }
        return totalSMS
    }

    /**
     * Up to 1023 the value stays in MB, e.g. 512 gives "512MB"; above that it is divided by 1024
     * with at most one decimal, e.g. 1536 gives "1.5GB".
     */
    internal fun getTotalDataText(data: Int): String {
        var data_text: String? = null
        data_text = if (data <= 1023) {
            "" + data + "MB"
        } else {
            DecimalFormat(".#").format((data / 1024.0).toFloat()) + "GB"
        }
        return data_text
    }

    /**
     * Same thresholds as getTotalDataText, with a space before the unit, e.g. "512 MB".
     */
    private fun getTotalDataTextWithSpace(data: Int): String {
        var data_text: String? = null
        data_text = if (data <= 1023) {
            "" + data + " MB"
        } else {
            DecimalFormat(".#").format((data / 1024.0).toFloat()) + " GB"
        }
        return data_text
    }

    internal fun getTotalVAS(data: Int, unit: String): String {
        return "$data $unit"
    }

    /**
     * Ignores the passed view and opens MainActivity on its balance page.
     */
    fun backBtnClick(view: View?) {
        callMainActivityBalancePage()
    }

    private fun callMainActivityBalancePage() {
        val i = Intent(requireActivity(), MainActivity::class.java)
        i.putExtra("data", "Balance")
        startActivity(i)
    }

    /**
     * Shows the failure layout in a dialog with a transparent window that outside touches do not
     * close; both buttons dismiss it. The dialog is held only locally, unlike messageDialog.
     */
    private fun failwareDialogue(fail: String) {
        val alert = AlertDialog.Builder(context)
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout_link = inflater.inflate(R.layout.alert_top_up_failure, null)
        alert.setView(layout_link)
        val failmessage = layout_link.findViewById<View>(R.id.failMessage) as TextView
        failmessage.text = fail
        val dashboard = layout_link.findViewById<View>(R.id.dashboard) as Button
        val crossBtn = layout_link.findViewById<View>(R.id.crossBtn) as ImageButton
        if (context != null) {
            dashboard.text = requireContext().getString(R.string.ugh__take_me_back)
        }
        val failWareDailog = alert.create()
        val window = failWareDailog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        failWareDailog.show()
        failWareDailog.setCanceledOnTouchOutside(false)
        crossBtn.setOnClickListener { failWareDailog.dismiss() }
        dashboard.setOnClickListener { failWareDailog.dismiss() }
    }

    /**
     * Pairs with hideLoading, which hides rl_loader and stops avi without changing avi's own
     * visibility.
     */
    fun showLoading() {
        rl_loader!!.visibility = View.VISIBLE
        avi!!.visibility = View.VISIBLE
        avi!!.show()
    }

    private fun hideLoading() {
        rl_loader!!.visibility = View.GONE
        avi!!.hide()
    }

    /**
     * Handles the "syncStatus" extra. "is_loading" shows the changed-plan dialog; "is_finished"
     * dismisses it and reloads the plans; "not_updated" hides the loader and shows the timeout
     * message. Other values or missing extras are ignored, and exceptions are only printed.
     */
    inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.extras != null) {
                    val stringExtra = intent.getStringExtra("syncStatus")
                    when (stringExtra) {
                        "is_loading" -> {
                            dataMixerInvalidPlanDialog(context.getString(R.string.data_mixer_changed_msg))
                        }
                        "is_finished" -> {
                            if (messageDialog != null) {
                                if (messageDialog!!.isShowing) {
                                    messageDialog!!.dismiss()
                                }
                            }
                            // getDataMixerPlans touches views, so it is posted back to the UI
                            // thread.
                            val timerTask = Thread {
                                requireActivity().runOnUiThread {
                                    getDataMixerPlans()
                                }
                            }
                            timerTask.start()
                        }
                        "not_updated" -> {
                            hideLoading()
                            dataMixerInvalidPlanDialog(context.getString(R.string.server_time_out))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Keeps the dialog in messageDialog so a later "is_finished" broadcast can dismiss it; each
     * call replaces the stored reference.
     */
    private fun dataMixerInvalidPlanDialog(fail: String) {
        val alert = AlertDialog.Builder(context)
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout_link = inflater.inflate(R.layout.alert_top_up_failure, null)
        alert.setView(layout_link)
        val failmessage = layout_link.findViewById<View>(R.id.failMessage) as TextView
        failmessage.text = fail
        val dashboard = layout_link.findViewById<View>(R.id.dashboard) as Button
        val crossBtn = layout_link.findViewById<View>(R.id.crossBtn) as ImageButton
        if (context != null) {
            dashboard.text = requireContext().getString(R.string.ugh__take_me_back)
        }
        messageDialog = alert.create()
        val window = messageDialog!!.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        messageDialog!!.show()
        messageDialog!!.setCanceledOnTouchOutside(false)
        crossBtn.setOnClickListener { messageDialog!!.dismiss() }
        dashboard.setOnClickListener { messageDialog!!.dismiss() }

    }
}
