/*
 * Routes a deeplink and its link to a screen by launching an Activity. By default it starts
 * MainActivity and nests a Bundle under the "ad_data" extra, with the deeplink under "data". The
 * first deeplink value that matches decides which extra keys the link goes under. Promo, chill and
 * secret deals also copy the link into a static title field on SkiddoConstants, where other code
 * can read it after launch. The "Forum" case starts WebViewActivity instead, and the service
 * bundle cases share a helper that adds the link under a chosen key.
 */
package com.priteza.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.priteza.activity.MainActivity
import com.priteza.activity.WebViewActivity
import com.priteza.helper.SkiddoConstants

object NavigationUtil {

    /**
     * The checks run in order and each branch returns after startActivity, so only one Activity is
     * launched per call.
     */
    fun methodForLinkAndDeeplinkRedirection(
        activity: Activity,
        deeplink: String,
        link: String
    ) {
        val i = Intent(activity, MainActivity::class.java)
        val b = Bundle()
        // "data" is set before any check, so every MainActivity launch carries the deeplink.
        b.putString("data", deeplink)

        // An empty link skips all deeplink matching, so even "Forum" with link "" opens
        // MainActivity and not WebViewActivity.
        if (link == "") {
            b.putString("data", deeplink)
            i.putExtra("ad_data", b)
            activity.startActivity(i)
            return
        }
        Log.e("name", link)

        if (deeplink == "Promo-deals") {
            b.putString("promo_name", link)
            SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = link
            i.putExtra("ad_data", b)
            activity.startActivity(i)
            return
        }
        if (deeplink == SkiddoConstants.chillDealsDeeplink) {
            b.putString("chilldeals_name", link)
            SkiddoConstants.PUSH_CHILL_DEALS_TITTLE = link
            i.putExtra("ad_data", b)
            activity.startActivity(i)
            return
        }
        if (deeplink == "secret_deals") {
            b.putString("secretdeals_name", link)
            SkiddoConstants.PUSH_SECRET_DEALS_TITTLE = link
            i.putExtra("ad_data", b)
            activity.startActivity(i)
            return
        }
        // This branch builds its own Intent and Bundle and adds them with putExtras, so "data" is
        // a top-level extra holding the category and not the deeplink. For example,
        // "categories/tech" gives "tech".
        if (deeplink == "Forum") {
            val categories = getCategoriesForForum(link)
            val intent = Intent(activity, WebViewActivity::class.java)
            val b = Bundle()
            b.putString("data", categories)
            intent.putExtras(b)
            activity.startActivity(intent)
            return
        }
        // The free and paid partner cases both pass the link under "partnerId", and the category
        // case passes it under "categoryId".
        if (deeplink == "service_bundle_partner_free") {
            callServiceBundleDeeplinkForFreePaid(b, deeplink, i, "partnerId", activity, link)
            return
        }
        if (deeplink == "service_bundle_partner_paid") {
            callServiceBundleDeeplinkForFreePaid(b, deeplink, i, "partnerId", activity, link)
            return
        }
        if (deeplink == "service_bundle_category") {
            callServiceBundleDeeplinkForFreePaid(b, deeplink, i, "categoryId", activity, link)
            return
        }
        if (deeplink == "service_bundle_chillzone") {

            // The deeplink here is always the non-empty literal, so the selected category id is
            // reset to 0 each time. The empty type means the link is not added.
            if (checkDeeplinkNotNull(deeplink)) {
                MainActivity.SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = 0
            }
            callServiceBundleDeeplinkForFreePaid(b, deeplink, i, "", activity, link)
            return
        }
        // Fallback: the link goes under both "url" and "ad_data" inside the Bundle, which is
        // itself stored under "ad_data".
        b.putString("url", link)
        b.putString("ad_data", link)
        i.putExtra("ad_data", b)
        activity.startActivity(i)
    }

    /**
     * Null gives "general" without touching the shared field. Otherwise every "categories/" is
     * removed and the result is stored for the forum post screen.
     */
    private fun getCategoriesForForum(data: String?): String {
        if (data == null) return "general"
        val categories = data.replace("categories/", "")
        SkiddoConstants.askForum_for_forum_post = categories
        return categories
    }

    /**
     * Writes into the caller's Bundle and Intent, sets "data" to the deeplink again, and leaves
     * out the link when type is empty.
     */
    private fun callServiceBundleDeeplinkForFreePaid(
        B: Bundle,
        deeplink: String?,
        i: Intent,
        type: String,
        activity: Activity,
        link: String
    ) {
        B.putString("data", deeplink)
        if (type != "") {
            B.putString(type, link)
        }
        i.putExtra("ad_data", B)
        activity.startActivity(i)
    }

    private fun checkDeeplinkNotNull(deeplink: String?): Boolean {
        return deeplink != null && !TextUtils.isEmpty(deeplink)
    }
}
