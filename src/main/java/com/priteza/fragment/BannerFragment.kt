/*
 * Shows the home screen's sliding banner and routes taps on its images. onCreateView reads the
 * banner data from the cached home response at the widget index kept in storage. onViewCreated
 * then fills the card slider from its images and hides the page indicator when there is only one.
 * Each tap logs an analytics event. By deeplink type and value, it then opens an external app, the
 * main activity with extras, or the web view activity. Several branches also write to shared
 * storage or static constants before starting the activity.
 */
package com.priteza.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.WebViewActivity
import com.priteza.adapter.BannerAdapter
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.RecyclerViewAdapterItemClickBanner
import com.priteza.model.get_home_widgets.BannerDataV2
import com.priteza.model.get_home_widgets.ImageV2
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger

class BannerFragment : Fragment(), RecyclerViewAdapterItemClickBanner {

    companion object{
        /**
         * Static reference to the hosting activity, shared by every instance. It is set in both
         * onCreate and onCreateView.
         */
        var contextt:Activity?=null
    }

    var minute:String?=null
    var hour:String?=null
    var day:String?=null
    var lv_timer_section:LinearLayoutCompat?=null
    private var rootView: View? = null
    private var bannerData: BannerDataV2? =null
    /**
     * Instance method, so a BannerFragment must already exist to call it. It returns a separate
     * new fragment with an empty arguments bundle.
     */
    fun create(): BannerFragment {
        val fragment = BannerFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }
    private var firebaseLogger: FirebaseLogger?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextt = activity
        if (activity != null) {
            // Sets the soft input mode of the whole activity window, not just this fragment's
            // area, so the keyboard stays hidden.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_banner, container, false)
        // A null widgets list or an index outside it is only logged. bannerData then stays null
        // and setupBannerData adds no slides.
        try {
            bannerData=SkiddoStroage.getHomeApiResponse().widgets!![SkiddoStroage.getHomeBannerIndex()].banner_data
        }
        catch (e: Exception){
            Log.d("BannerWithTimeFragment",e.message.toString())
        }

        // Set to true on every view creation; nothing in this class resets it.
        SkiddoConstants.painFlag= true
        contextt = requireActivity()
        lv_timer_section = rootView!!.findViewById<LinearLayoutCompat>(R.id.lv_timer_section)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so rootView and bannerData are already assigned.
        setupBannerData()
    }

    private fun setupBannerData() {
        val viewPager = rootView!!.findViewById<CardSliderViewPager>(R.id.image_slider)
        val indicator: CardSliderIndicator
        indicator = rootView!!.findViewById<CardSliderIndicator>(R.id.indicator)
        var extra_space_view: View = rootView!!.findViewById(R.id.extra_space_view)
        val item : ArrayList<ImageV2> = ArrayList()
        // With a null or empty image list, the slider gets no adapter and the indicator and spacer
        // keep their layout visibility.
        if (bannerData?.images != null && bannerData?.images!!.isNotEmpty()) {
            item.addAll(bannerData?.images!!)
            // Example: 1 image hides the indicator and shows the spacer; 3 images show the
            // indicator and hide the spacer.
            if (item.size == 1) {
                indicator.setVisibility(View.GONE)
                extra_space_view.setVisibility(View.VISIBLE)
            } else {
                extra_space_view.setVisibility(View.GONE)
                indicator.setVisibility(View.VISIBLE)
            }
            if (item.size > 0) {
                // The fragment passes itself as the click listener, so image taps come back to
                // onRecyclerViewItemImageClick.
                val adapter = BannerAdapter(item, this)
                viewPager.adapter = adapter
            }
        }
    }

    /**
     * Removes every occurrence of "categories/" from the link, stores the result in a shared
     * constant and returns it. For example, "categories/sports" gives "sports". A null link
     * returns "general" and leaves the constant unchanged.
     */
    private fun getCategoriesForForum(ad_data: String?): String {
        return if (ad_data == null) {
            "general"
        } else {
            SkiddoConstants.askForum_for_forum_post = ad_data.replace("categories/", "")
            SkiddoConstants.askForum_for_forum_post
        }
    }

    override fun onRecyclerViewItemImageClick(
        position: Int,
        deeplink_type: String,
        deeplink: String,
        link: String,
        url: String,
        title: String
    ) {
        // A new logger is created on each tap. The event name uses the 1-based position and the
        // title, so position 0 titled Sale logs home_sliding_banner_1_Sale.
        firebaseLogger = FirebaseLogger(context)
        firebaseLogger!!.logEvent("home_sliding_banner_${position + 1}_${title}","home_sliding_banner_${position + 1}_${title}")
        // MainActivity is the default target; only the Forum branch replaces it.
        var intent = Intent(activity, MainActivity::class.java)
        val bundle = Bundle()
        // The type is compared ignoring case. An external link is started only when some app
        // resolves a view intent for it; otherwise a toast is shown and the error is logged.
        if (deeplink_type.equals("external", ignoreCase = true)) {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            if (browserIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(browserIntent)
            } else {
                Toast.makeText(
                    requireContext(),
                    "No app found to open the link",
                    Toast.LENGTH_SHORT
                ).show()
                Log.e(
                    "DeeplinkError",
                    "No application can handle this URL: $deeplink"
                )
            }
        } else if (deeplink_type.equals("internal", ignoreCase = true)) {
            // Internal links start MainActivity with data "FAQ" and the deeplink passed as url.
            bundle.putString("data", "FAQ")
            bundle.putString("url", deeplink)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            // For any other type, the deeplink value becomes the data extra. An empty link starts
            // MainActivity with only that extra.
            bundle.putString("data", deeplink)
            if (link == "") {
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                // Matches three spellings of datamixer. It stores the link as the campaign id and
                // sets the deep link flag. Here the bundle is attached as a nested extra named
                // ad_data rather than merged in with putExtras.
                if (deeplink == "datamixer_details" || deeplink == "Datamixer" || deeplink == "datamixer") {
                    SkiddoStroage.setFlexiplan_campain_id(link)
                    SkiddoStroage.setFlexiplan_deep_link(true)
                    intent.putExtra("ad_data", bundle)
                    startActivity(intent)
                } else {
                    // The promo, chill and secret deals branches follow one pattern: the link goes
                    // into ad_data and into the matching title constant.
                    if (deeplink == "Promo-deals") {
                        bundle.putString("ad_data", link)
                        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = link
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        if (deeplink == SkiddoConstants.chillDealsDeeplink) {
                            bundle.putString("ad_data", link)
                            SkiddoConstants.PUSH_CHILL_DEALS_TITTLE = link
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } else {
                            if (deeplink == "secret_deals") {
                                bundle.putString("ad_data", link)
                                SkiddoConstants.PUSH_SECRET_DEALS_TITTLE = link
                                intent.putExtras(bundle)
                                startActivity(intent)
                            } else {
                                // Forum starts WebViewActivity with a fresh bundle that holds only
                                // the stripped category, so the data value set above is not sent.
                                if (deeplink == "Forum") {
                                    val ad_data = getCategoriesForForum(link)
                                    intent = Intent(activity, WebViewActivity::class.java)
                                    val bundle1 = Bundle()
                                    bundle1.putString("data", ad_data)
                                    intent.putExtras(bundle1)
                                    startActivity(intent)
                                } else {
                                    // Fallback branch, where the link is non-empty. For example,
                                    // deeplink offers with link 42 sends data offers_with_id and
                                    // ad_data 42, replacing the deeplink in data. offer_validity
                                    // also sets a storage flag.
                                    bundle.putString("ad_data", link)
                                    if (deeplink == "offers" && !TextUtils.isEmpty(link)) {
                                        bundle.putString("data", "offers_with_id")
                                    }
                                    if (deeplink == "offer_validity") {
                                        SkiddoStroage.setComingFromDeeplinkToDealMerger(true)
                                    }
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
