/*
 * Validates the personal-info form by checking the caller's name, email and birthday flags in a
 * fixed priority order, and reports only the first failure in a custom alert dialog. The
 * validation method never builds UI itself; it resolves a string resource and hands it to
 * failwareDialogue. That method inflates the layout on the calling thread, then starts a
 * background thread whose only job is to post creation and display back to the activity's UI
 * thread.
 */
package com.priteza.util

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.priteza.R
import com.priteza.activity.BaseActivity

class PersonalInfoValidation {

    /**
     * Checks run in this order: blank name, invalid name input, invalid email input, empty email,
     * email format, blank birthday. Each branch returns after its dialog, so at most one message
     * appears per call. When every check passes, the method does nothing and shows no dialog.
     */
    fun methodForCheckingInputIsValidInsideNameEmailBirthday(nameNotValid: Boolean,
        emailEmpty: Boolean,
        emailNotValidString: Boolean,
        validEmailAddress: Boolean,
        birthdayNotValid: Boolean,
        nameHasValidInput: Boolean,
        emailHasValidInput: Boolean,
        name: EditText,
        activity: Activity,
        ) {
        if (nameNotValid){
            val messageInternet = activity.resources.getString(R.string.name_blank_error)
            failwareDialogue(messageInternet, activity)
            return
        }
        else if(!nameHasValidInput){
            // Clears the name field before the invalid-input message is shown, so the user
            // re-enters it.
            name.setText("")
            val messageInternet = activity.resources.getString(R.string.invalid_input)
            failwareDialogue(messageInternet, activity)
            return
        }


        else if(!emailHasValidInput){
            name.setText("")
            val messageInternet = activity.resources.getString(R.string.invalid_input)
            failwareDialogue(messageInternet, activity)
            return
        }

        else  if(emailEmpty){
            val messageInternet = activity.resources.getString(R.string.email_empty)

            failwareDialogue(messageInternet, activity)
            return
        }
        else if(!emailNotValidString && !validEmailAddress) {
            val messageInternet = activity.resources.getString(R.string.invalid_email_error)
            failwareDialogue(messageInternet, activity)
            return
        }
        else if(birthdayNotValid){
            val messageInternet = activity.resources.getString(R.string.birthday_blank_error)
            failwareDialogue(messageInternet, activity)
            return
        }
    }


    /**
     * A dialog is shown only when BaseActivity.checkInternet reports a connection; otherwise the
     * call has no visible effect. An empty message string falls back to the internet_error_message
     * resource, so the dialog never shows blank text.
     */
    fun failwareDialogue(fail: String,activity: Activity) {

        val context = activity
        val isConnected = BaseActivity.checkInternet(context)
        if (!isConnected) {

        } else {


            val builder = AlertDialog.Builder(context)

            val inflater = activity.layoutInflater

            val dialogView = inflater.inflate(R.layout.alert_top_up_failure, null)


            builder.setView(dialogView)
            val failMessage = dialogView.findViewById(R.id.failMessage) as TextView

            if (TextUtils.isEmpty(fail)) {

                failMessage.setText(activity.getString(R.string.internet_error_message))
            } else {
                failMessage.setText(fail)
            }

            val dashboard: Button = dialogView.findViewById(R.id.dashboard)
            val cross: ImageButton = dialogView.findViewById(R.id.crossBtn)
            dashboard.setText(activity.resources.getString(R.string.okay_take_me_back))
            // The dialog is created and shown inside runOnUiThread, so show() and the click
            // listeners run on the UI thread even though this thread starts them.
            object : Thread() {
                override fun run() {
                    if (activity != null) {


                        activity.runOnUiThread( Runnable() {
                            val alerDialog: AlertDialog = builder.create()
                            val window = alerDialog.getWindow()
                            // The window background is made transparent, so only the inflated
                            // layout's own drawing shows behind the content.
                            window!!.setBackgroundDrawableResource(android.R.color.transparent)
                            alerDialog.show()

                            // Both the dashboard button and the cross button only dismiss the
                            // dialog; neither navigates anywhere.
                            dashboard.setOnClickListener { alerDialog.dismiss() }

                            cross.setOnClickListener { alerDialog.dismiss() }

                        })
                    }
                }
            }.start()}
    }


}
