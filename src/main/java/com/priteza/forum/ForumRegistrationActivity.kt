/*
 * Collects a forum profile (username, email, birthday, gender, student status and agreement) and
 * submits it to the profile service, then opens the web view screen on success. On create it asks
 * the view model for the user's details and copies a successful result into SkiddoStroage; the
 * field and checkbox listeners are attached in onResume. Each username edit is checked locally,
 * and losing focus sends the name to setUserName for a server check whose acceptance is kept in
 * flagForUserName. The continue button is enabled only while every condition in
 * condtionForCheckingContinueButtonDisable holds, and its click builds param and calls
 * updateProfile. A storage flag of "1", set when the server check starts, marks the entered name
 * for clearing by clearCache when the screen finishes.
 */
package com.priteza.forum

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.kyleduo.switchbutton.SwitchButton
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.SeeGuidelinesWebViewActivity
import com.priteza.activity.WebViewActivity
import com.priteza.helper.FieldValidator
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.TypeFaceForViews
import com.priteza.interfaces.CallBackInterfaceForUserNameInsideActivity
import com.priteza.model.afterTextChanged
import com.priteza.presenter.ProfilePresenterImpl
import com.priteza.service.requestdto.get.profile.dto.ErrorResponse
import com.priteza.service.requestdto.get.profile.dto.UpdateProfile
import com.priteza.storage.SkiddoStroage
import com.priteza.util.DateUtil
import com.priteza.util.toJson
import com.priteza.util.SetUserName
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ForumRegistrationActivity : Hilt_ForumRegistrationActivity() {
    lateinit var name: EditText
    lateinit var birthday: EditText
    lateinit var email: EditText
    lateinit var btn_back: ImageButton
    lateinit var btn_without: Button
    lateinit var avi: AVLoadingIndicatorView
    lateinit var btn_continue: Button
    lateinit var tittle: TextView
    lateinit var name_placeholder: TextView
    lateinit var email_placeholder: TextView
    lateinit var genderText: TextView
    lateinit var studentText: TextView
    lateinit var tv_community_guidelines: TextView
    lateinit var view_view: View
    lateinit var gendercheckBox_boy: AppCompatCheckBox
    lateinit var gendercheckBox_girl: AppCompatCheckBox
    lateinit var checkbox_for_agree: AppCompatCheckBox
    lateinit var tv_date_of_birth: TextView
    lateinit var description: TextView
    /**
     * Log tag for the profile JSON written in updateProfile.
     */
    val TAG = "ForumRegActivity"
    /**
     * Taken from the "which_btn" intent extra; it is passed on to WebViewActivity and stored by
     * the offer button in the without-registration dialog.
     */
    var which_btn=""
    /**
     * Set true by a continue click and by a successful save; the dialog's offer button stores its
     * negation as text.
     */
    private var saveButtonPressed = false
    /**
     * Holds "MALE", "FEMALE" or "OTHER" and is sent unchanged in UpdateProfile.
     */
    private var gender = "OTHER"

    @Inject
    lateinit var profilePresenter: ProfilePresenterImpl
    /**
     * Filled on each continue click; updateProfile reads only its "dateOfBirth" entry back.
     */
    private lateinit var param: HashMap<String, String>
    var calenderOpen: Boolean = true
    /**
     * Year-first copy of the picked date, e.g. 5 March 1990 gives "1990-03-05".
     */
    var dateFilter: String = ""
    /**
     * Mirrors the loader; while it is true the continue button stays disabled.
     */
    var isLoaderShowing: Boolean = false

    @Inject
    lateinit var setUserName: SetUserName
    /**
     * True only after the server accepted the current name; every edit that passes the local
     * checks, and every local or server error, sets it back to false.
     */
    var flagForUserName = false
    /**
     * Stays null until the student switch changes, then holds "yes" or "no"; a null is sent as
     * "no" in param.
     */
    private var universityName: String? = null
    lateinit var dontShowAgainButton: Button
    lateinit var studentcheckBox: SwitchButton

    /**
     * Set true whenever the email text changes while the field has focus.
     */
    private var isEmailEdited = false

    lateinit var forumRegistrationViewModel: ForumRegistrationViewModel
    /**
     * The launching intent's extras, or an empty Bundle when there are none.
     */
    lateinit var bundleFromWebViewActivity: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts each new instance with no save recorded, so the dialog's offer button stores
        // "true" until a save happens.
        saveButtonPressed = false
        forumRegistrationViewModel =
            ViewModelProvider(this)[ForumRegistrationViewModel::class.java]
        param = HashMap()
        // A missing extra becomes "", which is what gets forwarded to WebViewActivity and storage.
        which_btn = intent.getStringExtra("which_btn") ?: ""
        bundleFromWebViewActivity = intent.extras ?: Bundle()
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.activity_forum_registration)
        name = findViewById(R.id.name)
        birthday = findViewById(R.id.birthday)
        email = findViewById(R.id.email)
        btn_back = findViewById(R.id.btn_back)
        btn_without = findViewById(R.id.btn_without)
        avi = findViewById(R.id.avi)
        btn_continue = findViewById(R.id.btn_continue)
        tittle = findViewById(R.id.tittle)!!
        name_placeholder = findViewById(R.id.name_placeholder)!!
        email_placeholder = findViewById(R.id.email_placeholder)!!
        tv_date_of_birth = findViewById(R.id.tv_date_of_birth)!!
        genderText = findViewById(R.id.genderText)!!
        studentText = findViewById(R.id.studentText)!!
        tv_community_guidelines = findViewById(R.id.tv_community_guidelines)!!
        view_view = findViewById(R.id.view_view)!!
        studentcheckBox = findViewById(R.id.studentcheckBox)
        checkbox_for_agree = findViewById(R.id.checkbox_for_agree)
        gendercheckBox_boy = findViewById(R.id.gendercheckBox_boy)
        gendercheckBox_girl = findViewById(R.id.gendercheckBox_girl)
        description = findViewById(R.id.description)!!

        // The result of this request reaches the screen through forumRegistrationUIState, which
        // the coroutine below collects.
        forumRegistrationViewModel.getMeDetails()

        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            forumRegistrationViewModel.forumRegistrationUIState.collect { uiState ->
                if (uiState.forumRegistrationPageLoading) {
                    showLoadingView()
                }

                // Only the response code "OK" copies the profile values into SkiddoStroage and the
                // shared reloadBalance constant.
                if (uiState.responseCode == "OK") {
                    SkiddoStroage.setName(uiState.firstName)
                    SkiddoStroage.setFamilyName(uiState.familyName)
                    SkiddoStroage.setEmail(uiState.email)
                    SkiddoStroage.setTariffId(uiState.tarrifId.let { "$it" })
                    // A null sync time is stored as 0.
                    SkiddoStroage.setProfileSyncTime(uiState.profileSyncTime ?: 0)
                    SkiddoConstants.reloadBalance = uiState.reloadBalance
                    saveButtonPressed = uiState.saveButtonPressed
                    SkiddoStroage.setFromWithoutRegistrationButton(uiState.setFromWithoutRegistrationButton)
                    SkiddoStroage.setRegistrationStatus(uiState.setRegistrationStatus)
                }

                // Compared with true, so a null showError counts as no error.
                if (uiState.showError == true) {
                    // A 404 logs the user out through MainActivity with the error message; the
                    // retry dialog below is still shown afterwards.
                    if (uiState.errorCode == 404) {
                        MainActivity.getInstance().logoutFromApp(uiState.errorMessage)
                    }
                    BaseActivity.failwareDialogue(
                        "Looks like we zoned out. Can you please try again?",
                        true,
                        this@ForumRegistrationActivity
                    ) {}
                }

                // Runs for every emitted state, whether it was a loading, success or error state.
                hideLoading()
            }
        }

        // Fonts are applied only after every view above has been bound.
        setTypeFaceForAllTheViews()
        calenderOpen = true
        btn_back.setOnClickListener { callPreviousScreen() }
        // Prefills the fields from storage here, before onResume attaches the listeners, so the
        // prefilled values trigger none of the change handlers.
        setProfileInfo()
        // Starts the name field without the check or cross icon.
        makeTheRightDrawableForNameInvisible()
        btn_back.setOnClickListener { callPreviousScreen() }
        // Opens the dialog for continuing without registering.
        btn_without.setOnClickListener { callAlertDialogForWithoutEmail() }
    }

    private fun setProfileInfo() {
        name.setText(SkiddoStroage.getUsername())
        email.setText(SkiddoStroage.getEmail())
        birthday.setText(SkiddoStroage.getDateOfBirth())
        when {
            // A stored "MALE" or "FEMALE" preselects that box. Any other value, including "OTHER"
            // or empty, leaves both boxes clear.
            SkiddoStroage.getGender() == "MALE" -> {
                gendercheckBox_boy.isChecked = true
                gender = "MALE"
            }

            SkiddoStroage.getGender() == "FEMALE" -> {
                gendercheckBox_girl.isChecked = true
                gender = "FEMALE"
            }

            else -> {
                gender = "OTHER"
            }
        }
    }

    /**
     * Applies bold or regular fonts to the screen's labels, fields, checkbox and buttons.
     */
    private fun setTypeFaceForAllTheViews() {
        val typeFaceForViews = TypeFaceForViews(this)
        typeFaceForViews.createTypeFaceBoldTextView(tittle)
        typeFaceForViews.createTypeFaceRegularTextView(description)
        typeFaceForViews.createTypeFaceRegularEditTextView(name)
        typeFaceForViews.createTypeFaceRegularTextView(name_placeholder)
        typeFaceForViews.createTypeFaceRegularEditTextView(email)
        typeFaceForViews.createTypeFaceBoldTextView(email_placeholder)
        typeFaceForViews.createTypeFaceBoldTextView(tv_date_of_birth)
        typeFaceForViews.createTypeFaceRegularEditTextView(birthday)
        typeFaceForViews.createTypeFaceRegularTextView(genderText)
        typeFaceForViews.createTypeFaceRegularTextView(studentText)
        typeFaceForViews.createTypeFaceRegularCheckBox(checkbox_for_agree)
        typeFaceForViews.createTypeFaceRegularTextView(tv_community_guidelines)
        typeFaceForViews.createTypeFaceBoldButton(btn_continue)
        typeFaceForViews.createTypeFaceBoldButton(btn_without)
    }


    /**
     * Besides showing the indicator, sets isLoaderShowing, which keeps the continue button
     * disabled.
     */
    fun showLoadingView() {
        avi.visibility = View.VISIBLE
        avi.show()
        isLoaderShowing = true
    }


    /**
     * Wrapped in runOnUiThread so callers on any thread can use it; when already on the main
     * thread the block runs at once.
     */
    fun hideLoading() {
        runOnUiThread {
            if (avi.visibility == View.VISIBLE)
                avi.visibility = View.GONE
            avi.hide()
            isLoaderShowing = false
        }
    }

    private fun hideKeyBoard() {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * The guidelines text and view_view both open the same guidelines page.
     */
    private fun communityGuideLinesOnClickListener() {
        tv_community_guidelines.setOnClickListener { gotoSeeWebViewActivity() }
        view_view.setOnClickListener { gotoSeeWebViewActivity() }
    }

    /**
     * Every resume attaches the listeners again; each set...Listener call and
     * onFocusChangeListener assignment replaces the earlier listener of its view.
     */
    override fun onResume() {
        super.onResume()

        gendercheckBoxSetOnCheckedChangeListener()
        studentCheckBoxChangeListener()
        hideKeyBoard()
        onFocusListenerForUserName()
        onFocusEmailChangeListener()
        birthdayFocusListener()
        communityGuideLinesOnClickListener()
        checkBoxChangeListener()
    }

    /**
     * Either state rechecks the continue conditions, so unticking the agreement disables the
     * button and ticking it may enable it.
     */
    private fun checkBoxChangeListener() {
        checkbox_for_agree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                conditionCheckingContinueButtonEnabled()
            } else {
                conditionCheckingContinueButtonEnabled()
            }
        }
    }


    /**
     * The switch writes its state back, and universityName, the label and the track color follow
     * it.
     */
    private fun studentCheckBoxChangeListener() {
        //true - yes
        //false - no
        studentcheckBox.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    settingstudentCheckBox()
                }

                false -> settingNotAStudentCheckbox()
            }
        }
    }

    /**
     * Stores "no" in universityName; updateProfile sends the student value from
     * studentcheckBox.isChecked itself as "YES" or "NO".
     */
    private fun settingNotAStudentCheckbox() {
        studentcheckBox.isChecked = false
        universityName = "no"
        studentText.text = resources.getString(R.string.not_student)
        studentcheckBox.setBackColor(ColorStateList.valueOf(resources.getColor(R.color.not_student)))
    }

    private fun settingstudentCheckBox() {
        studentcheckBox.isChecked = true
        universityName = "yes"
        studentText.text = resources.getString(R.string.student_text)
        studentcheckBox.setBackColor(ColorStateList.valueOf(resources.getColor(R.color.student)))
    }

    /**
     * Only checking a box acts; unchecking one runs the empty branch, so gender keeps its last
     * value, e.g. unticking the boy box leaves "MALE".
     */
    private fun gendercheckBoxSetOnCheckedChangeListener() {

        gendercheckBox_boy.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> settingMaleCheckBox()
                false -> {}
            }
        }

        gendercheckBox_girl.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> settingFemaleCheckBox()
                false -> {}
            }
        }
    }

    /**
     * Unchecking the girl box fires its listener with false, which does nothing, and re-checking
     * an already checked box fires no callback, so these assignments do not loop.
     */
    private fun settingMaleCheckBox() {
        gendercheckBox_boy.isChecked = true
        gendercheckBox_girl.isChecked = false
        gender = "MALE"
    }

    private fun settingFemaleCheckBox() {

        gendercheckBox_boy.isChecked = false
        gendercheckBox_girl.isChecked = true
        gender = "FEMALE"


    }

    /**
     * Clears both boxes and sets gender to "OTHER".
     */
    private fun settingOtherCheckBox() {

        gendercheckBox_boy.isChecked = false
        gendercheckBox_girl.isChecked = false

        gender = "OTHER"
    }

    /**
     * A tap opens the date picker and shows the birthday icon; focus only switches the text color
     * between active and idle.
     */
    private fun birthdayFocusListener() {
        birthday.setOnClickListener {
            showDatePicker()
            birthday.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(
                    this@ForumRegistrationActivity,
                    R.drawable.uc_birthday_mg
                ), null
            )

        }


        birthday.onFocusChangeListener =
            View.OnFocusChangeListener { _, b ->
                if (b) {
                    birthday.setTextColor(resources.getColor(R.color.edit_text_active))

                } else {
                    birthday.setTextColor(resources.getColor(R.color.reload_phone_edit_color))

                }
            }

    }

    private fun showDatePicker() {

        // The picker opens only when EmailEditFragment.hasOpenedDialogs reports false for this
        // activity.
        if (!EmailEditFragment.hasOpenedDialogs(this@ForumRegistrationActivity)) {
            val dialog = SpinnerDatePickerDialogBuilder()
                .context(this@ForumRegistrationActivity)
                .callback { _, year, monthOfYear, dayOfMonth ->
                    var month = monthOfYear
                    // The callback counts months from zero, so 1 is added; March arrives as 2 and
                    // becomes 3.
                    month += 1

                    // Single-digit day and month values get a leading zero: day 5, month 3, year
                    // 1990 gives "05-03-1990" in the field and "1990-03-05" in dateFilter, while
                    // day 12, month 11 gives "12-11-1985".
                    if (dayOfMonth <= 9) {
                        if (month <= 9) {
                            birthday.setText("0$dayOfMonth-0$month-$year")
                            dateFilter = "$year-0$month-0$dayOfMonth"
                        } else {
                            birthday.setText("0$dayOfMonth-$month-$year")
                            dateFilter = "$year-$month-0$dayOfMonth"
                        }
                    } else {
                        if (month <= 9) {
                            birthday.setText("$dayOfMonth-0$month-$year")
                            dateFilter = "$year-0$month-$dayOfMonth"
                        } else {
                            birthday.setText("$dayOfMonth-$month-$year")
                            dateFilter = "$year-$month-$dayOfMonth"
                        }
                    }


                    calenderOpen = true
                }
                .spinnerTheme(R.style.NumberPickerStyle)
                .build()

            dialog.show()

        }
    }

    /**
     * A true result from the condition check disables the button; false enables it and sets its
     * click handler.
     */
    private fun conditionCheckingContinueButtonEnabled() {
        val getConditionCheckingResult: Boolean = condtionForCheckingContinueButtonDisable()
        when (getConditionCheckingResult) {
            true -> continueWithEmailButtonDisabled()
            false -> continueWithEmaiButtonEnabled(name.text.toString())
        }

    }


    /**
     * Returns false, meaning enable, only when the name is non-empty, no email error is showing,
     * the email is non-empty, the name hint reads the "available" text, the agreement is ticked,
     * the server accepted the name and no loader is showing; e.g. a server-accepted name with a
     * valid email and an unticked agreement still returns true.
     */
    private fun condtionForCheckingContinueButtonDisable(): Boolean {
        return !(name.text.isNotEmpty() && email_placeholder.visibility != View.VISIBLE && email.text.isNotEmpty()
                && name_placeholder.text == resources.getString(R.string.username_available)
                && checkbox_for_agree.isChecked
                && flagForUserName && !isLoaderShowing)

    }


    /**
     * On focus gain a text watcher revalidates the email after each change; on focus loss the
     * email is validated once more.
     */
    private fun onFocusEmailChangeListener() {
        email.onFocusChangeListener =
            View.OnFocusChangeListener { _, b ->
                if (b) {
                    // Each edit marks the email as edited and reruns validation, which also
                    // rechecks the continue button.
                    email.afterTextChanged {
                        isEmailEdited = true
                        callEmailErrorFormat()
                    }


                    email.setTextColor(resources.getColor(R.color.edit_text_active))

                } else {
                    email.setTextColor(resources.getColor(R.color.reload_phone_edit_color))
                    callEmailErrorFormat()
                }
            }
    }

    /**
     * On focus, each edit runs the local checks in order: longer than 20 characters, blank after
     * trimming, then validStringForScript; on focus loss the name goes to the server check
     * instead.
     */
    private fun onFocusListenerForUserName() {
        name.onFocusChangeListener =
            View.OnFocusChangeListener { _, b ->
                if (b) {
                    name.setTextColor(resources.getColor(R.color.edit_text_active))
                    name.afterTextChanged {
                        // A 21-character name stops here with the length message, before the blank
                        // and script checks.
                        if (it.length > 20) {
                            userNameLimitOverMessage()
                            name_placeholder.visibility = View.VISIBLE
                            conditionCheckingContinueButtonEnabled()
                        } else if (it.toString().trim() == "") {
                            userNameEmptyErrorMessage()
                            name_placeholder.visibility = View.VISIBLE
                            conditionCheckingContinueButtonEnabled()

                        } else {
                            // A name that fails the script check shows the invalid-input hint
                            // without rewriting the field text.
                            if (!FieldValidator.validStringForScript(it.toString().trim())) {

                                name_placeholder.visibility = View.VISIBLE
                                setErrorForUserNameFieldLocally(
                                    it.toString().trim(),
                                    getString(R.string.invalid_input)
                                )
                                conditionCheckingContinueButtonEnabled()

                            } else {

                                // Passing the local checks clears the error and any earlier server
                                // acceptance. Whether the name is available is checked with the
                                // server when the field loses focus.
                                flagForUserName = false
                                conditionCheckingContinueButtonEnabled()
                                name_placeholder.visibility = View.GONE
                                name.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        }
                    }
                } else {
                    name.setTextColor(resources.getColor(R.color.reload_phone_edit_color))
                    // Losing focus is what starts the server availability check.
                    callSetUserNameOnTextFocusChange()

                }
            }
    }

    /**
     * The stored email is cleared before the dialog is shown, whichever dialog button the user
     * presses later.
     */
    private fun callAlertDialogForWithoutEmail() {
        SkiddoStroage.setEmail("")
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.forum_registration_alert_without_registration, null)
        builder.setView(view)

        val alertDialog = builder.create()
        dontShowAgainButton = view.findViewById(R.id.dontShowAgainButton)
        // The dialog's views go into activity fields declared below; alertdialogTypeFaceViews and
        // the click handlers read them from there, so they must be assigned first.
        rewardCampaignRunnigTextView = view.findViewById(R.id.rewardCampaignRunnigTextView)
        tv_sure = view.findViewById(R.id.tv_sure)
        seeOfferButton = view.findViewById(R.id.seeOfferButton)
        crossBtn = view.findViewById(R.id.crossBtn)
        val window = alertDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        // The dialog ignores back presses and outside taps, so it closes only through its two
        // dismiss buttons or leaves with the offer button.
        alertDialog.setCancelable(false)
        alertdialogTypeFaceViews(alertDialog)
        dontShowAgainButton.setOnClickListener { alertDialog.dismiss() }
        crossBtn.setOnClickListener { alertDialog.dismiss() }
        // The offer button marks the without-registration path in SkiddoConstants, pops the
        // fragment back stack and opens WebViewActivity with which_btn.
        seeOfferButton.setOnClickListener {
            SkiddoConstants.PRESSED_WITHOUT_REGISTRATION_BUTTON = 1
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            transaction.commit()
            supportFragmentManager.popBackStack()
            // Stores the negation as text, e.g. "true" when nothing has been saved on this screen.
            SkiddoStroage.setFromWithoutRegistrationButton("" + !saveButtonPressed)
            val intent = Intent(this@ForumRegistrationActivity, WebViewActivity::class.java)
            SkiddoStroage.setAskForum(which_btn)
            intent.putExtra("which_btn", which_btn)
            startActivity(intent)
        }
    }

    /**
     * Assigned each time the without-registration dialog is built.
     */
    lateinit var seeOfferButton: Button


    lateinit var rewardCampaignRunnigTextView: TextView
    lateinit var tv_sure: TextView
    lateinit var crossBtn: ImageButton


    private fun alertdialogTypeFaceViews(alertDialog: AlertDialog) {
        val typeFaceForViews = TypeFaceForViews(this)
        typeFaceForViews.createTypeFaceBoldButton(dontShowAgainButton)
        typeFaceForViews.createTypeFaceBoldButton(seeOfferButton)
        typeFaceForViews.createTypeFaceRegularTextView(rewardCampaignRunnigTextView)
        typeFaceForViews.createTypeFaceBoldTextView(tv_sure)


    }


    /**
     * Shows the grey background and blocks taps.
     */
    private fun continueWithEmailButtonDisabled() {

        btn_continue.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg)
        btn_continue.isEnabled = false
    }

    private fun continueWithEmaiButtonEnabled(userName: String) {
        btn_continue.setBackgroundResource(R.drawable.rounded_corner_magenda_bg)
        btn_continue.isEnabled = true
        // The click handler is set again each time the button is enabled; it collects the form
        // into param and starts the save.
        btn_continue.setOnClickListener {
            // Resets the flag to "0", so clearCache no longer wipes the name once a save has
            // started.
            SkiddoStroage.setFlag("0")
            saveButtonPressed = true
            param["givenName"] = SkiddoStroage.getName()
            param["familyName"] = ""
            param["email"] = email.text.toString()
            param["type"] = "RESIDENTIAL"
            param["gender"] = gender
            // A student switch that was never changed is sent as "no".
            param["universityName"] =
                if (universityName == null) "no" else universityName.toString()
            // The field holds the day-first text from the picker; DateUtil turns it year-first,
            // and only this entry is read by updateProfile.
            param["dateOfBirth"] = DateUtil().getYearFirstRegularFormat(birthday.text.toString())
            showLoadingView()
            updateProfile()
        }

    }

    private fun callEmailErrorFormat(
    ) {
        // All three validators work on the trimmed text.
        val email_str = email.text.toString().trim()
        val isValidEmailOrNot: Boolean = FieldValidator.isValidEmailAddress(email_str)
        val isValidStringOrNot: Boolean = FieldValidator.validStringForScript(email_str)
        val notEmptyString: Boolean = FieldValidator.notValidString(email_str)

        // Passes only when the address format is valid, the script check passes and notValidString
        // returns false.
        if (isValidEmailOrNot && isValidStringOrNot && !notEmptyString) {
            email_placeholder.visibility = View.GONE
        } else {

            // A script failure takes precedence over a format failure in the shown message.
            if (!isValidStringOrNot) {
                email_placeholder.text = getString(R.string.invalid_input)

            } else {
                email_placeholder.text = getString(R.string.invalid_email_error)
            }

            email_placeholder.visibility = View.VISIBLE
        }
        // Runs on both outcomes, so the button always reflects the latest email check.
        conditionCheckingContinueButtonEnabled()
    }

    private fun callSetUserNameOnTextFocusChange() {
        // The length and empty checks use the untrimmed text; the script check and server call get
        // the trimmed name.
        if (name.text.length <= 20) {
            if (name.text.toString() != "") {
                val user_Name = name.text.toString().trim()
                val isValidStringOrNot: Boolean = FieldValidator.validStringForScript(user_Name)
                if (isValidStringOrNot) {
                    checkForUserNameIsSet()
                } else {
                    setErrorForUserNameField(user_Name, getString(R.string.invalid_input))
                }
            } else {
                userNameEmptyErrorMessage()
            }
        } else {
            userNameLimitOverMessage()
        }
    }

    /**
     * Disables continue, drops any server acceptance and shows the red over-limit hint with a
     * cross icon; callers decide the hint's visibility.
     */
    private fun userNameLimitOverMessage() {
        continueWithEmailButtonDisabled()
        flagForUserName = false
        name_placeholder.text = getString(R.string.cannot_be_more_twenty)
        name_placeholder.setTextColor(resources.getColor(R.color.Red))
        name.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(this@ForumRegistrationActivity, R.drawable.ic_forum_cross),
            null
        )
    }

    /**
     * Same effect as the over-limit case with the empty-name message.
     */
    private fun userNameEmptyErrorMessage() {
        continueWithEmailButtonDisabled()
        flagForUserName = false
        name_placeholder.text = getString(R.string.empty_username)
        name_placeholder.setTextColor(resources.getColor(R.color.Red))
        name.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(this@ForumRegistrationActivity, R.drawable.ic_forum_cross),
            null
        )
    }

    private fun checkForUserNameIsSet() {

        // The loader blocks the continue button while the request is in flight, and flag "1" marks
        // the entered name to be cleared if the screen finishes before saving.
        showLoadingView()
        SkiddoStroage.setFlag("1")
        setUserName.networkCallSetUserNameMethodForForum(
            this,
            SkiddoStroage.getMsisdn(),
            name.text.toString(),
            object : CallBackInterfaceForUserNameInsideActivity {
                override fun success(result: String) {
                    // Compares against the field text at reply time, not the name that was sent.
                    checkTheEditTextValue(result, name.text.toString())
                }
            })

    }

    /**
     * An empty returned name means rejected; any other value accepts userName. The loader is
     * hidden first, so isLoaderShowing is false again before the next continue check.
     */
    private fun checkTheEditTextValue(returnedName: String, userName: String) {
        hideLoading()

        if (returnedName == "") {
            setErrorForUserNameField(userName)
        } else {
            setCorrectUserName(userName)
        }
    }

    private fun setCorrectUserName(userName: String) {
        // The flag, the hint and the icon are set after setText, so nothing reacting to the text
        // change can clear the acceptance or leave the "available" hint hidden.
        name.setText(userName)
        flagForUserName = true


        name_placeholder.visibility = View.VISIBLE
        name_placeholder.text = getString(R.string.username_available)
        name_placeholder.setTextColor(resources.getColor(R.color.male_checkbox))
        name.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(this@ForumRegistrationActivity, R.drawable.ic_forum_checkmark),
            null
        )


    }


    override fun onStop() {
        super.onStop()
        // onStop also runs when another activity covers this one, such as the guidelines page.
        // With the flag at "1", the entered name and the agreement tick are cleared only when this
        // screen is finishing.
        if (isFinishing) clearCache()
    }

    /**
     * Clears the name once more on destroy; if onStop already cleared it, the flag is "0" and this
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearCache()
    }


    /**
     * Unlike setErrorForUserNameField, this leaves the field text and hint visibility alone, so it
     * can run inside the text watcher without setting the text again.
     */
    private fun setErrorForUserNameFieldLocally(
        userName: String,
        invalidInputErrorMessage: String = ""
    ) {

        flagForUserName = false
        if (invalidInputErrorMessage == "") {
            name_placeholder.text = getString(R.string.username_error)
        } else {
            name_placeholder.text = invalidInputErrorMessage
        }
        name_placeholder.setTextColor(resources.getColor(R.color.Red))
        name.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(this@ForumRegistrationActivity, R.drawable.ic_forum_cross),
            null
        )
    }

    /**
     * Used after the server check or a failed script check on focus loss; it rewrites the field
     * text and then sets the hint, so any watcher fired by setText cannot leave the red error hint
     * hidden.
     */
    private fun setErrorForUserNameField(
        userName: String,
        invalidInputErrorMessage: String = ""
    ) {


        // Server rejection or invalid input always clears the acceptance flag.
        flagForUserName = false
        name.setText(userName)
        if (invalidInputErrorMessage == "") {
            name_placeholder.text = getString(R.string.username_error)
        } else {
            name_placeholder.text = invalidInputErrorMessage
        }

        name_placeholder.visibility = View.VISIBLE
        name_placeholder.setTextColor(resources.getColor(R.color.Red))
        name.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(this@ForumRegistrationActivity, R.drawable.ic_forum_cross),
            null
        )
    }

    private fun makeTheRightDrawableForNameInvisible() {
        name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Picks the back target: a set fromNotificationtoRegistration goes back through
     * callWebViewActivity; BACKTOFRAGMENT "interestBack" becomes "newProfileBack" and opens
     * MainActivity with data "profile-full"; any other non-empty value opens MainActivity plainly;
     * an empty value clears the notification marker and the cached name, then opens MainActivity
     * with data "Default".
     */
    private fun callPreviousScreen() {
        if (SkiddoConstants.fromNotificationtoRegistration != null) {
            callWebViewActivity()
        } else {
            if (SkiddoConstants.BACKTOFRAGMENT != "") {
                if (SkiddoConstants.BACKTOFRAGMENT == "interestBack") {
                    SkiddoConstants.BACKTOFRAGMENT = "newProfileBack"

                    val intent = Intent(this@ForumRegistrationActivity, MainActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("data", "profile-full")
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    startActivity(
                        Intent(
                            this@ForumRegistrationActivity,
                            MainActivity::class.java
                        )
                    )
                }

            } else {
                SkiddoConstants.fromNotificationtoRegistration = null
                clearCache()
                val intent = Intent(this@ForumRegistrationActivity, MainActivity::class.java)
                val bundle = Bundle()
                bundle.putString("data", "Default")
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

    }

    private fun callWebViewActivity() {
        // Sets the notification marker to "2" before the default back handling runs.
        SkiddoConstants.fromNotificationtoRegistration = "2"
        super.onBackPressed()
    }

    /**
     * Acts only while the flag is "1", that is, after a server name check began and before a
     * continue click reset it; setting "0" makes any later call a no-op.
     */
    private fun clearCache() {
        if (SkiddoStroage.getFlag() == "1") {
            Log.e("called_button", SkiddoStroage.getUsername())
            SkiddoStroage.setFlag("0")
            SkiddoStroage.setUsername("")
            name.setText("")
            checkbox_for_agree.isChecked = false
        }
    }

    /**
     * The default back handling runs first, then callPreviousScreen chooses the screen to open.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        callPreviousScreen()
    }

    /**
     * Opens the community guidelines page.
     */
    private fun gotoSeeWebViewActivity() {
        startActivity(
            Intent(
                this@ForumRegistrationActivity,
                SeeGuidelinesWebViewActivity::class.java
            )
        )
    }

    private fun updateProfile() {
        showLoadingView()
        // Builds the request from the stored given and family names, the typed email, a fixed
        // "RESIDENTIAL" type, gender, the student switch as "YES" or "NO" and the converted birth
        // date from param.
        val profile = UpdateProfile(
            SkiddoStroage.getName(),
            email.text.toString(),
            "RESIDENTIAL",
            gender,
            SkiddoStroage.getFamilyName(),
            if (studentcheckBox.isChecked) "YES" else "NO",
            param["dateOfBirth"]
        )

        Log.d(TAG, "updateUserInformation: ${profile.toJson()}")
        profilePresenter.updateUserInfo(
            profile,
            object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>,
                ) {
                    hideLoading()
                    // Status 200 stores the email, active state, sync time, registration status
                    // and username, flags a balance reload and opens WebViewActivity.
                    if (response.code() == 200) {
                        SkiddoStroage.setName(SkiddoStroage.getName())
                        SkiddoStroage.setEmail(this@ForumRegistrationActivity.email.text.toString())
                        SkiddoStroage.setActivate("ACTIVE")
                        SkiddoStroage.setProfileSyncTime(System.currentTimeMillis())
                        SkiddoConstants.reloadBalance = true
                        saveButtonPressed = true
                        // Stores the text "true", because saveButtonPressed was set just above.
                        SkiddoStroage.setFromWithoutRegistrationButton("" + saveButtonPressed)
                        SkiddoStroage.setRegistrationStatus("true")
                        SkiddoStroage.setUsername(name.text.toString())

                        val intent = Intent(
                            this@ForumRegistrationActivity,
                            WebViewActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        // Only a 400 is parsed and shown; other non-200 codes just hide the
                        // loader.
                        if (response.code() == 400) {
                            try {

                                // The error body is read as text and parsed as ErrorResponse;
                                // inside the try the name response refers to this parsed object,
                                // not the Retrofit response.
                                val errorMsg = response.errorBody()!!.string()
                                val gson = Gson()
                                val response =
                                    gson.fromJson(
                                        errorMsg,
                                        ErrorResponse::class.java
                                    )

                                val title = response?.title
                                BaseActivity.failwareDialogueWithTitleMessage(
                                    response.message,
                                    title,
                                    true,
                                    this@ForumRegistrationActivity
                                ) {

                                }
                            } catch (e: IOException) {
                                // handle failure at error parse

                                e.printStackTrace()
                            } catch (e: JsonSyntaxException) {
                                // A body that cannot be read or parsed is only printed, and no
                                // dialog appears.
                                e.printStackTrace()
                            }

                        }


                    }
                }

                // A network failure shows the throwable's message under the title "Unknown Error".
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {

                    hideLoading()
                    BaseActivity.failwareDialogueWithTitleMessage(
                        t.message,
                        "Unknown Error",
                        true,
                        this@ForumRegistrationActivity
                    ) {

                    }
                }
            })
    }


    /**
     * A press outside the focused EditText hides the keyboard and clears focus, which runs that
     * field's focus-loss check, e.g. the server name check.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null && ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view: View = currentFocus!!
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    val imm: InputMethodManager = getSystemService(
                        INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    // The continue check runs 1200 ms later on the main looper; if the name check
                    // is still loading then, isLoaderShowing keeps the button disabled.
                    Handler().postDelayed({
                        conditionCheckingContinueButtonEnabled()
                    }, 1200)
                    view.clearFocus()
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }

}
