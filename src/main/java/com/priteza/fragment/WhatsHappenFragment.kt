/*
 * Shows a horizontal carousel of "what's happening" items, with a page indicator, read from the
 * cached home API response, and routes item taps. onCreateView binds the views, picks the widget
 * at the stored index, fills in the title, and then lets setWhatsHappeningData wire up the
 * adapter, layout manager and indicator. A tap logs an analytics event and then, by deeplink type,
 * opens a browser, MainActivity with extras, or WebViewActivity for forum links. Some branches
 * also write titles into shared SkiddoConstants fields.
 */
package com.priteza.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arindicatorview.ARIndicatorView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.WebViewActivity
import com.priteza.adapter.WhatsHappeningAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.RecyclerViewAdapterItemClickWhatsHappening
import com.priteza.model.get_home_widgets.WhatsHappeningData
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView

class WhatsHappenFragment : Fragment(),RecyclerViewAdapterItemClickWhatsHappening {

    /**
     * Set in onCreateView and force-unwrapped in setWhatsHappeningData, which only runs after that
     * assignment.
     */
    var whats_happening_recyclerView: RecyclerView? = null

    private var whatsHappeningAdapter: WhatsHappeningAdapter? = null
    private var firebaseLogger: FirebaseLogger? = null

    /**
     * Assigned only inside the try block in onCreateView; setWhatsHappeningData reads it and is
     * reached only if that assignment succeeded.
     */
    private lateinit var whatsHappeningDatum: List<WhatsHappeningData>
    private lateinit var arIndicatior: ARIndicatorView
    private lateinit var offerTitle: FontFitTextView

    /**
     * An instance method, so an existing fragment is needed to call it; it attaches an empty
     * arguments bundle.
     */
    fun create(): WhatsHappenFragment {
        val fragment = WhatsHappenFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_whats_happen_fragment, container, false)
        whats_happening_recyclerView = view.findViewById(R.id.whats_happening_recyclerView)
        arIndicatior = view.findViewById(R.id.ar_indicator)
        offerTitle = view.findViewById(R.id.offerTitle)

        // Any failure here, such as null widgets, an index out of range or missing data, is caught
        // and logged. The title and list are then left unset, but the view is still returned.
        try {
            whatsHappeningDatum = SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getHomeWhatsHappenningIndex()].whats_happening_data
            // The safe-call chain falls back to an empty title if any step is null.
            offerTitle.text = SkiddoStroage.getHomeApiResponse().widgets?.get(SkiddoStroage.getHomeWhatsHappenningIndex())?.title?: ""
            setWhatsHappeningData()
        }catch (e: Exception){
            Log.d("WhatshappeningFragment", e.message.toString())
        }
        return view
    }

    private fun setWhatsHappeningData() {
        // Passes this fragment as the click listener, so taps come back to
        // onRecyclerViewItemImageClick.
        whatsHappeningAdapter = WhatsHappeningAdapter(requireActivity(), whatsHappeningDatum, this)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        whats_happening_recyclerView!!.layoutManager = layoutManager
        whats_happening_recyclerView!!.adapter = whatsHappeningAdapter
        // Attached after the adapter is set, so the indicator follows the list's scroll position.
        arIndicatior.attachTo(whats_happening_recyclerView, false)

    }

    override fun onRecyclerViewItemImageClick(position: Int, deeplink_type: String, deeplink: String, link: String, url: String) {
        // Spaces and hyphens are stripped for the event name: deeplink "Promo-deals" at position 0
        // logs "whats_happening_Promodeals_1".
        val replace = deeplink.replace(" ","").replace("-","")
        firebaseLogger = FirebaseLogger(requireActivity())
        firebaseLogger!!.logEvent("whats_happening_${replace}_${position+1}","whats_happening_${replace}_${position + 1}")

        val intent = Intent(activity, MainActivity::class.java)
        val bundle = Bundle()

        // The type is compared ignoring case; anything other than "external" or "internal" falls
        // through to the deeplink-name checks.
        if (deeplink_type.equals("external", ignoreCase = true)) {
            val webpage = Uri.parse(deeplink)
            val browserIntent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(browserIntent)
        } else if (deeplink_type.equals("internal", ignoreCase = true)) {
            // For internal links, MainActivity receives "FAQ" as data and the deeplink as url.
            bundle.putString("data", "FAQ")
            bundle.putString("url", deeplink)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            bundle.putString("data", deeplink)
            // An empty link sends only the deeplink name under "ad_data" and returns early.
            if (link == "") {
                intent.putExtra("ad_data", bundle)
                startActivity(intent)
                return
            } else if (deeplink == "Promo-deals") {
                bundle.putString("promo_name", link)
                SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = link
                intent.putExtra("ad_data", bundle)
                startActivity(intent)
            }
            // These checks are separate ifs, so each one whose deeplink matches adds its key,
            // updates its SkiddoConstants title and starts MainActivity.
            if (deeplink == SkiddoConstants.chillDealsDeeplink) {
                bundle.putString("chilldeals_name", link)
                SkiddoConstants.PUSH_CHILL_DEALS_TITTLE = link
                intent.putExtra("ad_data", bundle)
                startActivity(intent)
            }
            if (deeplink == "secret_deals") {
                bundle.putString("secretdeals_name", link)
                SkiddoConstants.PUSH_SECRET_DEALS_TITTLE = link
                intent.putExtra("ad_data", bundle)
                startActivity(intent)
            }
            // Forum links go to WebViewActivity instead, carrying the category taken from link.
            if (deeplink == "Forum") {
                val forum = getCategoriesForForum(link)
                val intent1 = Intent(activity, WebViewActivity::class.java)
                val bundle1 = Bundle()
                bundle1.putString("data", forum)
                intent1.putExtras(bundle1)
                startActivity(intent1)
            }
        }
    }

    /**
     * A null value yields "general" and leaves SkiddoConstants untouched; otherwise
     * "categories/sports" becomes "sports".
     */
    private fun getCategoriesForForum(bundle: String?):String {
        if (bundle == null)
            return "general"
        else{
            // Strip the "categories/" prefix and remember the category for forum posts
            val category = bundle.replace("categories/", "")
            SkiddoConstants.askForum_for_forum_post = category
            return category
        }
    }

    companion object {
        /**
         * Returns a new fragment without arguments; param is not read.
         */
        fun newInstance(param: String?): WhatsHappenFragment {
            return WhatsHappenFragment()
        }
    }

}
