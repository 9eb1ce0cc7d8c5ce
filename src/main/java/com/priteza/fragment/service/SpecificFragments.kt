/*
 * Shows one partner's packs filtered by type (free, paid or subscription), with a banner carousel,
 * a free-app link button and a purchase request. Partner data is fetched through
 * serviceBundlingNetworkUtil and stored with DatabaseHelper, and every rendering method looks the
 * partner up again by partnerId instead of keeping the callback result. onViewCreated hides the
 * host's category lists and then either renders a cached partner or fetches one; either way,
 * setAdapterForSpecificIDPartners chooses the tab, attaches the tab listener, builds the banners,
 * details and button, and filters the pack list. typeVariable is the shared filter written by tab
 * selection and read by showHideRecyclerView, and subscription_enabled must be loaded by
 * getPartnerInformationMethod before the tab is chosen. callActiveBundleAPI posts a purchase with
 * Retrofit and reports the outcome in dialogs.
 */
package com.priteza.fragment.service

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.adapter.ImageBannerSpecificFragmentsAdapter
import com.priteza.adapter.SpecificFragmentRVAdaper
import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForGetSinglePartnerWithSpecificId
import com.priteza.model.ActiveBundleRequestServiceBundling
import com.priteza.model.ActiveServiceBundleResponseModel
import com.priteza.model.GetPartnerWithSpecificPackIdResponseModel
import com.priteza.model.lounge.v2.GetPartnerWithSpecificPackIdResponseModelV2
import com.priteza.model.lounge.v2.PackX
import com.priteza.network.ActiveAPIRetrofitFactory
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.GsonUtil
import com.priteza.util.ServiceBundlingNetworkUtil
import com.priteza.util.servicefragmentUtil.ServiceFragmentsUtil
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_PARAM1 = "type"
private const val ARG_PARAM2 = "partner_id"

@AndroidEntryPoint
class SpecificFragments : Hilt_SpecificFragments() {

    /**
     * Read from the arguments; when the key is missing, Bundle.getInt yields 0. Its toString()
     * value is the lookup key for every DatabaseHelper call.
     */
    private var partnerId: Int? = null
    /**
     * Index of the banner treated as current; it is updated by scrolling and the arrow buttons and
     * read by hideshowMethod.
     */
    var currentPosition:Int? = 0
    /**
     * Index of the last pack whose type is free, set by initiateButtonTakeMeThere; it stays 0 when
     * no free pack is found.
     */
    private var freeItem:Int = 0

    private lateinit var type:String
    private lateinit var singlePartnerWithSpecificIdResponseModel:GetPartnerWithSpecificPackIdResponseModelV2

    /**
     * Copied from the partner by getPartnerInformationMethod; a value of 1 switches the tabs and
     * the pack filter to "subscription".
     */
    private var subscription_enabled:Int = 0

    /**
     * Remembers which TabLayout already has the selection listener; a recreated view brings a new
     * TabLayout, so the listener is added once per view.
     */
    private var tabListenerOwner: TabLayout? = null

    /**
     * Current pack-type filter; it starts from the type argument and is rewritten by tab selection
     * and by showHideRecyclerView.
     */
    private lateinit var  typeVariable:String

    lateinit var tabLayout_renamed:TabLayout

    lateinit var lv_no_packs_viewgroup:LinearLayout

    lateinit var lv_packs_viewgroup:LinearLayout

    lateinit var rv_specific_packs:RecyclerView

    lateinit var banner_recyclerview:RecyclerView

    lateinit var btn_take_me_there:AppCompatButton

    lateinit var tv_partner_name:AppCompatTextView

    lateinit var tv_details:AppCompatTextView

    lateinit var tv_no_list_name_type:AppCompatTextView

    lateinit var right_nav:AppCompatButton

    lateinit var left_nav:AppCompatButton

    lateinit var avi: AVLoadingIndicatorView

    val TAG:String = "SpecificFragments"


    @Inject lateinit var serviceBundlingNetworkUtil: ServiceBundlingNetworkUtil

    @Inject lateinit var activeAPIRetrofitFactory:ActiveAPIRetrofitFactory

    /**
     * Success stores the partner in the database and renders from there. On failure typeVariable
     * may never have been set, because checkingTypesForTabSelection did not run, so it is taken
     * from the argument first to keep showHideRecyclerView from reading an uninitialized lateinit;
     * rendering then falls back to any partner row already stored.
     */
    private val callBackInterfaceForGetSinglePartnerWithSpecificId = object : CallBackInterfaceForGetSinglePartnerWithSpecificId{
        override fun success(result: GetPartnerWithSpecificPackIdResponseModelV2) {
            DatabaseHelper.getInstance(context).insertSinglePartner(result)
            setAdapterForSpecificIDPartners()

        }

        override fun failure(throwable: Throwable) {
            if (!::typeVariable.isInitialized) typeVariable = type
            setRVAdapterAndClickForArrows()
            initiateButtonTakeMeThere()

            showHideRecyclerView(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()) == null)
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            partnerId = it.getInt("partner_id")
            Log.e("partner_id","" + partnerId.toString())
            // getString returns null when "type" is absent, and toString() turns that into the
            // text "null", which matches no tab type.
            type = it.getString("type").toString()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view  = inflater.inflate(R.layout.fragment_specific_fragments, container, false)

        tabLayout_renamed = view.findViewById(R.id.tabLayout_renamed)

        avi = view.findViewById(R.id.avi)

        lv_packs_viewgroup = view.findViewById(R.id.lv_packs_viewgroup)

        lv_no_packs_viewgroup = view.findViewById(R.id.lv_no_packs_viewgroup)

        rv_specific_packs = view.findViewById(R.id.rv_specific_packs)

        banner_recyclerview = view.findViewById(R.id.banner_recyclerview)

        btn_take_me_there = view.findViewById(R.id.btn_take_me_there)

        tv_partner_name = view.findViewById(R.id.tv_partner_name)

        tv_details = view.findViewById(R.id.tv_details)

        tv_no_list_name_type = view.findViewById(R.id.tv_no_list_name_type)

        right_nav = view.findViewById(R.id.right_nav)

        left_nav = view.findViewById(R.id.left_nav)

        val
            hostActivity = requireActivity() as MainActivity

        // Shows the back arrow in the host toolbar; pressing it restores the menu icon and
        // navigates by clicking the buy_data bottom tab.
        hostActivity.main_menu_back_button!!.visibility = View.VISIBLE
        hostActivity.main_menu_icon!!.visibility = View.GONE

        hostActivity.main_menu_back_button!!.setOnClickListener {
            hostActivity.main_menu_back_button!!.visibility = View.GONE
            hostActivity.main_menu_icon!!.visibility = View.VISIBLE
            hostActivity.bottomNavigationView!!.findViewById<View>(R.id.buy_data).performClick()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides both category lists that the latest-contents screen shows in the host, and hides
        // the main frame.
        hideChildParentRV(requireActivity() as MainActivity)
        callGetSinglePartnerFOrSpecificIdWithCallBackInterface(serviceBundlingNetworkUtil)

    }

    //selects the tab matching the requested type, or only the subscription tab when subscriptions are enabled
     private fun checkingTypesForTabSelection(){

        // Runs before tabLayoutSelecterMethod inside setAdapterForSpecificIDPartners, so on the
        // first pass these select() calls reach no listener that would reset typeVariable from the
        // tab position. With subscriptions enabled, the first tab is removed and the tab now at 0
        // is renamed; otherwise "paid" selects tab 1 and any other type selects tab 0.
        this.typeVariable = type

        if(subscription_enabled == 1){
            Log.d(TAG, "checkingTypesForTabSelection: " + subscription_enabled)
            if(tabLayout_renamed.getTabAt(0) != null){
                tabLayout_renamed.removeTabAt(0)
            }

            tabLayout_renamed.getTabAt(0)?.text = "subscription packages"
            this.typeVariable = "subscription"

            tabLayout_renamed.getTabAt(0)?.select()
        }else{
            tabLayout_renamed.getTabAt(1)?.text = "paid"
            tabLayout_renamed.getTabAt(0)?.view?.visibility = View.VISIBLE

            if(this.typeVariable == "paid"){

                tabLayout_renamed.getTabAt(1)?.select()
            }else{
                tabLayout_renamed.getTabAt(0)?.select()

            }
        }

        setPartnerNameDetail(typeVariable)

        showHideRecyclerView(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()) == null)

    }



     //tab onSelectedListener---------
    private fun tabLayoutSelecterMethod(){

        // Same-instance check so that repeated renders do not stack duplicate listeners on one
        // TabLayout.
        if (tabListenerOwner === tabLayout_renamed) return
        tabListenerOwner = tabLayout_renamed
        tabLayout_renamed.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {


                val tabPosition = tab?.position

                tab?.let {
                    Log.e("selected tab", it.position.toString())
                }

                // Position 0 maps to "free" and any other position maps to "paid";
                // showHideRecyclerView later turns "paid" into "subscription" when
                // subscription_enabled is 1.
                typeVariable = if(tabPosition == 0){
                    "free"
                } else
                    "paid"


                setPartnerNameDetail(typeVariable)

                showHideRecyclerView(
                    DatabaseHelper.getInstance(context).getSinglePartnerResponse(
                        partnerId.toString()
                    ) == null
                )

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }



    private fun hideChildParentRV(requireActivity: MainActivity) {

        val rv = requireActivity.findViewById<RecyclerView>(R.id.service_bundling_category_rv)
        val rv2 = requireActivity.findViewById<RecyclerView>(R.id.child_recyclerview_service_bundling)

        rv.visibility = View.GONE
        rv2.visibility = View.GONE

        requireActivity.showFrameOrContainer(false)
    }

     /**
      * Runs only while the fragment is attached. Every non-free filter is normalized to
      * "subscription" or "paid", the stored packs of that type are collected, and the list is
      * shown only when checkNull is false, at least one pack matched and the type is not free. For
      * example, "free" with two free packs still falls through to the no-packs view, where the
      * take-me-there button is shown instead.
      */
     fun showHideRecyclerView(checkNull: Boolean) {
         if(isAdded){
             if(typeVariable != "free"){
                 typeVariable = if(subscription_enabled == 1){
                     "subscription"

                 }else{
                     "paid"
                 }
             }

             // Insertion index equal to the number of packs added so far, so add(index, …) appends
             // in the stored order.
             var partnerPackValue = 0

             val packs:ArrayList<PackX> = ArrayList()

             packs.clear()

             //collects the partner's packs of the current type
             if(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()) != null){

                 for(i in 0 until DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.packs!!.size){
                     if (DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.packs?.get(i)?.type == typeVariable
                     ) {
                         packs.add(
                             partnerPackValue, DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.packs!!.get(i)
                         )
                         // Tags each collected pack with this partner's id as a string.
                         packs[partnerPackValue].partner_id = partnerId.toString()

                         partnerPackValue++

                     }


                 }
             }



             if (!checkNull  && packs.size > 0) {
                 // Because packs holds only packs of typeVariable, this list ends up empty, so the
                 // branch below turns on typeVariable not being "free".
                 val eachPackisNotTypeValue = ArrayList<PackX>()
                 for (type in packs){
                     if (type.type!= typeVariable){
                         eachPackisNotTypeValue.add(type)
                     }
                 }
                 if (!eachPackisNotTypeValue.any() && typeVariable != "free"){
                     Log.e("checkNull", GsonUtil.toJson(packs))
                     lv_packs_viewgroup.visibility = View.VISIBLE
                     lv_no_packs_viewgroup.visibility = View.GONE

                     if (packs.isNotEmpty()){
                         rv_specific_packs.adapter = SpecificFragmentRVAdaper(
                             (requireActivity() as MainActivity),
                             packs,typeVariable,
                             this
                         )

                     }
                     return
                 }

             }

             // Reached for free packs, for a missing partner and for no matching packs; the
             // banners and arrows are rebuilt afterwards.
             checkNull.toString().let { Log.e("checkNull", it) }
             lv_packs_viewgroup.visibility = View.GONE

             lv_no_packs_viewgroup.visibility = View.VISIBLE

             setRVAdapterAndClickForArrows()
         }

    }

     /**
      * A cached partner is used only when the stored key is non-empty and equals the current hash,
      * ignoring case, and a database row exists. When the hash has changed, every stored partner
      * is deleted and the new hash is recorded before fetching, so each partner is fetched again
      * once per hash.
      */
     private fun callGetSinglePartnerFOrSpecificIdWithCallBackInterface(serviceBundlingNetworkUtil:ServiceBundlingNetworkUtil){
        if(SkiddoStroage.getSinglePartnerWithIdResponseKey().equals(SkiddoStroage.getServiceBundlingHash(),true) && !SkiddoStroage.getSinglePartnerWithIdResponseKey().equals("",true)){


            if(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()) != null ){

                setAdapterForSpecificIDPartners()

            }else{
                callNetworkForPartner(serviceBundlingNetworkUtil)
            }
        }else{
            DatabaseHelper.getInstance(context).deleteAllSinglePartner()
            SkiddoStroage.setSinglePartnerWithIdResponseKey(SkiddoStroage.getServiceBundlingHash())
            callNetworkForPartner(serviceBundlingNetworkUtil)

        }
    }

     private fun callNetworkForPartner(serviceBundlingNetworkUtil: ServiceBundlingNetworkUtil) {

        serviceBundlingNetworkUtil.callGeSingletPartnerWithSpecificId(requireActivity(),callBackInterfaceForGetSinglePartnerWithSpecificId,partnerId)

    }

    /**
     * Scans the stored packs and keeps the index of the last pack whose type is "free"; -1 means
     * there is none.
     */
    private fun initiateButtonTakeMeThere(){
        var freeMarketItem = -1
        if(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()) == null){
            GetPartnerWithSpecificPackIdResponseModel(null,"")
        }


        if(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()) != null){
            for(i in 0 until DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.packs!!.size){
                if(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.packs?.get(i)?.type == "free"){
                    freeMarketItem = i
                    freeItem = i
                }

            }

        }

        // Attaches the tab listener here as well, because the failure callback reaches this method
        // without going through setAdapterForSpecificIDPartners.
        tabLayoutSelecterMethod()

        btn_take_me_there.setOnClickListener {

            // With no free pack the click does nothing; the index captured at setup time is used,
            // not a fresh scan.
            if (freeMarketItem == -1) return@setOnClickListener

            val freeApp = DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.packs?.get(freeMarketItem)?.link?:""

            val eventStringName = "free_appvisit_" + (DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.partner?.name?:"")

            // The event name is "free_appvisit_" followed by the partner name, or nothing when the
            // name is missing.
            FirebaseLogger(requireActivity()).logEvent(eventStringName, "free take me there click")

            // Opens the free pack's link, or an empty link when it has none, through
            // ServiceFragmentsUtil.
            ServiceFragmentsUtil().callMarketStore(requireActivity(),freeApp)



        }

    }

     //Set the partner name details----
    private fun setPartnerNameDetail(typeArg:String) {
         // Any type other than "free", subscription included, is checked as "paid" in this method.
         var typeValue = ""

        if(typeArg != "free"){
            typeValue  = "paid"

        }else{
            typeValue = typeArg
        }




         //set partnername details-----
         if(isAdded){
             // An empty model stands in when no partner row exists, so the name and details fall
             // back to empty text.
             val partnerInfoResponse = DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString())?:GetPartnerWithSpecificPackIdResponseModelV2(null,"")
             var detailsValue = ""
             var partnerNameValue = ""
             var packName = ""

             detailsValue = partnerInfoResponse.payload?.partner?.details?:""
             partnerNameValue = partnerInfoResponse.payload?.partner?.name?:""
             tv_details.text = detailsValue
             tv_partner_name.text = partnerNameValue

             //log firebase-----------
             val packNameFire = partnerInfoResponse.payload?.partner?.name ?: "whats_new"
             // Logged on every call, and this method runs several times during one render.
             FirebaseLogger(requireActivity()).logEvent("visit_" + packNameFire, "visit partner page")

             //getting free market information----------
             if(typeValue == "free"){
                 // Runs first so that freeItem is set before the pack_details lookup below.
                 initiateButtonTakeMeThere()
             }

             //get the pack details if size is > 0-------------------
             if((partnerInfoResponse.payload?.packs?.size?:0) > 0){

                 // Reads the details of the pack at freeItem; for example, packs [paid, free] give
                 // freeItem 1 and show the second pack's details.
                 packName = partnerInfoResponse.payload?.packs?.get(freeItem)?.pack_details?:""

                 tv_no_list_name_type.text = packName
             }

             //pack is not available if condition--------------


             var typePackAvailable = false

             if(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()) != null){
                 for(i in 0 until DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.packs!!.size){
                     if(
                         DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()).payload?.packs?.get(i)?.type == typeValue
                     ){
                         typePackAvailable = true
                     }
                 }

             }



             // The button shows when at least one stored pack has typeValue; otherwise the details
             // text is replaced by a message for free or paid.
             if(typePackAvailable == true){
                 btn_take_me_there.visibility = View.VISIBLE
             }else{
                 btn_take_me_there.visibility = View.GONE



                 if(typeValue == "free") {
                     tv_no_list_name_type.text = "This service doesn't provide \n" + "any content for free!"
                 }else{
                     tv_no_list_name_type.text = "This service doesn't provide \n" + "any paid content."
                 }
             }



        }




    }

    /**
     * getPartnerInformationMethod must run first because it sets subscription_enabled, which
     * checkingTypesForTabSelection reads; the tab listener is attached only after the initial tab
     * is chosen.
     */
    private fun setAdapterForSpecificIDPartners() {
        singlePartnerWithSpecificIdResponseModel = getPartnerInformationMethod()

        checkingTypesForTabSelection()

        tabLayoutSelecterMethod()

        setRVAdapterAndClickForArrows()

        setPartnerNameDetail(typeVariable)

        initiateButtonTakeMeThere()

        showHideRecyclerView(DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString()) == null)

    }



    /**
     * Builds the banner carousel from the stored partner only while attached; with no payload,
     * both arrows are hidden and no adapter is set.
     */
    private fun setRVAdapterAndClickForArrows(){


        if(isAdded){


            singlePartnerWithSpecificIdResponseModel = getPartnerInformationMethod()

            if(singlePartnerWithSpecificIdResponseModel.payload == null){
               right_nav.visibility = View.INVISIBLE
               left_nav.visibility = View.INVISIBLE
           }else {
               val size = singlePartnerWithSpecificIdResponseModel.payload?.partner?.banners?.size ?: 0

               (requireActivity() as MainActivity).let {

                   val bannerRVAdapter = ImageBannerSpecificFragmentsAdapter(
                       it,
                       singlePartnerWithSpecificIdResponseModel
                   )
                   banner_recyclerview.adapter = bannerRVAdapter

                   val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                   banner_recyclerview.layoutManager = layoutManager

                   val snapHelper = LinearSnapHelper()
                   // Cleared before attaching, because attachToRecyclerView throws
                   // IllegalStateException when an OnFlingListener is already set and this method
                   // can run more than once on the same view.
                   banner_recyclerview.onFlingListener = null

                   snapHelper.attachToRecyclerView(banner_recyclerview)

                   // Tracks the first fully visible banner as currentPosition and refreshes the
                   // arrows; partial positions (NO_POSITION) are ignored.
                   banner_recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                       override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                           super.onScrolled(recyclerView, dx, dy)

                           val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                           if (firstVisiblePosition != RecyclerView.NO_POSITION) {

                               currentPosition = firstVisiblePosition
                               Log.e("enabled_position", "" + (firstVisiblePosition.toString() + currentPosition.toString()))

                               hideshowMethod(size)

                           }
                       }
                   })



                   //sets the arrows' visibility for the current banner position
                   hideshowMethod(size)


                   right_nav.setOnClickListener {

                       // Steps forward one banner and scrolls only while the index is at most size
                       // - 1.
                       currentPosition = currentPosition?.plus(1) ?: 0

                       if (currentPosition!! <= size - 1) {
                           methodForSettinglayoutManager(layoutManager,size)
                       }



                   }

                   left_nav.setOnClickListener {

                       // Steps back one banner and scrolls only while the index is not negative.
                       currentPosition = currentPosition?.minus(1) ?: 0

                       if (currentPosition!! >= 0) {
                           methodForSettinglayoutManager(layoutManager,size)
                       }


                   }

               }
           }
        }




    }

    /**
     * Also sets subscription_enabled as a side effect, to 0 when the partner, payload or flag is
     * missing.
     */
    private fun getPartnerInformationMethod(): GetPartnerWithSpecificPackIdResponseModelV2 {
        val partnerInfoResponse = DatabaseHelper.getInstance(context).getSinglePartnerResponse(partnerId.toString())?:GetPartnerWithSpecificPackIdResponseModelV2(null,"")

        subscription_enabled = partnerInfoResponse.payload?.partner?.subscription_enabled?:0
        return partnerInfoResponse
    }

    /**
     * Scrolls so that banner currentPosition sits at the start edge with no offset, then updates
     * the arrows.
     */
    private fun methodForSettinglayoutManager(layoutManager: LinearLayoutManager,size:Int) {
        layoutManager.scrollToPositionWithOffset(currentPosition!!, 0)

        hideshowMethod(size)
    }

    /**
     * Both arrows are hidden for fewer than two banners. With size 3: position 0 shows only the
     * right arrow, position 2 shows only the left arrow, and position 1 shows both.
     */
    internal fun hideshowMethod(size:Int){
        if(size < 2){
            left_nav.visibility = View.INVISIBLE
            right_nav.visibility = View.INVISIBLE
        }else {
            if(currentPosition != null && currentPosition == size - 1){
                left_nav.visibility = View.VISIBLE
                right_nav.visibility = View.INVISIBLE
            }else if(currentPosition != null && currentPosition == 0){
                left_nav.visibility = View.INVISIBLE
                right_nav.visibility = View.VISIBLE
            }else {
                left_nav.visibility = View.VISIBLE
                right_nav.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Headers for the activation call: the subscriber number from SkiddoStroage and a fixed
     * app-version value.
     */
    private fun getHeadersForReloadAndRecharge(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["Msisdn"] = SkiddoStroage.getMsisdn()
        params["App-Version"] = "6.1.1"
        return params
    }


    /**
     * Sets the shared bundle_type to "data", shows the loader and enqueues the activation request
     * asynchronously; Retrofit on Android delivers these callbacks on the main thread. The
     * subscription_enabled parameter shadows the field of the same name.
     */
    fun callActiveBundleAPI(bundleCodeForRequest: String, link: String, purchase_name: String,pack_id: Int,
                            pack_name: String,
                            pack_price: String,
                            pack_validity: String,
                            subscription_enabled: Int) {

        SkiddoConstants.bundle_type =  "data"

        avi.visibility = View.VISIBLE

        val reloadRechargeRequest = ActiveBundleRequestServiceBundling(
            bundleCodeForRequest,
            SkiddoStroage.getMsisdn(),
            pack_id,
            pack_name,
            pack_price,
            pack_validity,
            subscription_enabled
        )
        var call = activeAPIRetrofitFactory.apiserVice.getServiceBundleActivateApi(getHeadersForReloadAndRecharge(),reloadRechargeRequest)


        call.enqueue(object  : Callback<ActiveServiceBundleResponseModel> {
            override fun onResponse(
                call: Call<ActiveServiceBundleResponseModel>,
                response: Response<ActiveServiceBundleResponseModel>
            ) {
                avi.visibility = View.GONE

                if (response.isSuccessful) {

                    val status = "" + response.body()?.status.toString()

                    status.let { Log.e("status", it) }

                    // Only an explicit true status counts as success; false or a missing body goes
                    // to the failure dialog with the server's message and title.
                    if(response.body()?.status == true){
                        FirebaseLogger(requireActivity()).logEvent("purchase_" + purchase_name, "purchase successful")
                        val purchaseSuccessTitle = response.body()?.title ?: ""
                        val purchaseSuccessMessage = response.body()?.message?:""
                        val purchaseSuccessValidity = SkiddoConstants.VALIDITY_SUCCESS
                        val purchaseSuccessPrice = SkiddoConstants.PRICE_SUCCESS
                        val purchaseSuccessName = SkiddoConstants.NAME_SUCCESS

                        BaseActivity.servicePackPurchaseSuccessAlert(purchaseSuccessTitle,purchaseSuccessMessage,purchaseSuccessValidity,purchaseSuccessPrice,purchaseSuccessName,requireActivity()){value: String? ->
                         if(value == "take me there"){
                           val eventStringName = "purchase_appvisit_" + purchase_name
                             FirebaseLogger(requireActivity()).logEvent(eventStringName, "purchase app visit")
                             ServiceFragmentsUtil().callMarketStore(requireActivity(),link)
                         }
                        }
                    }else{
                        val message = response.body()?.message?:""
                        BaseActivity.failwareDialogueServiceBundle(message, response.body()?.title,true,requireActivity()) {}
                    }
                } else {

                    BaseActivity.failwareDialogue("Due to technical issues, we could not purchase this pack. Please try again later.",true,requireActivity()) {}

                }


            }

            override fun onFailure(call: Call<ActiveServiceBundleResponseModel>, t: Throwable) {
                avi.visibility = View.GONE
                // Errors are matched by class name in the throwable's text; any other failure only
                // hides the loader.
                if(t.toString().contains("java.net.UnknownHostException")){

                    BaseActivity.internetConnectionDialog(context)
                }
                if(t.toString().contains("java.net.SocketTimeoutException")){

                    BaseActivity.failwareDialogue(resources.getString(R.string.server_time_out),true,context) {}
                }
            }
        }

        )


    }



    /**
     * Uses the first visible item, which may be only partly shown, and requires a
     * LinearLayoutManager, since the cast throws otherwise.
     */
    private fun getCurrentPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        return position
    }



    companion object {
        /*
     * Factory method of this fragment class. The new instance of the fragment will be created by passing the values as params.
     * */
        @JvmStatic
        fun newInstance(partner_id: Int?, type: String?): SpecificFragments =
            SpecificFragments().apply {
                // Only non-null values are stored, so a null partner_id reads back as 0 and a null
                // type reads back as the text "null" in onCreate.
                arguments = Bundle().apply {
                    partner_id?.let { putInt("partner_id", it) }
                    type?.let { putString("type", type) }
                }
            }
    }
}
