/*
 * Shows a grid of home-screen shortcut icons and routes each tap to a deep link or link.
 * onCreateView reads the icon list from the cached home API response, at the widget index stored
 * in SkiddoStroage. It passes that list to HomeScreenFeaturesAdapter with this fragment as the
 * click callback. Taps come back through onRecyclerViewItemClick, which reports them to Mixpanel
 * and Firebase and then hands navigation to NavigationUtil. The shared companion field contextt
 * tracks the current host Activity across lifecycle callbacks.
 */
package com.priteza.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.HomeScreenFeaturesAdapter
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.interfaces.RecyclerViewAdapterItemClickHomeIconInterface
import com.priteza.model.get_home_widgets.IconsData
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.NavigationUtil
import com.priteza.view.MyGridView

class HomeScreenFeaturesFragment : Fragment(), RecyclerViewAdapterItemClickHomeIconInterface {
    lateinit var rootView: View
    private var iconsArrayList: List<IconsData>? = null
    lateinit var firebaseLogger: FirebaseLogger
    private val TAG = "HomeScreenFeaturesFragm"

    companion object {
        /**
         * This field is shared by every instance, so the last fragment to attach or create wins.
         */
        var contextt: Activity? = null

        /**
         * param1 is ignored and no arguments Bundle is set, unlike create.
         */
        fun newInstance(param1: String?): HomeScreenFeaturesFragment {
            val fragment: HomeScreenFeaturesFragment =
                HomeScreenFeaturesFragment()
            return fragment

        }
    
        fun create(context: Context): HomeScreenFeaturesFragment {
            val fragment = HomeScreenFeaturesFragment()
            fragment.arguments = Bundle()
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextt = activity
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check clears the field only if it still points at this fragment's own
        // activity, so a newer instance's activity is kept.
        if (contextt === activity) {
            contextt = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        rootView.refreshDrawableState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        contextt = requireActivity()
        rootView = inflater.inflate(R.layout.home_screen_features_fragment, container, false)

        val gridView: MyGridView = rootView.findViewById(R.id.gv_features_list)
        // Any failure here, such as a null response or widgets list, or an index of 3 with only 2
        // widgets, is only logged. The list then keeps its previous value, which is null on first
        // creation, and the adapter receives that.
        try {
            iconsArrayList =
                SkiddoStroage.getHomeApiResponse().widgets!!.get(SkiddoStroage.getHomeIconIndex()).icons_data
        } catch (e: Exception) {
            Log.d("HomeScreenFeaturesFragment", e.message.toString())
        }

        // contextt was assigned from requireActivity() just above, so the !! holds here.
        gridView.adapter =
            HomeScreenFeaturesAdapter(contextt!!, iconsArrayList, this)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).hideFragmentLoaderLoading()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        contextt = activity
    }

    override fun onRecyclerViewItemClick(
        position: Int,
        deeplink: String,
        link: String,
        url: String,
        title: String
    ) {
        Log.d(TAG,  "onRecyclerViewItemClick() called with: position = $position, deeplink = $deeplink, link = $link, url = $url, title = $title")
        // The position is made one-based, so the first icon is reported as 1.
        MPTracker.trackEventHomepageShortcutTap(title, position + 1, -1)

        // Only spaces are encoded, so a title of "Pay Bills" yields the event
        // "home_Pay%20Bills_icon"; other characters pass through unchanged.
        var title2= title.replace(" ", "%20")
        firebaseLogger = FirebaseLogger(requireActivity())
        firebaseLogger.logEvent("home_" + title2!! + "_icon", "home_" + title2!! + "_icon")
        // Only deeplink and link drive navigation, while url and title are used solely for logging
        // and tracking.
        NavigationUtil.methodForLinkAndDeeplinkRedirection(
            requireActivity(),
            deeplink!!,
            link!!
        )

    }
}
