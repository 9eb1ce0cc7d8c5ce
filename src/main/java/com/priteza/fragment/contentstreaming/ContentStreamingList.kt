/*
 * Shows the content streaming landing screen: a list of packages fetched for the stored msisdn,
 * and a bottom bar that totals the products currently selected. The selection lives in a HashMap
 * inside an activity-scoped shared ViewModel. Both the LiveData observer and onResume sum its
 * prices and pass the result through enableBottomView to setBottomView, which recolours the bar
 * and turns the buy button on or off. The product request starts in onViewCreated while the
 * spinner shows, and its callbacks hide the spinner and then either attach a parent adapter or
 * switch to an empty view. Tapping a package's info opens a dialog of popular-content images, and
 * tapping an image opens its URL in a web view fragment that replaces R.id.frame.
 */
package com.priteza.fragment.contentstreaming

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.ContentStreamingAllProductsParentAdapter
import com.priteza.adapter.ContentStreamingPopularContentAdapter
import com.priteza.fragment.viewmodel.SharedViewModelForContentStreamingList
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForContentStreamingActiveSubscription
import com.priteza.interfaces.CallBackInterfaceForContentStreamingGetAllProduct
import com.priteza.model.contentstreaming.AllProductNewResponse
import com.priteza.model.contentstreaming.ContentStreamingActiveSubscriptionResponse
import com.priteza.model.contentstreaming.Images
import com.priteza.model.contentstreaming.NewPackage
import com.priteza.model.contentstreaming.NewProduct
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.contentstreamingutil.ContentStreamingUtil
import com.wang.avi.AVLoadingIndicatorView
import kotlin.math.roundToInt
import okhttp3.ResponseBody

/**
 * Views are bound in onCreateView, so every lateinit view field is usable only from then until the
 * view is destroyed.
 */
class ContentStreamingList : Fragment() {

    /**
     * Loading spinner, shown by showLoadingView and hidden by hideLoadingView once a product
     * callback arrives.
     */
    lateinit var avi: AVLoadingIndicatorView
    val TAG = "ContentStreamingList"

    lateinit var rv_landing_page_list: androidx.recyclerview.widget.RecyclerView
    /**
     * Stays null until a successful response with non-empty packages arrives while hosted by a
     * MainActivity.
     */
    var contentStreamingAllProductsParentAdapter: ContentStreamingAllProductsParentAdapter? = null
    /**
     * Set by callGetAllProducts; callActiveSubsProduct builds its own local instance instead.
     */
    private var contentStreamingUtil: ContentStreamingUtil? = null
    lateinit var lv_empty_list_view: LinearLayout
    lateinit var lv_for_list_present: LinearLayout
    lateinit var lv_bottom_section_payment: LinearLayout
    lateinit var tv_buy: FontFitTextView
    lateinit var content_streaming_subscription_count: FontFitTextView
    lateinit var btn_take_me_back: Button;
    lateinit var active_subs_lay: LinearLayout;
    lateinit var tv_total_price: FontFitTextView
    /**
     * Obtained with requireActivity() as owner, so any fragment that asks the same activity for
     * this class gets this instance and its selected-product map.
     */
    private lateinit var sharedViewModelForContentStreamingList: SharedViewModelForContentStreamingList
    lateinit var lv_background_bottomview: LinearLayout

    /**
     * Assigned only in showDialogue; reading it before the first dialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageList: List<Images>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here, before onViewCreated and onResume, because both read its map.
        sharedViewModelForContentStreamingList = ViewModelProvider(requireActivity()).get(SharedViewModelForContentStreamingList::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.content_streaming_landing_page, container, false)
        avi = view.findViewById(R.id.avi) as AVLoadingIndicatorView
        active_subs_lay = view.findViewById(R.id.active_subs_lay);
        rv_landing_page_list = view.findViewById(R.id.rv_landing_page_list);
        lv_empty_list_view = view.findViewById(R.id.lv_empty_list_view)
        btn_take_me_back = view.findViewById(R.id.btn_take_me_back)
        lv_for_list_present = view.findViewById(R.id.lv_for_list_present)
        lv_bottom_section_payment = view.findViewById(R.id.lv_bottom_section_payment);
        tv_buy = view.findViewById(R.id.tv_buy);
        tv_total_price = view.findViewById(R.id.tv_total_price);
        content_streaming_subscription_count = view.findViewById(R.id.content_streaming_subscription_count);
        lv_background_bottomview = view.findViewById(R.id.lv_background_bottomview);

        // Starts the bar in its empty, unclickable state until the observer or onResume reports a
        // selection.
        enableBottomView(true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays up until one of the callbacks in callGetAllProducts hides it.
        showLoadingView()
        // The "1" flag is read once and then cleared, so only this visit sets BACKTOFRAGMENT to
        // "FromMenu".
        if (SkiddoConstants.content_streaming_from_menu == "1") {
            SkiddoConstants.BACKTOFRAGMENT ="FromMenu"
            SkiddoConstants.content_streaming_from_menu = ""
        }

        val logger = FirebaseLogger(context)
        logger.logEvent("content_streaming_home_page_visit", "content_streaming_home_page_visit")
        val msisdn: String = SkiddoStroage.getMsisdn()
        // The request runs asynchronously, so its callbacks may fire after this view is gone; both
        // check isAdded and view first.
        callGetAllProducts(msisdn)
        setBottomSection()
        active_subs_lay.setOnClickListener {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            // Committed without addToBackStack, so this transaction is not recorded for the
            // fragment manager's back navigation.
            transaction.replace(R.id.frame, ContentStreamingActiveList())
            transaction.commit()
        }


    }


    private fun setBottomSection() {
        // Sums the price of every selected product and counts entries; for example, prices 49.5
        // and 30 give 79.5, which roundToInt turns into "80", with count "2". Each product in the
        // map must carry a price, because it is unwrapped with !!.
        val observer = Observer<HashMap<Int, NewProduct>> { map ->
            val count: Int = map.size
            var price: Double = 0.0
            for (map1 in map.entries) {
                price = price + map1.value.price!!.toFloat()
            }
            enableBottomView(
                map.isEmpty(), "" + price.roundToInt(),
                "" + count
            )
        }
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and re-registered
        // each time a new view is created.
        sharedViewModelForContentStreamingList.getHashMap().observe(viewLifecycleOwner, observer)
    }


    /**
     * The defaults give the empty state; when nullOrEmpty is true the price and count arguments
     * are ignored and "0" is shown.
     */
    private fun enableBottomView(nullOrEmpty: Boolean = true, price: String = "0", count: String = "0") {
        if (nullOrEmpty) {
            setBottomView(
                R.color.bottom_section,
                R.string.content_streaming_bottom_price,
                "0",
                R.color.content_streaming_amount_colow_yellow,
                R.string.content_streaming_no_of_subscriptions,
                "0",
                R.color.selected,
                R.drawable.rounded_corner_content_streaming_button,
                R.color.view_color_dm_card,
                false
            )
        } else {
            // Selected state: blue colours, the computed price and count, and a clickable buy
            // button.
            setBottomView(
                R.color.blue_color,
                R.string.content_streaming_bottom_price,
                price,
                R.color.content_streaming_amount_colow_yellow,
                R.string.content_streaming_no_of_subscriptions,
                count,
                R.color.selected,
                R.drawable.rounded_corner_content_streaming_selected_button,
                R.color.blue_color,
                true
            )
            // The listener is set only in this branch. In the empty branch an older listener stays
            // attached, but isClickable false keeps ordinary taps from triggering it.
            tv_buy.setOnClickListener {
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                transaction.replace(R.id.frame, ContentStreamingCheckout())
                transaction.commit()
            }
        }
    }

    /**
     * Apart from the price and count strings and the flag, every parameter is a resource ID.
     */
    private fun setBottomView(
        background: Int,
        price_section_text: Int,
        price: String,
        tv_total_price_color: Int,
        subscription_count_text: Int,
        subscription_count: String,
        subscription_count_color: Int,
        tv_buy_background: Int,
        tv_buy_color: Int,
        tv_buy_enabled: Boolean
    ) {
        // background is a colour resource; getDrawable turns it into a drawable filled with that
        // colour.
        lv_background_bottomview.background =
            requireActivity().resources.getDrawable(background, requireActivity().theme)
        tv_total_price.setTextColor(requireActivity().resources.getColor(tv_total_price_color))
        // The string resource is a format; price fills its placeholder, e.g. "80".
        tv_total_price.text = requireActivity().resources.getString(price_section_text, price)
        content_streaming_subscription_count.setTextColor(
            requireActivity().resources.getColor(
                subscription_count_color,
                requireActivity().theme
            )
        )
        content_streaming_subscription_count.text =
            requireActivity().resources.getString(subscription_count_text, subscription_count)
        tv_buy.background = requireActivity().resources.getDrawable(tv_buy_background, requireActivity().theme)
        tv_buy.setTextColor(requireActivity().resources.getColor(tv_buy_color, requireActivity().theme))
        // Only this flag separates an active buy button from an inactive one; its listener is
        // managed in enableBottomView.
        tv_buy.isClickable = tv_buy_enabled
    }

    /**
     * Posts to the UI thread through the host activity and does nothing while the fragment is
     * detached.
     */
    private fun showLoadingView() {
        if (activity != null) {
            activity!!.runOnUiThread(java.lang.Runnable {
                if (avi != null) {
                    avi.visibility = View.VISIBLE
                    avi.show()
                }
            })
        }
    }


    /**
     * Shows the active-subscriptions entry only when the response status is "success" and the list
     * of subscriptions is non-empty.
     */
    private fun callActiveSubsProduct(msisdn: String) {
        val contentStreamingUtil = ContentStreamingUtil()
        contentStreamingUtil.contentStreamingActiveSubscription(
            requireContext(),
            object : CallBackInterfaceForContentStreamingActiveSubscription {
                override fun success(contentStreamingActiveProductResponse: ContentStreamingActiveSubscriptionResponse?) {
                    hideLoadingView()

                    Log.d(TAG, "success: " + contentStreamingActiveProductResponse)
                    if (contentStreamingActiveProductResponse != null) {
                        if (contentStreamingActiveProductResponse?.status != null
                            && contentStreamingActiveProductResponse?.status.equals("success")
                        ) {
                            // A "success" status is taken to mean data is present, since data is
                            // unwrapped with !!.
                            if (contentStreamingActiveProductResponse!!.data!!.subscriptions != null
                                && contentStreamingActiveProductResponse!!.data!!.subscriptions!!.isNotEmpty()
                            ) {
                                active_subs_lay.visibility = View.VISIBLE
                            } else {
                                active_subs_lay.visibility = View.GONE
                            }
                        } else {
                            active_subs_lay.visibility = View.GONE
                        }
                    } else {
                        active_subs_lay.visibility = View.GONE
                    }

                }

                override fun failure(throwable: ResponseBody?) {
                    // On failure the entry is shown rather than hidden.
                    active_subs_lay.visibility = View.VISIBLE
                }
            }, msisdn
        )
    }


    private fun callGetAllProducts(msisdn: String) {
        contentStreamingUtil = ContentStreamingUtil()
        contentStreamingUtil!!.contentStreamingGetAllProducts(
            requireContext(),
            object : CallBackInterfaceForContentStreamingGetAllProduct {
                override fun success(ContentStreamingGetAllProductResponse: AllProductNewResponse?) {
                    // Guards every view access against a response that arrives after the fragment
                    // left the screen.
                    if (isAdded && view != null) {
                        hideLoadingView()
                        Log.d(TAG, "success: " + ContentStreamingGetAllProductResponse)

                        var activity: MainActivity? = null

                        if (ContentStreamingGetAllProductResponse?.packages != null
                            && ContentStreamingGetAllProductResponse?.packages!!.isNotEmpty()
                        ) {
                            // The adapter needs a MainActivity. With any other host no adapter is
                            // set and the empty view is not shown either, so the screen stays
                            // blank.
                            if (getActivity() is MainActivity) {
                                activity = getActivity() as MainActivity?;
                            }

                            if (activity != null) {
                                contentStreamingAllProductsParentAdapter = ContentStreamingAllProductsParentAdapter(
                                        activity,
                                        ContentStreamingGetAllProductResponse!!.packages
                                    )
                                rv_landing_page_list.adapter =
                                    contentStreamingAllProductsParentAdapter
                                // Called right after setting a new adapter, so the list draws from
                                // the fresh packages.
                                contentStreamingAllProductsParentAdapter?.notifyDataSetChanged()

                                // The listener is attached after the adapter is placed on the
                                // RecyclerView; onInfoClick logs an event and opens the package
                                // dialog.
                                contentStreamingAllProductsParentAdapter?.setonItemClickListener(object : ContentStreamingAllProductsParentAdapter.onItemClickListener {
                                        override fun onInfoClick(data: NewPackage?) {
                                            Log.d(TAG, "onInfoClick: " + data?.name)
                                            val logger = FirebaseLogger(context)
                                            logger.logEvent("content_streaming_popular_content_visit", "content_streaming_popular_content_visit")
                                            showDialogue(data)
                                        }

                                    })
                            }
                        } else {
                            // A null or empty packages list is treated the same as a failure.
                            showEmptyView()
                        }
                    }
                }

                override fun failure(throwable: ResponseBody?) {
                    if (isAdded && view != null) {
                        hideLoadingView()
                        Log.d(TAG, "error: " + throwable)
                        // A failed request ends on the empty view after the spinner is hidden.
                        showEmptyView()
                    }
                }
            }, msisdn
        )
    }

    /**
     * Hides both the list and the payment bar, so nothing can be bought from this state.
     */
    private fun showEmptyView() {
        lv_empty_list_view.visibility = View.VISIBLE
        lv_for_list_present.visibility = View.GONE
        lv_bottom_section_payment.visibility = View.GONE
        btn_take_me_back.setOnClickListener {
            val intent = Intent(getActivity(), MainActivity::class.java)
            // The relaunched MainActivity receives the extra "data" set to "DataUtil".
            intent.putExtra("data", "DataUtil")
            startActivity(intent)
        }
    }

    /**
     * Mirror of showLoadingView: hides the spinner on the UI thread, only while attached.
     */
    private fun hideLoadingView() {
        if (activity != null) {
            activity!!.runOnUiThread(java.lang.Runnable {
                if (avi != null) {
                    avi.hide()
                    avi.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Refreshes the bottom bar from the current shared selection on every resume.
     */
    override fun onResume() {
        super.onResume()
        // The value is null until something sets the map; isNullOrEmpty and the ?: 0 fallback
        // treat that like an empty selection.
        val map = sharedViewModelForContentStreamingList.getHashMap().value
        var price: Double = 0.0
        map?.values?.forEach { price = price + it.price!!.toFloat() }
        enableBottomView(map.isNullOrEmpty(), "" + price.roundToInt(), "" + (map?.size ?: 0))


    }

    /**
     * Builds a fresh dialog on each call. Its image list replaces the imageList field, which the
     * item click reads later.
     */
    fun showDialogue(data: NewPackage?) {
        val dialog1 = Dialog(requireActivity())
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back and outside taps leave it open; only the close button or an
        // image tap dismisses it.
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.alert_content_streaming)
        // Width is 90% of the screen width, e.g. 1080 px gives 972 px; height wraps the content.
        dialog1.window!!.setLayout(
            (resources.displayMetrics.widthPixels * 0.9f).roundToInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the dialog layout's own shape and corners show.
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogCloseBtn = dialog1.findViewById<ImageButton>(R.id.dialogCloseBtn)
        val bundleImage = dialog1.findViewById<ImageView>(R.id.bundleImage)
        val bundleTitle = dialog1.findViewById<FontFitTextView>(R.id.bundleTitle)
        val bundleDescription = dialog1.findViewById<FontFitTextView>(R.id.bundleDescription)
        val rv_popular_content = dialog1.findViewById<RecyclerView>(R.id.rv_popular_content)
        // Reset on each call, so images from a previously opened package are not carried over.
        imageList = mutableListOf<Images>()

        dialogCloseBtn.setOnClickListener {
            dialog1.dismiss()
        }
        // The placeholder shows while loading and also replaces a failed or null logo URL.
        Glide.with(this@ContentStreamingList).load(data?.partner?.productsListLogo)
            .placeholder(R.drawable.image_placeholder_content_streaming)
            .error(R.drawable.image_placeholder_content_streaming)
            .into(bundleImage)
        bundleTitle.text = data?.name
        // Keeps the default extra spacing of 0 and sets a 1.2 multiplier between lines.
        bundleDescription.setLineSpacing(0.0f, 1.2f)
        bundleDescription.text = data?.partner?.description
        if (data?.partner?.popularContentImages != null
            && data?.partner?.popularContentImages!!.isNotEmpty()
        ) {
            // Each entry's image is unwrapped with !!, so every popular-content item must have
            // one.
            for (value in data?.partner!!.popularContentImages) {
                imageList += Images(
                    "", value.image!!,
                    data.partner?.name,
                    value.partnerId, value.url
                )
            }
        } else {
            // Without popular images, one placeholder entry is added whose image is a drawable
            // resource ID turned into a string, with partnerId 0 and an empty url.
            imageList += Images(
                "", R.drawable.cs_placeholder.toString(),
                "", 0, ""
            )
        }

        val contentStreamingPopularContentAdapter =
            ContentStreamingPopularContentAdapter(requireActivity(), imageList)
        rv_popular_content.adapter = contentStreamingPopularContentAdapter
        contentStreamingPopularContentAdapter.setonItemClickListener(object : ContentStreamingPopularContentAdapter.OnItemClickListener {
                override fun onPopularContentClick(position: Int) {
                    dialog1.dismiss()
                    val logger = FirebaseLogger(context)
                    // The event name uses the first word of the partner name and its id; a partner
                    // named "Alpha Beta" with id 7 gives "cs_popular_content_Alpha_7".
                    logger.logEvent(
                        "cs_popular_content_" + data?.partner?.name?.split(" ")?.get(0) + "_" + data?.partner?.id,
                        "cs_popular_content_" + data?.partner?.name?.split(" ")?.get(0) + "_" + data?.partner?.id
                    )
                    // Reads the imageList field at click time, so it indexes the list built by the
                    // most recent showDialogue call.
                    val url = imageList[position].url
                    val transaction =
                        (context as MainActivity).getSupportFragmentManager().beginTransaction()
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    transaction.replace(R.id.frame, ContentStreamingWebview.newInstance(url!!))
                    transaction.commit()
                    // Set after the transaction is committed, so it is in place before the web
                    // view fragment starts.
                    SkiddoConstants.BACKTOFRAGMENT = "ContentStreamingPopularWebview"
                }

            })
        dialog1.show()
    }
}
