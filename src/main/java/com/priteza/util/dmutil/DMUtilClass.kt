/*
 * Builds the summary texts for a data-mixer plan from packages and plans stored in the local
 * database. A selected combination string is turned into a validity, which picks the package list
 * and the selected plan; both are saved in SkiddoStroage. Data amounts are summed in MB and
 * formatted as MB or GB, minute amounts are summed on their own, and the parts are joined into a
 * card title with the plan price. Results go into mutable SkiddoConstants fields rather than being
 * returned, so readers of those fields must run after these methods.
 */
package com.priteza.util.dmutil

import android.content.Context
import android.util.Log
import com.priteza.helper.SkiddoConstants
import com.priteza.service.responsedto.DataMixerResponse.Pckge
import com.priteza.service.responsedto.DataMixerResponse.Plan
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FontFitTextView
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale

object DMUtilClass {
    /**
     * Stores the combination string, derives validity, packages and selected plan from the
     * database, then writes the combined card title to SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE.
     */
    fun methodForSavingCombinationStringValiditySelectedPlan(
        content: String?,
        context: Context
    ) {
        // Must be set first: callValidityWithTryCatchFromDB reads the combination string from this
        // field rather than from a parameter.
        SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING = content
        SkiddoConstants.DM_SECOND_PAGE_VALIDITY = callValidityWithTryCatchFromDB(context)
        val pckges =
            DatabaseHelper.getInstance(context).getPackages(SkiddoConstants.DM_SECOND_PAGE_VALIDITY!!)
        SkiddoStroage.setPckages(pckges)
        SkiddoStroage.setDmsetselectedplan(
            DatabaseHelper.getInstance(context)
                .getSelectedPlanUsingValidityAndCombinationId(
                    SkiddoConstants.DM_SECOND_PAGE_VALIDITY!!,
                    SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING
                )
        )
        val totaData = getTotalData(pckges, SkiddoStroage.getDmsetselectedplan())
        val totalDataMinute = getTotalDataMinute(pckges, SkiddoStroage.getDmsetselectedplan())
        var temp = getTotalDataText(totaData)
        // A zero data total yields "0MB", which is blanked so the title shows only minutes.
        if (temp == "0MB") temp = ""
        // Zero minutes is also blanked, so each part shows only when its total is positive.
        var tempMIN = if (totalDataMinute == 0) "" else "" + totalDataMinute + "min"
        SkiddoConstants.dmPriceWithBalance =
            SkiddoStroage.getDmsetselectedplan().price.toString() + "" + "tk"
        // Collapses a doubled "tk tk" into one "tk" when the price text already ends with that
        // unit.
        SkiddoConstants.dmPriceWithBalance =
            SkiddoConstants.dmPriceWithBalance!!.replace("tk tk", "tk")
        temp = removeZeroMBFromTotal(temp)
        // Picks the title form: with 1536 MB, 30 minutes and price 20 the title is "1.5GB + 30min
        // at 20tk"; with no data it is "30min at 20tk"; otherwise the data text alone comes before
        // " at ".
        if (temp != "" && tempMIN != "") SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE =
            "$temp + $tempMIN at " + SkiddoConstants.dmPriceWithBalance else if (temp == "" && tempMIN != "") SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE =
            "$tempMIN at " + SkiddoConstants.dmPriceWithBalance else SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE =
            "$temp at " + SkiddoConstants.dmPriceWithBalance
    }

    /**
     * Any failure, from the database lookup or from parsing the validity text as an integer, gives
     * a validity of 0.
     */
    private fun callValidityWithTryCatchFromDB(context: Context): Int {
        return try {
            val valdityString =
                DatabaseHelper.getInstance(context).getValidityUsingCombinationString(
                    SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING
                )
            valdityString.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Sums the amounts of every package whose unit is "MB"; the list must not be null.
     */
    private fun getTotalData(pckges: ArrayList<Pckge>?): Int {
        var totalData = 0
        for (p in pckges!!) {
            if (p.unit == "MB" || p.unit == "MB") {
                totalData += p.amount!!.toInt()
            }
        }
        return totalData
    }

    /**
     * Counts only plan packages with a positive amount whose id matches a package of unit "MB",
     * ignoring case; a plan without packages gives 0, and pckges must be non-null once a positive
     * amount is found.
     */
    fun getTotalData(pckges: ArrayList<Pckge>?, selectedPlan: Plan): Int {
        var totalData = 0
        if (selectedPlan.packages != null) {
            for (p in selectedPlan.packages) {
                val newAmount = p.amount!!.toInt()
                if (newAmount > 0) {
                    for (p1 in pckges!!) {
                        if (p1.id.equals(p.id, ignoreCase = true)) {
                            if (p1.unit == "MB" || p1.unit == "MB") {
                                totalData += p.amount!!.toInt()
                            }
                        }
                    }
                }
            }
        }
        return totalData
    }

    /**
     * Same matching as getTotalData, but adds amounts whose package unit contains "min" in any
     * letter case.
     */
    fun getTotalDataMinute(pckges: ArrayList<Pckge>?, selectedPlan: Plan): Int {
        var totalData = 0
        if (selectedPlan.packages != null) {
            for (p in selectedPlan.packages) {
                val newAmount = p.amount!!.toInt()
                if (newAmount > 0) {
                    for (p1 in pckges!!) {
                        if (p1.id.equals(p.id, ignoreCase = true)) {
                            if (p1.unit!!.lowercase(Locale.ROOT)
                                    .contains("min")
                            ) totalData += p.amount!!.toInt()
                        }
                    }
                }
            }
        }
        return totalData
    }

    /**
     * Up to 1023 the total stays in MB, for example "1023MB"; from 1024 on it is divided by 1024
     * and shown with at most one decimal, so 1536 becomes "1.5GB".
     */
    private fun getTotalDataText(totalData: Int): String {
        val totalDataText: String
        totalDataText = if (totalData <= 1023) {
            "" + totalData + "MB"
        } else {
            val df = DecimalFormat(".#")
            df.format((totalData / 1024f).toDouble()) + "GB"
        }
        return totalDataText
    }

    /**
     * Sorts entries by key, not value: keys containing "whats" go before keys containing "min",
     * and other pairs follow case-insensitive key order.
     */
    fun sortByValue(hm: HashMap<String, String>): HashMap<String, String> {
        // Create a list from elements of HashMap
        val list: MutableList<Map.Entry<String, String>> =
            LinkedList(
                hm.entries
            )

        // Sort the list by key
        Collections.sort(
            list
        ) { o1: Map.Entry<String, String>, o2: Map.Entry<String, String> ->
            val o1Str = o1.key
            val o2Str = o2.key
            Log.d("compare: ", "$o1Str $o2Str")

            if (o1Str.lowercase().contains("min") && o2Str.lowercase().contains("whats")) {
                return@sort 1 // keys with "whats" come before keys with "min"
            } else if (o1Str.lowercase().contains("whats") && o2Str.lowercase().contains("min")) {
                return@sort -1 // keys with "whats" come before keys with "min"
            } else {
                return@sort o1Str.compareTo(o2Str, ignoreCase = true)
            }
        }

        // Create a new hashmap and copy the list elements into
        // new hashmap
        val temp = LinkedHashMap<String, String>()
        // A LinkedHashMap keeps the sorted order, which a plain HashMap would lose.
        for ((key, value) in list) {
            temp[key] = value
        }
        return temp
    }

    /**
     * Saves the plan matching the packages' combination string and the validity, then builds a
     * title from the MB total and the non-data entries of the stored list map.
     */
    fun creatingTitleForSecondPage(
        pckges: ArrayList<Pckge>?, context: Context,
        validity: Int
    ): String {
        SkiddoStroage.setDmsetselectedplan(
            DatabaseHelper.getInstance(context)
                .getSelectedPlan(
                    validity,
                    DatabaseHelper.getCombinationString(pckges)
                )
        )
        var mytext = getTotalDataText(getTotalData(pckges))
        val map = SkiddoStroage.getHashMapForDMList()
        // iterate the map
        // using loop
        for ((_, value) in map) {
            // Data entries are skipped because their amounts are already in the MB total.
            if (!(value.contains("MB") || value.contains("GB"))) {
                // The last three characters are dropped and the entry is skipped when what remains
                // is "0"; values shorter than three characters would throw here.
                val str = value.substring(0, value.length - 3)
                if (str != "0") {
                    mytext += " + $value"
                }
            }
        }
        return mytext
    }

    /**
     * When a text over ten characters starts with "0MB", the first six characters are removed, so
     * "0MB + 100min" becomes "100min".
     */
    fun removeZeroMBFromTotal(tv_data_selected: FontFitTextView) {
        if (tv_data_selected.text.toString().length > 10) {
            val str1 = tv_data_selected.text.toString().substring(0, 3)
            if (str1 == "0MB") {
                val str = tv_data_selected.text.toString().substring(6, tv_data_selected.text.toString().length)
                tv_data_selected.text = str
            }
        }
    }
    /**
     * String form of the view version above, with the same length check and six-character cut,
     * returning the text unchanged otherwise.
     */
    private fun removeZeroMBFromTotal(tv_data_selected: String):String {
        var result = tv_data_selected
        if (result.length> 10) {
            val str1 = result.substring(0, 3)
            if (str1 == "0MB") {
                result = result.substring(6, result.length)
            }
        }
        return  result
    }
}
