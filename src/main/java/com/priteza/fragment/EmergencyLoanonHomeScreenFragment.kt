/*
 * Builds a home-screen emergency-loan card whose colours, drawables and clickability depend on the
 * activation status held in SkiddoStroage. When the status is "ACTIVE", the card is styled as
 * active and a tap on its button runs callEmergencyLoan. That method logs a Firebase event, checks
 * connectivity, and then asks the host MainActivity to open the emergency loan frame. For any
 * other status the card is greyed out and the button is disabled. Each time the view is built, two
 * shared SkiddoConstants flags are also reset.
 */
package com.priteza.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger

class EmergencyLoanonHomeScreenFragment : Fragment() {
    lateinit var rootView: View
    private lateinit var btn_get_emergency: Button
    private lateinit var tv_title: AppCompatTextView
    private  var firebaseLogger: FirebaseLogger? = null
    private lateinit var fm_layout: FrameLayout

    companion object {
        fun create(context: Context): EmergencyLoanonHomeScreenFragment {
            val fragment = EmergencyLoanonHomeScreenFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_emergency_balance_on_home_scree, container, false)
        // These flags are shared static state, so after this card is built any other code reading
        // them sees an empty flagType and a true painFlag.
        SkiddoConstants.flagType = ""
        btn_get_emergency= rootView.findViewById(R.id.btn_get_emergency)
        tv_title= rootView.findViewById(R.id.tv_title)
        fm_layout= rootView.findViewById(R.id.fm_layout)
        SkiddoConstants.painFlag = true
        // The match is exact and case-sensitive, so any other value, including null, takes the
        // disabled branch.
        if (SkiddoStroage.getActivate() == "ACTIVE") {
            btn_get_emergency.setTextColor(requireActivity().resources.getColor(R.color.White))
            tv_title.setTextColor(requireActivity().resources.getColor(R.color.bot_chat_background))
            btn_get_emergency.isEnabled = true
            fm_layout.foreground=requireActivity().resources.getDrawable(R.drawable.profile_info_transparent_foreground) //for profile frame
            fm_layout.background=    requireActivity().resources.getDrawable(R.drawable.yellow_emergency_rectangle) //for outer frame
            btn_get_emergency.background=requireActivity().resources.getDrawable(R.drawable.rounded_corner_balance_buttons_mg_bg_white_borderr)
            // The click listener is attached only in this branch, so a disabled card never reaches
            // callEmergencyLoan.
            btn_get_emergency.setOnClickListener { view -> callEmergencyLoan() }
        } else {
            btn_get_emergency.setTextColor(requireActivity().resources.getColor(R.color.emergency_loan_button_blocked_inactive_expired))
            tv_title.setTextColor(requireActivity().resources.getColor(R.color.profile_blocked_inactive_expired))
            fm_layout.background=    requireActivity().resources.getDrawable(R.drawable.grey_emergency_rectangle) //for outer frame
            fm_layout.foreground =requireActivity().resources.getDrawable(R.drawable.profile_info_blocked_foreground)
            btn_get_emergency.background =requireActivity().resources.getDrawable(R.drawable.rounded_corner_balance_buttons_disable_four_white_border)
            btn_get_emergency.isEnabled = false
        }
        return rootView
    }

    /**
     * The event is logged before the connectivity check, so taps made while offline are still
     * counted.
     */
    private fun callEmergencyLoan() {
        firebaseLogger = FirebaseLogger(context)
        firebaseLogger!!.logEvent("emergency_loan_4_0","emergency_loan_4_0")
        // The host must be MainActivity or the cast throws; when there is no connection, the tap
        // ends after the event is logged.
        if (BaseActivity.checkInternet(activity)) {
            (requireActivity() as MainActivity).emergencyLoanFrame()
        }
    }
}
