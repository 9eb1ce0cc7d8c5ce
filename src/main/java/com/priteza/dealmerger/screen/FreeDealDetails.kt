/*
 * Shows one deal that costs nothing and lets the user activate it or go back. The deal is loaded
 * through the view model by id, and once its details arrive its terms are loaded by product id, so
 * the details must come first. Tapping activate sends a balance purchase and turns on the loader.
 * A long-lived collector of the view model's payment events then clears the loader and either
 * opens MainActivity, shows an error dialog or passes the event to FreeDealDetailsCollector. The
 * loading, error and trace flags and the error message are held in saveable state that the state
 * branches, the collector and the overlays at the end all read and write.
 */
package com.priteza.dealmerger.screen

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.CardInfo
import com.priteza.dealmerger.data.model.DealPurchaseReq
import com.priteza.dealmerger.domain.model.getPackTimer
import com.priteza.dealmerger.domain.model.getRewardTimer
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel
import com.priteza.dealmerger.widget.ErrorDialog
import com.priteza.dealmerger.widget.GlowingCardWithBorder
import com.priteza.dealmerger.widget.NavigationWidget
import com.priteza.dealmerger.widget.TextButtonWidget
import com.priteza.dealmerger.widget.TimerCompSelectorDetails
import com.priteza.dealmerger.widget.bottomsheets.TermsConditionBottomSheet
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.state.STATE
import kotlinx.coroutines.launch
import unnamed.LoaderScreen
import java.util.Locale

/**
 * Every parameter has a default, so the composable can run with no arguments.
 * fromRecommendedForYou chooses where the back button leads, and navController is only handed to
 * FreeDealDetailsCollector. Screen state comes from two view model sources: dealDetailsResponse
 * gives the request's STATE, and dealDetails gives the deal model whose fields fill the badge and
 * the purchase request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeDealDetails(
    navController: NavController? = null,
    dealMergerDetailsViewmodel: DealMergerDetailsViewmodel = hiltViewModel(),
    dealId: String? = null,
    selectedCategory: String? = "all",
    selectedCategoryId: Int? = 0,
    selectedValidity: String? = "all",
    fromRecommendedForYou: Boolean = false
) {
    // The context is used for string resources and for starting MainActivity, and it is cast to
    // Activity wherever a home navigation needs one.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts as false and is passed as the third argument of DealPurchaseReq when activate is
    // tapped.
    val isBalanceSelected = rememberSaveable { mutableStateOf(false) }
    // Set by the terms link and cleared either by dismissing the sheet or by the sheet's own close
    // callback after it hides.
    val showBottomSheet = rememberSaveable { mutableStateOf(false) }
    // Passing true skips the partially expanded state, so the terms sheet opens fully expanded or
    // not at all.
    val sheetState = rememberModalBottomSheetState(true)
    // The activate tap and the LOADING branch set this, and every payment event and the SUCCESS
    // and ERROR branches clear it; while it is true the LoaderScreen is drawn.
    val isLoading = rememberSaveable { mutableStateOf(false) }
    // Only drives the payment error dialog near the end; the ERROR branch of the details request
    // draws its own dialog whatever this holds.
    val showErrorDialog = rememberSaveable { mutableStateOf(false) }
    // Tells the payment error dialog whether to show the trace id, and is true only when the error
    // event carried one.
    val showTraceId = rememberSaveable { mutableStateOf(false) }
    // Seeded with the default error string on first composition. Because it is saveable, a message
    // written by a payment error survives a configuration change.
    val errorMsg = rememberSaveable { mutableStateOf(context.getString(R.string.deal_merger_default_error_msg)) }


    // Observed LiveData for the terms; it is read only when the bottom sheet is open.
    val termsConditionResponse = dealMergerDetailsViewmodel.termsConditionResponse.observeAsState()


    // The STATE in this response picks what the body draws. The deal itself is read from the
    // separate dealDetails LiveData on the next line.
    val dealDetailsResponse = dealMergerDetailsViewmodel.dealDetailsResponse.collectAsState()
    val dealDetails = dealMergerDetailsViewmodel.dealDetails.observeAsState()

    // The key is a boolean, so the request runs on first composition and again only if the
    // nullness of dealId changes, not when it moves from one non-null id to another.
    LaunchedEffect(dealId != null) {
        Log.d("FreeDealDetails", "DealDetailsScreen: $dealId")
        dealMergerDetailsViewmodel.getDealDetails(dealId!!)
    }


    // On first composition the key is false and the if skips the body. When details arrive the key
    // becomes true, the effect restarts and it fetches the terms for that productId. Later swaps
    // between two non-null deals keep the key true and do not fetch again.
    LaunchedEffect(dealDetails.value != null) {
        if (dealDetails.value != null) {
            val productId = dealDetails.value?.productId
            dealMergerDetailsViewmodel.getTermsAndConditions(productId!!)
        }
    }

    // Keyed on Unit, so it runs once for as long as the screen is composed. collect suspends for
    // good, which is why the screen view is tracked before it; any code placed after collect would
    // never run.
    LaunchedEffect(Unit) {
        MPTracker.trackScreenView("deal_details_page")
        dealMergerDetailsViewmodel.paymentEvent.collect {
            // Every event clears the loader that the activate tap turned on, whatever branch
            // handles the event next.
            isLoading.value = false
            when (it) {
                is PaymentEvent.Success -> {
                    // On success the dialog is hidden and MainActivity is opened on the offer
                    // section. FLAG_ACTIVITY_CLEAR_TOP removes activities that sit above an
                    // existing MainActivity in the task.
                    showErrorDialog.value = false
                    context.startActivity(
                        Intent(context, MainActivity::class.java).apply {
                            putExtra("data", "offer_section")
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    )
                }

                is PaymentEvent.Error -> {
                    // The event text becomes the dialog message; when it is empty, the
                    // successful_purchase string is used in its place.
                    errorMsg.value = it.value
                    if (errorMsg.value.isEmpty()) {
                        errorMsg.value = context.getString(R.string.successful_purchase)
                    }
                    // Errors flagged fromSdk skip the dialog and go to the home section instead.
                    // This happens only when the context is an Activity; otherwise nothing is
                    // shown.
                    if (it.fromSdk) {
                        (context as? Activity)?.let { activity -> callMainActivityHome(activity) }
                    } else {
                        // A balance error without a trace id gets a fixed message in place of the
                        // server text. For example, the value "Insufficient balance" with a null
                        // traceId and an empty probType becomes the recharge error string, and the
                        // same value with a non-empty probType becomes the add-balance error
                        // string.
                        if (it.traceId == null && it.value.uppercase(Locale.ENGLISH)
                                .contains("BALANCE", true)
                        ) {
                            if (it.probType.isEmpty()) {
                                errorMsg.value = context.getString(R.string.something_went_wrong_recharge_error)
                            } else {
                                errorMsg.value = context.getString(R.string.something_went_wrong_add_bal_error)
                            }
                        }
                        // Set before the dialog flag so the first frame of the dialog already
                        // knows whether to show the trace id.
                        showTraceId.value = it.traceId != null
                        showErrorDialog.value = true
                    }
                }
                // The events the balance purchase sends: loading, the error dialog and the
                // success page.
                else -> FreeDealDetailsCollector(
                    dealId, context, navController, isLoading, showErrorDialog, showTraceId,
                    errorMsg, dealDetails
                ).emit(it)
            }
        }
    }


    // The column holds the navigation bar and the state-driven content. The loader, the dialog and
    // the sheet are emitted after it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF330AAF))
    ) {
        // Top navigation bar
        NavigationWidget {
            // From recommended-for-you, back goes to the home section. When the host is
            // MainActivity and that navigation throws, the activity is finished instead. Any other
            // host goes home through the Activity cast. Without the flag, back returns to the
            // offer section.
            if (fromRecommendedForYou) {
                val activity = context as? Activity
                if (activity != null && activity is MainActivity) {
                    try {
                        callMainActivityHome(activity)
                    } catch (e: Exception) {
                        activity.finish()
                    }
                } else {
                    callMainActivityHome(activity!!)
                }
            } else {
                context.startActivity(
                    Intent(context, MainActivity::class.java).apply {
                        putExtra("data", "offer_section")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                )
            }
        }



        // A null state, which is what you get before any response, draws nothing below the
        // navigation bar.
        when (dealDetailsResponse.value?.state) {
            STATE.LOADING -> {
                // The flag is written during composition, so the loader overlay appears as soon as
                // the request is loading.
                isLoading.value = true
            }

            STATE.SUCCESS -> {
                // SUCCESS with null details draws nothing here and leaves the loader flag
                // unchanged; the card appears once the LiveData delivers the model.
                if (dealDetails.value != null) {
                    isLoading.value = false
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = 32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "Wohooo!",
                            color = Color(0xFFD6FADE),
                            fontFamily = bariolFontsFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = 24.sp
                        )
                        Row(
                            modifier = Modifier.wrapContentSize(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "you've got a free deal",
                                color = Color(0xFFFFFFFF),
                                fontFamily = bariolFontsFamily,
                                fontWeight = FontWeight.Normal,
                                fontSize = 20.sp
                            )
                            Spacer(Modifier.width(4.dp))
                            Image(
                                painter = painterResource(R.drawable.ic_love),
                                contentDescription = "bg",
                                modifier = Modifier.size(18.dp)
                            )
                        }
                        Spacer(Modifier.height(12.dp))
                        // The outer box fills the remaining height and pins the inner box to the
                        // bottom. The inner box takes 95% of the width and 85% of the height,
                        // which leaves room above it for the raised gift image.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.BottomCenter
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.95f)
                                    .fillMaxHeight(0.85f)
                            ) {
                                GlowingCardWithBorder(
                                    modifier = Modifier
                                        .fillMaxSize(1f)
                                        .align(Alignment.BottomCenter),
                                    glowColor = Color(0xFF00EF46),
                                    containerColor = Color.Transparent,
                                    cardRadius = 20.dp,
                                    glowingRadius = 16.dp
                                ) {
                                    // The card's content scrolls, so the buttons and the terms
                                    // link stay reachable when 85% of the height is too short for
                                    // them.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize().verticalScroll(
                                                rememberScrollState()
                                            ),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        verticalArrangement = Arrangement.Top
                                    ) {
                                        // The 64dp gap keeps the badge below the part of the gift
                                        // image that hangs into the card.
                                        Spacer(Modifier.height(64.dp))
                                        // Promo badge
                                        Box(modifier = Modifier.wrapContentSize()) {
                                            // The wrapping box sizes to its widest and tallest
                                            // child: 184dp wide from the card and 176dp tall from
                                            // this box. The card sits at the top-left and is 172dp
                                            // tall, so the centred 174dp box shows as a 4dp strip
                                            // under the card, inset 5dp on each side.
                                            Box(
                                                Modifier
                                                    .height(176.dp)
                                                    .width(174.dp)
                                                    .background(
                                                        color = Color(0xFF262161),
                                                        shape = RoundedCornerShape(12.dp)
                                                    )
                                                    .align(Alignment.Center)
                                            )
                                            Card(
                                                modifier = Modifier
                                                    .height(172.dp)
                                                    .width(184.dp),
                                                shape = RoundedCornerShape(12.dp),
                                                border = BorderStroke(2.dp, Color(0xFF00EF46)),
                                                colors =CardDefaults.cardColors(containerColor = Color.White
                                                )
                                            ) {
                                                Column(
                                                    modifier = Modifier
                                                        .height(171.dp)
                                                        .width(184.dp),
                                                    horizontalAlignment = Alignment.CenterHorizontally,
                                                    verticalArrangement = Arrangement.Center
                                                ) {
                                                    // A 32dp-high gift icon heads the badge, with the
                                                    // volume, validity and price stacked below it.
                                                    Image(
                                                        painter = painterResource(R.drawable.ic_yellow_giftbox_circle),
                                                        contentDescription = "bonus_bg",
                                                        modifier = Modifier
                                                            .height(32.dp)
                                                            .fillMaxWidth()
                                                    )
                                                    Spacer(Modifier.height(8.dp))
                                                    // Volumes longer than 14 characters use 18sp in a
                                                    // darker colour so they fit the 184dp card; shorter
                                                    // ones use 22sp. A 15-character volume takes the
                                                    // 18sp branch, and a 14-character one takes the 22sp
                                                    // branch.
                                                    val details=dealDetails.value
                                                    if (details?.volume?.length!! > 14) {
                                                        Text(
                                                            text = details?.volume!!,
                                                            color = Color(0xFF262161),
                                                            fontFamily = bariolFontsFamily,
                                                            fontWeight = FontWeight.Bold,
                                                            fontSize = 18.sp,
                                                            style = TextStyle(lineHeight = 20.sp)
                                                        )
                                                    } else {
                                                        Text(
                                                            text = details?.volume!!,
                                                            color = Color(0xFF441AC4),
                                                            fontFamily = bariolFontsFamily,
                                                            fontWeight = FontWeight.Bold,
                                                            fontSize = 22.sp,
                                                            style = TextStyle(lineHeight = 20.sp)
                                                        )
                                                    }

                                                    Spacer(Modifier.height(4.dp))
                                                    // Validity text is read straight from the model in a
                                                    // small 12sp line under the volume.
                                                    Text(
                                                        text = dealDetails.value?.validity!!,
                                                        color = Color(0xFF262161),
                                                        fontFamily = bariolFontsFamily,
                                                        fontWeight = FontWeight.Normal,
                                                        fontSize = 12.sp,
                                                        style = TextStyle(lineHeight = 14.sp)
                                                    )
                                                    Spacer(Modifier.height(24.dp))
                                                    // An empty displayPrice is shown as FREE; any
                                                    // non-empty price string is shown as it is.
                                                    Text(
                                                        text = dealDetails.value?.displayPrice!!.ifEmpty { "FREE" },
                                                        color = Color(0xFF18B446),
                                                        fontFamily = bariolFontsFamily,
                                                        fontWeight = FontWeight.Bold,
                                                        fontSize = 24.sp
                                                    )
                                                }
                                            }
                                            // Aligned to the bottom centre of the badge box, so
                                            // the timer overlaps the card's lower edge and the 4dp
                                            // strip below it.
                                            Box(
                                                modifier = Modifier
                                                    .wrapContentSize()
                                                    .wrapContentHeight()
                                                    .align(Alignment.BottomCenter)
                                            ) {
                                                // Both timer extensions are called on the nullable
                                                // model value, so they receive null when no details
                                                // are present.
                                                TimerCompSelectorDetails(
                                                    true,
                                                    dealDetails.value.getPackTimer(),
                                                    dealDetails.value.getRewardTimer()
                                                )
                                            }

                                        }
                                        Spacer(Modifier.height(18.dp))
                                        Row(
                                            modifier = Modifier.wrapContentSize(),
                                            verticalAlignment = Alignment.Bottom
                                        ) {
                                            Text(
                                                text = "tap to start using your free deal",
                                                color = Color(0xFF262161),
                                                fontFamily = bariolFontsFamily,
                                                fontWeight = FontWeight.Normal,
                                                fontSize = 12.sp,
                                                style = TextStyle(lineHeight = 20.sp)
                                            )
                                            Spacer(Modifier.width(2.dp))
                                            Image(
                                                painter = painterResource(R.drawable.ic_hand_love),
                                                contentDescription = "bg",
                                                modifier = Modifier.size(24.dp)
                                            )
                                        }
                                        Spacer(Modifier.height(6.dp))
                                        // Null model fields fall back to an empty string, false or
                                        // "0" in the request and the extra arguments. The result
                                        // does not come back here: it arrives as a payment event,
                                        // which the collector handles and which clears the loader
                                        // set on the line before the call.
                                        TextButtonWidget("activate now") {
                                            MPTracker.trackEventDealDetailsActivateNowTap(CardInfo(productId = dealId))
                                            val req = DealPurchaseReq(
                                                dealDetails.value?.productId ?: "",
                                                dealDetails.value?.hasSubscription ?: false,
                                                isBalanceSelected.value,
                                                dealDetails.value?.hasReward ?: false,
                                                dealDetails.value?.hasCashback ?: false,
                                                dealDetails.value?.dealType ?: ""
                                            )
                                            Log.d("FreeDealDetails", "Payment method is balance")
                                            isLoading.value = true
                                            dealMergerDetailsViewmodel.balancePurchaseDeal(
                                                req,
                                                dealDetails.value?.volume ?: "",
                                                dealDetails.value?.validity ?: "",
                                                dealDetails.value?.price ?: "0"
                                            )
                                        }
                                        Spacer(Modifier.height(18.dp))
                                        // The remembered interaction source with a null indication
                                        // makes the pill clickable without a ripple. Tapping it
                                        // tracks the tap and returns to the offer section, the
                                        // same destination as a successful purchase.
                                        Box(
                                            modifier = Modifier
                                                .wrapContentSize()
                                                .clickable(
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    indication = null
                                                ) {
                                                    MPTracker.trackEventDealDetailsActivateMaybeLaterTap(CardInfo(productId = dealId))
                                                    context.startActivity(
                                                        Intent(context, MainActivity::class.java).apply {
                                                            putExtra("data", "offer_section")
                                                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        }
                                                    )
                                                },
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Text(
                                                text = "maybe later",
                                                modifier = Modifier
                                                    .wrapContentSize()
                                                    .clip(CircleShape)
                                                    .background(Color(0xFFFFFFFF))
                                                    .border(1.dp, Color(0xFF262161), CircleShape)
                                                    .padding(horizontal = 24.dp, vertical = 6.dp),
                                                color = Color(0xFF262161),
                                                fontFamily = bariolFontsFamily,
                                                fontWeight = FontWeight.Normal,
                                                fontSize = 14.sp,
                                                textAlign = TextAlign.Center,
                                                style = TextStyle(lineHeight = 14.sp)
                                            )
                                        }
                                        Spacer(Modifier.height(24.dp))
                                        // Only opens the sheet; the terms were already requested
                                        // when the details loaded, so the sheet shows whatever has
                                        // arrived by then.
                                        Text(
                                            text = "terms & conditions",
                                            modifier = Modifier.clickable {
                                                showBottomSheet.value = true
                                                MPTracker.trackEventDealDetailsTermsAndConditionsTap(CardInfo(productId = dealId))
                                            },
                                            color = Color(0xFF6E6D6D),
                                            fontFamily = bariolFontsFamily,
                                            fontWeight = FontWeight.Normal,
                                            fontSize = 14.sp,
                                            textDecoration = TextDecoration.Underline,
                                            style = TextStyle(lineHeight = 20.sp)
                                        )
                                        Spacer(Modifier.height(18.dp))
                                    }
                                }
                                // The 100dp image is aligned to the top of the inner box and moved
                                // up 68dp, so it spans from 68dp above the card to 32dp inside it.
                                // The card's 64dp top spacer clears that overlap.
                                Image(
                                    painter = painterResource(R.drawable.deal_details_gift_box),
                                    contentDescription = "giftbox",
                                    modifier = Modifier
                                        .align(Alignment.TopCenter)
                                        .offset(y = (-68).dp)
                                        .size(100.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                    }
                }
            }

            STATE.ERROR -> {
                // The details request failed, so the loader is cleared and a dialog with the trace
                // flag set is drawn. Both dialog callbacks leave for the offer section. The
                // message is the default string unless a payment error has already replaced it.
                isLoading.value=false
                ErrorDialog(errorMsg.value, true, {
                    showErrorDialog.value = false
                    context.startActivity(
                        Intent(context, MainActivity::class.java).apply {
                            putExtra("data", "offer_section")
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    )
                }) {
                    showErrorDialog.value = false
                    context.startActivity(
                        Intent(context, MainActivity::class.java).apply {
                            putExtra("data", "offer_section")
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    )
                }
            }

            null -> {

            }
        }
    }


    // Drawn whenever the flag is set, independent of which state branch is active.
    if (isLoading.value) {
        LoaderScreen()
    }

    // The payment error dialog keeps the user on this screen: both callbacks only close it, so
    // activate can be tried again.
    if (showErrorDialog.value) {
        ErrorDialog(errorMsg.value, showTraceId.value, { showErrorDialog.value = false }) {
            showErrorDialog.value = false
        }
    }

    // Dismissing by gesture or outside tap clears the flag directly, without going through the
    // close callback below.
    if (showBottomSheet.value) {
        ModalBottomSheet(onDismissRequest = {
            showBottomSheet.value = false
        },
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 12.dp),
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            // When no terms text has arrived, a fixed fallback string is shown. Close hides the
            // sheet first and clears the flag after, so the hide animation runs before the sheet
            // leaves the composition.
            TermsConditionBottomSheet(
                termsConditionResponse.value?.data?.data
                    ?: "Terms and Condition not found") {
                scope.launch {
                    sheetState.hide()
                    showBottomSheet.value = false
                }
            }
        }

    }
}
/**
 * Opens MainActivity on the home section and passes enable_refresh as true. CLEAR_TOP removes the
 * activities above an existing MainActivity instance.
 */
private fun callMainActivityHome(context: Activity) {
    context.startActivity(
        Intent(context, MainActivity::class.java).apply {
            putExtra("data", "home")
            putExtra("enable_refresh", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
}
/**
 * Renders the screen with all defaults: a Hilt view model and a null dealId.
 */
@Preview
@Composable
fun PreviewSpecialDealDetails(
    modifier: Modifier = Modifier,
) {
    FreeDealDetails()

}
