/*
 * open() packs the caller's parent label and the partner key into intent extras. onCreate reads
 * them back, records a start time in storage when the partner is bioscope, and hands both values
 * plus the activity-scoped SsoViewModel to SsoScreen inside the app theme.
 */
package com.priteza.feature.sso.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import com.priteza.theme.PritezaTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * A single-sign-on partner's page (action keys "bioscope" and "gplay"): SsoScreen with its
 * SsoViewModel, which takes the partner's signed-in URL from storage or from the API. A visit to
 * bioscope is timed for the partner analytics that MainActivity sends.
 */
@AndroidEntryPoint
class SsoActivity : Hilt_SsoActivity() {

    companion object {
        private const val TAG = "SsoActivity"

        @JvmStatic
        fun open(context: Context, parent: String?, partner: String) {
            Log.d(TAG, "open() called with: parent = $parent, partner = $partner")
            val intent = Intent(context, SsoActivity::class.java)
            // These extra keys must match the ones onCreate reads; a mismatch silently yields
            // null.
            intent.putExtra("parent", parent)
            intent.putExtra("partner", partner)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = intent.getStringExtra("parent")
        // A missing partner becomes an empty string, so SsoScreen always receives a non-null key.
        // parent is passed on even when it is null.
        val partner = intent.getStringExtra("partner") ?: ""
        if (partner == SkiddoConstants.DEEPLINK_BIOSCOPE) {
            // Runs on every onCreate, including recreation after a configuration change, so the
            // stored start time is that of the latest creation.
            SkiddoStroage.setBioscopeStartTime(System.currentTimeMillis())
        }
        // Scoped to this activity, so the same SsoViewModel survives configuration changes. Its
        // factory comes from the base class's getDefaultViewModelProviderFactory.
        val viewModel = ViewModelProvider(this)[SsoViewModel::class.java]
        setContent {
            PritezaTheme {
                SsoScreen(
                    navController = rememberNavController(),
                    parent = parent,
                    partner = partner,
                    viewModel = viewModel,
                )
            }
        }
    }
}
