/*
 * Shows the screen used when there are no Super Hours deals, and lets the user go back to the main
 * menu drawer. onCreateView inflates the layout, records "superhour" in shared SkiddoConstants
 * state and swaps the host MainActivity's menu icon for a back button. The back button and button2
 * both restore the icon and open the drawer. onViewCreated then consumes a one-shot balance flag,
 * logs a visit event and hides the loader. Finally it checks the stored Super Hours end date, so a
 * same-day alert can be shown.
 */
package com.priteza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.wang.avi.AVLoadingIndicatorView
import java.text.SimpleDateFormat
import java.util.Date

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NoSuperHoursDealsFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView, so it must not be read before that runs; onViewCreated relies on
     * this order.
     */
    lateinit var button2:Button
    lateinit var avi:AVLoadingIndicatorView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView=inflater.inflate(R.layout.no_super_hour_deals, container, false)
        SkiddoConstants.BACKTOFRAGMENT="superhour"
        button2=rootView.findViewById(R.id.button2)
        avi=rootView.findViewById(R.id.avi)

        // The cast throws if the hosting activity is not MainActivity.
        val mainMenuMainActivity=requireActivity() as MainActivity
        mainMenuMainActivity.main_menu_back_button.visibility= View.VISIBLE
        mainMenuMainActivity.main_menu_icon.visibility= View.GONE
        mainMenuMainActivity.main_menu_back_button.setOnClickListener {
            mainMenuMainActivity.main_menu_back_button.visibility= View.GONE
            mainMenuMainActivity.main_menu_icon.visibility= View.VISIBLE
            mainMenuMainActivity.showDraweer()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFlagsForChillDealsSkitpointsAlert()
        super.onViewCreated(view, savedInstanceState)
        val firebaseLogger=FirebaseLogger(activity)
        firebaseLogger.logEvent("visit_superhours_comingsoon","visit_superhours_comingsoon")
        button2.setOnClickListener {
            val mainMenuMainActivityE=requireActivity() as MainActivity
            mainMenuMainActivityE.main_menu_back_button.visibility= View.GONE
            mainMenuMainActivityE.main_menu_icon.visibility= View.VISIBLE
            mainMenuMainActivityE.showDraweer()
        }
        avi.visibility= View.GONE
        sameDayAlertForNoDeals()
    }

    private fun sameDayAlertForNoDeals(){
        val superHoursEndDateField=SkiddoStroage.getSuperHoursEndDate()
        // A stored value such as "yyyy-MM-dd HH:mm" leaves the date at index 0. An empty stored
        // string splits to [""], so index 0 is empty and the else branch runs.
        val superHoursEndDateFieldSplit=superHoursEndDateField.split(" ")
        if(superHoursEndDateFieldSplit[0]!=""&&SkiddoConstants.PURCHASED_SUPER_HOUR!="true") {
            val date = superHoursEndDateFieldSplit[0]
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            if(date!="") {
                val then = sdf.parse(date)
                val now = Date()
                // Formatting and re-parsing today's date drops the time of day. Both dates are
                // then midnight values, so compareTo returns 0 only for the same calendar day.
                val todaysDate = sdf.parse(SimpleDateFormat("yyyy-MM-dd").format(now))

                //checking if it's same day
                if(then?.compareTo(todaysDate)==0){
                    // Only the "menu" action is acted on; any other action leaves the screen as it
                    // is.
                    BaseActivity.sameDayNoSuperHours(context){ action ->
                        if(action == "menu"){

                            val mainMenuMainActivity=requireActivity() as MainActivity
                            mainMenuMainActivity.main_menu_back_button.visibility= View.GONE
                            mainMenuMainActivity.main_menu_icon.visibility= View.VISIBLE
                            mainMenuMainActivity.showDraweer()
                        }
                    }

                }

            }
        }else{
            // This runs when the date is empty or the purchase flag is already "true", and it
            // resets the flag to "false" either way.
            SkiddoConstants.PURCHASED_SUPER_HOUR="false"
        }
    }
    /**
     * Clears flagForSuperHourChillDeals once it is read, so reloadBalance is requested only on the
     * first view after the flag is set.
     */
    private fun setFlagsForChillDealsSkitpointsAlert(){
        if(SkiddoConstants.flagForSuperHourChillDeals){
            SkiddoConstants.reloadBalance=true
            SkiddoConstants.flagForSuperHourChillDeals=false
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NoSuperHoursDealsFragment().apply {
                // Putting the values in the arguments Bundle lets onCreate read them back after
                // the system re-creates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
