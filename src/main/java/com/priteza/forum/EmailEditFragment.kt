/*
 * Shows and edits the user's profile: name, email, birthday, gender and student status. Network
 * replies come back through onResponseLoaded and onErrorLoaded, and each is routed by a sector
 * string ("get-institute", "get-profile", "update-profile"). Loading runs in a chain: a granted
 * access token in onGetAccessToken fetches the institute list, that reply fills the spinner and
 * then requests the profile, and the profile reply fills the fields. Saving checks the fields,
 * writes them into the shared param map and sends it as the update. On success the map is stored
 * and a fresh profile is requested from the view model. Failures end in one of the custom alert
 * dialogs built near the end of the class.
 */
package com.priteza.forum

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.gson.GsonBuilder
import com.kyleduo.switchbutton.SwitchButton
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.ChatActivity
import com.priteza.activity.WebViewActivity
import com.priteza.helper.FieldValidator
import com.priteza.interfaces.AccesstokenResponse
import com.priteza.interfaces.RestApiResponse
import com.priteza.network.NetworkHelper
import com.priteza.network.RestApi
import com.priteza.presenter.ProfilePresenterImpl
import com.priteza.service.responsedto.LemonProfileResponse
import com.priteza.service.responsedto.UniversityResponseDTO
import com.priteza.storage.SkiddoStroage
import com.priteza.util.DateUtil
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.wang.avi.AVLoadingIndicatorView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.Timer

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class EmailEditFragment : Hilt_EmailEditFragment(), RestApiResponse, DatePickerDialog.OnDateSetListener, View.OnClickListener,
    AdapterView.OnItemSelectedListener, AccesstokenResponse {

    @Inject
    lateinit var profilePresenter: ProfilePresenterImpl

    /**
     * Created in onCreateView with this fragment as its reply target, so every request it sends
     * returns through onResponseLoaded or onErrorLoaded, tagged with the sector string passed in.
     */
    lateinit var apicall: RestApi
    /**
     * Obtained in onCreateView. Its emailEditUIState flow is collected into
     * EmailEditStateCollector, and getProfile is called on it after a successful update.
     */
    lateinit var editViewModel:EmailEditViewModel
    private var dataAdapter: ArrayAdapter<String>? = null
    private lateinit var email: EditText
    private lateinit var birthday: EditText
    private lateinit var description: TextView
    private lateinit var genderCheckBox: SwitchButton
    private lateinit var instituteCheckBox: SwitchButton
    private lateinit var name: EditText
    private lateinit var screenName: EditText
    private lateinit var instituteSpinner: Spinner
    /**
     * Institute names in spinner order, appended from the institute reply; the adapter wraps this
     * same list. setProfileInfo looks up the profile's university here, so its position must match
     * the spinner's. Nothing in this class clears it, so every load appends to it.
     */
    private lateinit var institueName: MutableList<String>
    private lateinit var indicatorView: AVLoadingIndicatorView
    private var activityContext: Activity? = null
    private var regType: String? = null
    /**
     * Both flags are reset in onCreateView and set on a valid save click. saveButtonPressed
     * decides in onGetAccessToken whether a granted token sends the update or starts the load
     * chain.
     */
    private var save = false
    private var saveButtonPressed = false
    private var subscriberID: String? = null
    /**
     * One map reused for every request. The institute and profile GETs send it as it stands,
     * onClick fills it before the update, and a successful update stores it as the cached profile.
     */
    private lateinit var param: HashMap<String, String>
    private var msisdn: String? = null
    private var strBirthday: String? = null

    /**
     * Either "MALE" or "FEMALE". It starts as "MALE" in onCreateView, the gender switch and the
     * loaded profile overwrite it, and onClick sends it as param["gender"].
     */
    private lateinit var gender: String
    private lateinit var genderText: TextView
    private lateinit var instituteText: TextView
    private lateinit var relativeLayoutInstituteContainer: RelativeLayout
    private lateinit var cancelBtn: Button
    private lateinit var saveBtn: Button
    private lateinit var footerlayout: RelativeLayout
    private lateinit var tv_question: TextView
    private lateinit var tv_ask: TextView
    /**
     * Gate for the birthday touch listener. A touch listener sees several motion events per tap,
     * so the flag lets only the first one open the picker. The picker callback sets it back to
     * true only when a date is chosen.
     */
    private var calenderOpen = false
    /**
     * Index of the profile's university in institueName, used to preselect the spinner.
     */
    private var saveUniversityPosition = 0
    private var token: String? = null
    private var tariffId: String? = null
    /**
     * Year-first copy of the picked date, for example "1998-03-05", built next to the day-first
     * text shown in the birthday field.
     */
    private var dateFilter = ""
    private var firstLoad = 0
    private val timer = Timer()
    private val DELAY = 1000L
    private var window: Window? = null
    /**
     * Name of the last button clicked ("saveButton" or "btn_whats_new"), passed to WebViewActivity
     * as the "which_btn" extra by popFragment and popFragment2.
     */
    private var which_btn = ""

    /**
     * Retrofit callback for an institute list. A successful reply appends each instituteName and
     * installs a new adapter on the spinner. A non-successful reply goes straight to the profile
     * request, and a transport failure only hides the loader.
     */
    private val getInstitute = object : Callback<List<UniversityResponseDTO>> {
        override fun onResponse(
            call: Call<List<UniversityResponseDTO>>,
            response: Response<List<UniversityResponseDTO>>
        ) {
            if (response.isSuccessful) {
                val respond: List<UniversityResponseDTO> = response.body()!!
                val studentSize = respond.size
                for (j in 0 until studentSize) {
                    val institute: String = respond[j].instituteName
                    institueName.add(institute)
                }
                dataAdapter = ArrayAdapter(
                    activity!!,
                    android.R.layout.simple_spinner_item, institueName
                )
                dataAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                instituteSpinner.adapter = dataAdapter
            } else {
                getProfile()
            }
        }

        override fun onFailure(call: Call<List<UniversityResponseDTO>>, t: Throwable) {
            hideLoading()
        }
    }

    /**
     * Asks the host window to keep the soft keyboard hidden when this screen comes up, so it does
     * not open over the form on entry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The order matters. All views must be bound before setTextField, which touches them at once,
     * and institueName must exist before any reply can append to it. The loader is shown here and
     * stays up until a profile reply, an error or a token failure hides it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView: View? = null
        rootView = inflater.inflate(R.layout.forum_input_email_fragment, container, false)
        val mainParent = rootView.findViewById<View>(R.id.main_parent)
        // Attaches keyboard-hiding touch listeners to every non-EditText view under the main
        // container, so tapping outside a field closes the keyboard.
        SetUpUI(mainParent)
        apicall = RestApi(this, requireActivity())
        activityContext = activity
        calenderOpen = true
        save = false
        saveButtonPressed = false
        // Flags are reset on every view creation, so a recreated view starts in load mode:
        // saveButtonPressed is false, and the date picker can be opened by touch.
        firstLoad = 1
        param = HashMap()

        genderText = rootView.findViewById(R.id.genderText)
        tv_question = rootView.findViewById(R.id.tv_question)
        tv_ask = rootView.findViewById(R.id.tv_ask)
        instituteText = rootView.findViewById(R.id.studentText)
        description = rootView.findViewById(R.id.description)
        indicatorView = rootView.findViewById(R.id.avi)
        instituteSpinner = rootView.findViewById(R.id.institute)
        name = rootView.findViewById(R.id.name)
        email = rootView.findViewById(R.id.email)
        screenName = rootView.findViewById(R.id.screenName)
        birthday = rootView.findViewById(R.id.birthday)
        instituteCheckBox = rootView.findViewById(R.id.studentcheckBox)
        genderCheckBox = rootView.findViewById(R.id.gendercheckBox)
        relativeLayoutInstituteContainer =
            rootView.findViewById(R.id.relativeLayoutInstituteContainer)
        saveBtn = rootView.findViewById<Button>(R.id.saveButton)
        cancelBtn = rootView.findViewById<Button>(R.id.btn_whats_new)
        // Stores the host activity in the companion's contextt field, which all instances of this
        // class share.
        contextt = activity
        saveBtn.setOnClickListener(this)
        cancelBtn.setOnClickListener(this)
        footerlayout = rootView.findViewById(R.id.fotterLayout)
        // Default gender until the switch listener or the loaded profile replaces it.
        gender = "MALE"
        setTextField()
        token = SkiddoStroage.getAuth()
        msisdn = SkiddoStroage.getMsisdn()
        institueName = ArrayList()
        // Spinner selections are delivered to onItemSelected below, which recolors the selected
        // row.
        instituteSpinner.onItemSelectedListener = this


        showLoading()


        editViewModel = ViewModelProvider(this).get(EmailEditViewModel::class.java)
        // Runs for the lifetime of the fragment's lifecycleScope and feeds each UI state the view
        // model emits to EmailEditStateCollector, which receives this fragment.
        lifecycleScope.launch {
            editViewModel.emailEditUIState.collect(EmailEditStateCollector(this@EmailEditFragment))
        }

        return rootView
    }

    /**
     * Changes the view directly, so it must be called on the UI thread. onCreateView, onClick and
     * upDateProfile call it there.
     */
    fun showLoading() {
        indicatorView.visibility = View.VISIBLE
        indicatorView.show()
    }

    /**
     * Posts to the UI thread because network callbacks call it. When the fragment is detached it
     * does nothing, so the indicator is never touched after detach.
     */
    fun hideLoading() {
        if (activity != null) {
            requireActivity().runOnUiThread(Runnable {
                indicatorView.hide()
            })
        }
    }

    // Highlights the touched field and sets up fonts and switches
    private fun setTextField() {

        // Each touch listener highlights its own field (the "_mg" drawable and the active text
        // color), greys the other three and shows the footer. Returning false leaves normal
        // EditText handling, such as focus and cursor placement, in place.
        name.setOnTouchListener(OnTouchListener { v, event ->

            // change drawables
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile_mg, 0)
            name.setTextColor(resources.getColor(R.color.edit_text_active))
            email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0)
            screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0)
            birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0)
            email.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            birthday.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            // The footer holding the save and cancel buttons shows only once the user has
            // interacted with the form.
            footerlayout.visibility = View.VISIBLE
            false
        })
        email.setOnTouchListener(OnTouchListener { v, event ->

            // change drawables
            footerlayout.visibility = View.VISIBLE
            email.setTextColor(resources.getColor(R.color.edit_text_active))
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0)
            email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_mg, 0)
            screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0)
            birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0)
            name.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            birthday.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            footerlayout.visibility = View.VISIBLE

            false
        })
        screenName.setOnTouchListener(OnTouchListener { v, event ->


            // change drawables
            screenName.setTextColor(resources.getColor(R.color.edit_text_active))
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0)
            email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0)
            screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_mg, 0)
            birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0)
            email.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            name.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            birthday.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            footerlayout.visibility = View.VISIBLE

            false
        })
        // Besides highlighting, a touch on birthday opens the date picker once, through the
        // calenderOpen gate. That keeps the several motion events of one tap from stacking
        // pickers.
        birthday.setOnTouchListener(OnTouchListener { v, event ->


            // change drawables
            birthday.setTextColor(resources.getColor(R.color.edit_text_active))
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0)
            email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0)
            screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0)
            birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_mg, 0)
            name.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            footerlayout.visibility = View.VISIBLE

            if (calenderOpen) {
                calenderOpen = false
                showDatePicker()
            }

            false
        })

        // Fonts are loaded from resources. Assigning the typeface and then calling setTypeface
        // with a style applies BOLD or NORMAL on top of the loaded family.
        val fontBold = ResourcesCompat.getFont(requireContext(), R.font.app_font_bold)
        val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.app_font)

        tv_question!!.typeface = fontBold
        tv_question!!.setTypeface(tv_question!!.typeface, Typeface.BOLD)

        tv_ask!!.typeface = fontRegular
        tv_ask!!.setTypeface(Typeface.create(tv_ask!!.typeface, Typeface.NORMAL))

        email!!.typeface = fontRegular
        email!!.setTypeface(Typeface.create(email!!.typeface, Typeface.NORMAL))

        cancelBtn!!.typeface = fontBold
        cancelBtn!!.setTypeface(tv_question!!.typeface, Typeface.BOLD)

        saveBtn!!.typeface = fontBold
        saveBtn!!.setTypeface(tv_question!!.typeface, Typeface.BOLD)

        // A click on birthday repeats the touch highlighting and opens the picker without the
        // calenderOpen gate. showDatePicker still refuses while a DialogFragment is open.
        birthday.setOnClickListener(View.OnClickListener { v -> // change drawables
            birthday.setTextColor(resources.getColor(R.color.edit_text_active))
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0)
            email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0)
            screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0)
            birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_mg, 0)
            name.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            footerlayout.visibility = View.VISIBLE
            showDatePicker()
        })

        // Checked means student and unchecked means not student; only the label text and the
        // switch color differ. Both branches hide the institute container, so this switch never
        // shows the spinner.
        instituteCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (activity != null) {
                    instituteText.text = requireActivity().getString(R.string.student_text)
                    relativeLayoutInstituteContainer.visibility = View.GONE
                    if (activity != null) {
                        instituteCheckBox.backColor =
                            ColorStateList.valueOf(resources.getColor(R.color.student))
                    }
                }
            } else {
                if (activity != null) {
                    instituteText.text = (requireActivity().getString(R.string.not_student))
                    relativeLayoutInstituteContainer.visibility = View.GONE
                    if (activity != null) {
                        instituteCheckBox.backColor =
                            ColorStateList.valueOf(resources.getColor(R.color.not_student))
                    }
                }
            }
            footerlayout.visibility = View.VISIBLE
        }
        // Checked means "MALE" and unchecked means "FEMALE". The gender field changes only while
        // attached, and onClick sends that field.
        genderCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (activity != null) {
                    genderText.text = (requireActivity().getString(R.string.gender_text))
                    if (activity != null) {
                        genderCheckBox.backColor =
                            ColorStateList.valueOf(resources.getColor(R.color.male_checkbox))
                    }
                    gender = "MALE"
                }
            } else {
                if (activity != null) {
                    genderText.text = (requireActivity().getString(R.string.girl_text))
                    if (activity != null) {
                        genderCheckBox.backColor =
                            ColorStateList.valueOf(resources.getColor(R.color.female_checkbox))
                    }
                    gender = "FEMALE"
                }
            }
            footerlayout.visibility = View.VISIBLE
        }
    }

    // show date picker
    private fun showDatePicker() {
        // Opens the picker only if hasOpenedDialogs finds no DialogFragment in the host's fragment
        // manager. The callback gets a zero-based month, which is why 1 is added before
        // formatting.
        if (!hasOpenedDialogs(activity)) {
            SpinnerDatePickerDialogBuilder()
                .context(context)
                .callback { view, year, monthOfYear, dayOfMonth ->
                    val averageMonth = monthOfYear + 1
                    // Manual zero padding for day and month; the year is used as given. Example: 5
                    // March 1998 arrives as (1998, 2, 5), averageMonth becomes 3, the field shows
                    // "05-03-1998" and dateFilter becomes "1998-03-05". For 12 November:
                    // "12-11-1998" and "1998-11-12".
                    if (dayOfMonth <= 9) {
                        if (averageMonth <= 9) {
                            birthday.setText("0$dayOfMonth-0$averageMonth-$year")
                            dateFilter = "$year-0$averageMonth-0$dayOfMonth"
                        } else {
                            birthday.setText("0$dayOfMonth-$averageMonth-$year")
                            dateFilter = "$year-$averageMonth-0$dayOfMonth"
                        }
                    } else {
                        if (averageMonth <= 9) {
                            birthday.setText("$dayOfMonth-0$averageMonth-$year")
                            dateFilter = "$year-0$averageMonth-$dayOfMonth"
                        } else {
                            birthday.setText("$dayOfMonth-$averageMonth-$year")
                            dateFilter = "$year-$averageMonth-$dayOfMonth"
                        }
                    }
                    // The gate reopens only here, after a date is chosen. After a dismissed
                    // picker, only the click listener can open it again.
                    calenderOpen = true
                }
                .spinnerTheme(R.style.NumberPickerStyle)
                .build()
                .show()
        }
    }

    /**
     * Authenticated GET of the current profile with the shared param map. The reply arrives in
     * onResponseLoaded under "get-profile". When the fragment is detached, no request is sent.
     */
    private fun getProfile() {
        if (activity != null) {
            apicall!!.getDataWithAuth("https://www.mobile-app.example/apivx1/app/api/me/details", param, "get-profile")
        }
    }

    /**
     * Shows the loader and sends the param map as an authenticated PUT under the "update-profile"
     * sector. The map must already hold the fields onClick writes.
     */
    private fun upDateProfile() {
        showLoading()
        if (activity != null) {
            apicall!!.putDataToServer(
                "https://www.mobile-app.example/apivx1/app/api/me/details",
                param,
                "update-profile"
            )
        }
    }

    /**
     * The body is read once into a string. If reading throws an IOException, respond stays "", and
     * each branch's JSON parsing then fails inside its own catch. The sector strings match the
     * ones passed to apicall, and each reply takes exactly one branch.
     */
    override fun onResponseLoaded(response: okhttp3.Response, sector: String) {
        var respond = ""

        try {
            respond = response.body?.string() ?: ""
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Expects a JSON array of objects, each with a "Name" string, and appends the names in
        // order. Example: [{"Name":"A"},{"Name":"B"}] adds "A" and "B" at spinner positions 0 and
        // 1.
        if (sector == "get-institute") {
            try {
                val respond = JSONArray(respond)
                val studentSize = respond.length()
                for (j in 0 until studentSize) {
                    var obj = respond[j] as JSONObject
                    val institute = (respond[j] as JSONObject).getString("Name")
                    institueName.add(institute)
                }

                if (activity != null) {
                    dataAdapter = ArrayAdapter(
                        requireActivity(),
                        android.R.layout.simple_spinner_item, institueName
                    )
                    dataAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }

                // The adapter is attached on the UI thread, and only then is the profile
                // requested. By the time setProfileInfo runs, institueName is filled and its
                // university can be found in the list.
                if (activity != null) {
                    requireActivity().runOnUiThread(object : Runnable {
                        override fun run() {
                            instituteSpinner.adapter = dataAdapter
                            getProfile()
                        }
                    })
                }

            } catch (e: JSONException) {
                hideLoading()
                e.printStackTrace()
            }
        }

        // The profile body is parsed whatever the HTTP status. An error body has no "type", so
        // setProfileInfo shows nothing for it.
        if (sector == "get-profile") {
            hideLoading()

            setProfileInfo(respond)

        }

        // On success the map just sent is stored as the cached profile JSON, the name is cached
        // from the field, and the view model reloads the profile. Any other status passes the body
        // to parseJson, which shows an error dialog.
        if (sector == "update-profile") {
            if (response.isSuccessful) {
                // JSONObject's Map constructor turns the param entries into one JSON object, for
                // example {"givenName":"Ana","familyName":"Lee","gender":"FEMALE",...}.
                SkiddoStroage.setProfile(JSONObject(param as Map<*, *>).toString())
                SkiddoStroage.setName(name.text.toString())
                editViewModel.getProfile()
            } else {
                parseJson(respond)
            }
        }
    }

    /**
     * The companion holds state that all instances share. email_pressed set to 1 tells the next
     * failwareDialogue call to use the invalid-email layout, and that call sets it back to 0.
     */
    companion object {


        var contextt: Context? = null
        @JvmField
        var email_pressed = 0

        /**
         * Both arguments are ignored; every call returns a new instance with no arguments set.
         */
        fun create(pageNumber: Int, context: Context?): EmailEditFragment {
            return EmailEditFragment()
        }

        /**
         * Returns true when any top-level fragment of the activity's support fragment manager is a
         * DialogFragment. A null activity throws inside the try, which is caught, so the result is
         * false. Child fragments are not inspected.
         */
        fun hasOpenedDialogs(fa: FragmentActivity?): Boolean {
            try {
                for (fragment in fa!!.supportFragmentManager.fragments) {
                    if (fragment is DialogFragment) {
                        return true
                    }
                }
            } catch (e: Exception) {

            }

            return false
        }

        /*hide soft keyboard*/
        fun hideSoftKeyboard(activity: Activity?) {
            // A null activity is skipped, so callers may pass activity without checking it.
            if (activity != null) {
                val inputMethodManager =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

                // The currently focused view provides the window token; without focus nothing is hidden.
                if (activity.currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                }

            }

        }

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    // set info from server response
    private fun setProfileInfo(respond: String) {

        // The reply is parsed into a JSONObject first, so non-JSON text ends in the JSONException
        // catch. It is then serialized again and mapped with a lenient Gson into
        // LemonProfileResponse.
        try {
            val response = JSONObject(respond)
            val gson1 = GsonBuilder().setLenient().create()
            val lemonRes: LemonProfileResponse =
                gson1.fromJson(response.toString(), LemonProfileResponse::class.java)
            try {
                // Fields are filled only when the reply carries a non-null type. All view changes
                // are posted to the UI thread together.
                if (lemonRes.type != null) {

                    if (activity != null) {

                        requireActivity().runOnUiThread(Runnable {

                            if (lemonRes.givenName != null) {

                                if (activity != null) {

                                    // The displayed name joins givenName and familyName with one
                                    // space, for example "Ana" and "Lee" become "Ana Lee". onClick
                                    // later splits it again at the first space.
                                    name.setText(lemonRes.givenName.toString() + " " + lemonRes.familyName)
                                }
                            }

                            if (lemonRes.email != null) {

                                if (activity != null) {

                                    email.setText(lemonRes.email)
                                    // The loaded email is also cached in SkiddoStroage.
                                    SkiddoStroage.setEmail(lemonRes.email)
                                }
                            }

                            if (lemonRes.dateOfBirth != null) {
                                if (activity != null) {
                                    birthday.setText(DateUtil().getDayFirst(lemonRes.dateOfBirth))
                                }
                            }

                            if (lemonRes.gender != null) {
                                // Only the exact string "MALE" counts as male; any other non-null
                                // value takes the female branch. Unchecking the switch there also
                                // fires its change listener, which applies the same female text,
                                // color and gender.
                                if (lemonRes.gender == "MALE") {
                                    if (activity != null) {
                                        genderText.text =
                                            (requireActivity().getString(R.string.gender_text))
                                    }
                                    genderCheckBox.backColor =
                                        ColorStateList.valueOf(resources.getColor(R.color.male_checkbox))
                                    gender = "MALE"
                                } else {
                                    genderCheckBox.isChecked = false
                                    genderText.text =
                                        (requireActivity().getString(R.string.girl_text))
                                    genderCheckBox.backColor =
                                        ColorStateList.valueOf(resources.getColor(R.color.female_checkbox))
                                    gender = "FEMALE"
                                }
                            }

                            // A university name of at least three characters counts as student.
                            // For example "MIT" is a student and "AB" is not. The spinner is
                            // preselected at that name's position, or at 0 when the name is not in
                            // the list.
                            if ((lemonRes.universityName != null) && (lemonRes.universityName.length >= 3)) {
                                if (activity != null) {
                                    instituteText.text =
                                        requireActivity().getString(R.string.student_text)
                                }
                                relativeLayoutInstituteContainer.visibility = View.GONE
                                instituteCheckBox.backColor =
                                    ColorStateList.valueOf(resources.getColor(R.color.student))

                                if (institueName.contains(lemonRes.universityName.trim())) {
                                    saveUniversityPosition =
                                        institueName.indexOf(lemonRes.universityName)

                                    if ((institueName != null) && (!institueName.isEmpty())) {
                                        instituteSpinner.setSelection(saveUniversityPosition)
                                    }




                                } else {
                                    if ((institueName != null) && (!institueName.isEmpty())) {
                                        instituteSpinner.setSelection(0)
                                    }
                                }

                            } else {
                                if (activity != null) {
                                    instituteText.text =
                                        (requireActivity().getString(R.string.not_student))
                                }
                                instituteCheckBox.backColor =
                                    ColorStateList.valueOf(resources.getColor(R.color.not_student))
                                // toggle() flips the switch from its current state rather than
                                // setting it, and the flip fires the change listener set up in
                                // setTextField.
                                instituteCheckBox.toggle()
                                relativeLayoutInstituteContainer.visibility = View.GONE


                                if ((institueName == null) && (institueName.isEmpty())) {
                                    instituteSpinner.setSelection(0)
                                }
                            }
                        })
                    }
                }
            } catch (ignored: Exception) {
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    // get institute
    private fun getInstitueList() {

        // Authenticated GET of the institute list under the "get-institute" sector. It is only
        // reached from onGetAccessToken when no save is pending.
        if (activity != null) {
            apicall!!.getDataWithAuth(
                "https://self.mobile-app.example/api/institutions/en ",
                param,
                "get-institute"
            )
        }
    }

    /**
     * Hides the loader and then parses the error body. A body that is not JSON is only logged.
     * Dialogs are posted to the main looper because they inflate and show views.
     */
    fun parseJson(respond: String) {
        hideLoading()
        try {
            val response = JSONObject(respond)
            val h = Handler(Looper.getMainLooper())

            h.post {
                try {
                    if (activity != null) {
                        // Error replies are matched by substring of error_description to choose a
                        // user message. A reply without "message" takes that path; getString
                        // throws on a missing title or error_description, which lands in the
                        // catch below.
                        if (response.has("message")) {
                            val message = response.getString("message")
                            val title = response.getString("title")
                            failwareDialogueWithTitleMessage(message, title)
                        } else {
                            // Example: an error_description containing "ER_DUP_ENTRY: ..." shows
                            // the already-registered email message. A description matching none of
                            // the three substrings is shown as it stands.
                            if (response.getString("error_description").toString()
                                    .contains("java.net.SocketTimoutException")
                            ) {
                                failwareDialogue("Looks like we zoned out. Can you please try again?")
                            } else if (response.getString("error_description").toString()
                                    .contains("ER_DUP_ENTRY:")
                            ) {
                                failwareDialogue("This email ID is already registered under another number.")
                            } else if (response.getString("error_description").toString()
                                    .contains("Invalid token given:")
                            ) {
                                failwareDialogue("Hey! Someone is already using this id. Use another one.")
                            } else {
                                failwareDialogue(response.getString("error_description").toString())
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // dialog for skipping the profile update
    private fun withOutEmail() {
        // The skip dialog opens only when online and attached; EmailEditDialogThread shows it.
        if (BaseActivity.checkInternet(activity) && (activity != null)) {
            // Builds the skip dialog's view and fonts here but neither creates nor shows the
            // dialog. That is left to EmailEditDialogThread, started below.
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater = this.requireActivity().layoutInflater
            val dialogView = inflater.inflate(R.layout.alert_without_email, null)
            dialogBuilder.setView(dialogView)
            val surelText = dialogView.findViewById<TextView>(R.id.tv_sure)
            val runningCampaign = dialogView.findViewById<TextView>(R.id.rewardCampaignRunnigTextView)
            val seeOfferButton = dialogView.findViewById<Button>(R.id.seeOfferButton)
            val crossButton = dialogView.findViewById<ImageButton>(R.id.crossBtn)
            val doNotShowAgainButton = dialogView.findViewById<Button>(R.id.dontShowAgainButton)

            // apply custom font
            val fontBold = ResourcesCompat.getFont(requireContext(), R.font.app_font_bold)
            val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.app_font)

            surelText!!.typeface = fontBold
            surelText!!.setTypeface(surelText!!.typeface, Typeface.BOLD)

            runningCampaign!!.typeface = fontRegular
            runningCampaign!!.setTypeface(runningCampaign!!.typeface, Typeface.NORMAL)

            seeOfferButton!!.typeface = fontBold
            seeOfferButton!!.setTypeface(seeOfferButton!!.typeface, Typeface.BOLD)

            doNotShowAgainButton!!.typeface = fontBold
            doNotShowAgainButton!!.setTypeface(doNotShowAgainButton!!.typeface, Typeface.BOLD)
            if (activity != null) {
                // EmailEditDialogThread receives the builder and buttons but no text; any wording
                // comes from the layout.
                EmailEditDialogThread(
                    this,
                    dialogBuilder,
                    seeOfferButton,
                    crossButton,
                    doNotShowAgainButton
                ).start()
            }
        }
    }

    /*failure dialogue*/
    private fun failwareDialogue(fail: String) {
        // Nothing is shown when checkInternet reports no connection or the fragment is detached.
        // Both layouts are expected to hold the ids tittle, failMessage, dashboard and crossBtn,
        // because the shared code below looks them up on whichever one was inflated.
        if (BaseActivity.checkInternet(activity) && (activity != null)) {
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater = requireActivity().layoutInflater
            val dialogView: View
            // email_pressed is 1 only after onClick finds an empty email. It selects the
            // invalid-email layout and is reset at once, so later failures use the generic layout.
            if (email_pressed == 1) {

                dialogView = inflater.inflate(R.layout.alert_invalid_email, null)
                val tittle = dialogView.findViewById<TextView>(R.id.tittle)
                val failMessage = dialogView.findViewById<TextView>(R.id.failMessage)
                val dashboard = dialogView.findViewById<Button>(R.id.dashboard)
                email_pressed = 0

                // apply custom font
                val fontBold = ResourcesCompat.getFont(requireContext(), R.font.app_font_bold)
                val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.app_font)

                tittle!!.typeface = fontBold
                tittle!!.setTypeface(tittle!!.typeface, Typeface.BOLD)

                failMessage!!.typeface = fontRegular
                failMessage!!.setTypeface(Typeface.create(failMessage!!.typeface, Typeface.NORMAL))

                dashboard!!.typeface = fontBold
                dashboard!!.setTypeface(dashboard!!.typeface, Typeface.BOLD)

            } else {

                dialogView = inflater.inflate(R.layout.alert_top_up_failure, null)
                val tittle = dialogView.findViewById<TextView>(R.id.tittle)
                val failMessage = dialogView.findViewById<TextView>(R.id.failMessage)
                val dashboard = dialogView.findViewById<Button>(R.id.dashboard)

                // apply custom font
                val fontBold = ResourcesCompat.getFont(requireContext(), R.font.app_font_bold)
                val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.app_font)

                tittle!!.typeface = fontBold
                tittle!!.setTypeface(tittle!!.typeface, Typeface.BOLD)

                failMessage!!.typeface = fontRegular
                failMessage!!.setTypeface(Typeface.create(failMessage!!.typeface, Typeface.NORMAL))

                dashboard!!.typeface = fontBold
                dashboard!!.setTypeface(dashboard!!.typeface, Typeface.BOLD)
            }
            dialogBuilder.setView(dialogView)
            val failMessage = dialogView.findViewById<TextView>(R.id.failMessage)

            // apply custom font
            val fontBold = ResourcesCompat.getFont(requireContext(), R.font.app_font_bold)
            val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.app_font)

            failMessage.typeface = fontRegular
            failMessage.setTypeface(Typeface.create(failMessage.typeface, Typeface.NORMAL))

            // An empty message falls back to the generic internet error text.
            if (TextUtils.isEmpty(fail)) {
                failMessage.text =
                    requireContext().getString(R.string.internet_error_message)
            } else {
                failMessage.text = fail
            }

            val paywell = dialogView.findViewById<Button>(R.id.dashboard)
            val cross = dialogView.findViewById<ImageButton>(R.id.crossBtn)
            if (activity != null) {
                paywell.text = requireActivity().resources.getString(R.string.go_back)
            }
            // The worker thread only posts back to the UI thread. There the dialog is created with
            // a transparent window background, shown and kept open on outside touches. Both the
            // dashboard and cross buttons dismiss it.
            val thread = Thread {
                if (activity != null) {
                    activity!!.runOnUiThread {
                        val b = dialogBuilder.create()
                        b.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        b.show();
                        b.setCanceledOnTouchOutside(false)

                        paywell.setOnClickListener(View.OnClickListener {
                            b.dismiss()
                        })
                        cross.setOnClickListener(View.OnClickListener {
                            b.dismiss()
                        })
                    }
                }
            }
            thread.start()
        }
    }

    /**
     * Hides the loader before showing any error dialog, so the two never appear together.
     */
    override fun onErrorLoaded(response: String, sector: String) {
        hideLoading()
        callErrorMessage(response, sector)
    }

    // hide keyboard when touching outside text fields
    fun SetUpUI(v: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (v !is EditText) {
            // EditTexts are excluded so that touching a field keeps the keyboard open. The
            // listener returns false, so containers keep their normal touch handling.
            v.setOnTouchListener(OnTouchListener { v1, event ->
                hideSoftKeyboard(activity)
                false
            })
        }
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                val innerView = v.getChildAt(i)
                // Recursively attach listeners to all the container's children
                SetUpUI(innerView)
            }
        }
    }

    /**
     * A save runs only with a connection. The checks go in order: a blank name, then a non-blank
     * but invalid email, then a blank birthday, and the first failure shows its message dialog.
     * Only a form that passes all three is written into param.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.saveButton) {
            which_btn = "saveButton"
            if (BaseActivity.checkInternet(activityContext)) {
                saveButtonPressed = true
                save = true

                // Splits the trimmed name on single spaces and drops trailing empty parts.
                // Example: "Mary Ann Lee" gives givenName "Mary" and familyName "Ann Lee". "Mary
                // Lee" splits to ["Mary","","Lee"], and the loop builds "  Lee", which trims to
                // "Lee".
                val subStringName = name.text.toString().trim().split(" ".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (FieldValidator.notValidString(name.text.toString())) {
                    val mess = getResources().getString(R.string.name_blank_error)
                    failwareDialogue(mess)
                } else if (!FieldValidator.notValidString(email.text.toString()) &&
                    !FieldValidator.isValidEmailAddress(email.text.toString().trim())
                ) {
                    val mess = getResources().getString(R.string.invalid_email_error)
                    failwareDialogue(mess)
                } else if (FieldValidator.notValidString(birthday.text.toString())) {
                    val mess = getResources().getString(R.string.birthday_blank_error)
                    failwareDialogue(mess)
                } else {
                    if (subStringName.size >= 1) {
                        param["givenName"] = subStringName[0]
                        var familyName = ""
                        for (i in 1 until subStringName.size) {
                            if (subStringName[i] != " ") {
                                familyName += " " + subStringName[i].trim()
                            }
                        }
                        param["familyName"] = familyName.trim()
                    } else {
                        param["givenName"] = name.text.toString()
                        param["familyName"] = ""
                    }


                    // The typed email is cached before the empty check below, so an empty value is
                    // cached as well.
                    SkiddoStroage.setEmail(email.text.toString())

                    // An exactly empty email is refused here even though the validation above let
                    // it through. email_pressed set to 1 selects the invalid-email layout.
                    if (email.text.toString().equals("", ignoreCase = true)) {
                        email_pressed = 1
                        val mess = getResources().getString(R.string.invalid_email_error)
                        failwareDialogue(mess)
                    } else {
                        if (!FieldValidator.notValidString(email.text.toString())) {
                            param["email"] = email.text.toString()
                        } else {
                            param["email"] = ""
                        }
                        param["type"] = "RESIDENTIAL"
                        param["gender"] = gender
                        // "yes" is sent only when the spinner has a selection and the student
                        // switch is on. Otherwise "no" is sent.
                        if (instituteSpinner.selectedItem == null) {
                            param["universityName"] = "no"
                        } else {
                            if (!instituteCheckBox.isChecked) {
                                param["universityName"] = "no"
                            } else {
                                param["universityName"] = "yes"
                            }
                        }
                        val dateUtil = DateUtil()
                        // DateUtil converts the displayed birthday text, and a fixed time-of-day
                        // suffix is appended to form the dateOfBirth value.
                        val year = dateUtil.getYearFirstRegularFormat(birthday.text.toString())

                        param["dateOfBirth"] = "${year}T10:06:21.080Z"

                        // The update goes out through upDateProfile, which onGetAccessToken also
                        // calls when saveButtonPressed is set.
                        upDateProfile()
                    }
                }
            }
        }

        // The cancel button opens the skip dialog instead of leaving the screen directly.
        if (v.id == R.id.btn_whats_new) {
            which_btn = "btn_whats_new"
            withOutEmail()
        }
    }

    /**
     * Removes this fragment with the slide animations, pops the back stack and opens
     * WebViewActivity with which_btn. It is the action of the token-error dialog in
     * onErrorGettingAccessToken.
     */
    fun popFragment() {
        if (activity != null) {
            val fragmentManager = requireActivity().supportFragmentManager
            val tx = fragmentManager.beginTransaction()
            tx.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            tx.remove(this)
            tx.commit()


            fragmentManager.popBackStack()


            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("which_btn", which_btn)
            startActivity(intent)

        }
    }

    /**
     * Runs exactly the same steps as popFragment.
     */
    fun popFragment2() {
        if (activity != null) {
            val fragmentManager = requireActivity().supportFragmentManager
            val tx = fragmentManager.beginTransaction()
            tx.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            tx.remove(this)
            tx.commit()


            fragmentManager.popBackStack()


            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("which_btn", which_btn)
            startActivity(intent)

        }
    }

    /**
     * When the list is non-empty, the selected row's text is recolored to a fixed grey. The cast
     * relies on simple_spinner_item rows being TextViews.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        // On selecting a spinner item
        if (institueName != null && !institueName.isEmpty()) {

            (instituteSpinner.selectedView as TextView).setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onDateSet(
        view: DatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
    }

    override fun onResponseLoaded(sector: String, response: JSONObject) {
    }


    /**
     * Both flows meet here. With saveButtonPressed set, a granted token sends the profile update;
     * otherwise it starts the load chain of institutes first, then profile. upDateProfile is
     * otherwise called only from the save button.
     */
    override fun onGetAccessToken(status: Boolean) {
        // A granted token sends the pending update when a save was pressed; otherwise it fetches
        // institutes, which leads on to the profile request.
        if (status) {
            if (saveButtonPressed) {
                upDateProfile()
            } else {
                getInstitueList()
            }
        } else {
            // A refused token shows the access-token error dialog, but only while the fragment is
            // added. Its action clears the stored auth and access token, opens ChatActivity and
            // finishes the host activity.
            hideLoading()
            hideSoftKeyboard(activity)
            if (activity != null && isAdded) {
                BaseActivity.failwareDialogue(requireActivity().getString(
                    R.string.access_token_error), true,activity
                ) {
                    SkiddoStroage.setAuth(null)
                    SkiddoStroage.setAccessToken("")

                    if (activity != null) {
                        val intent = Intent(activity, ChatActivity::class.java)
                        startActivity(intent)
                        if (activity != null) {

                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }


    /**
     * Hides the loader in every case. The dialog, whose action is popFragment, appears only when
     * attached, added and online, so offline the user is left on this screen.
     */
    override fun onErrorGettingAccessToken(status: String) {
        hideLoading()
        if (activity != null && isAdded && NetworkHelper.haveNetworkConnection(
                activity
            )
        ) {
            BaseActivity.failwareDialogue(
                requireActivity().getResources().getString(R.string.access_token_error),true, activity
            ) {
                popFragment()
            }
            hideSoftKeyboard(activity)
        }
    }

    /**
     * For update-profile errors, a JSON body with "message" shows a titled dialog, and other JSON
     * shows the server-timeout message. A body that is not JSON is swallowed with no dialog.
     * Errors from other sectors always show the server-timeout message.
     */
    private fun callErrorMessage(response: String, sector: String) {
        if (sector.equals("update-profile", ignoreCase = true)) {
            try {
                val myErrorIfo = JSONObject(response)
                val h = Handler(Looper.getMainLooper())
                h.post {
                    try {
                        if (myErrorIfo.has("message")) {
                            val message = myErrorIfo.getString("message")
                            val title = myErrorIfo.getString("title")
                            failwareDialogueWithTitleMessage(message, title)

                        } else {
                            val mess = resources.getString(R.string.server_time_out)
                            failwareDialogue(mess)

                        }
                    } catch (ignored: Exception) {
                    }
                }
            } catch (ignored: Exception) {
            }
        } else {
            val mess = resources.getString(R.string.server_time_out)
            failwareDialogue(mess)
        }
    }

    /*failure dialogue with a title*/
    private fun failwareDialogueWithTitleMessage(fail: String, title: String) {
        // Same gating and layout as the generic failure dialog, but with the reply's title in the
        // balance color and an "okay, take me back" button label. Unlike failwareDialogue, it does
        // not turn off closing on outside touches.
        if (BaseActivity.checkInternet(activity) && (activity != null)) {
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater = requireActivity().layoutInflater
            val dialogView = inflater.inflate(R.layout.alert_top_up_failure, null)
            dialogBuilder.setView(dialogView)

            val failMessage = dialogView.findViewById<TextView>(R.id.failMessage)
            val tittle = dialogView.findViewById<TextView>(R.id.tittle)
            tittle.setTextColor(resources.getColor(R.color.balance_bg_color))
            tittle.text = title

            if (TextUtils.isEmpty(fail)) {
                failMessage.text =
                    requireContext().getString(R.string.internet_error_message)
            } else {
                failMessage.text = fail
            }

            val paywell = dialogView.findViewById<Button>(R.id.dashboard)
            val cross = dialogView.findViewById<ImageButton>(R.id.crossBtn)
            if (activity != null) {
                paywell.text = requireActivity().resources.getString(R.string.okay_take_me_back)
            }
            // Posts to the UI thread, where the dialog is created, shown on a transparent
            // background and wired so that both buttons dismiss it.
            val thread = Thread {
                if (activity != null) {
                    activity!!.runOnUiThread(Runnable {
                        val b = dialogBuilder.create()
                        b.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        b.show();
                        paywell.setOnClickListener(View.OnClickListener {
                            b.dismiss()
                        })
                        cross.setOnClickListener(View.OnClickListener {
                            b.dismiss()
                        })
                    })
                }
            }
            thread.start()
        }
    }

}
