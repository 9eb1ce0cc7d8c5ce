/*
 * Lets the user gift a data pack to another number. It shows the pack passed in as JSON, checks
 * the typed recipient, and then runs a chain of network calls: init, a message dialog, send OTP, a
 * four-box OTP dialog with a 30-second resend countdown, verify, and finally the gift call. Each
 * step starts only from the previous step's success callback. Fields carry state along the chain:
 * the parsed pack, the gift history id from init, the friend message and the OTP dialog's views.
 * Every request shows the loading indicator, and each of its callbacks hides it first.
 */
package com.priteza.fragment.gifts

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.ChatActivity
import com.priteza.activity.MainActivity
import com.priteza.helper.FieldValidator
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.PritezaHelper
import com.priteza.interfaces.CallBackInterfaceForGiftgiftPackApi
import com.priteza.interfaces.CallBackInterfaceForInitGiftsAPI
import com.priteza.interfaces.CallBackInterfaceForResendGiftOTPApi
import com.priteza.interfaces.CallBackInterfaceForSendGiftOTPApi
import com.priteza.interfaces.CallBackInterfaceForVerifyGiftOtpApi
import com.priteza.model.getgifts.Data
import com.priteza.model.gift_giftpack.GiftGiftPackRequestModel
import com.priteza.model.gift_giftpack.GiftGiftPackResponseModel
import com.priteza.model.init_giftpack_gift.InitGiftPackRequestModel
import com.priteza.model.init_giftpack_gift.InitGiftResponseModel
import com.priteza.model.resendgiftotp.ResendGiftOtpRequestModel
import com.priteza.model.resendgiftotp.ResendGiftOtpResponseModel
import com.priteza.model.send_giftpack_otp.SendGiftOtpRequestModel
import com.priteza.model.send_giftpack_otp.SendGiftOtpResponseModel
import com.priteza.model.verify_giftpack_otp.VerifyGiftOtpRequestModel
import com.priteza.model.verify_giftpack_otp.VerifyGiftOtpResponseModel
import com.priteza.network.NetworkHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.GsonUtil
import com.priteza.util.giftsUtil.GiftsNetworkUtil
import com.wang.avi.AVLoadingIndicatorView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.io.readText
import kotlin.math.roundToInt

import okhttp3.ResponseBody

import org.json.JSONObject

@AndroidEntryPoint
class GiftsMsisdnFragment : Hilt_GiftsMsisdnFragment() {
    /**
     * JSON text of the selected pack, read from the arguments in onCreate and parsed into
     * getGiftsAPIResponseModel in onViewCreated.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * This field and the nullable view fields after it belong to the OTP dialog.
     * callOtpAlertLikeBalanceTransferPage sets them to null and binds them again each time it
     * builds a new dialog. Code that runs before the first dialog exists finds them null.
     */
    var et_code_1: EditText? = null
    private var et_code_2: EditText? = null
    private var et_code_3: EditText? = null
    private var et_code_4: EditText? = null
    var description: TextView? = null
    var resendCode: TextView? = null
    var resendCodeBtn: TextView? = null
    var tittle: TextView? = null
    var goBack: Button? = null
    var crossBtn: ImageButton? = null
    var btn_confirm: Button? = null
    var resendCodeProgressBar: ProgressBar? = null
    /**
     * Set in the callback of the gift message dialog, with null turned into empty. The resend
     * request and callFirebaseEvents read it, so reading it before that dialog has answered throws
     * for an uninitialised lateinit.
     */
    lateinit var message_to_friend: String
    /**
     * Parsed pack that supplies title, volume, price, validity and giftpack_id to the header, the
     * dialogs and the init request.
     */
    lateinit var getGiftsAPIResponseModel: Data
    var smsOrginalMessage: String = ""
    var password: String? = null
    /**
     * Set to true in checkCode just before a verify request. While it is true, the Done, Search or
     * Go key on the last box no longer enables the confirm button.
     */
    var isValidationOnProcess: Boolean = false
    var otpDialog: AlertDialog? = null
    lateinit var dialogBuilder: AlertDialog.Builder
    lateinit var inflater: LayoutInflater
    lateinit var tv_pack_title: TextView
    lateinit var tv_pack_name: TextView
    lateinit var tv_with_days_validity: TextView
    lateinit var btn_continue: Button
    lateinit var et_msisdn: EditText
    lateinit var avi: AVLoadingIndicatorView

    @Inject
    lateinit var giftsNetworkUtil: GiftsNetworkUtil


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance under the keys "param1" and "param2". With no arguments,
        // both fields stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_gift_enter_msisdn, container, false)
        // These lateinit views are bound here, before onViewCreated and every network callback
        // touch them. Using them before onCreateView has run would throw.
        tv_pack_title = view.findViewById(R.id.tv_pack_title)
        tv_pack_name = view.findViewById(R.id.tv_pack_name)
        tv_with_days_validity = view.findViewById(R.id.tv_with_days_validity)
        btn_continue = view.findViewById(R.id.btn_continue)
        et_msisdn = view.findViewById(R.id.et_msisdn)
        avi = view.findViewById(R.id.avi)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SkiddoConstants.BACKTOFRAGMENT = "gift_pack"
        FirebaseLogger(activity).logEvent(
            "visit_selectnumber_giftpack",
            "visit_selectnumber_giftpack"
        )
        dialogBuilder = AlertDialog.Builder(activity)
        // The header text is built from the parsed pack. For example, volume "1GB" and price "50"
        // give "1GB for 50tk", and validity "7 days" gives "with 7 days validity".
        getGiftsAPIResponseModel = GsonUtil.fromJson(param1, Data::class.java)
        getGiftsAPIResponseModel.apply {
            tv_pack_title.text = "$volume for $price" + "tk"
            tv_pack_name.text = title
            tv_with_days_validity.text = "with $validity validity"
        }
        // Must run after et_msisdn is bound, because the icon size comes from its line height.
        makeTheImageRightDrawableScaleBigger()
        // The checks run in a fixed order: own number, then number format, then account status.
        // Each failing check shows its own dialog and returns before any network call is made.
        btn_continue.setOnClickListener {
            // addCountryPrefix is applied only to the typed text, and the result is compared with
            // the stored own number. Entering one's own number is rejected this way.
            if (PritezaHelper.addCountryPrefix(et_msisdn.text.toString()) == SkiddoStroage.getMsisdn()
            ) {
                BaseActivity.failwareDialogueForGiftsMsisdn(
                    "You can't gift your own number!",
                    false,
                    activity
                ) {

                }
                return@setOnClickListener
            }
            // The format check runs on the raw typed text, not the prefixed form used in the
            // own-number check.
            if (FieldValidator.notValidMobileNumber(et_msisdn.text.toString())) {
                BaseActivity.failwareDialogueForGiftsMsisdn(
                    "Please enter a valid priteza number.",
                    false,
                    activity
                ) {

                }
                return@setOnClickListener
            }
            // The status is compared case-insensitively to "active". Any other status opens the
            // inactive-user dialog, and its answer picks the MainActivity extra: "blocked" sends
            // "NOTIFICATION-SECURITY" and anything else sends "Reload". A null answer makes it!!
            // throw.
            if (SkiddoStroage.getActivate().lowercase() != "active") {
                BaseActivity.userNotActiveGifts(
                    SkiddoStroage.getActivate(),
                    context
                ) {
                    when (it!!.lowercase()) {
                        "blocked" -> {
                            val intent = Intent(
                                context,
                                MainActivity::class.java
                            )
                            intent.putExtra("data", "NOTIFICATION-SECURITY")
                            requireContext().startActivity(intent)
                        }
                        else -> {
                            val intent = Intent(
                                context,
                                MainActivity::class.java
                            )
                            intent.putExtra("data", "Reload")
                            requireContext().startActivity(intent)
                        }
                    }
                }
                return@setOnClickListener
            }
            showLoading()
            // The init request carries the pack id, the sender's stored number and the recipient
            // exactly as typed. Every later step depends on the history id it returns.
            giftsNetworkUtil.callInit(
                requireContext(),
                object : CallBackInterfaceForInitGiftsAPI {
                    override fun success(result: InitGiftResponseModel?) {
                        hideLoading()
                        // A null result or a null status counts as failure. The else branch then
                        // shows the server message, or an empty text when there is none.
                        if (result?.status ?: false) {
                            // Stored in a field because send, resend, verify and the final gift
                            // call all reuse this id. When the response lacks it, the empty string
                            // is used.
                            giftHistoryId = result?.gift_history_id ?: ""
                            BaseActivity.alertDialogueForGiftMessage(
                                getGiftsAPIResponseModel.title,
                                "${getGiftsAPIResponseModel.volume} for ${getGiftsAPIResponseModel.price}tk",
                                getGiftsAPIResponseModel.validity,
                                et_msisdn.text.toString(),
                                requireActivity()
                            )
                            { status, message ->
                                message_to_friend =
                                    message ?: ""
                                // The literal comes first, so a null status gives false instead of
                                // throwing. Only "confirm" goes on to send the OTP, and any other
                                // answer ends the flow here.
                                if ("confirm"
                                        .equals(status)
                                ) {
                                    callSendOtp(
                                        giftHistoryId,
                                        message_to_friend,
                                        SkiddoStroage.getMsisdn(),
                                        et_msisdn.text.toString()
                                    )
                                }
                            }
                        } else {
                            BaseActivity.failwareDialogueForGiftsMsisdn(
                                result?.message ?: "",
                                true,
                                activity
                            ) {

                            }
                        }

                    }

                    override fun failure(throwable: ResponseBody?) {
                        hideLoading()
                        // Reads the "message" field from the error body. When that fails, an empty
                        // text is shown.
                        val errorMessage = errorMessageOf(throwable)
                        BaseActivity.failwareDialogueForGiftsMsisdn(
                            errorMessage ?: "",
                            true,
                            requireActivity()
                        ) {

                        }
                    }

                },
                InitGiftPackRequestModel(
                    getGiftsAPIResponseModel.giftpack_id,
                    SkiddoStroage.getMsisdn(),
                    et_msisdn.text.toString()
                )
            )
        }
    }

    /**
     * The "message" field of an error body read as a JSON object; null for an absent body, a text
     * that is not such an object, or one without the field.
     */
    private fun errorMessageOf(body: ResponseBody?): String? = try {
        JSONObject(body?.charStream()?.readText() ?: "").getString("message")
    } catch (e: Exception) {
        null
    }

    /**
     * Scales uc_call_grey to 0.7 of the field's line height and puts it at the right end of the
     * number field. For example, a line height of 40px gives 28 by 28. setCompoundDrawables uses
     * the bounds already on the drawable, so setBounds has to come first. With no activity, the
     * drawable is null and the right drawable is cleared.
     */
    private fun makeTheImageRightDrawableScaleBigger() {
        // Get the original drawable
        val originalDrawable = activity?.let { ContextCompat.getDrawable(it, R.drawable.uc_call_grey) }
        val scaleFactor = 0.7

        // Set the desired width and height
        val desiredWidth = (et_msisdn.lineHeight * scaleFactor).roundToInt()
        val desiredHeight = (et_msisdn.lineHeight * scaleFactor).roundToInt()

        // Resize the drawable
        originalDrawable?.setBounds(0, 0, desiredWidth, desiredHeight)

        et_msisdn.setCompoundDrawables(
            null, null, originalDrawable, null,
        )
    }

    /**
     * Requests the OTP for this gift. The sender number fills two fields of the request model. A
     * true status opens the OTP dialog; a false or missing status shows the server message.
     */
    internal fun callSendOtp(
        giftHistoryId: String,
        messageToFriend: String,
        msisdn: String,
        receiver_msisdn: String
    ) {
        showLoading()
        giftsNetworkUtil.callSendOtp(
            requireContext(),
            object : CallBackInterfaceForSendGiftOTPApi {
                override fun success(result: SendGiftOtpResponseModel?) {
                    hideLoading()
                    if (result?.status ?: false) {
                        callOtpAlertLikeBalanceTransferPage()
                    } else BaseActivity.failwareDialogueForGiftsMsisdn(result?.message, true, requireActivity()) {}
                }
                override fun failure(throwable: ResponseBody?) {
                    hideLoading()
                    val errorMessage = errorMessageOf(throwable)
                    BaseActivity.failwareDialogueForGiftsMsisdn(errorMessage?:"", true, requireActivity()) {}
                }
            },
            SendGiftOtpRequestModel(
                giftHistoryId,
                messageToFriend,
                msisdn,
                msisdn,
                receiver_msisdn
            )
        )
    }

    /**
     * Builds a fresh OTP dialog each time: after a successful send and again after each successful
     * resend. It clears all dialog state, makes a new builder, inflates and binds the views, and
     * starts with confirm disabled. It then wires the four boxes, shows the dialog and starts the
     * countdown. Because every view field is replaced, later handlers only act on the newest
     * dialog.
     */
    private fun callOtpAlertLikeBalanceTransferPage() {
        et_code_1 = null
        et_code_2 = null
        et_code_3 = null
        et_code_4 = null
        description = null
        resendCode = null
        resendCodeBtn = null
        tittle = null
        goBack = null
        crossBtn = null
        btn_confirm = null
        resendCodeProgressBar = null
        smsOrginalMessage = ""
        password = null
        isValidationOnProcess = false
        otpDialog = null
        dialogBuilder = AlertDialog.Builder(activity)
        // activity!! throws if the fragment has been detached by the time the network callback
        // arrives.
        inflater = activity!!.layoutInflater

        val dialogView =
            inflater.inflate(R.layout.gift_alert_otp_verification, null)
        dialogBuilder.setView(dialogView)
        otpDialog = dialogBuilder.create()

        description = dialogView.findViewById<View>(R.id.description) as TextView
        et_code_1 = dialogView.findViewById<View>(R.id.et_code_1) as EditText
        et_code_2 = dialogView.findViewById<View>(R.id.et_code_2) as EditText
        et_code_3 = dialogView.findViewById<View>(R.id.et_code_3) as EditText
        et_code_4 = dialogView.findViewById<View>(R.id.et_code_4) as EditText
        resendCode = dialogView.findViewById<View>(R.id.resendCode) as TextView
        resendCodeBtn = dialogView.findViewById<View>(R.id.resendCodeBtn) as TextView
        goBack = dialogView.findViewById<View>(R.id.goBack) as Button
        crossBtn = dialogView.findViewById<View>(R.id.crossBtn) as ImageButton
        btn_confirm = dialogView.findViewById<View>(R.id.btn_confirm) as Button
        resendCodeProgressBar = dialogView.findViewById<View>(R.id.resendCodeProgressBar) as ProgressBar
        // Confirm starts disabled, and the first typed digit enables it through the watcher.
        // checkCode still needs all four boxes filled.
        methodForDisablingconfirmButton()
        // Each box gets its previous and next neighbours. Box 1 has no previous and box 4 has no
        // next, so focus moves forward on a digit and back on a delete, stopping at the ends.
        et_code_1!!.addTextChangedListener(codeInputWatcher(null, et_code_2))
        et_code_2!!.addTextChangedListener(codeInputWatcher(et_code_1, et_code_3))
        et_code_3!!.addTextChangedListener(codeInputWatcher(et_code_2, et_code_4))
        et_code_4!!.addTextChangedListener(codeInputWatcher(et_code_3, null))

        // Pressing Done, Search or Go on the last box enables confirm unless a verify is already
        // in flight. Returning false leaves the event unconsumed, so the keyboard's default action
        // still runs.
        et_code_4!!.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_GO
            ) {
                if (!isValidationOnProcess) {
                    methodForEnablingConfirmButton()
                }

            }
            false
        })
        // Closes the current dialog and resets its error styling, then swaps the resend button for
        // the progress bar on those views. A successful resend builds a new dialog through
        // callOtpAlertLikeBalanceTransferPage.
        resendCodeBtn!!.setOnClickListener {
            otpDialog?.dismiss()
            setNormal()
            resendCodeProgressBar!!.visibility = View.VISIBLE
            resendCodeBtn!!.visibility = View.GONE

            requestResendAPIVerficationCode(
                giftHistoryId,
                message_to_friend,
                SkiddoStroage.getMsisdn(),
                et_msisdn.text.toString()
            )
        }
        goBack!!.setOnClickListener { otpDialog?.dismiss() }
        crossBtn!!.setOnClickListener { otpDialog?.dismiss() }

        // The window background is made transparent, so only the layout's own background shows.
        // Because the dialog is not cancelable, only goBack, crossBtn or the code paths that call
        // dismiss can close it. The countdown starts together with the show.
        activity!!.runOnUiThread {
            otpDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent);
            otpDialog?.setCancelable(false)
            otpDialog?.show()
            startCountDown()
        }

        btn_confirm!!.setOnClickListener {
            checkCode()
        }
    }

    /**
     * Sets both enabled and clickable and swaps in the active background. Without an activity, the
     * background becomes null.
     */
    private fun methodForEnablingConfirmButton() {
        btn_confirm!!.isEnabled = true
        btn_confirm!!.isClickable = true
        btn_confirm!!.background =
            activity?.resources?.getDrawable(R.drawable.rounded_corner_magenda_bg)
    }

    /**
     * Reverses methodForEnablingConfirmButton and uses the grey background. Like that method, it
     * needs btn_confirm to be bound.
     */
    private fun methodForDisablingconfirmButton() {
        btn_confirm!!.isEnabled = false
        btn_confirm!!.isClickable = false
        btn_confirm!!.background =
            activity?.resources?.getDrawable(R.drawable.rounded_reload_corner_dark_grey_bg)
    }

    /**
     * Sends the resend request with the same history id, message and numbers as the first send. A
     * true status rebuilds the dialog; a false or missing status shows the server message.
     */
    private fun requestResendAPIVerficationCode(
        giftHistoryId: String,
        messageToFriend: String,
        msisdn: String,
        receiver_msisdn: String
    ) {
        showLoading()
        giftsNetworkUtil.callReSendOtp(
            requireContext(),
            object : CallBackInterfaceForResendGiftOTPApi {
                override fun success(result: ResendGiftOtpResponseModel?) {
                    hideLoading()
                    if (result?.status ?: false) {
                        callOtpAlertLikeBalanceTransferPage()
                    } else {
                        BaseActivity.failwareDialogueForGiftsMsisdn(
                            result?.message,
                            true,
                            requireActivity()
                        ) {}
                    }
                }

                override fun failure(throwable: ResponseBody?) {
                    hideLoading()
                    val errorMessage = errorMessageOf(throwable)
                    BaseActivity.failwareDialogueForGiftsMsisdn(
                        errorMessage ?: "",
                        true,
                        requireActivity()
                    ) {}
                }
            },
            ResendGiftOtpRequestModel(
                giftHistoryId,
                messageToFriend,
                msisdn,
                receiver_msisdn
            )
        )
    }

    /**
     * One timer serves the whole fragment: it lasts 30 seconds and ticks once per second, and
     * startCountDown starts it again for each dialog. A tick cancels the timer when the fragment
     * is detached or the dialog is missing or hidden. Since a cancelled CountDownTimer does not
     * call onFinish, closing the dialog also skips the swap to the resend button.
     */
    var otpCountDown: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (!isAdded || otpDialog == null || otpDialog?.isShowing == false) {
                cancel()
                return
            }
            val stringBuilder = SpannableStringBuilder()
            // Integer division truncates the time left. For example, 29,500 ms shows as "29 sec"
            // after the grey "resend code in " prefix.
            val timer = (millisUntilFinished / 1000).toString() + " sec"
            stringBuilder.append(getSpannableString("resend code in ", "#999999"))
            val spannableTimer = getSpannableString(timer, "#f7038e")
            stringBuilder.append(spannableTimer)
            resendCode?.setText(stringBuilder, TextView.BufferType.SPANNABLE)
        }

        // Hides the countdown text, shows the resend button and closes the soft keyboard. isAdded
        // guards getString and requireActivity, which would throw on a detached fragment.
        override fun onFinish() {
            if (isAdded) {
                resendCode?.setTextColor(Color.parseColor("#f7038e"))
                resendCode?.text = getString(R.string.resend_code)
                resendCode?.visibility = View.GONE
                resendCodeBtn?.visibility = View.VISIBLE
                ChatActivity.hideSoftKeyboard(requireActivity())
            }
        }
    }

    /**
     * The colour span covers the whole text with no flags. color must be a string that
     * Color.parseColor accepts, or it throws.
     */
    private fun getSpannableString(spannableText: String, color: String): SpannableString {
        val spannableString = SpannableString(spannableText)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
        spannableString.setSpan(foregroundColorSpan, 0, spannableText.length, 0)
        return spannableString
    }


    /**
     * Every change clears the error styling. A box that now holds exactly one character moves
     * focus to the next box and enables confirm. A box that goes from one character to empty moves
     * focus back to the previous box. Other changes only reset the styling.
     */
    private fun codeInputWatcher(et_prev_focus: EditText?, et_to_be_focused: EditText?): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setNormal()
                if (s.isNotEmpty() && s.length == 1) {
                    et_to_be_focused?.requestFocus()
                    methodForEnablingConfirmButton()
                } else if (s.isEmpty() && before == 1) {
                    et_prev_focus?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        }
    }

    /**
     * Hides the error text and restores the normal background of the four boxes. description!!
     * means this may only run after the OTP dialog has been bound.
     */
    private fun setNormal() {
        description!!.visibility = View.GONE
        et_code_1?.setBackgroundResource(R.drawable.enter_code_bg)
        et_code_2?.setBackgroundResource(R.drawable.enter_code_bg)
        et_code_3?.setBackgroundResource(R.drawable.enter_code_bg)
        et_code_4?.setBackgroundResource(R.drawable.enter_code_bg)
    }

    /**
     * The network is checked first. The four box texts are then joined. For example, 1, 2, 3 and 4
     * give "1234". Boxes holding 1, 2, nothing and 4 give "124", which has length 3, so the method
     * returns without any message.
     */
    private fun checkCode() {
        if (NetworkHelper.haveNetworkConnection(activity)) {
            val code1 = et_code_1?.text
            val code2 = et_code_2?.text
            val code3 = et_code_3?.text
            val code4 = et_code_4?.text
            val code: String = code1.toString() + "" + code2 + "" + code3 + "" + code4
            if (TextUtils.isEmpty(code) || code.length != 4) {
                return
            }
            // The flag is raised before the request, so the Done key on the last box cannot enable
            // confirm again during the verify. It is lowered only if the call itself throws.
            isValidationOnProcess = true
            try {
                password = code
                verifyOTP(giftHistoryId,code,SkiddoStroage.getMsisdn(),et_msisdn.text.toString())
            } catch (e: Exception) {
                isValidationOnProcess = false
            }
        } else {
            isValidationOnProcess = false
            otpDialog?.dismiss()
            BaseActivity.internetConnectionDialog(activity)
        }
    }

    /**
     * On a true status, the dialog is closed and the final gift call starts. On any other status
     * or on failure, the error is shown inside the still-open dialog, so the user can correct the
     * code and confirm again.
     */
    private fun verifyOTP(giftHistoryId: String, sender_otp: String, msisdn: String, receiver_msisdn: String) {
        showLoading()
        giftsNetworkUtil.callVerifyOTP(
            requireContext(),
            object :
                CallBackInterfaceForVerifyGiftOtpApi {
                override fun success(result: VerifyGiftOtpResponseModel) {
                    hideLoading()
                    // Only a true status closes the OTP dialog and goes on to the gift call.
                    if (result.status == true) {
                        otpDialog!!.dismiss()
                        callgift_giftPack(giftHistoryId,msisdn,receiver_msisdn)
                    } else {
                        description!!.visibility = View.VISIBLE
                        description!!.text = result.message ?: "test"
                    }
                }

                override fun failure(throwable: ResponseBody?) {
                    hideLoading()
                    description!!.visibility = View.VISIBLE
                    val errorMessage = errorMessageOf(throwable)
                    // When the error body has no readable message, the fixed text "otp not valid"
                    // is shown instead.
                    description!!.setText(errorMessage ?: "otp not valid")
                }

            },
            VerifyGiftOtpRequestModel(
                giftHistoryId,
                sender_otp,
                msisdn,
                receiver_msisdn
            )
        )
    }

    /**
     * This is the last call in the chain. On success, it shows the pack text, title and recipient.
     * Closing that success dialog logs the events. A false or missing status shows the server
     * message. A failure always shows the server time-out string and ignores the body.
     */
    private fun callgift_giftPack(giftHistoryId: String, msisdn: String, receiver_msisdn: String) {
        showLoading()
        giftsNetworkUtil.giftgiftAPI(
            requireContext(),
            object : CallBackInterfaceForGiftgiftPackApi {
                override fun success(result: GiftGiftPackResponseModel?) {
                    hideLoading()
                    if (result?.status ?: false) {
                        val data_volume = "${getGiftsAPIResponseModel.volume} for ${getGiftsAPIResponseModel.price}" +"tk"
                        BaseActivity.failwareDialogueForGiftsSuccess(data_volume,  getGiftsAPIResponseModel.title,receiver_msisdn, true, requireActivity()){
                            callFirebaseEvents()
                        }
                    } else BaseActivity.failwareDialogueForGiftsMsisdn(result?.message, true, activity) {}
                }
                override fun failure(throwable: ResponseBody?) {
                    hideLoading()
                    BaseActivity.failwareDialogueForGiftsMsisdn(
                        requireActivity().getString(R.string.server_time_out), true, requireActivity()) {}
                }
            },
            GiftGiftPackRequestModel(
                giftHistoryId,
                msisdn,
                receiver_msisdn
            )
        )
    }

    /**
     * "success_gifting" is logged on every completed gift. "messageadd_giftpack" is logged only
     * when the friend message is not empty.
     */
    private fun callFirebaseEvents() {
        FirebaseLogger(activity).logEvent(
            "success_gifting",
            "success_gifting"
        )
        if (message_to_friend != "") {
            FirebaseLogger(activity).logEvent(
                "messageadd_giftpack",
                "messageadd_giftpack"
            )
        }
    }

    /**
     * Shows the countdown text and hides the resend button. onFinish later swaps them back.
     */
    private fun startCountDown() {
        resendCodeBtn?.visibility = View.GONE
        resendCode?.visibility = View.VISIBLE
        otpCountDown.start()
    }

    /**
     * Every network call in this fragment calls this method before its request. Each of its
     * callbacks calls hideLoading first.
     */
    fun showLoading() {
        avi.visibility = View.VISIBLE
        avi.show()
    }

    fun hideLoading() {
        avi.hide()
    }

    /**
     * param1 must be the JSON of a Data pack, because onViewCreated parses it. param2 is only
     * stored.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GiftsMsisdnFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
