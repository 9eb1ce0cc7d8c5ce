/*
 * Shows one deal's details, lets the user pay for it from account balance or online, and sends the
 * outcome to a success page or an error dialog. On entry it asks DealMergerDetailsViewmodel for
 * the deal by dealId. Once the LiveData details arrive, it picks a default payment option and
 * requests the terms text. The view model's response state decides whether the loader, a fatal
 * error dialog or the deal card is shown, while its paymentEvent flow drives what happens after
 * the buy button is pressed. Online payment opens TopUpWebViewActivity through an activity-result
 * launcher, and saveable flags shared by all these paths control the loader, the error dialog and
 * the terms sheet.
 */
package com.priteza.dealmerger.screen

import android.app.Activity
import android.content.Intent
import com.priteza.activity.TopUpWebViewActivity
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.CardInfo
import com.priteza.dealmerger.data.model.DealPurchaseReq
import com.priteza.dealmerger.domain.PaymentOptions
import com.priteza.dealmerger.domain.model.getPackTimer
import com.priteza.dealmerger.domain.model.getRewardTimer
import com.priteza.dealmerger.domain.model.VolumeDetails
import com.priteza.dealmerger.navigation.DealDetailsRoute
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel
import com.priteza.dealmerger.widget.ErrorDialog
import com.priteza.dealmerger.widget.GlowingCardWithBorder
import com.priteza.dealmerger.widget.NavigationWidget
import com.priteza.dealmerger.widget.TextButtonWidget
import com.priteza.dealmerger.widget.TextStrikethrough
import com.priteza.dealmerger.widget.TextSwitchWidget
import com.priteza.dealmerger.widget.TimerCompSelectorDetails
import com.priteza.dealmerger.widget.VolumeBreakDownWidget
import com.priteza.dealmerger.widget.bottomsheets.TermsConditionBottomSheet
import com.priteza.dealmerger.widget.details.BalancePaymentCard
import com.priteza.dealmerger.widget.details.OnlinePaymentCard
import com.priteza.flexiplan.utils.toSafeDouble
import com.priteza.helper.SkiddoConstants
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage
import kotlinx.coroutines.launch
import unnamed.LoaderScreen

/**
 * fromRecommendedForYou only changes where the back button leads. Every navigate call goes through
 * a safe call on navController, so with a null controller the success navigation is skipped and
 * nothing else happens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpecialDealDetails(
    navController: NavController? = null,
    dealMergerDetailsViewmodel: DealMergerDetailsViewmodel = hiltViewModel(),
    dealId: String? = null,
    selectedCategory: String? = "all",
    selectedCategoryId: Int? = 0,
    selectedValidity: String? = "all",
    fromRecommendedForYou: Boolean = false
) {

    val context = LocalContext.current
    // Controls the terms bottom sheet. rememberSaveable keeps it across configuration changes such
    // as rotation.
    var isTermsShown by rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded set to true makes the sheet open straight to full height rather than
    // stopping at a half state first.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // This value is sent as isAutoRenew in the purchase request. It starts off and is reset to
    // false whenever the online card is picked.
    var autoRenewChecked by rememberSaveable { mutableStateOf(false) }
    // The MutableState holders are kept next to the delegated vars so the holders themselves can
    // be handed to SpecialDealEventCollector below; writes through either one land in the same
    // state.
    val isLoadingState = rememberSaveable { mutableStateOf(false) }
    var isLoading by isLoadingState
    val isErrorShownState = rememberSaveable { mutableStateOf(false) }
    var isErrorShown by isErrorShownState
    // Starts with the default error text and is overwritten by each path that raises a dialog, so
    // the dialog shows the message of the latest failure.
    val errorMessageState = rememberSaveable {
        mutableStateOf(context.getString(R.string.deal_merger_default_error_msg))
    }
    var errorMessage by errorMessageState
    // Passed to the payment ErrorDialog as showTraceId. Payment failures set it true, while the
    // insufficient-balance check sets it false.
    val showTraceIdState = rememberSaveable {
        mutableStateOf(false)
    }
    var showTraceId by showTraceIdState

    // StateFlow of the fetch result. Only its state field is read, to choose between loading,
    // error and content in the when below.
    val dealDetailsResponse = dealMergerDetailsViewmodel.dealDetailsResponse.collectAsState()
    // Stays BALANCE until the details effect picks ONLINE for qualifying cashback deals; taps on
    // the payment cards overwrite it afterwards.
    var paymentOptions by rememberSaveable{mutableStateOf(PaymentOptions.BALANCE)}
    // The deal itself comes from a separate LiveData. The delegated dealDetails reads this state
    // on every access, so the lambdas below see the value current when they run, not when they
    // were created.
    val dealDetailsState = dealMergerDetailsViewmodel.dealDetails.observeAsState()
    val dealDetails by dealDetailsState
    // Read only inside the terms sheet, where a null response falls back to fixed text.
    val termsConditionResponse by dealMergerDetailsViewmodel.termsConditionResponse.observeAsState()


    // Keyed on whether dealId is non-null, so it runs once on entry and restarts only if that
    // nullness flips, not when the id text changes.
    LaunchedEffect(dealId != null) {
        Log.d("SpecialDealDetails", "SpecialDealDetails: $dealId")
        dealMergerDetailsViewmodel.getDealDetails(dealId!!)
    }

    // The key is false while the details are null, so the first run does nothing. When the details
    // arrive the key turns true and the effect restarts with them; later changes that keep the
    // details non-null do not rerun it.
    LaunchedEffect(dealDetails != null){
        dealDetails?.let {
            // ONLINE becomes the default only for cashback deals priced strictly between 19 and
            // 1000. Example: price "500" with cashback gives ONLINE, while "19" or "1000" gives
            // BALANCE because both bounds are exclusive.
            paymentOptions = if(it.hasCashback!! && it.price.toSafeDouble()>19.0 && it.price.toSafeDouble()<1000.0){
                PaymentOptions.ONLINE
            }else{
                PaymentOptions.BALANCE
            }
            // Terms are fetched only after the details, because the request needs the deal's
            // productId.
            dealMergerDetailsViewmodel.getTermsAndConditions(dealDetails?.productId!!)
        }
    }



    // Receives the reply of TopUpWebViewActivity, which is started on PaymentEvent.Success. Only
    // RESULT_OK is handled; any other result code leaves the screen as it is, with no dialog.
    val purchaseLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A missing intent or a missing "result" extra becomes an empty string, which is
                // not "success" and so falls into the failure branch.
                val status = data?.getStringExtra("result") ?: ""
                if(status == "success") {
                    MPTracker.trackEventDealPurchaseSuccess(
                        CardInfo(productId = dealId)
                    )
                    // The success page gets the subscription flag, volume and validity from the
                    // current details, with false or empty strings when they are missing.
                    navController?.navigate(
                        DealDetailsRoute.DealSuccessPage(
                            dealId!!,
                            hasSubscription = (dealDetails?.hasSubscription ?: false),
                            volume = (dealDetails?.volume ?: ""),
                            validity = (dealDetails?.validity ?: "")
                        )
                    )
                }else{
                    MPTracker.trackEventDealPurchaseFailure(
                        CardInfo(productId = dealId)
                    )
                    // The failure text comes from SkiddoStroage rather than from the returned
                    // intent, and the trace id is shown with it.
                    isErrorShown = true
                    showTraceId = true
                    errorMessage = SkiddoStroage.getPopupMsg(context)
                }
            }
        }

    // Keyed on Unit, so it starts once when the screen enters composition and collects payment
    // events until the screen leaves. Events are handled one at a time in the order the view model
    // sends them.
    LaunchedEffect(Unit) {
        MPTracker.trackScreenView(
            "deal_details_page",
        )
        // collect suspends while the flow stays open, so the screen view above is tracked once per
        // entry rather than once per event.
        dealMergerDetailsViewmodel.paymentEvent.collect {
            when (it) {
                is PaymentEvent.Success -> {
                    // The loader is cleared before the web page is launched so it is not left over
                    // the screen when the user returns.
                    isLoading = false
                    // The payment URL from the event goes to TopUpWebViewActivity as the "url"
                    // extra; its reply arrives in purchaseLauncher.
                    purchaseLauncher.launch(Intent(context, TopUpWebViewActivity::class.java).putExtra("url", it.url))
                }

                is PaymentEvent.Failed -> {
                    // A Failed event carrying code 200 is treated as a completed purchase: it is
                    // tracked as a success and leads to the success page. This branch does not
                    // clear the loader flag.
                    if(it.errorCode == 200){
                        MPTracker.trackEventDealPurchaseSuccess(
                            CardInfo(productId = dealId)
                        )
                        navController?.navigate(
                            DealDetailsRoute.DealSuccessPage(
                                dealId!!,
                                hasSubscription = (dealDetails?.hasSubscription ?: false),
                                volume = (dealDetails?.volume ?: ""),
                                validity = (dealDetails?.validity ?: ""),
                                fromRecommendedForYou = false
                            )
                        )
                    }else if (it.errorCode == 501){
                        // Code 501 shows the message sent with the event instead of the default
                        // text.
                        isLoading = false
                        isErrorShown = true
                        showTraceId = true
                        errorMessage = it.message
                        MPTracker.trackEventDealPurchaseFailure(
                            CardInfo(
                                productId = dealId
                            )
                        )
                    }
                    else
                    {
                        // Any other code is tracked as a failure and shows the generic error text
                        // from resources.
                        MPTracker.trackEventDealPurchaseFailure(
                            CardInfo(productId = dealId)
                        )
                        isLoading = false
                        isErrorShown = true
                        showTraceId = true
                        errorMessage = context.getString(R.string.deal_merger_default_error_msg)

                    }

                }

                is PaymentEvent.DealMergerSuccess -> {
                    // A direct success from the view model needs no web page and goes straight to
                    // the success page with fromRecommendedForYou false.
                    navController?.navigate(
                        DealDetailsRoute.DealSuccessPage(
                            dealId!!,
                            hasSubscription = (dealDetails?.hasSubscription ?: false),
                            volume = (dealDetails?.volume ?: ""),
                            validity = (dealDetails?.validity ?: ""),
                            fromRecommendedForYou = false
                        )
                    )
                }
                // The events the details view model sends: loading, the payment page, the error
                // dialog and the success page.
                else -> SpecialDealEventCollector(
                    context, navController, dealId, purchaseLauncher, isLoadingState,
                    isErrorShownState, showTraceIdState, errorMessageState, dealDetailsState
                ).emit(it)
            }
        }
    }

    // A full-screen column with the navigation bar on top and, below it, whichever of the loading,
    // error or deal content matches the response state.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF330AAF)),
    ) {
        // The back target depends on where the screen was opened from. Both targets start
        // MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        NavigationWidget(onClick = {
            if(fromRecommendedForYou){
                // The safe cast yields null when the context is not an Activity.
                val activity = context as? Activity
                if (activity is MainActivity) {
                    try {
                        // When already inside MainActivity, a failure to restart it falls back to
                        // finishing the current activity.
                        callMainActivityHome(activity)
                    } catch (e: Exception) {
                        activity.finish()
                    }
                } else {
                    // Outside MainActivity there is no fallback, so the context has to be an
                    // Activity here.
                    callMainActivityHome(activity!!)
                }

            }else {
                // The "offer_section" value goes to MainActivity under the "data" key, the same
                // key callMainActivityHome uses for "home".
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("data", "offer_section")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }

        })

        // The response state alone picks the branch. The content branch also needs the LiveData
        // details to be non-null, so it draws nothing until both have arrived.
        when(dealDetailsResponse.value?.state){
            STATE.LOADING -> {
                // This sets the loader flag during composition; the SUCCESS and ERROR branches
                // clear it on a later recomposition.
                isLoading = true
            }
            STATE.ERROR -> {
                isLoading = false
                // A failed fetch leaves nothing to show, so both close paths of this dialog leave
                // the screen for MainActivity's offer section. It shows errorMessage, which holds
                // the default text unless a payment path has changed it.
                ErrorDialog(
                    errorMsg = errorMessage,
                    showTraceId = true,
                    onClose = {
                        isErrorShown = false
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("data", "offer_section")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(intent)
                    }
                ) {
                    // The trailing lambda is ErrorDialog's second callback and does the same as
                    // onClose.
                    isErrorShown = false
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("data", "offer_section")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }
            }
            STATE.SUCCESS -> {
                // let only guards against null; inside it, the code keeps reading dealDetails
                // through the delegate.
                dealDetails?.let {
                    isLoading = false
                    Log.d("SpecialDealDetails", "SpecialDealDetails: success: $dealDetails")
                    // The card is drawn only when checkNumberFormatException returns false for the
                    // price. A true or null result draws nothing in this branch.
                    if (dealDetails?.checkNumberFormatException(dealDetails?.price)?.not() == true) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .verticalScroll(rememberScrollState())
                                .padding(top = 32.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The two headline lines sit above the card, inside the same scrolling
                            // column.
                            Text(
                                text = "Wohooo!",
                                color = Color(0xFFD6FADE),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = bariolFontsFamily
                            )
                            Row(
                                modifier = Modifier.wrapContentSize(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "you've got a super deal",
                                    color = Color(0xFFFFFFFF),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = bariolFontsFamily
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Image(
                                    painter = painterResource(R.drawable.ic_love),
                                    contentDescription = "bg",
                                    modifier = Modifier.size(18.dp)
                                )

                            }
                            Spacer(modifier = Modifier.height(12.dp))
                            // The outer Box fills the rest of the screen and pins the card to the
                            // bottom. The inner Box takes 95% of the width and 85% of the height,
                            // leaving room above the card for the gift box.
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                Box(
                                    modifier = Modifier.fillMaxWidth(0.95f)
                                        .fillMaxHeight(0.85f),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    GlowingCardWithBorder(

                                        modifier = Modifier.fillMaxSize(1f)
                                            .align(Alignment.BottomCenter),
                                        glowColor = Color(0xFF00EF46),
                                        borderColor = Color.White,
                                        cardRadius = 20.dp
                                    ) {
                                        // The 36dp top padding keeps the first rows clear of the
                                        // gift box and timers drawn over the card's top edge. The
                                        // column scrolls because the number of rows varies.
                                        Column(
                                            Modifier.fillMaxSize()
                                                .padding(top = 36.dp)
                                                .verticalScroll(rememberScrollState()),
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            Spacer(Modifier.height(8.dp))
                                            // Rebuilt on every recomposition. Data, minute and SMS
                                            // rows are added only when their text is non-empty,
                                            // while validity is always added. Example: data
                                            // "10GB", minute "" and sms "5" give three rows: data,
                                            // SMS and validity.
                                            val volumeDetailsList = mutableListOf<VolumeDetails>()
                                            if (dealDetails?.data!!.isNotEmpty()) {
                                                volumeDetailsList.add(
                                                    VolumeDetails(
                                                        R.drawable.internet_data_deals,
                                                        Color(0xFF18B446),
                                                        "data",
                                                        dealDetails?.data!!,
                                                        ""
                                                    )
                                                )
                                            }
                                            if (dealDetails?.minute!!.isNotEmpty()) {
                                                volumeDetailsList.add(
                                                    VolumeDetails(
                                                        R.drawable.voice_icon_data_deals,
                                                        Color(0xFF18B446),
                                                        "minute",
                                                        dealDetails?.minute!!,
                                                        ""
                                                    )
                                                )
                                            }
                                            if (dealDetails?.sms!!.isNotEmpty()) {
                                                volumeDetailsList.add(
                                                    VolumeDetails(
                                                        R.drawable.data_deals_sms,
                                                        Color(0xFF18B446),
                                                        "SMS",
                                                        dealDetails?.sms!!,
                                                        ""
                                                    )
                                                )
                                            }
                                            // Validity is added unconditionally, so it needs a
                                            // non-null validity.
                                            volumeDetailsList.add(
                                                VolumeDetails(
                                                    R.drawable.data_deals_validity,
                                                    Color(0xFF18B446),
                                                    "validity",
                                                    dealDetails?.validity!!,
                                                    ""
                                                )
                                            )


                                            // Each row is copied into a new VolumeDetails with the
                                            // same five values and padded 24dp on both sides.
                                            volumeDetailsList.forEach{details ->
                                                Box(Modifier.padding(horizontal = 24.dp)) {
                                                    VolumeBreakDownWidget(
                                                        content = VolumeDetails(
                                                            details.icon,
                                                            details.iconColor,
                                                            details.type,
                                                            details.volume,
                                                            details.description
                                                        )
                                                    )
                                                }
                                            }
                                            // The divider separates the volume rows from the price
                                            // and auto-renew row.
                                            HorizontalDivider(
                                                modifier = Modifier.padding(vertical = 12.dp),
                                                thickness = 0.5.dp,
                                                color = Color(0xFF18B446)
                                            )
                                            Row(
                                                modifier = Modifier.fillMaxWidth()
                                                    .padding(horizontal = 24.dp),
                                                horizontalArrangement = Arrangement.SpaceEvenly,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                Column(
                                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                                    horizontalAlignment = Alignment.CenterHorizontally
                                                ) {
                                                    Text(
                                                        text = "total:",
                                                        style = TextStyle(
                                                            color = Color(0xFF262262),
                                                            fontSize = 15.sp,
                                                            fontWeight = FontWeight.Normal,
                                                            fontFamily = bariolFontsFamily
                                                        )
                                                    )
                                                    // With a non-empty displayPrice, a cashback deal and
                                                    // online payment, the price row gets a 100dp start
                                                    // offset and is centred in the remaining width.
                                                    // Otherwise it wraps its content.
                                                    Row(
                                                        modifier = if (dealDetails?.displayPrice?.isNotEmpty() == true && dealDetails?.hasCashback == true && paymentOptions == PaymentOptions.ONLINE) {
                                                            Modifier.fillMaxWidth()
                                                                .padding(start = 100.dp)
                                                                .wrapContentWidth(Alignment.CenterHorizontally)
                                                        } else {
                                                            Modifier
                                                        },
                                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                                        verticalAlignment = Alignment.CenterVertically
                                                    ) {
                                                        // The struck-through original price appears only
                                                        // with cashback and online payment, next to the
                                                        // reduced price.
                                                        if (dealDetails?.hasCashback!! && paymentOptions == PaymentOptions.ONLINE) {
                                                            TextStrikethrough(
                                                                text = "৳${dealDetails?.price}"
                                                            )
                                                        }
                                                        // The reduced price is price minus cashbackAmount,
                                                        // both converted with toSafeDouble and printed as a
                                                        // Double. Example: price "300" with cashback 50
                                                        // gives "৳250.0". With balance payment, the raw
                                                        // price string such as "৳300" is shown instead.
                                                        Text(
                                                            text = if (dealDetails?.hasCashback!! && paymentOptions == PaymentOptions.ONLINE) "৳${(dealDetails?.price.toSafeDouble() - dealDetails?.cashbackAmount.toString().toSafeDouble()).toString().toSafeDouble()}" else "৳${dealDetails?.price}",
                                                            style = TextStyle(
                                                                color = Color(0xFF18B446),
                                                                fontSize = 18.sp,
                                                                fontWeight = FontWeight.Bold,
                                                                fontFamily = bariolFontsFamily
                                                            )
                                                        )
                                                        // The cashback campaign title appears as a yellow
                                                        // tag only in the online cashback case.
                                                        if (dealDetails?.hasCashback!! && paymentOptions == PaymentOptions.ONLINE) {
                                                            Text(
                                                                text = dealDetails?.cashbackCampaignTitle!!,
                                                                style = TextStyle(
                                                                    color = Color(0xFF441AC4),
                                                                    fontSize = 11.sp,
                                                                    fontWeight = FontWeight.Bold,
                                                                    fontFamily = bariolFontsFamily
                                                                ),
                                                                modifier = Modifier
                                                                    .background(
                                                                        Color(0xFFFEF200),
                                                                        RoundedCornerShape(
                                                                            topEnd = 4.dp,
                                                                            bottomEnd = 4.dp,
                                                                            bottomStart = 4.dp
                                                                        )
                                                                    )
                                                                    .padding(horizontal = 12.dp, vertical = 4.dp),
                                                                textAlign = TextAlign.Center

                                                            )
                                                        }
                                                    }
                                                }
                                                // Auto-renew is offered only for deals with
                                                // autoRenew while online payment is not selected.
                                                // This spacer pushes the toggle to the right.
                                                if (dealDetails?.autoRenew!! && paymentOptions != PaymentOptions.ONLINE) {
                                                    Spacer(Modifier.fillMaxWidth(0.6f))
                                                }
                                                if (dealDetails?.autoRenew!! && paymentOptions != PaymentOptions.ONLINE) {
                                                    Column(
                                                        verticalArrangement = Arrangement.spacedBy(
                                                            4.dp
                                                        ),
                                                        horizontalAlignment = Alignment.End
                                                    ) {
                                                        Text(
                                                            text = "auto-renew:",
                                                            style = TextStyle(
                                                                color = Color(0xFF262161),
                                                                fontSize = 12.sp,
                                                                fontWeight = FontWeight.Normal,
                                                                fontFamily = bariolFontsFamily
                                                            )
                                                        )
                                                        // Tapping flips autoRenewChecked, and the label
                                                        // follows the new value.
                                                        TextSwitchWidget(
                                                            isChecked = autoRenewChecked,
                                                            onCheckedChange = {
                                                                autoRenewChecked =
                                                                    !autoRenewChecked
                                                            },
                                                            labelText = if (autoRenewChecked) "on" else "off"
                                                        )
                                                    }
                                                }
                                            }
                                            Spacer(Modifier.height(24.dp))
                                            // Heading for the payment cards below; the online card
                                            // appears only within the price range checked further
                                            // down.
                                            Text(
                                                text = "i want to buy with:",
                                                modifier = Modifier.fillMaxWidth()
                                                    .padding(horizontal = 24.dp),
                                                color = Color(0xFF262161),
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = bariolFontsFamily
                                            )

                                            // The balance card gets the stored current balance and
                                            // the price. Tapping it selects BALANCE and leaves
                                            // autoRenewChecked as it is.
                                            BalancePaymentCard(
                                                SkiddoStroage.getCurrentBalance(),
                                                price = dealDetails?.price!!,
                                                isSelected = paymentOptions == PaymentOptions.BALANCE,
                                                selectedColor = Color(0xFF18B446)
                                            ) {
                                                paymentOptions = PaymentOptions.BALANCE
                                            }
                                            // Online payment is offered only for prices between 19 and 1000
                                            if (dealDetails?.price.toSafeDouble() > 19.0 && dealDetails?.price.toSafeDouble() < 1000.0
                                            ) {
                                                // displayPrice and the banner are empty strings for
                                                // deals without cashback. Selecting this card also
                                                // turns auto-renew off: the toggle is hidden for
                                                // online payment, and otherwise its last value would
                                                // still be sent.
                                                OnlinePaymentCard(
                                                    price = dealDetails?.price!!,
                                                    displayPrice = if (dealDetails?.hasCashback!!) dealDetails?.price!! else "",
                                                    cashbackPrice = dealDetails?.cashbackAmount!!,
                                                    hasCashback = dealDetails?.hasCashback!!,
                                                    cashbackBanner = if (dealDetails?.hasCashback!!) dealDetails?.cashbackCampaignTitle!! else "",
                                                    isSelected = paymentOptions == PaymentOptions.ONLINE,
                                                    selectedColor = Color(0xFF18B446),
                                                    onClick = {
                                                        paymentOptions = PaymentOptions.ONLINE
                                                        autoRenewChecked=false
                                                    }
                                                )
                                            }
                                            Spacer(Modifier.height(14.dp))
                                            // Builds the purchase request from the current details
                                            // and the toggle, then sends it according to the
                                            // selected payment option. Missing fields default to
                                            // empty strings or false.
                                            TextButtonWidget(
                                                btnColor = Color(0xFFC1FECF),
                                                onButtonClick = {
                                                    val dealPurchaseReq = DealPurchaseReq(
                                                        productId = dealDetails?.productId ?: "",
                                                        hasSubscription = (dealDetails?.hasSubscription
                                                            ?: false),
                                                        isAutoRenew = autoRenewChecked,
                                                        hasReward = (dealDetails?.hasReward
                                                            ?: false),
                                                        hasCashback = (dealDetails?.hasCashback
                                                            ?: false),
                                                        dealType = (dealDetails?.dealType ?: "")
                                                    )
                                                    if (paymentOptions == PaymentOptions.BALANCE) {
                                                        Log.d(
                                                            "SpecialDealDetails",
                                                            "Payment method is balance"
                                                        )
                                                        // The loader is shown before the balance check so
                                                        // the same flag covers the request; the
                                                        // insufficient-balance branch clears it again.
                                                        isLoading = true
                                                        val balance =
                                                            SkiddoStroage.getCurrentBalance()
                                                                .toSafeDouble()
                                                        // The balance must be strictly greater than the
                                                        // price. Example: balance 100 and price 100 fail the
                                                        // check and show the insufficient-funds message
                                                        // without a trace id, while balance 100.5 passes.
                                                        if (balance > (dealDetails?.price.toSafeDouble())
                                                        ) {
                                                            // The outcome comes back through paymentEvent, whose
                                                            // collector above clears the loader and navigates or
                                                            // shows an error.
                                                            dealMergerDetailsViewmodel.balancePurchaseDeal(
                                                                req = dealPurchaseReq,
                                                                volume = dealDetails?.volume ?: "",
                                                                validity = dealDetails?.validity
                                                                    ?: "",
                                                                price = dealDetails?.price
                                                                    ?: "0"
                                                            )
                                                        } else {
                                                            isLoading = false
                                                            isErrorShown = true
                                                            // The trace id is hidden here because the failure is
                                                            // decided locally, before any request is made.
                                                            showTraceId = false
                                                            errorMessage =
                                                                context.getString(R.string.insufficient_fund_for_transaction)
                                                        }
                                                    } else if (paymentOptions == PaymentOptions.ONLINE) {
                                                        Log.d(
                                                            "SpecialDealDetails",
                                                            "Payment method is online"
                                                        )
                                                        isLoading = true
                                                        // This global flag is set to true before each online
                                                        // purchase and is not reset anywhere on this screen.
                                                        SkiddoConstants.DealMergerOnlinePurchase =
                                                            true
                                                        // The outcome arrives through paymentEvent, where a
                                                        // Success event opens the web payment page.
                                                        dealMergerDetailsViewmodel.onlinePurchaseDeal(
                                                            dealPurchaseReq = dealPurchaseReq,
                                                            price = dealDetails?.price!!
                                                        )
                                                    }
                                                }
                                            )
                                            Spacer(Modifier.height(18.dp))
                                            Text(
                                                text = "terms & conditions",
                                                color = Color(0xFF6E6D6D),
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Normal,
                                                fontFamily = bariolFontsFamily,
                                                textDecoration = TextDecoration.Underline,
                                                style = TextStyle(lineHeight = 20.sp),
                                                modifier = Modifier.clickable {
                                                    // Opens the terms sheet and tracks the tap with this
                                                    // screen's dealId.
                                                    isTermsShown = true
                                                    MPTracker.trackEventDealDetailsTermsAndConditionsTap(
                                                        cardInfo = CardInfo(productId = dealId)
                                                    )
                                                })
                                            Spacer(Modifier.height(18.dp))
                                        }
                                    }
                                    // graphicsLayer moves the drawing 68dp up without changing
                                    // layout. The gift box and timers therefore overlap the card's
                                    // top edge while the card keeps its position.
                                    Box(
                                        Modifier.fillMaxWidth().graphicsLayer {
                                            translationY = -68.dp.toPx()
                                        },
                                        contentAlignment = Alignment.BottomCenter
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.deal_details_gift_box),
                                            contentDescription = "giftbox",
                                            modifier = Modifier.align(Alignment.TopCenter)
                                                .height(100.dp),
                                            contentScale = ContentScale.Fit
                                        )
                                        // The pack and reward timers come from extension functions
                                        // on the deal details.
                                        TimerCompSelectorDetails(
                                            packTimer = dealDetails?.getPackTimer(),
                                            rewardTimer = dealDetails.getRewardTimer()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // With no response yet, nothing is drawn below the navigation bar.
            null -> {}
        }
    }

    // Shown whenever the loader flag is set, whether by the response state, a payment path or the
    // event collector.
    if(isLoading){
        LoaderScreen()
    }

    // Dialog for payment and balance errors. Unlike the fetch-error dialog, closing it only hides
    // it and leaves the user on this screen to try again.
    if (isErrorShown) {

        ErrorDialog(
            errorMsg = errorMessage,
            showTraceId = showTraceId,
            onClose = {
                isErrorShown = false
            }
        ) {
            isErrorShown = false
        }

    }

    if (isTermsShown) {
        ModalBottomSheet(
            onDismissRequest = {
                isTermsShown = false
            },
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 12.dp),
            sheetState = sheetState,
            containerColor = Color.White,
        ) {
            // Shows the nested terms text, or fixed fallback text when the response or its data is
            // missing.
            val termsAndCondition = termsConditionResponse?.data?.data ?: "Terms and Condition not found"
            TermsConditionBottomSheet(termsCondition = termsAndCondition) {
                // hide() animates the sheet away before the flag removes it from composition.
                // Setting the flag first would drop the sheet without the closing animation.
                scope.launch {
                    sheetState.hide()
                    isTermsShown = false
                }
            }
        }
    }

}

/**
 * Starts MainActivity with "home" under "data" and enable_refresh set to true.
 * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing MainActivity in the task.
 */
private fun callMainActivityHome(context: Activity){
    val intent = Intent(context, MainActivity::class.java)
    intent.putExtra("data", "home")
    intent.putExtra("enable_refresh", true)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    context.startActivity(intent)
}


/**
 * Renders the screen with all default arguments at a fixed device size of 411 by 891 dp.
 */
@Preview(showSystemUi = true, device = "spec:width=411dp,height=891dp", showBackground = true)
@Composable
private fun PreviewSpecialDealDetails() {
    SpecialDealDetails()
}
