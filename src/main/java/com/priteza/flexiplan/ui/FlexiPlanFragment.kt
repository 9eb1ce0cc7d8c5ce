/*
 * Lets the user put together a mobile bundle by picking validity days, voice minutes, internet,
 * SMS and bioscope amounts from rows of radio buttons. It prices the chosen combination and passes
 * it to a purchase screen. When the view is created, the plan is drawn from the local store if the
 * stored plan-list hash matches; otherwise it is fetched through FlexiplanViewModel, and
 * decorateUI then builds the buttons from the plan's map and checks the defaults. Every check
 * change goes through onCheckedChanged, which updates the selection fields and the summary text,
 * and while userModify is true it calls updatePrice. updatePrice turns the selection into a
 * campaign key and looks up its price, with a chunk fetch as fallback. Continue builds a
 * FlexiPlanPack, may search for an up-sell pack with a higher discount, and opens the purchase
 * fragment.
 */
package com.priteza.flexiplan.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.FPBundleInfo
import com.priteza.analytics.session.TIDHelper
import com.priteza.application.SkiddoApplication
import com.priteza.databinding.FragmentFlexiplanBinding
import com.priteza.flexiplan.model.FlexiBundle
import com.priteza.flexiplan.model.FlexiBundlePrice
import com.priteza.flexiplan.model.FlexiPlan
import com.priteza.flexiplan.model.FlexiPlanPack
import com.priteza.flexiplan.utils.*
import com.priteza.flexiplan.utils.FlowLayout
import com.priteza.flexiplan.utils.MultiRowsRadioGroup
import com.priteza.interfaces.MyCallback
import com.priteza.storage.SkiddoStroage
import com.priteza.util.CrashalyticsUtil
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.toJson

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as the listener for every amount radio group, so one callback handles all dimensions. It
 * tells the groups apart by the string tag each group carries.
 */
@AndroidEntryPoint
class FlexiPlanFragment : Hilt_FlexiPlanFragment(), RadioGroup.OnCheckedChangeListener {
    val TAG = "FlexiPlanFragment"
    private var viewModel: FlexiplanViewModel? = null
    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws outside that window, so every callback that touches views must run while the view
     * exists.
     */
    private var _binding: FragmentFlexiplanBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the selected validity in days, as the raw value taken from the checked button's tag,
     * not an index into the plan map.
     */
    private var day = 1
    /**
     * Compared with "O" in getPackItem to choose the voice offering type text. It is assigned only
     * from a group tagged "netType".
     */
    private var netType = "A"
    /**
     * Holds summary fragments shown by updateTotalData. Each is empty when its amount is zero, so
     * that dimension is left out of the summary.
     */
    private var strInternet = ""
    private var strBonus = ""
    private var strVoice = ""
    private var strDays = ""
    private var strSms = ""
    private var strInternet4G = ""
    private var strBioscope = ""
    /**
     * Stays false while the code checks buttons itself, so the listener does not start a price
     * lookup for each intermediate check. It is true while the user is picking.
     */
    private var userModify = true
    /**
     * Holds raw amounts parsed from the checked buttons' tags. They go into the campaign key, the
     * pack and the up-sell keys.
     */
    private var internet = 0
    private var sms = 0
    private var data4G = 0
    private var voice = 0
    private var bioscope = 0
    /**
     * Holds the best discount found so far during one up-sell search. It starts at the displayed
     * discount and only grows, so each later candidate must beat every earlier one.
     */
    private var maxDiscount = 0
    /**
     * Starts true, so the first connected value from the connectivity observer does not trigger a
     * reload. Only a change from disconnected to connected reloads.
     */
    private var wasConnected = true
    private var isInTab = false
    private var flexiplan: FlexiPlan? = null
    private var discount = 0
    /**
     * Holds prices and commission taken from the last bundle priced by setBundlePrice.
     * unavailableBundle sets price and priceVat back to zero.
     */
    private var price: Double = 0.0
    private var priceVat: Double = 0.0
    private var priceVatExcludeMCA: Double = 0.0
    private var mcaPrice: Double = 0.0
    private var mcaStatus: Int = 0
    private var commission: Double = 0.0
    private var starAnimJob: Job? = null
    /**
     * Holds at most one dialog reference. hideErrorDialog dismisses it and clears the field, and
     * lifecycle callbacks call it so the dialog does not stay on screen after the view is gone.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Assigned only in updatePrice. proceedFlexiPlanPurchase reads it, so a purchase needs at
     * least one price update first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var campaignID: String

    companion object {
        /**
         * Packs are stored as JSON strings and the text values only when non-empty, so
         * decorateUI's lookups with a null default see absent keys. A packItem argument makes
         * decorateUI open the purchase screen directly.
         */
        @JvmStatic
        fun newInstance(
            packItem: FlexiPlanPack?,
            upSellItem: FlexiPlanPack?,
            defaultDay: String?,
            selected: String?,
            internet: String?,
            voice: String?,
            sms: String?,
            bioscope: String?,
            internet4g: String?,
            isInTab: Boolean = false
        ): FlexiPlanFragment {
            val f = FlexiPlanFragment()
            val args = Bundle()

            packItem?.let { args.putString("packItem", it.toJson()) }
            upSellItem?.let { args.putString("upSellItem", it.toJson()) }
            if (!TextUtils.isEmpty(defaultDay)) {
                args.putString("defaultDay", defaultDay)
            }
            if (!TextUtils.isEmpty(selected)) {
                args.putString("selected", selected)
            }
            if (!TextUtils.isEmpty(internet)) {
                args.putString("internet", internet)
            }
            if (!TextUtils.isEmpty(voice)) {
                args.putString("voice", voice)
            }
            if (!TextUtils.isEmpty(sms)) {
                args.putString("sms", sms)
            }
            if (!TextUtils.isEmpty(internet4g)) {
                args.putString("internet4g", internet4g)
            }
            if (!TextUtils.isEmpty(bioscope)) {
                args.putString("bioscope", bioscope)
            }
            args.putBoolean("isInTab", isInTab)

            f.arguments = args
            return f
        }

        /**
         * Creates a fragment carrying only the tab flag. decorateUI then opens no purchase screen
         * and applies no preselection from arguments.
         */
        @JvmStatic
        fun newInstance(isInTab: Boolean = false): FlexiPlanFragment {
            val f = FlexiPlanFragment()
            val args = Bundle()
            args.putBoolean("isInTab", isInTab)
            f.arguments = args
            return f
        }
    }

    /**
     * Reads isInTab here, before any view exists, because addDynamicEmptySpaceForNonTab uses it
     * later. Also records the screen view and a visit event tagged with the stored MSISDN.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInTab = requireArguments().getBoolean("isInTab", false)
        Log.d(TAG, "onCreate: ${requireArguments().toJson()}")
        MPTracker.trackScreenView("jhalmurimix_page")
        FirebaseLogger(activity).logEvent(
            "flexiplan_visit",
            "flexiplan visit",
            SkiddoStroage.getMsisdn()
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFlexiplanBinding.inflate(inflater, container, false)
        // Scopes the view model to this fragment rather than the activity, so plan LiveData and
        // insertion observers are per fragment instance.
        viewModel = ViewModelProvider(this)[FlexiplanViewModel::class.java]
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts in the loading state; showDataContainer, showNoData or the offline branch of
        // checkFlexiPlanMapping later replaces it.
        showLoading()
        for (hash in SkiddoStroage.getAPIHashes()) {
            if (hash.api_name == "get_plan_list") {
                // A matching hash means the locally stored plan is current, so it is drawn from
                // the local store. With a different hash the plan is fetched again, and the hash is
                // saved once that fetch succeeds.
                if (hash.hash == SkiddoStroage.getPlanListHash()) {
                    Log.d(TAG, "FlexiPlan hash ${hash.hash} true")
                    // Each observer here removes itself on its first value, so it acts as a
                    // one-shot callback. A count above zero with a non-empty plan hash means the
                    // store can be drawn; otherwise the application hash is cleared and the plan
                    // fetched.
                    viewModel?.getBundleCount()?.apply {
                        observe(viewLifecycleOwner, {
                            removeObservers(viewLifecycleOwner)
                            if (it > 0 && !SkiddoApplication.getFlexiPlan().isHashEmpty()) {
                                Log.d(TAG, "data count $it")
                                showDataContainer()
                                decorateUI()
                            } else {
                                Log.d(TAG, "ROOM DB is blank")
                                SkiddoApplication.flexiplanHash = ""
                                checkFlexiPlanMapping()
                            }
                        })
                    }
                } else {
                    Log.d(TAG, "FlexiPlan hash ${hash.hash}")
                    checkFlexiPlanMapping()
                }
            }
        }
        // Without any API hashes the loop above does nothing, so the plan is fetched here.
        if (SkiddoStroage.getAPIHashes().isEmpty()) {
            Log.d(TAG, "FLEXIPLAN_DEBUGGER: no hash found")
            checkFlexiPlanMapping()
        }
        // Only reloads data; it does not redraw the buttons, because getFlexiPlan skips decorateUI
        // when the local store is usable.
        viewModel?.isConnected?.observe(viewLifecycleOwner) {
            if (it && !wasConnected) {
                wasConnected = true
                // Reload the plan once the connection is back
                lifecycleScope.launch {
                    getFlexiPlan()
                }
                Log.d(TAG, "onCreate: Network - Connected")
            }
            if (!it) {
                wasConnected = false
                Log.d(TAG, "onCreate: Network - Disconnected")
            }
        }
    }

    override fun shouldShowBottomNavigation(): Boolean {
        return true
    }

    /**
     * Dismisses any open error dialog so it does not stay over another screen.
     */
    override fun onPause() {
        super.onPause()
        hideErrorDialog()
    }

    /**
     * Clears the binding first; hideErrorDialog only touches the dialog, not the binding, so it
     * still works afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        hideErrorDialog()
    }

    /**
     * Shows the activity's back button and hides the menu icon. Tapping back hides itself,
     * restores the icon and simulates a tap on the home tab of the bottom navigation.
     */
    private fun backButtonFunction() {
        val activity = activity as? MainActivity ?: return
        activity.main_menu_back_button?.let { button ->
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                button.visibility = View.GONE
                activity.main_menu_icon?.visibility = View.VISIBLE

                activity.bottomNavigationView?.findViewById<View>(R.id.home)?.performClick()
            }
        }
        activity.main_menu_icon?.visibility = View.GONE
        activity.hideLoadingActivity()

    }

    /**
     * Runs the same hash check as onViewCreated, but when local data is usable it only logs and
     * leaves the existing UI. It fetches again only when the store is empty or the hash differs,
     * as happens on reconnect.
     */
    fun getFlexiPlan() {
        for (hash in SkiddoStroage.getAPIHashes()) {
            if (hash.api_name == "get_plan_list") {
                if (hash.hash == SkiddoStroage.getPlanListHash()) {
                    Log.d(TAG, "FlexiPlan hash ${hash.hash} true")
                    viewModel?.getBundleCount()?.apply {
                        observe(viewLifecycleOwner, {
                            removeObservers(viewLifecycleOwner)
                            if (it > 0 && !SkiddoApplication.getFlexiPlan().isHashEmpty()) {
                                Log.d(TAG, "data count $it")
                            } else {
                                Log.d(TAG, "ROOM DB is blank")
                                SkiddoApplication.flexiplanHash = ""
                                checkFlexiPlanMapping()
                            }
                        })
                    }
                } else {
                    Log.d(TAG, "FlexiPlan hash ${hash.hash}")
                    checkFlexiPlanMapping()
                }
            }
        }
        if (SkiddoStroage.getAPIHashes().isEmpty()) {
            Log.d(TAG, "FLEXIPLAN_DEBUGGER: no hash found")
            checkFlexiPlanMapping()
        }
    }

    /**
     * Fetches the plan when online. On success it stores the plan, saves the current get_plan_list
     * hash so the next visit takes the local path, and draws only after bundle insertion reports.
     * Offline it shows the no-data state and the connection dialog.
     */
    private fun checkFlexiPlanMapping() {
        if (BaseActivity.checkInternet(requireContext())) {
            viewModel?.getFlexiplan()?.apply {
                observe(viewLifecycleOwner, {
                    removeObservers(viewLifecycleOwner)
                    if (it.error == null && it.data != null) {
                        viewModel?.storeFlexiPlan(it.data)
                        // The hash is saved only after a successful response, so a failed fetch
                        // leaves the old hash. The next visit then still sees a mismatch and
                        // fetches again.
                        SkiddoStroage.getAPIHashes().firstOrNull { h -> h.api_name == "get_plan_list" }?.let { h -> SkiddoStroage.setPlanListHash(h.hash) }
                        try {
                            // Waits for the insertion observer before decorateUI, so the buttons
                            // are built after the stored bundles are written.
                            viewModel?.bundleInsertionObserver?.apply {
                                observe(viewLifecycleOwner, {
                                    removeObservers(viewLifecycleOwner)
                                    Log.d(
                                        "FLEXIPLAN_DEBUGGER",
                                        "PreLoad Bundle Count: $it"
                                    )
                                    binding.apply {
                                        layoutContainer.visibility = View.VISIBLE
                                        layoutLoading.visibility = View.GONE
                                        tvNoData.visibility = View.GONE
                                        layoutBundleDetails.apply {
                                            bundleDetailsLayout.visibility = View.VISIBLE
                                            hideErrorDialog()
                                        }
                                    }
                                    showDataContainer()
                                    decorateUI()
                                })
                            }
                        } catch (e: Exception) {
                            CrashalyticsUtil.recordException(e)
                            showNoData()
                        }
                    } else if (it.error != null && it.error.code == 304) {
                        // Error 304 handle
                        Log.d("FLEXIPLAN_DEBUGGER", "ERROR CODE : 304, No Data Change in Server")
                        // A 304 means the server has nothing new, so the store is checked the same
                        // way as on the local path. With an empty store the hash is cleared and
                        // this method is called again to force a full fetch.
                        viewModel?.getBundleCount()?.apply {
                            observe(viewLifecycleOwner, {
                                removeObservers(viewLifecycleOwner)
                                if (it > 0 && !SkiddoApplication.getFlexiPlan().isHashEmpty()) {
                                    binding.apply {
                                        layoutContainer.visibility = View.VISIBLE
                                        layoutLoading.visibility = View.GONE
                                        tvNoData.visibility = View.GONE
                                        layoutBundleDetails.apply {
                                            bundleDetailsLayout.visibility = View.VISIBLE
                                            hideErrorDialog()
                                        }
                                    }
                                    showDataContainer()
                                    decorateUI()
                                } else {
                                    Log.d(
                                        "FLEXIPLAN_DEBUGGER",
                                        "ERROR CODE : 304, but ROOM DB is blank"
                                    )
                                    SkiddoApplication.flexiplanHash = ""
                                    checkFlexiPlanMapping()
                                }

                            })
                        }
                    } else {
                        showNoData()
                    }
                })
            }
        } else {
            binding.apply {
                layoutContainer.visibility = View.GONE
                layoutLoading.visibility = View.GONE
                tvNoData.visibility = View.VISIBLE
                layoutBundleDetails.apply {
                    bundleDetailsLayout.visibility = View.GONE
                }
            }
            BaseActivity.internetConnectionDialog(requireActivity())
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The checked id always belongs to a button inside this group. Each button's tag holds its
        // raw amount as a string, which is parsed below.
        val rb = group.findViewById<View>(checkedId) as RadioButton
        if (group.tag == "netType") {
            netType = rb.tag.toString()
        }
        if (group.tag == "day") {
            val day = rb.tag.toString().toInt()
            // changeDay checks buttons in other groups, which calls this listener again.
            // userModify is cleared for those nested calls so they do not price, and it is
            // restored only by the call that cleared it.
            val reset = userModify
            if (userModify) {
                userModify = false
            }
            changeDay(day)
            if (reset) {
                userModify = true
            }
            // The singular resource is used only for exactly one day. For example, 1 gives "1 day"
            // and 7 gives "7 days".
            binding.tvValidityDays.text = (day.formatToNDecimalPlaces(0) + " " + getString(
                if (day > 1) R.string.days else R.string.day
            ))
            strDays =
                if (day > 0) day.formatToNDecimalPlaces(0) + " " + getString(
                    if (day > 1) R.string.days else R.string.day
                ) else ""

        }
        if (group.tag == "voice") {
            voice = rb.tag.toString().toInt()
            strVoice = if (voice > 0) voice.formatToNDecimalPlaces(0) + " " + getString(R.string.min) else ""
            binding.tvVoiceVolume.text = (voice.formatToNDecimalPlaces(0) + " " + getString(R.string.min))
        }
        if (group.tag == "internet") {
            internet = rb.tag.toString().toInt()
            // Uses the button text, which already carries the MB or GB unit from decorateBubbles,
            // instead of formatting the raw value again.
            strInternet = if (internet > 0) rb.text.toString() else ""
            binding.tvInternetVolume.text = (rb.text)
        }
        if (group.tag == "sms") {
            sms = rb.tag.toString().toInt()
            strSms = if (sms > 0) sms.formatToNDecimalPlaces(0) + " " + getString(R.string.sms) else ""
            binding.tvSmsVolume.text = (sms.formatToNDecimalPlaces(0) + " " + getString(R.string.sms))
        }
        if (group.tag == "bioscope") {
            bioscope = rb.tag.toString().toInt()
            strBioscope = if (bioscope > 0) rb.text.toString() + " " + getString(R.string.bioscope) else ""
            binding.tvBioscopeVolume.text = (rb.text.toString())
        }

        // Recomputes the internet bonus from the current internet amount on every change in any
        // group. The parenthesised text is empty when the bonus amount is zero.
        val bonus = processInternetBonus(requireContext(),internet)
        strBonus = ""
        if (bonus.amount > 0) {
            strBonus = " (" + getBonusString(requireContext(), bonus) + ")"
        }
        updateTotalData()
        // Prices only for user-driven changes. Nested calls from changeDay skip this because
        // changeDay calls updatePrice itself.
        if (userModify) updatePrice()
    }

    private fun decorateUI()  {
        // A pack passed in arguments opens the purchase screen on top straight away. The arguments
        // are then cleared so this happens only once, which also removes the preselection keys
        // read below.
        if (requireArguments().getString("packItem", null) != null) {
            val transaction = requireFragmentManager().beginTransaction()
            transaction.setCustomAnimations(
                R.animator.fade_in,
                R.animator.fade_out, R.animator.fade_in, R.animator.fade_out
            )
            transaction.addToBackStack(null)
            val packItem =
                FlexiPlanPack.fromJson(requireArguments().getString("packItem"))
            val upSellItem =
                FlexiPlanPack.fromJson(requireArguments().getString("upSellItem"))
            transaction.add(
                R.id.frame,
                FlexiPlanPurchaseFragment.newInstance(packItem, upSellItem)
            ).commitAllowingStateLoss()
            requireArguments().clear()
        }
        flexiplan = SkiddoApplication.getFlexiPlan()
        try {
            addDynamicEmptySpaceForNonTab()
            // "selected" is a comma-separated list of raw values in the order days, voice, data,
            // sms, then optional data4g and bioscope. Fewer than four fields leaves the stored
            // selection unchanged.
            val selected = requireArguments().getString("selected", null)
            if (selected.length > 0) {
                flexiplan?.selected.apply {
                    val defaultDay = requireArguments().getString("defaultDay", null)
                    val selectedDay = requireArguments().getString("selected", null)
                    val iIternet = requireArguments().getString("internet", null)
                    val iVoice = requireArguments().getString("voice", null)
                    val iSms = requireArguments().getString("sms", null)
                    val iBioScope = requireArguments().getString("bioscope", null)
                    val iInternet4G = requireArguments().getString("internet4g", null)

                    if (TextUtils.isEmpty(selectedDay)) return@apply
                    if (selectedDay.split(",").size >= 4) {
                        val strArr = selectedDay.split(",")
                        if (!TextUtils.isEmpty(defaultDay)) {
                            val prevDay =
                                SkiddoApplication.getFlexiPlan()?.map?.days?.indexOf(defaultDay!!.toInt())
                            if (prevDay != strArr[0].toInt()) {
                                val updatedDay =
                                    SkiddoApplication.getFlexiPlan()?.map?.days?.indexOf(strArr[0].toInt())

                            }
                        }
                        Log.d(TAG, "decorateUI: day " +SkiddoApplication.getFlexiPlan()?.map?.days?.firstOrNull { it==strArr[0].toIntOrNull() })
                        Log.d(TAG, "decorateUI: voice " +SkiddoApplication.getFlexiPlan()?.map?.voice?.firstOrNull { it==strArr[1].toIntOrNull() })
                        Log.d(TAG, "decorateUI: data " +SkiddoApplication.getFlexiPlan()?.map?.data?.firstOrNull { it==strArr[2].toIntOrNull() })
                        Log.d(TAG, "decorateUI: sms " +SkiddoApplication.getFlexiPlan()?.map?.sms?.firstOrNull { it==strArr[3].toIntOrNull() })
                        Log.d(TAG, "decorateUI: data4g " +SkiddoApplication.getFlexiPlan()?.map?.data4g?.firstOrNull { it==strArr.getOrNull(4)?.toIntOrNull() })
                        Log.d(TAG, "decorateUI: bioscope " +SkiddoApplication.getFlexiPlan()?.map?.bioscope?.firstOrNull { it==strArr.getOrNull(5)?.toIntOrNull() })

                        // Stores indices into the map lists, not raw values. For example,
                        // "7,100,1024,50" with days [1,3,7] stores days = 2. A value that is not
                        // offered gives -1 from indexOf, which setDefaultChecked turns into 0.
                        this?.days =
                            SkiddoApplication.getFlexiPlan()?.map?.days?.indexOf(strArr[0].toIntOrNull())
                        this?.voice =
                            SkiddoApplication.getFlexiPlan()?.map?.voice?.indexOf(strArr[1].toIntOrNull())
                        this?.data =
                            SkiddoApplication.getFlexiPlan()?.map?.data?.indexOf(strArr[2].toIntOrNull())
                        this?.sms = SkiddoApplication.getFlexiPlan()?.map?.sms?.indexOf(strArr[3].toIntOrNull())
                        if (strArr.size > 4) {
                            this?.data4g =
                                SkiddoApplication.getFlexiPlan()?.map?.data4g?.indexOf(strArr[4].toIntOrNull())
                        }
                        if (strArr.size > 5) {
                            this?.bioscope =
                                SkiddoApplication.getFlexiPlan()?.map?.bioscope?.indexOf(strArr[5].toIntOrNull())
                        }

                    }
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "decorateUI: ${e.message}")
            flexiplan = SkiddoApplication.getFlexiPlan()
        }
        // Without a plan nothing can be drawn, so the host activity is finished.
        if (flexiplan == null) {
            requireActivity().finish()
            return
        }
        decorateBubbles()
        // Keeps userModify false while the day default is checked. The resulting changeDay call
        // prices the selection once through its own updatePrice.
        userModify = false
        setDefaultChecked(true)
        userModify = true
    }

    /**
     * Builds one FlowLayout of bubble buttons per dimension and adds it to that dimension's radio
     * group. A section is hidden when its list in the plan map is missing or empty, and only shown
     * groups get this fragment as listener.
     */
    private fun decorateBubbles() {
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // We're going to add our buttons to this view group
        var layout: FlowLayout
        // The container will fill the width, wrap to the height needed for showing all rows
        val containerParams = FlowLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (flexiplan?.map?.days != null && flexiplan?.map?.days?.isNotEmpty()!!) {
            layout = FlowLayout(activity)
            layout.layoutParams = containerParams
            for (i in flexiplan?.map?.days ?: emptyList()) {
                val rb =
                    inflater.inflate(R.layout.flexi_plan_radio_button, null) as RadioButton
                // An empty ColorDrawable replaces the radio circle, so each button shows only its
                // text and background as a bubble.
                rb.buttonDrawable = ColorDrawable()
                populateBubble(rb)
                rb.tag = i.toString()
                // Each button's id is its own value. changeGroup() compares the tags, which hold
                // the raw value in every group.
                rb.id = i
                rb.text = (i.formatToNDecimalPlaces(0))
                layout.addView(rb)
            }
            binding.radioGroupDay.addView(layout)
            binding.radioGroupDay.setOnCheckedChangeListener(this)
            binding.sectionValidity.visibility = View.VISIBLE
        } else {
            binding.sectionValidity.visibility = View.GONE
        }

        if (flexiplan?.map?.voice != null && flexiplan?.map?.voice?.isNotEmpty()!!) {
            layout = FlowLayout(activity)
            layout.layoutParams = containerParams
            for (i in flexiplan?.map?.voice ?: emptyList()) {
                val rb =
                    inflater.inflate(R.layout.flexi_plan_radio_button, null) as RadioButton
                rb.buttonDrawable = ColorDrawable()
                populateBubble(rb)
                rb.tag = i.toString()
                rb.id = i
                rb.text = (i.formatToNDecimalPlaces(0))
                layout.addView(rb)
            }
            binding.radioGroupVoice.addView(layout)
            binding.radioGroupVoice.setOnCheckedChangeListener(this)
            binding.sectionMinutes.visibility = View.VISIBLE
        } else {
            binding.sectionMinutes.visibility = View.GONE
        }

        if (flexiplan?.map?.data != null && flexiplan?.map?.data?.isNotEmpty()!!) {
            layout = FlowLayout(activity)
            layout.layoutParams = containerParams
            for (i in flexiplan?.map?.data ?: emptyList()) {
                val rb =
                    inflater.inflate(R.layout.flexi_plan_radio_button, null) as RadioButton
                rb.buttonDrawable = ColorDrawable()
                populateBubble(rb)
                rb.tag = i.toString()
                rb.id = i
                // Amounts of 1024 MB or more are shown in GB with one decimal. For example, 1536
                // becomes "1.5 GB" and 512 stays "512 MB".
                if (i >= 1024) {
                    rb.text = ((i / 1024.0F).formatToNDecimalPlaces(
                        1
                    ) + " " + getString(R.string.gb))
                } else {
                    rb.text = (i.formatToNDecimalPlaces(
                        0
                    ) + " " + getString(R.string.mb))
                }
                layout.addView(rb)
            }
            binding.radioGroupInternet.addView(layout)
            binding.radioGroupInternet.setOnCheckedChangeListener(this)
            binding.sectionInternet.visibility = View.VISIBLE
        } else {
            binding.sectionInternet.visibility = View.GONE
        }

        if (flexiplan?.map?.sms != null && flexiplan?.map?.sms?.isNotEmpty()!!) {
            layout = FlowLayout(activity)
            layout.layoutParams = containerParams
            for (i in flexiplan?.map?.sms ?: emptyList()) {
                val rb =
                    inflater.inflate(R.layout.flexi_plan_radio_button, null) as RadioButton
                rb.buttonDrawable = ColorDrawable()
                populateBubble(rb)
                rb.tag = i.toString()
                rb.id = i
                // The SMS id is offset by 400, overriding the line above, so 50 SMS gets id 450.
                // The tag still holds the raw 50 that the listener and changeGroup read.
                rb.id = (i + 400)
                rb.text = (i.formatToNDecimalPlaces(0))
                layout.addView(rb)
            }
            binding.radioGroupSms.addView(layout)
            binding.radioGroupSms.setOnCheckedChangeListener(this)
            binding.sectionSms.visibility = View.VISIBLE
        } else {
            binding.sectionSms.visibility = View.GONE
        }

        if (flexiplan?.map?.bioscope != null && flexiplan?.map?.bioscope?.isNotEmpty() == true) {
            layout = FlowLayout(activity)
            layout.layoutParams = containerParams
            for (i in flexiplan!!.map!!.bioscope!!) {
                val rb =
                    inflater.inflate(R.layout.flexi_plan_radio_button, null) as RadioButton
                rb.buttonDrawable = ColorDrawable()
                populateBubble(rb)
                rb.tag = i.toString()
                rb.id = i
                if (i >= 1024) {
                    rb.text = ((i / 1024.0F).formatToNDecimalPlaces(
                        1
                    ) + " " + getString(R.string.gb))
                } else {
                    rb.text = (i.formatToNDecimalPlaces(
                        0
                    ) + " " + getString(R.string.mb))
                }
                layout.addView(rb)
            }
            binding.radioGroupBioscope.addView(layout)
            binding.radioGroupBioscope.setOnCheckedChangeListener(this)
            binding.sectionBioscope.visibility = View.VISIBLE
        } else {
            binding.sectionBioscope.visibility = View.GONE
        }
    }

    /**
     * With true, it checks the day button at the stored index only when no day is checked. With
     * false, each other group whose checked button is missing or disabled gets the button at its
     * stored index. Indices follow the order of buttons, which is the map list order.
     */
    private fun setDefaultChecked(isSetDay: Boolean) {
        try {
        if (isSetDay) {
            val rb =
                requireView().findViewById<RadioButton>(binding.radioGroupDay.checkedRadioButtonId)
            val list = binding.radioGroupDay.getRadioButtonFromGroup(binding.radioGroupDay)
            // The stored day index is used without a bounds check; an out-of-range index or null
            // plan fields throw and are recorded by the catch below.
            if (rb == null && list.get(flexiplan!!.selected!!.days!!)!=null && !list.get(flexiplan!!.selected!!.days!!)!!.isChecked) {
                list.get(flexiplan!!.selected!!.days!!)!!.isChecked = true
            }
        } else {
            val rbVoice =
                requireView().findViewById<RadioButton>(binding.radioGroupVoice.checkedRadioButtonId)
            if (rbVoice == null || !rbVoice.isEnabled) {
                val list = binding.radioGroupVoice.getRadioButtonFromGroup(binding.radioGroupVoice)
                // Without a stored default, or with a value not offered, index 0 is used. The size
                // check avoids going past the list.
                val i = (flexiplan?.selected?.voice ?: 0).coerceAtLeast(0)
                if (list.size > i) {
                    list.get(i)?.isChecked = true
                }
            }
            val rbInternet = requireView().findViewById<RadioButton>(
                binding.radioGroupInternet.checkedRadioButtonId)
            if (rbInternet == null || !rbInternet.isEnabled) {
                val list = binding.radioGroupInternet.getRadioButtonFromGroup(binding.radioGroupInternet)
                val i = (flexiplan?.selected?.data ?: 0).coerceAtLeast(0)
                if (list.size > i) {
                    list.get(i)?.isChecked = true
                }
            }
            val rbSms = requireView().findViewById<RadioButton>(binding.radioGroupSms.checkedRadioButtonId)
            if (rbSms == null || !rbSms.isEnabled) {
                val list = binding.radioGroupSms.getRadioButtonFromGroup(binding.radioGroupSms)
                val i = (flexiplan?.selected?.sms ?: 0).coerceAtLeast(0)
                if (list.size > i) {
                    list.get(i)?.isChecked = true
                }
            }
            val rbBioscope =
                requireView().findViewById<RadioButton>(binding.radioGroupBioscope.checkedRadioButtonId)
            if (rbBioscope == null || !rbBioscope.isEnabled) {
                val list =
                    binding.radioGroupBioscope.getRadioButtonFromGroup(binding.radioGroupBioscope)
                val i = (flexiplan?.selected?.bioscope ?: 0).coerceAtLeast(0)
                if (list.size > i) {
                    list.get(i)?.isChecked = true
                }
            }
        }
        }catch (e: Exception){
            CrashalyticsUtil.recordException(e)
        }
    }

    /**
     * Sizes each bubble from the portrait width in both orientations, because landscape uses the
     * height. For example, 360 dp gives bubbles 60 by 30 dp with 16 dp right and 12 dp bottom
     * margins.
     */
    private fun populateBubble(rb: RadioButton) {
        val displayMetrics = requireActivity().resources.displayMetrics
        val gridWidth =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                displayMetrics.widthPixels.toFloat() / displayMetrics.density
            } else displayMetrics.heightPixels.toFloat() / displayMetrics.density
        val w = (gridWidth / 6).roundToInt()
        val params1 = FlowLayout.LayoutParams(
            convertDpToPixel(w),
            convertDpToPixel(w / 2)
        )
        params1.setMargins(
            0,
            0,
            convertDpToPixel(16),
            convertDpToPixel(12)
        )
        rb.layoutParams = params1
    }

    /**
     * Runs after every price update. A pending deep link buys the current selection at once and
     * clears the flag, so this happens only once. Otherwise the Continue click listener is set
     * again.
     */
    private fun initContinueBtn() {
        /**
         * code to handle deep link of campaign id
         */
        if (SkiddoStroage.getFlexiplan_deep_link()) {
            val dLinkCampaignID = SkiddoStroage.getFlexiplan_campain_id()
            if (dLinkCampaignID.length > 0) {
                proceedFlexiPlanPurchase()
                SkiddoStroage.setFlexiplan_deep_link(false);
                return
            }
        }

        binding.layoutBundleDetails.layContinueFlexiplan.setOnClickListener {
            // Records the tap with the current selection before the connection check, so offline
            // taps are counted too.
            MPTracker.trackEventFlexiplanBuyNowTap(
                FPBundleInfo(null, day,
                    voice, internet, sms, bioscope, priceVatExcludeMCA, discount))

            if (!BaseActivity.checkInternet(requireContext())) {
                BaseActivity.internetConnectionDialog(requireActivity())
                return@setOnClickListener
            }
            proceedFlexiPlanPurchase()
        }
    }

    /**
     * Builds the pack from the current selection fields and needs campaignID to be set by
     * updatePrice. A prepaid user whose balance is below the VAT price goes straight to purchase
     * without an up-sell search; otherwise the search runs first.
     */
    private fun proceedFlexiPlanPurchase() {
        val packItem = getPackItem(
            campaignID,
            price,
            priceVat,
            priceVatExcludeMCA,
            internet,
            data4G,
            voice,
            bioscope,
            sms,
            day,
            discount,
            "",
            mcaPrice,
            mcaStatus,
            commission
        )

        val bonus = processInternetBonus(requireContext(),packItem.pack_internet_offering)
        // The bonus field is set to null when there is no bonus, so a value left from earlier
        // cannot remain.
        if (bonus.amount > 0) packItem.pack_internet_bonus_offering =
            getBonusString(requireContext(), bonus)
        else packItem.pack_internet_bonus_offering = null

        // This transaction is committed only in the low-balance branch. The up-sell path opens the
        // purchase screen through MainActivity instead.
        val transaction = requireFragmentManager().beginTransaction()
        transaction.setCustomAnimations(
            R.animator.fade_in,
            R.animator.fade_out, R.animator.fade_in, R.animator.fade_out
        )
        transaction.addToBackStack(null)
        val curBalance = SkiddoStroage.getCurrentBalance().toSafeDouble()
        if (SkiddoApplication.isSubscriberTypePrepaid() && curBalance < packItem.pack_price_vat) {
            transaction.add(R.id.frame, FlexiPlanPurchaseFragment.newInstance(packItem))
                .commitAllowingStateLoss()
            return
        }
        // The up-sell search reports through this LiveData, posting null when there is no
        // candidate. The observer removes itself after the first value.
        val upSaleObserver: MutableLiveData<FlexiPlanPack> = MutableLiveData()
        getUpSalePackItem(upSaleObserver)
        upSaleObserver.observe(viewLifecycleOwner) {
            upSaleObserver.removeObservers(viewLifecycleOwner)
            var upSellItem: FlexiPlanPack? = it
            // An up-sell the prepaid balance cannot cover is dropped, so only the base pack is
            // offered.
            if (upSellItem != null && SkiddoApplication.isSubscriberTypePrepaid() && curBalance < upSellItem.pack_price_vat) {
                Log.d("Upsell", "Upsell pack priceVat exceeds balance")
                upSellItem = null
            }
            if (upSellItem != null) {
                val bonusInternet = processInternetBonus(
                    requireContext(),
                    upSellItem.pack_internet_offering
                )
                if (bonusInternet.amount > 0) upSellItem.pack_internet_bonus_offering =
                    getBonusString(requireContext(), bonusInternet)
                else upSellItem.pack_internet_bonus_offering = null;
            }
            (requireActivity() as MainActivity).showFlexiPlanPurchaseFragment(packItem, upSellItem)
        }
    }

    /**
     * Fills every field of a new FlexiPlanPack from the given values and the fragment's netType.
     * When the caller omits priceVatExcludeMCA it equals priceVat.
     */
    private fun getPackItem(
        campaignID: String,
        price: Double,
        priceVat: Double,
        priceVatExcludeMCA: Double = priceVat,
        internet: Int,
        data4G: Int,
        voice: Int,
        bioscope: Int,
        sms: Int,
        day: Int,
        discount: Int,
        upSaleText: String,
        mcaPrice: Double,
        mcaStatus: Int,
        commission: Double
    ): FlexiPlanPack {
        val pack = FlexiPlanPack()
        pack.campaign_id = campaignID
        pack.pack_price = price
        pack.pack_price_vat = priceVat
        pack.pack_price_vat_exclude_mca = priceVatExcludeMCA
        pack.pack_validity = day
        pack.pack_validity_unit = getString(if (day > 1) R.string.days else R.string.day)
        pack.pack_validity_unit_details =
            day.formatToNDecimalPlaces(0) + " " + getString(if (day > 1) R.string.days else R.string.day)
        pack.pack_internet_offering = internet
        pack.pack_internet_offering_unit = getUnitFromAmount(requireContext(), internet)
        // Detail text follows the same GB rule as the bubbles: 2048 gives "2.0 GB" style
        // one-decimal output, and 700 stays in MB.
        if (internet >= 1024) pack.pack_internet_offering_detail =
            (internet / 1024.0f).formatToNDecimalPlaces(1) + " " + getString(R.string.gb)
        else pack.pack_internet_offering_detail =
            internet.formatToNDecimalPlaces(0) + " " + getString(R.string.mb)
        pack.pack_data4G_offering = data4G
        pack.pack_data4G_offering_unit = getUnitFromAmount(requireContext(), data4G)
        if (data4G >= 1024) pack.pack_data4G_offering_detail =
            (data4G / 1024.0f).formatToNDecimalPlaces(1) + " " + getString(R.string.gb)
        else pack.pack_data4G_offering_detail =
            data4G.formatToNDecimalPlaces(0) + " " + getString(R.string.mb)
        pack.pack_voice_offering = voice
        pack.pack_voice_offering_unit = getString(R.string.min)
        pack.pack_voice_offering_unit_detail =
            voice.formatToNDecimalPlaces(0) + " " + getString(R.string.min)
        // Only netType "O" selects the gp_to_gp text; every other value, including the default
        // "A", selects any_network.
        pack.pack_voice_offering_type =
            getString(if (netType == "O") R.string.gp_to_gp else R.string.any_network)
        pack.pack_bioscope_offering = bioscope
        pack.pack_bioscope_offering_unit = getUnitFromAmount(requireContext(), bioscope)
        if (bioscope >= 1024) pack.pack_bioscope_offering_detail =
            (bioscope / 1024.0f).formatToNDecimalPlaces(1) + " " + getString(R.string.gb)
        else pack.pack_bioscope_offering_detail =
            bioscope.formatToNDecimalPlaces(0) + " " + getString(R.string.mb)
        pack.pack_sms_offering = sms
        pack.pack_sms_offering_unit = getString(R.string.sms)
        pack.pack_sms_offering_unit_detail =
            sms.formatToNDecimalPlaces(0) + " " + getString(R.string.sms)
        pack.pack_discount = discount
        pack.upsell_text = upSaleText
        pack.pack_mca_offering = mcaPrice
        pack.pack_mca_status = mcaStatus
        pack.pack_commission_offering = commission
        return pack
    }

    /**
     * For each dimension it asks getNextItem for the next offered amount after the current one. It
     * builds a campaign key with only that dimension raised, in the same L_V_D_F_B_S format as
     * updatePrice, and fetches all keys in one query.
     */
    private fun getUpSalePackItem(upSaleObserver: MutableLiveData<FlexiPlanPack>) {
        var internetPack: FlexiPlanPack? = null
        var data4GPack: FlexiPlanPack? = null
        var voicePack: FlexiPlanPack? = null
        var bioscopePack: FlexiPlanPack? = null
        var smsPack: FlexiPlanPack? = null
        var strInternet = ""
        var strData4G = ""
        var strVoice = ""
        var strBioscope = ""
        var strSms = ""

        val orginalDiscount = getOriginalDiscount()
        val arrKeys = ArrayList<String>()

        // Seeds the search with the displayed discount, so a candidate must beat the current
        // price's discount to be created at all.
        maxDiscount = orginalDiscount
        val upSaleInternet = getNextItem(flexiplan!!.map!!.data, internet)
        if (upSaleInternet != null) {
            strInternet =
                "L$day" + "_V$voice" + "_D${convertDataAmountUnit(upSaleInternet)}" + "_F${
                    convertDataAmountUnit(
                        data4G
                    )
                }" + "_B${convertDataAmountUnit(bioscope)}" + "_S$sms"
            arrKeys.add(strInternet)
        }
        val upSaleData4G = getNextItem(flexiplan!!.map!!.data4g, data4G)
        if (upSaleData4G != null) {
            strData4G =
                "L$day" + "_V$voice" + "_D${convertDataAmountUnit(internet)}" + "_F${
                    convertDataAmountUnit(
                        upSaleData4G
                    )
                }" + "_B${convertDataAmountUnit(bioscope)}" + "_S$sms"
            arrKeys.add(strData4G)
        }

        val upSaleVoice = getNextItem(flexiplan!!.map!!.voice, voice)
        if (upSaleVoice != null) {
            strVoice =
                "L$day" + "_V$upSaleVoice" + "_D${convertDataAmountUnit(internet)}" + "_F${
                    convertDataAmountUnit(data4G)
                }" + "_B${convertDataAmountUnit(bioscope)}" + "_S$sms"
            arrKeys.add(strVoice)
        }

        val upSaleBioscope = getNextItem(flexiplan!!.map!!.bioscope, bioscope)
        if (upSaleBioscope != null) {
            strBioscope =
                "L$day" + "_V$voice" + "_D${convertDataAmountUnit(internet)}" + "_F${
                    convertDataAmountUnit(
                        data4G
                    )
                }" + "_B${convertDataAmountUnit(upSaleBioscope)}" + "_S$sms"
            arrKeys.add(strBioscope)
        }

        val upSaleSms = getNextItem(flexiplan!!.map!!.sms, sms)
        if (upSaleSms != null) {
            strSms =
                "L$day" + "_V$voice" + "_D${convertDataAmountUnit(internet)}" + "_F${
                    convertDataAmountUnit(
                        data4G
                    )
                }" + "_B${convertDataAmountUnit(bioscope)}" + "_S$upSaleSms"
            arrKeys.add(strSms)
        }

        if (arrKeys.isNotEmpty()) {
            viewModel?.getSelectedBundles(arrKeys)?.apply {
                observe(viewLifecycleOwner) { flexiBundles ->
                    removeObservers(viewLifecycleOwner)
                    // The up-sell packs are built in the order internet, 4G, voice, bioscope, SMS.
                    // Each one is created only if it beats maxDiscount and then raises it. For
                    // example, with 5% now, internet 8% and voice 10%, only voice's 10% reaches
                    // the final maximum.
                    if (flexiBundles.isNotEmpty()) {
                        getFlexiBundleFromList(flexiBundles, strInternet)?.let {
                            internetPack = getInternetUpSalePack(strInternet, it, upSaleInternet)
                        }
                        getFlexiBundleFromList(flexiBundles, strData4G)?.let {
                            data4GPack = getData4GUpSalePack(strData4G, it, upSaleData4G)
                        }
                        getFlexiBundleFromList(flexiBundles, strVoice)?.let {
                            voicePack = getVoiceUpSalePack(strVoice, it, upSaleVoice)
                        }
                        getFlexiBundleFromList(flexiBundles, strBioscope)?.let {
                            bioscopePack = getBioscopeUpSalePack(strBioscope, it, upSaleBioscope)
                        }
                        getFlexiBundleFromList(flexiBundles, strSms)?.let {
                            smsPack = getSMSUpSalePack(strSms, it, upSaleSms)
                        }
                        // Because every created pack beat all earlier ones, only the last one
                        // created has a discount equal to the final maxDiscount. The fixed order
                        // below therefore posts that pack, or null when none was created.
                        if (internetPack != null && internetPack!!.pack_discount >= maxDiscount) {
                            upSaleObserver.postValue(internetPack)
                        } else if (data4GPack != null && data4GPack!!.pack_discount >= maxDiscount) {
                            upSaleObserver.postValue(data4GPack)
                        } else if (bioscopePack != null && bioscopePack!!.pack_discount >= maxDiscount) {
                            upSaleObserver.postValue(bioscopePack)
                        } else if (voicePack != null && voicePack!!.pack_discount >= maxDiscount) {
                            upSaleObserver.postValue(voicePack)
                        } else if (smsPack != null && smsPack!!.pack_discount >= maxDiscount) {
                            upSaleObserver.postValue(smsPack)
                        } else {
                            upSaleObserver.postValue(null)
                        }
                    } else {
                        upSaleObserver.postValue(null)
                    }
                }
            }
        } else {
            upSaleObserver.postValue(null)
        }
    }

    /**
     * Reads the current discount back from the displayed text instead of the discount field,
     * removing the percent sign before parsing it as an Int.
     */
    private fun getOriginalDiscount(): Int {
        return binding.layoutBundleDetails.tvDiscount.text.toString().replace("%", "").toInt()
    }

    /**
     * Prices the candidate bundle and returns a pack only when its discount exceeds maxDiscount,
     * raising maxDiscount first. The pack keeps the current amounts except the raised internet,
     * and its up-sell message names the new amount and discount.
     */
    private fun getInternetUpSalePack(
        campaignID: String,
        flexiBundle: FlexiBundle,
        upSaleInternet: Int?
    ): FlexiPlanPack? {
        processBundlePrice(flexiBundle.value)?.apply {
            val bp = calculatePriceAndDiscount(this)
            if (bp.discount > maxDiscount) {
                maxDiscount = bp.discount
                // Whole gigabytes print as an integer and others with one decimal in the default
                // locale. For example, 2048 MB gives "2 GB" and 1536 MB gives "1.5 GB".
                val text = if (upSaleInternet!! >= 1024) {
                    val upsaleInternetGB = upSaleInternet / 1024.0f
                    if (isFloatEquivalentToInt(upsaleInternetGB)) translateNumber(
                        "LOCALE_EN",
                        upsaleInternetGB.toInt().toString()
                    ) + " " + getString(R.string.gb) + " " + getString(R.string.internet_regular) else format(
                        Locale.getDefault(),
                        "%1$.1f",
                        upsaleInternetGB
                    ) + " " + getString(R.string.gb) + " " + getString(R.string.internet_regular)
                } else {
                    "${upSaleInternet.formatToNDecimalPlaces(0)} ${getString(R.string.mb)} ${
                        getString(
                            R.string.internet_regular
                        )
                    }"
                }
                val upSellMsg = getString(
                    R.string.buy_and_save,
                    text,
                    bp.discount.formatToNDecimalPlaces(0) + "%"
                )
                return getPackItem(
                    campaignID,
                    bp.price,
                    bp.priceVat,
                    bp.basePriceVat,
                    upSaleInternet,
                    data4G,
                    voice,
                    bioscope,
                    sms,
                    day,
                    bp.discount,
                    upSellMsg,
                    mcaPrice,
                    mcaStatus,
                    bp.comission
                )
            }
        }
        return null
    }

    /**
     * Works like the internet up-sell, but raises the 4G amount and labels it with the internet_4g
     * string.
     */
    private fun getData4GUpSalePack(
        campaignID: String,
        flexiBundle: FlexiBundle,
        upSaleInternet4G: Int?
    ): FlexiPlanPack? {
        processBundlePrice(flexiBundle.value)?.apply {
            val bp = calculatePriceAndDiscount(this)
            if (bp.discount > maxDiscount) {
                maxDiscount = bp.discount
                val text = if (upSaleInternet4G!! >= 1024) {
                    val upSaleInternet4GGB = upSaleInternet4G / 1024.0f
                    if (isFloatEquivalentToInt(upSaleInternet4GGB)) translateNumber(
                        "LOCALE_EN",
                        upSaleInternet4GGB.toInt().toString()
                    ) + " " + getString(R.string.gb) + " " + getString(R.string.internet_4g) else format(
                        Locale.getDefault(),
                        "%1$.1f",
                        upSaleInternet4GGB
                    ) + " " + getString(R.string.gb) + " " + getString(R.string.internet_4g)
                } else {
                    "${upSaleInternet4G.formatToNDecimalPlaces(0)} ${getString(R.string.mb)} ${
                        getString(
                            R.string.internet_4g
                        )
                    }"
                }
                val upSellMsg = getString(
                    R.string.buy_and_save,
                    text,
                    bp.discount.formatToNDecimalPlaces(0) + "%"
                )
                return getPackItem(
                    campaignID,
                    bp.price,
                    bp.priceVat,
                    bp.basePriceVat,
                    internet,
                    upSaleInternet4G,
                    voice,
                    bioscope,
                    sms,
                    day,
                    bp.discount,
                    upSellMsg,
                    mcaPrice,
                    mcaStatus,
                    bp.comission
                )
            }
        }
        return null
    }

    /**
     * Works like the internet up-sell, but raises voice minutes. The message is the minute count
     * followed by the talk_time string.
     */
    private fun getVoiceUpSalePack(
        campaignID: String,
        flexiBundle: FlexiBundle,
        upSaleVoice: Int?
    ): FlexiPlanPack? {
        processBundlePrice(flexiBundle.value)?.apply {
            val bp = calculatePriceAndDiscount(this)
            if (bp.discount > maxDiscount) {
                maxDiscount = bp.discount
                val upSellMsg = getString(
                    R.string.buy_and_save,
                    "${upSaleVoice?.formatToNDecimalPlaces(0)} ${getString(R.string.talk_time)}",
                    bp.discount.formatToNDecimalPlaces(0) + "%"
                )
                return getPackItem(
                    campaignID,
                    bp.price,
                    bp.priceVat,
                    bp.basePriceVat,
                    internet,
                    data4G,
                    upSaleVoice!!,
                    bioscope,
                    sms,
                    day,
                    bp.discount,
                    upSellMsg,
                    mcaPrice,
                    mcaStatus,
                    bp.comission
                )
            }
        }
        return null
    }

    /**
     * Works like the internet up-sell, but raises the bioscope amount, with the same GB or MB text
     * rule.
     */
    private fun getBioscopeUpSalePack(
        campaignID: String,
        flexiBundle: FlexiBundle,
        upSaleBioscope: Int?
    ): FlexiPlanPack? {
        processBundlePrice(flexiBundle.value)?.apply {
            val bp = calculatePriceAndDiscount(this)
            if (bp.discount > maxDiscount) {
                maxDiscount = bp.discount
                val text = if (upSaleBioscope!! >= 1024) {
                    val upSaleBioscopeGB = upSaleBioscope / 1024.0f
                    if (isFloatEquivalentToInt(upSaleBioscopeGB)) translateNumber(
                        "LOCALE_EN",
                        upSaleBioscopeGB.toInt().toString()
                    ) + " " + getString(R.string.gb) + " " + getString(R.string.bioscope) else format(
                        Locale.getDefault(),
                        "%1$.1f",
                        upSaleBioscopeGB
                    ) + " " + getString(R.string.gb) + " " + getString(R.string.bioscope)
                } else {
                    "${upSaleBioscope.formatToNDecimalPlaces(0)} ${getString(R.string.mb)} ${
                        getString(
                            R.string.bioscope
                        )
                    }"
                }
                val upSellMsg = getString(
                    R.string.buy_and_save,
                    text,
                    bp.discount.formatToNDecimalPlaces(0) + "%"
                )
                return getPackItem(
                    campaignID,
                    bp.price,
                    bp.priceVat,
                    bp.basePriceVat,
                    internet,
                    data4G,
                    voice,
                    upSaleBioscope,
                    sms,
                    day,
                    bp.discount,
                    upSellMsg,
                    mcaPrice,
                    mcaStatus,
                    bp.comission
                )
            }
        }
        return null
    }

    /**
     * Works like the internet up-sell, but raises the SMS count. The message is the count followed
     * by the sms string.
     */
    private fun getSMSUpSalePack(
        campaignID: String,
        flexiBundle: FlexiBundle,
        upSaleSms: Int?
    ): FlexiPlanPack? {
        processBundlePrice(flexiBundle.value)?.apply {
            val bp = calculatePriceAndDiscount(this)
            if (bp.discount > maxDiscount) {
                maxDiscount = bp.discount
                val upSellMsg = getString(
                    R.string.buy_and_save,
                    "${upSaleSms?.formatToNDecimalPlaces(0)} ${getString(R.string.sms)}",
                    bp.discount.formatToNDecimalPlaces(0) + "%"
                )
                return getPackItem(
                    campaignID,
                    bp.price,
                    bp.priceVat,
                    bp.basePriceVat,
                    internet,
                    data4G,
                    voice,
                    bioscope,
                    upSaleSms!!,
                    day,
                    bp.discount,
                    upSellMsg,
                    mcaPrice,
                    mcaStatus,
                    bp.comission
                )
            }
        }
        return null
    }

    /**
     * Changes the given object and returns it. price always becomes basePrice, and priceVat is
     * chosen by mcaStatus and subscriber type: the prepaid or postpaid MCA price when mcaStatus is
     * 1, otherwise basePriceVat. The discount is left as processBundlePrice set it.
     */
    private fun calculatePriceAndDiscount(bundlePrice: FlexiBundlePrice): FlexiBundlePrice {
        if (mcaStatus == 1) {
            /**
             * MCA is available with this offer
             */
            if (SkiddoApplication.isSubscriberTypePrepaid()) {
                /**
                 * For Prepaid
                 */
                bundlePrice.price = bundlePrice.basePrice
                bundlePrice.priceVat = bundlePrice.priceVatMCAPrepaid
            } else {
                /**
                 * For Postpaid
                 */
                bundlePrice.price = bundlePrice.basePrice
                bundlePrice.priceVat = bundlePrice.priceVatMCAPostpaid
            }
        } else {
            /**
             * MCA is not available with this offer
             */
            bundlePrice.price = bundlePrice.basePrice
            bundlePrice.priceVat = bundlePrice.basePriceVat
        }
        return bundlePrice
    }

    /**
     * Switches the screen to the selection layout and closes any error dialog.
     */
    private fun showDataContainer() {
        binding.apply {
            layoutContainer.visibility = View.VISIBLE
            layoutLoading.visibility = View.GONE
            tvNoData.visibility = View.GONE
            layoutBundleDetails.apply {
                bundleDetailsLayout.visibility = View.VISIBLE
                hideErrorDialog()
            }
        }
    }

    /**
     * Shows only the loading layout and closes any error dialog.
     */
    private fun showLoading() {
        binding.apply {
            layoutContainer.visibility = View.GONE
            layoutLoading.visibility = View.VISIBLE
            tvNoData.visibility = View.GONE
            layoutBundleDetails.apply {
                bundleDetailsLayout.visibility = View.GONE
                hideErrorDialog()
            }
        }
    }

    /**
     * Shows only the no-data text and opens a non-cancelable dialog with a trace id. Both the
     * close and back buttons leave by simulating a tap on the home tab.
     */
    private fun showNoData() {
        binding.apply {
            layoutContainer.visibility = View.GONE
            layoutLoading.visibility = View.GONE
            tvNoData.visibility = View.VISIBLE
            layoutBundleDetails.apply {
                bundleDetailsLayout.visibility = View.GONE
                showErrorDialog(
                    "No Data Available!\nPlease try again later.",
                    true,
                    true,
                    closeBtnCallback = {
                        val activity = requireActivity() as MainActivity
                        activity.bottomNavigationView?.findViewById<View>(R.id.home)?.performClick()
                    },
                    backBtnCallback = {
                        val activity = requireActivity() as MainActivity
                        activity.bottomNavigationView?.findViewById<View>(R.id.home)?.performClick()
                    },
                    retryBtnCallback = {

                    }
                )
            }
        }
    }

    /**
     * Inflates the error layout and shows either the back button or the try-again button, never
     * both. The dialog cannot be cancelled, so only its buttons close it, and each button
     * dismisses the dialog before running its callback.
     */
    private fun showErrorDialog(
        desc: String,
        showBackBtn: Boolean = true,
        showTraceId: Boolean = false,
        closeBtnCallback: MyCallback,
        backBtnCallback: MyCallback,
        retryBtnCallback: MyCallback
    ) {
        val contentView =
            layoutInflater.inflate(R.layout.streaming_content_error_alert, null, false)

        val tvDescription = contentView.findViewById<FontFitTextView>(R.id.tv_description)
        val traceId = contentView.findViewById<FontFitTextView>(R.id.traceId)

        val tryAgain = contentView.findViewById<Button>(R.id.btn_try_again)
        val takeMeBack = contentView.findViewById<Button>(R.id.btn_take_back)
        val crossButton = contentView.findViewById<ImageButton>(R.id.crossBtn)

        tvDescription.text = desc

        if (showBackBtn) {
            takeMeBack.visibility = View.VISIBLE
            tryAgain.visibility = View.GONE
        } else {
            takeMeBack.visibility = View.GONE
            tryAgain.visibility = View.VISIBLE
        }

        if (showTraceId) {
            traceId.visibility = View.VISIBLE
            // The trace id is derived from the current time in whole seconds since the epoch.
            traceId.text =
                TIDHelper.getTraceId((System.currentTimeMillis() / 1000).toString())
        } else {
            traceId.visibility = View.GONE
        }

        errorDialog = AlertDialog.Builder(requireContext())
            .setView(contentView)
            .setCancelable(false)
            .create()

        crossButton.setOnClickListener {
            hideErrorDialog()
            closeBtnCallback.run()
        }

        tryAgain.setOnClickListener {
            hideErrorDialog()
            retryBtnCallback.run()
        }

        takeMeBack.setOnClickListener {
            hideErrorDialog()
            backBtnCallback.run()
        }

        errorDialog?.show()
        // The background is set after show() so the window exists; a transparent window lets the
        // layout's own background show.
        errorDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Does nothing when no dialog is held, which lets lifecycle callbacks call it unconditionally.
     */
    private fun hideErrorDialog() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun isFloatEquivalentToInt(n: Float): Boolean {
        // For a positive value, subtracting its truncation leaves the fractional part. For
        // example, 2.0 gives 0 and is true, while 1.5 gives 0.5 and is false.
        return n - n.toInt() <= 0 // true when the value has no fractional part
    }

    /**
     * Outside a tab, the spacer is set to 80 dp. Assigning layoutParams back to the view makes it
     * request a new layout with that height.
     */
    private fun addDynamicEmptySpaceForNonTab() {
        if (!isInTab) {
            binding.emptySpace.root.apply {
                layoutParams.apply {
                    height = convertDpToPixel(80)
                }
                layoutParams = layoutParams
            }
        }
    }

    private fun convertDpToPixel(dp: Int): Int {
        // Uses the system display density, not the fragment's context. For example, at density
        // 2.0, 80 dp becomes 160 px.
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }

    /**
     * Builds the campaign key from the current raw amounts, for example day 7, voice 100 and sms
     * 50 give "L7_V100_D…_S50". It prices from the local store and falls back to a chunk fetch
     * when the entry is missing or empty. It then sets up the Continue button again.
     */
    private fun updatePrice() {

        campaignID = "L" + day + "_V" + voice + "_D" + convertDataAmountUnit(internet) + "_F" +
                convertDataAmountUnit(data4G) + "_B" +
                convertDataAmountUnit(bioscope) + "_S" + sms
        Log.d("FLEXIPLAN_DEBUGGER", "CAMPAIGN ID: $" + campaignID)
        viewModel?.getBundleByKey(campaignID)?.apply {
            observe(viewLifecycleOwner) {
                removeObservers(viewLifecycleOwner)
                Log.d("FLEXIPLAN_DEBUGGER", "bundle: $it")
                if (it == null || it.value.isEmpty()) loadChunkBundles(campaignID)
                else setBundlePrice(it)
            }
        }
        initContinueBtn()
    }


    /**
     * Enables Continue before pricing. When processBundlePrice returns null, nothing else changes.
     * A zero VAT price without MCA is treated as an unavailable combination.
     */
    private fun setBundlePrice(it: FlexiBundle) {
        Log.d("FLEXIPLAN_DEBUGGER", "SETTING PRICE FOR :: KEY : " + it.keyword)
        Log.d("FLEXIPLAN_DEBUGGER", "SETTING PRICE FOR :: VALUE : " + it.value)
        enableContinueButton()
        processBundlePrice(it.value)?.let { processedPrice ->
            val bundlePrice = calculatePriceAndDiscount(processedPrice)
            price = bundlePrice.price
            priceVat = bundlePrice.priceVat
            discount = bundlePrice.discount
            priceVatExcludeMCA = bundlePrice.basePriceVat
            commission = bundlePrice.comission


            if (priceVat > 0 || mcaStatus == 1) {
                displayDiscount(if (discount > 0) discount else 0)
                showPrice()
            } else {
                unavailableBundle()
            }
        }

    }

    /**
     * Colours the details area as enabled and turns its text views and Continue back on.
     */
    private fun enableContinueButton() {
        binding.layoutBundleDetails.run {
            bundleDetailsLayout.setBackgroundColor(resources.getColor(R.color.enable_color_light))
            layContinueFlexiplan.setBackgroundColor(resources.getColor(R.color.enable_color_dark))
            txtTotalData.isEnabled = true
            tvPriceVat.isEnabled = true
            tvSave.isEnabled = true
            tvDiscount.isEnabled = true
            tvMore.isEnabled = true
            ivRightArrow.isEnabled = true
            if (!layContinueFlexiplan.isEnabled) layContinueFlexiplan.isEnabled = true
        }
    }

    /**
     * Greys out the details area and turns off Continue, so no purchase starts while a price is
     * loading or missing.
     */
    private fun disableContinueBtn() {
        binding.layoutBundleDetails.run {
            bundleDetailsLayout.setBackgroundColor(resources.getColor(R.color.disable_color_light))
            layContinueFlexiplan.setBackgroundColor(resources.getColor(R.color.disable_color_dark))
            txtTotalData.isEnabled = false
            tvPriceVat.isEnabled = false
            tvSave.isEnabled = false
            tvDiscount.isEnabled = false
            tvMore.isEnabled = false
            ivRightArrow.isEnabled = false
            if (layContinueFlexiplan.isEnabled) layContinueFlexiplan.isEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPrice() {
        binding.layoutBundleDetails.tvPriceVat.text =
            priceVat.formatToNDecimalPlaces(2).addAppCurrency()
    }


    /**
     * Animates the discount text over 300 ms, linearly, from the value held in the discount field
     * to the new one. It stores the new value first, so later reads see it straight away.
     */
    private fun displayDiscount(newDiscount:Int) {
        // Animate the discount from the previous value to the new one
        val oldDiscount = discount
        discount = newDiscount
        val discountAnim = ValueAnimator.ofInt(oldDiscount,  newDiscount).apply {
            duration = 300L
            interpolator = LinearInterpolator()
            addUpdateListener {
                // Frames can arrive after the fragment leaves, so the text is written only while
                // the fragment is added.
                if (isAdded && !isDetached){
                    setFormattedDiscountTextView(it)
                }
            }
        }

        discountAnim.start()
    }

    private fun setFormattedDiscountTextView(it: ValueAnimator){
        binding.layoutBundleDetails.tvDiscount.text =
            "${it.animatedValue.toString().toDouble().formatToNDecimalPlaces(2)}%"
    }

    /**
     * Marks the combination as not for sale: disables Continue, animates the discount to zero,
     * zeroes both prices and shows the placeholder summary.
     */
    private fun unavailableBundle() {
        disableContinueBtn()
        displayDiscount(0)
        price = 0.0
        priceVat = 0.0
        setPriceTextView()
    }

    private fun setPriceTextView() {
        binding.layoutBundleDetails.txtTotalData.text = (getText(R.string.days_gb_min_gb_bioscope_sms))
        binding.layoutBundleDetails.tvPriceVat.text = format(
                Locale.getDefault(), "%1$.2f", priceVat).addAppCurrency()
    }

    /**
     * Stores the day and looks up its eligible options under "day_<n>". Without an entry it
     * returns, leaving the other groups and the price as they were. Otherwise it enables only
     * eligible day buttons, narrows each group, fills unchecked groups and prices once.
     */
    private fun changeDay(day: Int) {
        this.day = day
        val type =
            flexiplan!!.elegibleOptions!!.get("day_$day") ?: return
        for (rb in binding.radioGroupDay.getRadioButtonFromGroup(binding.radioGroupDay)) {
            rb.isEnabled = flexiplan!!.elegibleOptions!!.get("day_" + rb.tag) != null
        }
        changeGroup(binding.radioGroupVoice, type.voice!!)
        changeGroup(binding.radioGroupInternet, type.data!!)
        changeGroup(binding.radioGroupSms, type.sms!!)
        changeGroup(binding.radioGroupBioscope, type.bioscope!!)

        setDefaultChecked(false)
        updatePrice()
    }

    /**
     * Enables only buttons whose raw tag value is in the allowed list. For example, with [50,100]
     * allowed and 200 checked, the first button is checked instead. When nothing is checked, the
     * group is left for setDefaultChecked.
     */
    private fun changeGroup(radioGroup: MultiRowsRadioGroup, data: ArrayList<Int>?) {
        val list = radioGroup.getRadioButtonFromGroup(radioGroup)
        for (rb in list) {
            rb.isEnabled = data != null && data.contains(rb.tag.toString().toInt())
        }
        val checkedId = radioGroup.checkedRadioButtonId
        val checkedValue = radioGroup.findViewById<RadioButton>(checkedId)?.tag?.toString()?.toIntOrNull()
        if (data != null && checkedValue != null && data.contains(checkedValue)) {
            return
        }
        if (checkedId != -1){
            list[0].isChecked = true
        }
    }

    /**
     * Shows the loading state and fetches the chunk for the current amounts. The price comes from
     * the chunk's bundle map under this key, and the chunk is stored. After insertion, REFRESH
     * triggers a full plan reload and FAIL marks the bundle unavailable.
     */
    private fun loadChunkBundles(campaignID: String) {
        Log.d("FLEXIPLAN_DEBUGGER", "CHUNK IS CALLED FOR : " + campaignID)
        loadingBubbles()
        viewModel?.getFlexiplanChunk(voice, internet, data4G, bioscope, sms, day)?.apply {
            observe(viewLifecycleOwner, {
                removeObservers(viewLifecycleOwner)
                if (it.error == null && it.data != null) {
                    val bundleValue = it.data.bundles[campaignID]
                    if (bundleValue != null) setBundlePrice(FlexiBundle(campaignID, bundleValue))
                    else unavailableBundle()
                    // The status comes from storeChunkPlans before insertion is confirmed, and it
                    // is acted on only once the insertion observer emits.
                    val status = viewModel?.storeChunkPlans(it.data)
                    viewModel?.bundleInsertionObserver?.run {
                        observe(viewLifecycleOwner, {
                            removeObservers(viewLifecycleOwner)
                            Log.d("FLEXIPLAN_DEBUGGER", "Chunk Bundle Count: $it")
                            when (status) {
                                FlexiPlan.STATUS.REFRESH -> refreshFlexiPlan()
                                FlexiPlan.STATUS.FAIL -> unavailableBundle()
                                else -> {}
                            }
                        })
                    }
                } else unavailableBundle()
            })
        }
    }

    /**
     * Fetches the whole plan again and restores it into storage. The buttons already on screen are
     * not rebuilt.
     */
    private fun refreshFlexiPlan() {
        Log.d("FLEXIPLAN_DEBUGGER", "REFRESH PRELOAD::: HASH IS NOT MATCHED")
        viewModel?.getFlexiplan()?.apply {
            observe(viewLifecycleOwner, {
                removeObservers(viewLifecycleOwner)
                if (it.error == null && it.data != null) viewModel?.restoreFlexiPlan(it.data)
            })
        }
    }

    /**
     * Disables Continue and shows the loading dots while a chunk fetch is running.
     */
    private fun loadingBubbles() {
        disableContinueBtn()
        setDisCountTextView()
    }

    private fun setDisCountTextView() {
        binding.layoutBundleDetails.tvDiscount.text = getString(R.string.three_dot_loading)
        binding.layoutBundleDetails.tvPriceVat.text =
            getString(R.string.three_dot_loading).addAppCurrency()
    }

    /**
     * Joins the non-empty summary fragments in bold, in the order days, internet, 4G, voice, SMS,
     * bioscope, with getSeparator() between them. The missed-call alert comes last when mcaStatus
     * is 1. For example, "7 days" and "100 min" give "<b>7 days</b>" + separator + "<b>100
     * min</b>".
     */
    private fun updateTotalData() {
        val buffer = StringBuffer()
        if (strDays.length > 0) {
            buffer.append("<b>$strDays</b>")
        }
        if (strInternet.length > 0) {
            if (buffer.length > 0) {
                buffer.append("${getSeparator()}<b>$strInternet</b>")
            } else {
                buffer.append("<b>$strInternet</b>")
            }
        }
        if (strInternet4G.length > 0) {
            if (buffer.length > 0) {
                buffer.append("${getSeparator()}<b>$strInternet4G</b>")
            } else {
                buffer.append("<b>$strInternet4G</b>")
            }
        }
        if (strVoice.length > 0) {
            if (buffer.length > 0) {
                buffer.append("${getSeparator()}<b>$strVoice</b>")
            } else {
                buffer.append("<b>$strVoice</b>")
            }
        }
        if (strSms.length > 0) {
            if (buffer.length > 0) {
                buffer.append("${getSeparator()}<b>$strSms</b>")
            } else {
                buffer.append("<b>$strSms</b>")
            }
        }
        if (strBioscope.length > 0) {
            if (buffer.length > 0) {
                buffer.append("${getSeparator()}<b>$strBioscope</b>")
            } else {
                buffer.append("<b>$strBioscope</b>")
            }
        }
        if (mcaStatus == 1) {
            if (buffer.length > 0) {
                buffer.append("${getSeparator()}${getString(R.string.missed_call_alert)}")
            } else {
                buffer.append(getString(R.string.missed_call_alert))
            }
        }
        showTotalData(Html.fromHtml(buffer.toString()))
    }

    /**
     * Shows the summary text, which the HTML parse has turned into styled spans.
     */
    private fun showTotalData(spannedBottomText: Spanned) {
        binding.layoutBundleDetails.run {
            txtTotalData.visibility = View.VISIBLE
            txtTotalData.text = spannedBottomText
        }
    }

    private fun showBonusBannerAndAnimate(mb: Int) {
    }
}
