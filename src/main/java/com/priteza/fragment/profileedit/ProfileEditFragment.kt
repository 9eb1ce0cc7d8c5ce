/*
 * Shows an editable profile form for name, email, birthday, gender and student status, fills it
 * from SkiddoStroage, and sends the edited values to the server through the injected
 * ProfilePresenterImpl. onCreateView binds the views and installs the touch and check listeners in
 * setTextField, then fills the fields in populateInputField. Save in onClick validates the fields
 * with FieldValidator and calls updateUserInformation, which splits the name, converts the
 * birthday with DateUtil and posts an UpdateProfile. A 200 reply sets
 * SkiddoConstants.reloadBalance and returns through MainActivity, and a 400 body is parsed into
 * ErrorResponse and shown in a dialog. The gender field is shared by the checkbox listeners and
 * the request.
 */
package com.priteza.fragment.profileedit

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.kyleduo.switchbutton.SwitchButton
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.helper.FieldValidator
import com.priteza.helper.SkiddoConstants
import com.priteza.presenter.ProfilePresenterImpl
import com.priteza.service.requestdto.get.profile.dto.ErrorResponse
import com.priteza.service.requestdto.get.profile.dto.UpdateProfile
import com.priteza.storage.SkiddoStroage
import com.priteza.util.DateUtil
import com.priteza.util.FirebaseLogger
import com.priteza.util.toJson
import com.priteza.util.PersonalInfoValidation
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.wang.avi.AVLoadingIndicatorView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Hilt injects dateUtil and profilePresenter before they are used. The class is its own click
 * listener for Save and Cancel and its own item listener for the institute spinner. Its onDateSet
 * is empty, because birthday picking goes through SpinnerDatePickerDialogBuilder in
 * showDatePicker.
 */
@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment(), DatePickerDialog.OnDateSetListener,
    View.OnClickListener, AdapterView.OnItemSelectedListener {

    companion object {
        @JvmStatic
        fun create(pageNumber: Int, context: Context?): ProfileEditFragment {
            return ProfileEditFragment()
        }

        /**
         * Companion property, so it is shared by every instance. onCreateView overwrites it with
         * the current activity.
         */
        var contextt: Context? = null

        /**
         * Returns true when any fragment in the activity's support fragment manager is a
         * DialogFragment. A null activity makes the `!!` throw, and the catch turns that into
         * false.
         */
        fun hasOpenedDialogs(activity: FragmentActivity?): Boolean {
            return try {
                activity!!.supportFragmentManager.fragments.any {
                    it is DialogFragment
                }
            } catch (ex: Exception) {
                false
            }
        }

        /**
         * Does nothing when the activity is null or no view has focus. Otherwise it hides the
         * keyboard through the focused view's window token.
         */
        fun hideSoftKeyboard(activity: Activity?) {
            if (activity == null) {
                return
            }
            val imm =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }
    }

    /**
     * Assigned in onCreateView from ViewModelProvider(this), so it is scoped to this fragment.
     * Reading it before onCreateView throws, because it is lateinit.
     */
    lateinit var profileEditViewModel: ProfilEditViewModel
    private var name: EditText? = null
    private var email: EditText? = null
    private var screenName: EditText? = null
    /**
     * onCreateView sets this to an empty ArrayList before populateInputField runs. The spinner
     * selection in populateInputField and the text recolouring in onItemSelected act only when the
     * list has entries.
     */
    private var institueName: List<String>? = null
    private var param: HashMap<String, String?>? = null
    private var birthday: EditText? = null
    private var instituteCheckBox: SwitchButton? = null
    private var gendercheckbox_boy: AppCompatCheckBox? = null
    private var gendercheckBox_girl: AppCompatCheckBox? = null
    private var gendercheckBox_other: AppCompatCheckBox? = null
    private var relativeLayoutInstituteContainer: RelativeLayout? = null
    private var saveBtn: Button? = null
    private var cancelBtn: Button? = null
    private var indicatorView: AVLoadingIndicatorView? = null
    private var instituteSpinner: Spinner? = null
    private var dataAdapter: ArrayAdapter<String>? = null
    private var description: TextView? = null
    private var instituteText: TextView? = null
    private var genderText: TextView? = null
    private var firstLoad = 0
    /**
     * Set to "MALE", "FEMALE" or "OTHER" by populateInputField, then changed by the boy and girl
     * checkbox listeners. Its value at Save time is what goes into UpdateProfile.
     */
    private var gender: String? = null
    private var token: String? = null
    private var strBirthday: String? = null
    private var regType: String? = null
    private var calenderOpen = false
    private var window: Window? = null
    private var context: Activity? = null
    private var footerlayout: RelativeLayout? = null
    private var msisdn: String? = null
    private var subscriberID: String? = null
    private var saveButtonPressed = false
    private var tariffId: String? = null
    private var saveUniversityPosition = 0
    private var save = false
    /**
     * Year-first, zero-padded form of the picked date, for example "2001-03-05", written by the
     * date picker callback.
     */
    private var dateFilter = ""
    val TAG = "ProfileEditFragment"
    /**
     * The temp fields are the baselines that the logEventFor methods compare against, ignoring
     * case. Of these, only tempStudentChange is assigned in this file, in populateInputField.
     */
    private var tempName: String? = null
    private var tempEmail: String? = null
    private var tempBirthday: String? = null
    private var tempGender: String? = null
    private var tempStudentChange: String? = null
    private val timer = Timer()
    private val DELAY: Long = 1000
    var personalInfovalidation: PersonalInfoValidation? = null

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var profilePresenter: ProfilePresenterImpl
    /**
     * Asks the window to keep the soft keyboard hidden. The activity check guards requireActivity,
     * which throws when the fragment is not attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            requireActivity().window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        profileEditViewModel =
            ViewModelProvider(this).get(ProfilEditViewModel::class.java)

        val root: View = inflater.inflate(
            R.layout.fragment_profile_edit,
            container, false
        )
        val parent = root.findViewById<View>(R.id.main_parent)

        //Set up touch listener for non-text box views to hide keyboard.
        SetUpUI(parent)
        context = activity
        FirebaseLogger(context).logEvent("profile_visit", "visited profile page")
        FirebaseLogger(context).logEvent("personal_info_visit", "visited personal info")
        // These flags are reset every time the view is created, so a recreated view starts with no
        // pending save.
        calenderOpen = true
        save = false
        saveButtonPressed = false
        firstLoad = 1
        param = HashMap()
        genderText = root.findViewById<View>(R.id.genderText) as TextView
        instituteText = root.findViewById<View>(R.id.studentText) as TextView
        description = root.findViewById<View>(R.id.description) as TextView
        indicatorView = root.findViewById<View>(R.id.avi) as AVLoadingIndicatorView
        instituteSpinner = root.findViewById<View>(R.id.institute) as Spinner
        name = root.findViewById<View>(R.id.name) as EditText
        email = root.findViewById<View>(R.id.email) as EditText
        screenName = root.findViewById<View>(R.id.screenName) as EditText
        birthday = root.findViewById<View>(R.id.birthday) as EditText
        instituteCheckBox = root.findViewById<View>(R.id.studentcheckBox) as SwitchButton
        gendercheckbox_boy = root.findViewById<View>(R.id.gendercheckBox_boy) as AppCompatCheckBox
        gendercheckBox_girl = root.findViewById<View>(R.id.gendercheckBox_girl) as AppCompatCheckBox
        relativeLayoutInstituteContainer =
            root.findViewById<View>(R.id.relativeLayoutInstituteContainer) as RelativeLayout
        saveBtn = root.findViewById<View>(R.id.saveButton) as Button
        cancelBtn = root.findViewById<View>(R.id.cancelButton) as Button
        contextt = activity
        saveBtn!!.setOnClickListener(this)
        cancelBtn!!.setOnClickListener(this)
        footerlayout = root.findViewById<View>(R.id.fotterLayout) as RelativeLayout
        gender = ""
        // Must run after every findViewById above, because its listeners dereference the views
        // with `!!`. It also must precede populateInputField, so that the checkbox changes made
        // there go through the listeners.
        setTextField()
        token = SkiddoStroage.getAuth()
        msisdn = SkiddoStroage.getMsisdn()
        institueName = ArrayList()
        instituteSpinner!!.onItemSelectedListener = this
        personalInfovalidation = PersonalInfoValidation()
        // Runs last, after the views and listeners are ready and institueName has been created.
        populateInputField()
        return root
    }

    private fun populateInputField() {
        run {
            // Joins the given name and family name with one space. updateUserInformation later
            // splits at the first space, so "Ana Maria Lopez" goes out as "Ana" plus "Maria
            // Lopez".
            name?.setText(SkiddoStroage.getName() + " " + SkiddoStroage.getFamilyName())
        }
        run {
            email?.setText(SkiddoStroage.getEmail())
        }

        run {
            birthday?.setText(SkiddoStroage.getDateOfBirth())
        }
        // The comparison ignores case through lowercase(). Any value other than male or female, an
        // empty one included, leaves both boxes unchecked and gender set to "OTHER".
        if(SkiddoStroage.getGender().lowercase() == "male") {
            gendercheckbox_boy!!.isChecked = true
            gendercheckBox_girl!!.isChecked = false

            gender = "MALE"
        }else if(SkiddoStroage.getGender().lowercase() == "female"){
            gendercheckbox_boy!!.isChecked = false
            gendercheckBox_girl!!.isChecked = true

            gender = "FEMALE"
        } else {
            gendercheckbox_boy!!.isChecked = false
            gendercheckBox_girl!!.isChecked = false

            gender = "OTHER"
        }

        // A stored university name of at least 3 characters counts as being a student. An empty
        // value or "AB" takes the not-student branch below.
        if(SkiddoStroage.getUnivercity() != null && SkiddoStroage.getUnivercity().length >= 3){
            if (activity != null) {
                instituteText!!.text = requireActivity().getString(R.string.student_text)
            }
            tempStudentChange = instituteText!!.text.toString()
            instituteCheckBox!!.backColor =
                ColorStateList.valueOf(resources.getColor(R.color.student))
            // Selects the stored university's position in the spinner if it is in the list, and
            // otherwise the first entry. Both selections happen only when the list is non-empty.
            if (institueName!!.contains(SkiddoStroage.getUnivercity().trim { it <= ' ' })) {

                saveUniversityPosition = institueName!!.indexOf(SkiddoStroage.getUnivercity())
                if (institueName != null && institueName!!.isNotEmpty()) {
                    instituteSpinner!!.setSelection(saveUniversityPosition)

                }
            }else{
                if (institueName != null && institueName!!.isNotEmpty()) {
                    instituteSpinner!!.setSelection(0)
                }
            }

        } else{
            if (activity != null) {
                instituteText!!.text = requireActivity().getString(R.string.not_student)
            }
            tempStudentChange = instituteText!!.text.toString()
            instituteCheckBox!!.backColor =
                ColorStateList.valueOf(resources.getColor(R.color.not_student))
            // toggle() flips the switch, which fires the check-change listener set in
            // setTextField.
            instituteCheckBox!!.toggle()
            relativeLayoutInstituteContainer!!.visibility = View.GONE
            if(institueName == null){
                if (institueName!!.isEmpty()) {
                instituteSpinner!!.setSelection(0)
                }
            }
        }
    }

    fun showLoading() {
        indicatorView!!.visibility = View.VISIBLE
        indicatorView!!.show()
    }

    /**
     * Hiding is posted to the UI thread, so network callbacks can call this. It is skipped when
     * the fragment is detached, because requireActivity would throw.
     */
    fun hideLoading() {
        if (activity != null) {
            requireActivity().runOnUiThread {
            indicatorView!!.hide()
        }


        }
    }

    /**
     * Each of the name, email and screenName touch listeners highlights the touched field with the
     * active text colour and its `_mg` icon, greys the others and shows the footer. Each returns
     * false, so the EditText still handles the touch for focus and the cursor. Birthday uses a
     * click listener and opens the date picker instead.
     */
    private fun setTextField() {
        name!!.setOnTouchListener { v, event ->
            name!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile_mg, 0)
            name!!.setTextColor(resources.getColor(R.color.edit_text_active))
            email!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0)
            screenName!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0)
            birthday!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0)
            email!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            birthday!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            footerlayout!!.visibility = View.VISIBLE
            false
        }
        email!!.setOnTouchListener { v, event ->
            footerlayout!!.visibility = View.VISIBLE
            email!!.setTextColor(resources.getColor(R.color.edit_text_active))
            name!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0)
            email!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_mg, 0)
            screenName!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0)
            birthday!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0)
            name!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            birthday!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            footerlayout!!.visibility = View.VISIBLE
            false
        }
        screenName!!.setOnTouchListener { v, event ->
            screenName!!.setTextColor(resources.getColor(R.color.edit_text_active))
            name!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0)
            email!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0)
            screenName!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_mg, 0)
            birthday!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0)
            email!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            name!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            birthday!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            footerlayout!!.visibility = View.VISIBLE
            false
        }
        birthday!!.setOnClickListener { v ->

            birthday!!.setTextColor(resources.getColor(R.color.edit_text_active))
            name!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0)
            email!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0)
            screenName!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0)
            birthday!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_mg, 0)
            name!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            screenName!!.setTextColor(resources.getColor(R.color.balance_tranfer_pop_up_text_color))
            footerlayout!!.visibility = View.VISIBLE
            showDatePicker()
        }
        // Checked sets the student label and colour. Unchecked sets the not-student label and
        // colour and hides the institute container. Both branches show the footer.
        instituteCheckBox!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (activity != null) {
                    instituteText!!.text = requireActivity().getString(R.string.student_text)
                    if (activity != null) {
                        instituteCheckBox!!.backColor =
                            ColorStateList.valueOf(resources.getColor(R.color.student))
                    }
                }
            } else {
                if (activity != null) {
                    instituteText!!.text = requireActivity().getString(R.string.not_student)
                    relativeLayoutInstituteContainer!!.visibility = View.GONE
                    if (activity != null) {
                        instituteCheckBox!!.backColor =
                            ColorStateList.valueOf(resources.getColor(R.color.not_student))
                    }
                }
            }
            footerlayout!!.visibility = View.VISIBLE
        }
        // The boy and girl boxes behave as mutually exclusive. Checking one unchecks the other and
        // sets gender. Unchecking a box does not change gender, so it keeps its last value.
        gendercheckbox_boy!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (activity != null) {
                    gendercheckBox_girl!!.isChecked = false
                    gender = "MALE"
                }
            }
            footerlayout!!.visibility = View.VISIBLE
        }
        gendercheckBox_girl!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (activity != null) {
                    gendercheckbox_boy!!.isChecked = false
                    gender = "FEMALE"
                }
            }
            footerlayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the picker only when no DialogFragment is open in the activity.
     */
    private fun showDatePicker() {
        if (!hasOpenedDialogs(activity)) {
            SpinnerDatePickerDialogBuilder()
                .context(getContext())
                .callback { view, year, monthOfYear, dayOfMonth ->
                    if (dayOfMonth <= 9) {
                        if (monthOfYear + 1 <= 9) {
                            birthday!!.setText("0$dayOfMonth-0" + (monthOfYear + 1) + "-" + year)
                            dateFilter = year.toString() + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth
                        } else {
                            birthday!!.setText("0$dayOfMonth-" + (monthOfYear + 1) + "-" + year)
                            dateFilter = year.toString() + "-" + (monthOfYear + 1) + "-0" + dayOfMonth
                        }
                    } else {
                        if (monthOfYear + 1 <= 9) {
                            birthday!!.setText(dayOfMonth.toString() + "-0" + (monthOfYear + 1) + "-" + year)
                            dateFilter = year.toString() + "-0" + (monthOfYear + 1) + "-" + dayOfMonth
                        } else {
                            birthday!!.setText(dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year)
                            dateFilter = year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        }
                    }
                    calenderOpen = true
                }
                .spinnerTheme(R.style.NumberPickerStyle)
                .build()
                .show()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }


    /**
     * Hides the loader first, then parses the body. A null or malformed string throws in the
     * JSONObject constructor, and the outer catch handles that. The dialogs are posted to the main
     * looper and shown only while the fragment is attached.
     */
    fun parseJson(respond: String?) {
        hideLoading()
        try {
            val `object` = JSONObject(respond)
            val mainHandler = Handler(Looper.getMainLooper())

            val myRunnable = Runnable {
                try {
                    if (activity != null) {
                        // org.json getString throws JSONException when the key is missing, and the
                        // inner catch takes that. When message is present, title must be present
                        // too for the dialog to appear.
                        if (`object`.getString("message") != null) {
                            val fail = `object`.getString("message")
                            val title = `object`.getString("title")
                            failwareDialogueWithTitleMessage(fail, title)
                        } else if (`object`.getString("error_description") != null) {
                            // Picks a fixed message by substring of error_description. A
                            // description that matches none of the three substrings shows nothing.
                            if (`object`.getString("error_description")
                                    .contains("java.net.SocketTimoutException")
                            ) {
                                personalInfovalidation!!.failwareDialogue(
                                    "Looks like we zoned out. Can you please try again?",
                                    requireActivity()
                                )
                            } else if (`object`.getString("error_description")
                                    .contains("ER_DUP_ENTRY:")
                            ) {
                                personalInfovalidation!!.failwareDialogue(
                                    "This email ID is already registered under another number.",
                                    requireActivity()
                                )
                            } else if (`object`.getString("error_description")
                                    .contains("Invalid token given:")
                            ) {
                                personalInfovalidation!!.failwareDialogue(
                                    "Hey! Someone is already using this id. Use another one.",
                                    requireActivity()
                                )
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            mainHandler.post(myRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun SetUpUI(v: View) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (v !is EditText) {
            // Returning false lets buttons and other views still receive their clicks after the
            // keyboard is hidden.
            v.setOnTouchListener { view, event ->
                hideSoftKeyboard(activity)
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (v is ViewGroup) {
            // Recurses into every child, so a nested layout's views are covered at any depth.
            for (i in 0 until v.childCount) {
                val innerView = v.getChildAt(i)
                SetUpUI(innerView)
            }
        }
    }

    override fun onClick(v: View) {
        // When checkInternet returns false, nothing else runs here.
        if (v.id == R.id.saveButton) {
            //check for internet connection
            if (BaseActivity.checkInternet(context)) {
                saveButtonPressed = true
                save = true
                val nameString = name!!.text.toString().trim { it <= ' ' }
                val names = nameString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val nameNotValid = FieldValidator.notValidString(name!!.text.toString())
                val emailNotValid = FieldValidator.notValidString(email!!.text.toString())
                val emailEmpty = FieldValidator.notValidString(email!!.text.toString())
                val emailValid = FieldValidator
                    .isValidEmailAddress(email!!.text.toString().trim { it <= ' ' })
                val birthdayNotValid = FieldValidator.notValidString(birthday!!.text.toString())
                val nameValidForScript =
                    FieldValidator.validStringForScript(name!!.text.toString())
                val emailValidForScript =
                    FieldValidator.validStringForScript(email!!.text.toString())
                // emailEmpty is computed the same way as emailNotValid, and the condition requires
                // !emailNotValid. So the email must also pass isValidEmailAddress after trimming.
                // The name is checked untrimmed by notValidString and validStringForScript.
                if (!nameNotValid && !emailNotValid && (emailEmpty || emailValid) &&
                    !birthdayNotValid && nameValidForScript && emailValidForScript
                ) {
                    updateUserInformation()
                } else {
                    // Passes every flag and the name field to PersonalInfoValidation, which
                    // reports the failed check.
                    personalInfovalidation!!.methodForCheckingInputIsValidInsideNameEmailBirthday(
                        nameNotValid,
                        emailNotValid,
                        emailEmpty,
                        emailValid,
                        birthdayNotValid,
                        nameValidForScript,
                        emailValidForScript,
                        name!!,
                        requireActivity()
                    )
                }
            }
        } else if (v.id == R.id.cancelButton) {
            goBackToMenuOrNewBalanceUI(cancelBtn)
        }
    }

    /**
     * Each logEventFor method logs its analytics event only when the current value differs from
     * its temp baseline, ignoring case. The first three read the current text from their views,
     * and logEventForGender reads the gender field.
     */
    private fun logEventForStudentChange() {
        if (!instituteText!!.text.toString().equals(tempStudentChange, ignoreCase = true)) {
            FirebaseLogger(context).logEvent(
                "profile_student_change",
                "profile student change"
            )
        }
    }

    private fun logEventForName() {
        if (!name!!.text.toString().equals(tempName, ignoreCase = true)) {
            FirebaseLogger(context).logEvent(
                "profile_name_change",
                "profile name change"
            )
        }
    }

    private fun logEventForEmail() {
        if (!email!!.text.toString().equals(tempEmail, ignoreCase = true)) {
            FirebaseLogger(context).logEvent(
                "profile_email_change",
                "profile email change"
            )
        }
    }

    private fun logEventForGender() {
        // Uses Kotlin's nullable equals, so two null values count as equal and log nothing.
        if (!gender.equals(tempGender, ignoreCase = true)) {
            FirebaseLogger(context).logEvent(
                "profile_gender_change",
                "profile gender change"
            )
        }
    }

    private fun logEventForBirthday() {
        if (!birthday!!.text.toString().equals(tempBirthday, ignoreCase = true)) {
            FirebaseLogger(context).logEvent(
                "profile_birthday_change",
                "profile birthday change"
            )
        }
    }

    /**
     * Acts only when the fragment is attached to a MainActivity. The button is passed on to
     * OnBackButtonClick. Other host activities get no navigation.
     */
    fun goBackToMenuOrNewBalanceUI(saveBtn: Button?) {
        if (activity != null) {
            if (requireActivity() is MainActivity) {
                val mainActivity = requireActivity() as MainActivity
                mainActivity.OnBackButtonClick(saveBtn)
            }
        }
    }


    /**
     * Greys the selected item's text. The cast assumes the spinner's selected view is a TextView.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        if (institueName != null && institueName!!.isNotEmpty()) {
            (instituteSpinner!!.selectedView as TextView).setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


    private fun updateUserInformation() {

          //loader
          showLoading()

        val parts = name?.text?.trim()
        var newparts : String
        // Splits the trimmed name at the first space. For "Ana Maria Lopez", newparts is "Ana" and
        // newparts2 is "Maria Lopez". A single word such as "Ana" gives "Ana" and an empty second
        // part.
        if(parts?.indexOf(" ") == -1) {
            newparts = parts.toString()
        }else {
            newparts = parts.toString().substring(0, parts.toString().indexOf(" "))
        }

        val email = email?.text.toString()
        val gender = gender
        var newparts2 : String
        if(parts?.indexOf(" ") == -1) {
            newparts2 = ""
        } else {
            newparts2 = parts.toString().substring(parts.toString().indexOf(" ") + 1)
        }

        // The server receives the student flag as the strings "YES" or "NO", taken from the switch
        // state at Save time.
        var isStudent = if (instituteCheckBox!!.isChecked) "YES" else "NO"

        // Converts the day-month-year field text with DateUtil before sending. The local val
        // shadows the birthday view from here on.
        val birthday = dateUtil.getYearFirstRegularFormat(birthday?.text.toString())
        // Positional arguments, in order: first part of the name, email, the fixed "RESIDENTIAL",
        // gender, the rest of the name, the student flag and the converted birthday.
        val profile = UpdateProfile(
            newparts,
            email,
            "RESIDENTIAL",
            gender,
            newparts2,
            isStudent,
            birthday
        )

        Log.d(TAG, "updateUserInformation: "+ profile.toJson())
        profilePresenter.updateUserInfo(
            profile,
            object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    hideLoading()
                    // Only a 200 counts as success. It flags the balance for reload and navigates
                    // back. Codes other than 200 and 400 end with the loader hidden and no
                    // message.
                    if (response.code() == 200) {
                        SkiddoConstants.reloadBalance = true
                        goBackToMenuOrNewBalanceUI(saveBtn)
                    } else {
                        if (response.code() == 400) {
                            try {
                                // errorBody() is read once as a string, since an OkHttp body can
                                // be consumed only once.
                                val errorMessage = response.errorBody()!!.string()

                                val gson = Gson()
                                // Gson returns null for empty input, and then the method returns
                                // without a dialog.
                                val json = gson.fromJson(errorMessage, ErrorResponse::class.java) ?: return
                                    val title = json.title

                                // `activity ?: return` skips the dialog when the fragment has been
                                // detached before the reply arrived.
                                BaseActivity.failwareDialogueWithTitleMessage(
                                    json.message,
                                    title,
                                    true,
                                    activity ?: return
                                ) {

                                }

                                 } catch (ex: IOException) {
                                ex.printStackTrace()
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Unauthorized or cancelled failures hide the loader and show nothing. Any other
                // failure shows the throwable's message titled "Unknown Error", if the fragment is
                // still attached.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    hideLoading()
                    if (t.isUnauthorizedError()) {
                    } else {
                        BaseActivity.failwareDialogueWithTitleMessage(t.message, "Unknown Error", true, activity ?: return) {}
                    }
                }
            }
        )
    }

    /**
     * Classifies a failure as unauthorized. For an HttpException, only a 401 status counts. For an
     * IOException, a message containing "401" or "Canceled" counts, so an IOException("Canceled")
     * returns true. For anything else, only "401" in the message counts.
     */
    fun Throwable.isUnauthorizedError(): Boolean {
        if (this is HttpException) {
            return code() == 401
        }
        if (this is IOException) {
            return message?.contains("401") == true || message?.contains("Canceled") == true
        }
        return message?.contains("401") == true
    }

    /**
     * Builds the dialog only when there is connectivity and the fragment is attached. An empty or
     * null message falls back to the internet_error_message string. The dialog is created on a new
     * thread, which hands creation back to the UI thread, where the window background is made
     * transparent. Both the dashboard and cross buttons just dismiss it.
     */
    private fun failwareDialogueWithTitleMessage(fail: String?, title: String?) {
        if (BaseActivity.checkInternet(activity) && activity != null) {
            val dialogueBuilder = AlertDialog.Builder(activity)
            val inflater = requireActivity().layoutInflater
            val dialogueView: View = inflater.inflate(R.layout.alert_top_up_failure, null)
            dialogueBuilder.setView(dialogueView)
            val failMessageView =
                dialogueView.findViewById<View>(R.id.failMessage) as TextView
            val failTitle = dialogueView
                .findViewById<View>(R.id.tittle) as TextView
            failTitle.setTextColor(resources.getColor(R.color.balance_bg_color))
            failTitle.text = title
            if (TextUtils.isEmpty(fail)) {
                failMessageView.text = requireActivity().getString(R.string.internet_error_message)
            } else {
                failMessageView.text = fail
            }
            val dashboardBtn = dialogueView
                .findViewById<View>(R.id.dashboard) as Button
            val crossBtn = dialogueView
                .findViewById<View>(R.id.crossBtn) as ImageButton
            if (activity != null) {
                dashboardBtn.text =
                    requireActivity().resources.getString(R.string.okay_take_me_back)
            }
            object : Thread() {
                override fun run() {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            val alertDialog = dialogueBuilder.create()
                            val window = alertDialog.window
                            window!!.setBackgroundDrawableResource(android.R.color.transparent)
                            alertDialog.show()
                            dashboardBtn.setOnClickListener { alertDialog.dismiss() }
                            crossBtn.setOnClickListener { alertDialog.dismiss() }
                        }
                    }
                }
            }.start()
        }
    }

    /**
     * Parses the body and shows its message and title only for the "update-profile" sector,
     * compared ignoring case. A null sector or any other sector shows the server_time_out message
     * instead. Parse errors and missing keys are caught and produce no dialog.
     */
    private fun callErrorMessage(response: String?, sector: String?) {
        if (sector.equals("update-profile", ignoreCase = true)) {
            try {
                val `object` = JSONObject(response)
                val mainHandler = Handler(Looper.getMainLooper())

                val myRunnable = Runnable {
                    try {
                        if (`object`.getString("message") != null) {
                            val fail = `object`.getString("message")
                            val title = `object`.getString("title")
                            failwareDialogueWithTitleMessage(fail, title)
                        } else {
                            personalInfovalidation!!.failwareDialogue(
                                resources.getString(R.string.server_time_out),
                                requireActivity()
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
                mainHandler.post(myRunnable)
            } catch (e: Exception) {
            }
        } else {
            personalInfovalidation!!.failwareDialogue(
                resources.getString(R.string.server_time_out),
                requireActivity()
            )
        }
    }

    /**
     * Required by DatePickerDialog.OnDateSetListener. Dates picked in showDatePicker arrive
     * through that builder's callback instead.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {}
}
