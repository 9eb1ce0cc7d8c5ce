/*
 * Starts an activity for a deep link from the application context, so every intent it starts
 * carries FLAG_ACTIVITY_NEW_TASK. An "external" type hands the link to ACTION_VIEW, and an
 * "internal" type opens MainActivity with "data" set to "FAQ" and the link as "url". Any other
 * type treats deepLink as a screen key: some keys first store the link argument in SkiddoStroage
 * or SkiddoConstants static fields, then MainActivity opens with the bundle nested under
 * "ad_data". The "Forum" key opens WebViewActivity instead.
 */
package com.priteza.dealmerger.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.priteza.activity.MainActivity
import com.priteza.activity.WebViewActivity
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeeplinkNavigator @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun deeplinkNavigation(deepLinkType: String, deepLink: String, link: String) {

        val intent = Intent(context, MainActivity::class.java)
        val b = Bundle()
        // The type test ignores case, but the screen keys below match exactly, which is why
        // "Datamixer" and "datamixer" are listed separately.
        if (deepLinkType.equals("external", ignoreCase = true)) {

            val intentExt = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            intentExt.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intentExt)
        } else if (deepLinkType.equals("internal", ignoreCase = true)) {

            b.putString("data", "FAQ")
            b.putString("url", deepLink)
            intent.putExtras(b)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            b.putString("data", deepLink)
            // A key with no matching branch still reaches MainActivity, with only "data" in the
            // bundle.
            when (deepLink) {
                "datamixer_details", "Datamixer", "datamixer" -> {
                    SkiddoStroage.setFlexiplan_campain_id(link)
                    SkiddoStroage.setFlexiplan_deep_link(true)
                }

                "Promo-deals" -> {
                    b.putString("promo_name", link)
                    SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = link
                }

                SkiddoConstants.chillDealsDeeplink -> {
                    b.putString("chilldeals_name", link)
                    SkiddoConstants.PUSH_CHILL_DEALS_TITTLE = link
                }

                "secret_deals" -> {
                    b.putString("secretdeals_name", link)
                    SkiddoConstants.PUSH_SECRET_DEALS_TITTLE = link
                }

                "Forum" -> {
                    val categories_str_fro_tab: String = getCategoriesForForum(link)
                    val forumIntent = Intent(context, WebViewActivity::class.java)
                    val forumBundle = Bundle()
                    forumBundle.putString("data", categories_str_fro_tab)
                    forumIntent.putExtras(forumBundle)
                    forumIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(forumIntent)
                    // Returning here keeps MainActivity from also being started below.
                    return
                }
            }
            // The bundle goes in as a single nested extra, unlike the internal branch, which
            // copies its keys straight into the intent.
            intent.putExtra("ad_data", b)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    /**
     * A null argument gives "general" and leaves the static field unchanged. Otherwise every
     * "categories/" substring is removed and the result is also stored in SkiddoConstants, so
     * "categories/tips" becomes "tips".
     */
    private fun getCategoriesForForum(bundle: String?): String {
        if (bundle == null)
            return "general"
        val categories_str_fro_tab = bundle.replace("categories/", "")
        SkiddoConstants.askForum_for_forum_post = categories_str_fro_tab
        return categories_str_fro_tab
    }
}
