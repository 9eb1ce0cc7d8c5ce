/*
 * Draws the details screen for a mixed bundle and drives its purchase. Saveable local state holds
 * the chosen payment method, the loader, the error dialog and the terms sheet. The view model
 * supplies the deal and its terms as LiveData, and purchase outcomes as a flow of events. The deal
 * is fetched on entry and its terms once the deal arrives; the buy button sends the same request
 * either online or from balance. Results from the online payment activity come back through the
 * launcher.
 */
package com.priteza.dealmerger.screen

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.dealmerger.data.model.JhalmuriPurchaseReq
import com.priteza.dealmerger.domain.PaymentOptions
import com.priteza.dealmerger.navigation.DealDetailsRoute
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel
import com.priteza.dealmerger.widget.ErrorDialog
import com.priteza.dealmerger.widget.NavigationWidget
import com.priteza.dealmerger.widget.TextButtonWidget
import com.priteza.dealmerger.widget.bottomsheets.TermsConditionBottomSheet
import com.priteza.dealmerger.widget.details.BalancePaymentCard
import com.priteza.dealmerger.widget.details.DealDetailsWidget
import com.priteza.dealmerger.widget.details.OnlinePaymentCard
import com.priteza.flexiplan.utils.toSafeDouble
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.storage.SkiddoStroage
import kotlinx.coroutines.launch
import unnamed.LoaderScreen

/**
 * Details of a mixed ("jhalmuri") bundle: the deal, a choice between paying from the balance and
 * paying online, a buy button and the terms. Balance purchases go through buyJhalmuriDeal, online
 * ones through buyJhalmuriDealOnline; JhalmuriDealDetailsCollector turns the view model's events
 * into the loader, the payment page, the success page or the error dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JhalmuriDealDetails(
    navController: NavController? = null,
    dealMergerDetailsViewmodel: DealMergerDetailsViewmodel = hiltViewModel(),
    dealId: String? = null,
    selectedCategory: String = "all",
    selectedCategoryId: Int = 0,
    selectedValidity: String = "all",
    fromRecommendedForYou: Boolean = false
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps these flags and texts across rotation and process recreation, so an
    // open dialog or the chosen payment method survives.
    val isLoading = rememberSaveable { mutableStateOf(false) }
    val showErrorDialog = rememberSaveable { mutableStateOf(false) }
    val showTraceId = rememberSaveable { mutableStateOf(false) }
    // Starts as the generic error text; the launcher and the balance check replace it before they
    // open the dialog.
    val errorMsg = rememberSaveable { mutableStateOf(context.getString(R.string.deal_merger_default_error_msg)) }
    // Balance stays preselected until the user taps the online card.
    val paymentMethod = rememberSaveable { mutableStateOf(PaymentOptions.BALANCE) }
    val showTerms = rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded opens the terms sheet fully rather than stopping halfway.
    val termsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered per sheet state, so the helper is built once and keeps pointing at the same sheet
    // state and flag.
    val hideTerms = remember(termsSheetState) { JhalmuriDealDetailsHideSheet(termsSheetState, showTerms) }

    // Observed as Compose state: each new LiveData value recomposes the screen, and null means not
    // yet loaded.
    val termsConditionResponse = dealMergerDetailsViewmodel.termsConditionResponse.observeAsState()
    val dealDetails = dealMergerDetailsViewmodel.dealDetails.observeAsState()

    // The online payment page answers "success" in its "result" extra.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A success result opens the success page with the deal's subscription flag, volume and
        // validity; these fall back to false and empty text while the deal is null.
        if (it.resultCode == Activity.RESULT_OK && it.data?.getStringExtra("result") == "success") {
            navController?.navigate(
                DealDetailsRoute.DealSuccessPage(
                    dealId = dealId!!,
                    hasSubscription = dealDetails.value?.hasSubscription ?: false,
                    volume = dealDetails.value?.volume ?: "",
                    validity = dealDetails.value?.validity ?: ""
                )
            )
        } else if (it.resultCode == Activity.RESULT_OK) {
            // RESULT_OK without "success" shows the stored popup message with a trace id. A
            // cancelled result falls through both branches and shows nothing.
            showErrorDialog.value = true
            showTraceId.value = true
            errorMsg.value = SkiddoStroage.getPopupMsg(context)
        }
    }

    // Keyed on whether an id exists, so the fetch runs on entry and not again on recomposition.
    LaunchedEffect(dealId != null) {
        dealMergerDetailsViewmodel.getDealDetails(dealId!!)
    }
    // Keyed on whether the deal has arrived. On entry it runs with no deal and does nothing; it
    // runs again once the deal appears and requests the terms for its productId.
    LaunchedEffect(dealDetails.value != null) {
        dealDetails.value?.productId?.let { dealMergerDetailsViewmodel.getTermsAndConditions(it) }
    }
    // Keyed on Unit, so the event flow is collected once while this composable stays composed; the
    // collector gets every state holder and the launcher it needs to react.
    LaunchedEffect(Unit) {
        dealMergerDetailsViewmodel.paymentEvent.collect(
            JhalmuriDealDetailsCollector(
                dealId, context, navController, launcher, isLoading, showErrorDialog, showTraceId,
                errorMsg, dealDetails
            )
        )
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Back starts MainActivity with CLEAR_TOP, closing the screens above it if it is already
        // in the task. The "data" extra picks home with a refresh when the deal came from
        // recommendations, and the offer section otherwise.
        NavigationWidget {
            Intent(context, MainActivity::class.java).apply {
                if (fromRecommendedForYou) {
                    putExtra("data", "home")
                    putExtra("enable_refresh", true)
                } else {
                    putExtra("data", "offer_section")
                }
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(this)
            }
        }

        val deal = dealDetails.value
        // Only the navigation bar is drawn until the deal loads; the loader below covers that
        // time.
        if (deal != null) {
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Gets the online-selected flag, so it recomposes whenever the payment choice
                // changes.
                DealDetailsWidget(
                    deal.hasTimer ?: false,
                    deal,
                    paymentMethod.value == PaymentOptions.ONLINE,
                    false
                ) {}
                Spacer(modifier = Modifier.height(16.dp))
                // Highlighted while balance is chosen, and tapping it switches the choice back to
                // balance.
                BalancePaymentCard(
                    SkiddoStroage.getCurrentBalance(),
                    deal.price ?: "",
                    paymentMethod.value == PaymentOptions.BALANCE
                ) {
                    paymentMethod.value = PaymentOptions.BALANCE
                }
                // The display price and the campaign banner reach the card only when hasCashback
                // is true; otherwise they are empty text and null.
                OnlinePaymentCard(
                    isJhalmuriMix = true,
                    price = deal.price ?: "",
                    displayPrice = if (deal.hasCashback == true) deal.price ?: "" else "",
                    cashbackPrice = deal.cashbackAmount ?: 0,
                    hasCashback = deal.hasCashback ?: false,
                    cashbackBanner = if (deal.hasCashback == true) deal.cashbackCampaignTitle else null,
                    isSelected = paymentMethod.value == PaymentOptions.ONLINE
                ) {
                    paymentMethod.value = PaymentOptions.ONLINE
                }
                Spacer(modifier = Modifier.height(14.dp))
                TextButtonWidget {
                    // One request serves both routes; nullable deal fields pass through unchanged,
                    // while the three flags default to false.
                    val req = JhalmuriPurchaseReq(
                        keyword = deal.productId,
                        hasSubscription = deal.hasSubscription ?: false,
                        hasCashback = deal.hasCashback ?: false,
                        hasReward = deal.hasReward ?: false,
                        voiceAmount = deal.minute,
                        dataAmount = deal.data,
                        smsAmount = deal.sms,
                        totalPrice = deal.price,
                        basePrice = deal.displayPrice,
                        validity = deal.validity
                    )
                    // Online skips the local balance check. The balance route needs the balance
                    // strictly above the price: with a balance of 50 and a price of 50, it falls
                    // through to the insufficient-funds dialog.
                    if (paymentMethod.value == PaymentOptions.ONLINE) {
                        dealMergerDetailsViewmodel.buyJhalmuriDealOnline(req, deal.price ?: "0")
                    } else if (SkiddoStroage.getCurrentBalance().toSafeDouble() > deal.price.toSafeDouble()) {
                        dealMergerDetailsViewmodel.buyJhalmuriDeal(req, deal.price ?: "0", deal.volume ?: "", deal.validity ?: "")
                    } else {
                        // Checked here, before any request, so no trace id goes with it.
                        showErrorDialog.value = true
                        showTraceId.value = false
                        errorMsg.value = context.getString(R.string.insufficient_fund_for_transaction)
                    }
                }
                Spacer(modifier = Modifier.height(18.dp))
                Text(
                    modifier = Modifier.clickable { showTerms.value = true },
                    text = "terms & conditions",
                    color = Color(0xFF6E6D6D),
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline,
                    fontFamily = bariolFontsFamily
                )
                Spacer(Modifier.height(12.dp))
            }
        }
    }

    // The loader overlays the screen while a request runs or before the deal first arrives.
    if (isLoading.value || dealDetails.value == null) {
        LoaderScreen()
    }

    // Both callbacks only clear the flag, so closing the dialog never retries the purchase.
    if (showErrorDialog.value) {
        ErrorDialog(
            errorMsg = errorMsg.value,
            showTraceId = showTraceId.value,
            onClose = { showErrorDialog.value = false }
        ) {
            showErrorDialog.value = false
        }
    }

    if (showTerms.value) {
        // Swiping the sheet away or tapping outside it just clears showTerms. The body shows a
        // fixed not-found text while no terms text is present.
        ModalBottomSheet(
            onDismissRequest = { showTerms.value = false },
            modifier = Modifier.wrapContentHeight().padding(horizontal = 12.dp),
            sheetState = termsSheetState,
            containerColor = Color.White
        ) {
            TermsConditionBottomSheet(
                termsCondition = termsConditionResponse.value?.data?.data ?: "Terms and Condition not found"
            ) {
                // Hiding is a suspend animation, so it is launched in the remembered coroutine
                // scope; the helper holds both the sheet state and showTerms.
                scope.launch { hideTerms.hideSheet() }
            }
        }
    }
}
