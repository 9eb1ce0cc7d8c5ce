/*
 * Opens the details screen for one deal. Callers build the launch Intent with newIntent. onCreate
 * reads six values, either from saved state or from that Intent, and passes them to the
 * deal-details nav host under the app theme. onSaveInstanceState writes the same six keys back, so
 * a recreated activity shows the same deal. The key constants are what tie these three methods
 * together, so a value must use the same key in each of them.
 */
package com.priteza.dealmerger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.priteza.dealmerger.navigation.DeaDetailsNavHost
import com.priteza.theme.PritezaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DealDetailsActivity : Hilt_DealDetailsActivity() {
    /**
     * These fields hold the deal arguments between onCreate and onSaveInstanceState.
     */
    private var dealId: String? = null
    private var cardType: String? = null
    private var category: String? = null
    /**
     * Stays 0 when no category id was supplied.
     */
    private var categoryId: Int = 0
    private var validity: String? = null
    private var fromRecommended = false

    companion object {
        private const val DEAL_ID = "deal_id"
        private const val CARD_TYPE = "card_type"
        private const val CATEGORY = "category"
        private const val CATEGORY_ID = "category_id"
        private const val VALIDITY = "validity"
        private const val FROM_RECOMMENDED = "from_recommended"

        /**
         * Each argument is stored under the key that onCreate reads it back from.
         */
        fun newIntent(
            context: Context,
            dealId: String,
            category: String,
            categoryId: Int,
            validity: String,
            cardType: String,
            fromRecommended: Boolean,
        ): Intent {
            return Intent(context, DealDetailsActivity::class.java).apply {
                putExtra(DEAL_ID, dealId)
                putExtra(CATEGORY, category)
                putExtra(CATEGORY_ID, categoryId)
                putExtra(VALIDITY, validity)
                putExtra(CARD_TYPE, cardType)
                putExtra(FROM_RECOMMENDED, fromRecommended)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the activity is being recreated. The saved values are then used,
        // and the Intent extras are not read at all.
        if (savedInstanceState != null) {
            dealId = savedInstanceState.getString(DEAL_ID)
            cardType = savedInstanceState.getString(CARD_TYPE)
            category = savedInstanceState.getString(CATEGORY)
            categoryId = savedInstanceState.getInt(CATEGORY_ID)
            validity = savedInstanceState.getString(VALIDITY)
            fromRecommended = savedInstanceState.getBoolean(FROM_RECOMMENDED)
        } else {
            dealId = intent.getStringExtra(DEAL_ID)
            cardType = intent.getStringExtra(CARD_TYPE)
            category = intent.getStringExtra(CATEGORY)
            // A missing extra gives categoryId 0 and fromRecommended false, while a missing string
            // extra gives null.
            categoryId = intent.getIntExtra(CATEGORY_ID, 0)
            validity = intent.getStringExtra(VALIDITY)
            fromRecommended = intent.getBooleanExtra(FROM_RECOMMENDED, false)
        }

        setContent {
            PritezaTheme {
                val navController = rememberNavController()
                // Nulls become empty strings on the way in, so the nav host never receives null
                // text for these values.
                DeaDetailsNavHost(
                    navController = navController,
                    dealId = dealId ?: "",
                    category = category ?: "",
                    categoryId = categoryId,
                    validity = validity ?: "",
                    cardType = cardType ?: "",
                    fromRecommended = fromRecommended
                )
            }
        }
    }

    /**
     * Stores the current fields under the same keys that onCreate reads when it gets a non-null
     * bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(DEAL_ID, dealId)
        outState.putString(CARD_TYPE, cardType)
        outState.putString(CATEGORY, category)
        outState.putInt(CATEGORY_ID, categoryId)
        outState.putString(VALIDITY, validity)
        outState.putBoolean(FROM_RECOMMENDED, fromRecommended)
    }
}
