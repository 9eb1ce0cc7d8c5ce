/*
 * Hosts the sign-in screens as a Compose navigation graph that starts at the number-input route
 * inside the app theme. On create it logs a "login_page_landing" screen view, builds the Compose
 * host, may first send the user to the Play Store listing, and only then sets the content. Each
 * resume checks connectivity and shows a dialog when there is none. A back-press counter means two
 * presses within two seconds close every activity in the task and end the process.
 */
package com.priteza.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.rememberNavController

import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.chat.ChatMessage
import com.priteza.chat.ChatMessageAdapter
import com.priteza.mygp.migration.navigation.NavGraph
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.theme.PritezaTheme
import com.wang.avi.AVLoadingIndicatorView

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.OkHttpClient

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    private var mListView: ListView? = null
    var context: Context? = null
    private var mAdapter: ChatMessageAdapter? = null
    var client = OkHttpClient()
    var mobile: String? = null
    var otp: String? = null
    var password: String? = null
    var smsOrginalMessage = ""
    private lateinit var mEditTextMessage: EditText
    private var mButtonSend: Button? = null
    private var indicatorView: AVLoadingIndicatorView? = null
    var i: Int = 0
    private lateinit var mImageView: ImageView
    var signInType = ""
    var doubleBackToExitPressed = 1
    var isOTPOnProcess: Boolean = false
    private var verificationCodeMessage: ChatMessage? = null
    private var resetMessage: ChatMessage? = null
    private var resetOtp: ChatMessage? = null
    var newPassword: Boolean = false
    var registerAtemptCount: Int=0
    var regFlag: Boolean=false
    var logInFlag: Boolean=false
    var stepCounter: Int=1

    private var from_force_update: String? = null


    private var mLastLocation: Location?=null
    var latitude: Double=0.0
    var longitude: Double=0.0

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MPTracker.trackScreenView("login_page_landing")


        val composeView = ComposeView(this).apply {
            // Ties the composition to the activity's view-tree lifecycle, so it is disposed when
            // the activity is destroyed rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val navHost = rememberNavController()
                // Wrap the navigation graph in the app theme
                PritezaTheme {
                    NavGraph(
                        navController = navHost,
                        startDestination = NavRoutes.NumberInputScreenRoute
                    )
                }
            }
        }

        // Only the exact string "true" opens the store; if the extra is missing or has any other
        // value, the activity simply shows the navigation graph.
        if (intent.getStringExtra("call_play_store") != null) {
            if (intent.getStringExtra("call_play_store") == "true")
                callPlayStore()
        }

        setContentView(composeView)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from system settings checks the connection again.
        if (!BaseActivity.checkInternet(this)) {
            BaseActivity.internetConnectionDialog(this)
        }

    }

    /**
     * Tries the market: scheme first and, if no app handles it (ActivityNotFoundException), opens
     * the web listing for the same package name instead.
     */
    fun callPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + applicationContext.packageName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                )
            )
        }

    }

    companion object {

        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null)
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    0
                )
        }
    }

    /**
     * The counter starts at 1. The first press raises it to 2 and shows the toast; a second press
     * while it is still 2 exits. Every press posts a reset to 1 after 2000 ms, so two presses 2.5
     * s apart each only show the toast.
     */
    override fun onBackPressed() {
        if (this.doubleBackToExitPressed == 2) {
            finishAffinity()
            System.exit(0)
        } else {
            doubleBackToExitPressed++
            Toast.makeText(this, "Please press once again to exit!", Toast.LENGTH_SHORT).show()
        }

        Handler().postDelayed({ doubleBackToExitPressed = 1 }, 2000)
    }

}
