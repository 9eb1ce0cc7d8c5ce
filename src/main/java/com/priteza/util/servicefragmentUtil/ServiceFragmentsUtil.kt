/*
 * Puts MainActivity's views into the categories list state and opens store or web links through
 * ACTION_VIEW intents. The visibility method force-unwraps the activity's nullable view fields, so
 * it throws NullPointerException if any of them is still null. It must therefore run only after
 * those views are assigned.
 */
package com.priteza.util.servicefragmentUtil

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.priteza.activity.MainActivity

class ServiceFragmentsUtil {




    /**
     * Makes fullFrame visible and hides pager. It swaps child_lv's visibility against the one
     * above it and replaces the menu icon with the back button. Calling it again changes nothing.
     */
    fun showTheCategoriesRecyclerview(mainActivity: MainActivity) {

        mainActivity.fullFrame!!.visibility = View.VISIBLE

        mainActivity.pager!!.visibility = View.GONE
        mainActivity.lv!!.visibility = View.VISIBLE


        mainActivity.child_lv!!.visibility = View.GONE
        mainActivity.main_menu_icon!!.visibility = View.GONE
        mainActivity.main_menu_back_button!!.visibility = View.VISIBLE
    }

    // Full links are opened directly; plain package names go to the market, falling back to the raw value
    fun callMarketStore(context: Context, appPackageName: String) {
        var packageNames = appPackageName
        // The check is a substring match, so any value containing "https" anywhere is parsed as a
        // URI unchanged. This branch has no catch, so an ActivityNotFoundException here reaches
        // the caller.
        if (packageNames.contains("https")) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(packageNames)
                )
            )
        } else {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageNames")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // If no app handles the raw value either, nothing is opened.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("$packageNames")
                        )
                    )
                } catch (e2: ActivityNotFoundException) {
                }
            }
        }
    }
}
