/*
 * Shows one deal's details and lets the user buy it with their skitpoints balance. It feeds the
 * view model's deal, terms and payment-event streams into Compose state. On entry it requests the
 * deal by id, then requests the terms once the deal arrives, and it listens for payment events
 * that show the loader, show an error dialog or navigate to a success route. The body branches on
 * the details response state: loading shows the loader, success draws the deal with its purchase
 * controls, and error shows a dialog that leads back to MainActivity's offer section. The loading,
 * error-dialog, trace-id and sheet flags are shared by the event collector, the buy button and the
 * overlays drawn after the main column.
 */
package com.priteza.dealmerger.screen

import android.app.Activity
import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.analytics.model.CardInfo
import com.priteza.dealmerger.data.model.RedeemRewardReq
import com.priteza.dealmerger.domain.PaymentOptions
import com.priteza.dealmerger.navigation.DealDetailsRoute
import com.priteza.dealmerger.util.PaymentEvent
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel
import com.priteza.dealmerger.widget.ErrorDialog
import com.priteza.dealmerger.widget.NavigationWidget
import com.priteza.dealmerger.widget.TextButtonWidget
import com.priteza.dealmerger.widget.bottomsheets.TermsConditionBottomSheet
import com.priteza.dealmerger.widget.details.DealDetailsWidget
import com.priteza.dealmerger.widget.details.SkitpointsPaymentCard
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage

import kotlinx.coroutines.launch

import unnamed.LoaderScreen

/**
 * Every parameter has a default, so the preview can call this with none. A null navController
 * turns success navigation into a no-op. fromRecommendedForYou chooses where the top bar's back
 * action goes.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SkitpointsDealDetails(
    navController: NavController? = null,
    dealMergerDetailsViewmodel: DealMergerDetailsViewmodel = hiltViewModel(),
    dealId: String? = null,
    selectedCategory: String = "all",
    selectedCategoryId: Int? = 0,
    selectedValidity: String = "all",
    fromRecommendedForYou: Boolean = false,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Holds the auto-renew checkbox, which DealDetailsWidget toggles and the buy button copies
    // into RedeemRewardReq.isAutoRenew.
    val isChecked = rememberSaveable { mutableStateOf(false) }
    // Set by the LOADING state, ShowLoading events and a buy tap. Cleared by error events, success
    // navigation, the ERROR state and drawing loaded details.
    val isLoading = rememberSaveable { mutableStateOf(false) }
    // Starts as the default string and is replaced by a payment event's message or by the
    // insufficient-funds text.
    val errorMsg = rememberSaveable { mutableStateOf(context.getString(R.string.deal_merger_default_error_msg)) }
    // True for payment failures reported by the view model and false for the local balance check;
    // passed through to the overlay dialog.
    val showTraceId = rememberSaveable { mutableStateOf(false) }
    val showErrorDialog = rememberSaveable { mutableStateOf(false) }
    val showSheet = rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded opens the terms sheet fully instead of stopping at a half-height
    // state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Uses remember rather than rememberSaveable, so it returns to SKITOPOINTS after recreation;
    // the buy button redeems only while it holds that value.
    val selectedPaymentOption = remember { mutableStateOf(PaymentOptions.SKITOPOINTS) }
    // The terms and the deal come from LiveData, while the response wrapper is collected from a
    // state flow; the screen branches on the wrapper's STATE but draws from the deal object.
    val termsConditionResponse by dealMergerDetailsViewmodel.termsConditionResponse.observeAsState()
    val dealDetailsResponse by dealMergerDetailsViewmodel.dealDetailsResponse.collectAsState()
    val dealDetails by dealMergerDetailsViewmodel.dealDetails.observeAsState()

    // The key is a Boolean, so the effect reruns only when the id's null-ness changes, not for a
    // different non-null id. dealId must be non-null whenever this runs, because it is
    // dereferenced with !!.
    LaunchedEffect(dealId != null) {
        Log.d("DealDetailsScreen", "DealDetailsScreen: " + dealId)
        dealMergerDetailsViewmodel.getDealDetails(dealId!!)
    }

    // Runs on the first composition, when it does nothing because the deal is still null, and
    // again once the deal appears. It then fetches terms by productId, which must be non-null.
    LaunchedEffect(dealDetails != null) {
        dealDetails?.let {
            dealMergerDetailsViewmodel.getTermsAndConditions(it.productId!!)
        }
    }

    // Keyed on Unit, so it starts once per entry into composition: it logs the screen view and
    // then suspends collecting payment events until the screen leaves composition and the
    // collection is cancelled.
    LaunchedEffect(Unit) {
        MPTracker.trackScreenView("deal_details_page")
        dealMergerDetailsViewmodel.paymentEvent.collect { event ->
            Log.d("UI_EVENT", "Received: $event")
            when (event) {
                is PaymentEvent.LaunchOnlinePayment -> {
                }

                is PaymentEvent.ShowErrorDialog -> {
                    // The failure is tracked against the screen's dealId, and the loader is
                    // replaced by the dialog with the trace id shown.
                    MPTracker.trackEventDealPurchaseFailure(CardInfo(
                        productId = dealId
                    ))
                    isLoading.value = false
                    showErrorDialog.value = true
                    showTraceId.value = true
                    // A null, empty or blank message, for example " ", falls back to the default
                    // error string.
                    errorMsg.value = event.message
                        .takeIf { !it.isNullOrBlank() }
                        ?: context.getString(R.string.deal_merger_default_error_msg)

                }

                is PaymentEvent.NavigateToSuccess -> {
                    isLoading.value = false
                    MPTracker.trackEventDealPurchaseSuccess(CardInfo(
                        productId = dealId
                    ))
                    // volume and validity come from the event, not the loaded deal;
                    // hasSubscription falls back to false when the deal is null.
                    navController?.navigate(
                        DealDetailsRoute.DealSuccessPage(
                            dealId = dealId!!,
                            hasSubscription = dealDetails?.hasSubscription ?: false,
                            volume = event.volume,
                            validity = event.validity
                        )
                    )
                }

                is PaymentEvent.ShowLoading -> {
                    isLoading.value = true
                }
            }
        }
    }

    // Stacks the navigation bar above the state-dependent content; the loader, dialog and sheet
    // are drawn after this column so they cover it.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Coming from "recommended for you" returns home with a refresh flag; otherwise
        // MainActivity is reopened on its offer section.
        NavigationWidget(onClick = {
            if (fromRecommendedForYou) {
                // For MainActivity the home intent is tried, and if it throws any Exception the
                // activity is finished instead.
                if (context as? Activity != null && context is MainActivity) {
                    try {
                        context.callMainActivityHome()
                    }
                    catch (e: Exception) {
                        context.finish()
                    }
                }
                else {
                    (context as? Activity)!!.callMainActivityHome()
                }
            } else {
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task, and the "data" extra names the section to show.
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("data", "offer_section")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        })
        // A null state draws nothing below the navigation bar.
        when (dealDetailsResponse?.state) {
            STATE.LOADING -> {
                isLoading.value = true
            }

            STATE.SUCCESS -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Content appears only once the deal object exists, and drawing it clears the
                    // loader set in the LOADING branch.
                    dealDetails?.let {
                        isLoading.value = false
                        DealDetailsWidget(
                            false,
                            it,
                            false,
                            isChecked.value,
                            onCheckedChange = { checked ->
                                isChecked.value = checked
                            }
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            fontSize = 14.sp,
                            fontFamily = bariolFontsFamily,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF262161),
                            text = "i want to buy with:",
                            modifier = modifier
                        )
                        // Shows the deal price beside the balance read from storage when this
                        // composes; price must be non-null.
                        SkitpointsPaymentCard(
                            onClick = {
                                selectedPaymentOption.value == PaymentOptions.SKITOPOINTS
                            },
                            price = dealDetails?.price!!,
                            isSelected = selectedPaymentOption.value == PaymentOptions.SKITOPOINTS,
                            balance = SkiddoStroage.getTotalSkitCoinsLeft()
                        )
                        Spacer(Modifier.height(14.dp))
                        // The balance is read again at tap time, so it reflects any change since
                        // the card was drawn.
                        TextButtonWidget {
                            val balance = SkiddoStroage.getTotalSkitCoinsLeft()
                            // price to be used
                            val price = dealDetails?.price!!

                            // Both values are compared as Ints: a balance of 120 against a price
                            // of 100 goes on to redeem, while a price of 150 takes the
                            // insufficient-funds branch.
                            if (balance.toInt() >= price.toInt()) {
                                // A missing productId is sent as an empty string.
                                val redeemRewardReq = RedeemRewardReq(
                                    productId = dealDetails?.productId ?: "",
                                    isAutoRenew = isChecked.value
                                )
                                if (selectedPaymentOption.value == PaymentOptions.SKITOPOINTS) {
                                    // The loader shows at once; the view model's later payment
                                    // events either clear it with an error or navigate to success.
                                    isLoading.value = true
                                    Log.d("DealDetailsScreen", "Payment method is balance")
                                    // volume and validity must be non-null here because of the !!
                                    // operators.
                                    dealMergerDetailsViewmodel.redeemSkitpoints(
                                        redeemRewardReq,
                                        dealDetails?.price ?: "0",
                                        volume = dealDetails?.volume!!,
                                        validity = dealDetails?.validity!!
                                    )
                                }
                            } else {
                                // This balance check is purely local, so the dialog hides the
                                // trace id.
                                isLoading.value = false
                                showErrorDialog.value = true
                                showTraceId.value = false
                                errorMsg.value =
                                    context.getString(R.string.insufficient_fund_for_skitcoins)
                            }
                        }
                        Spacer(Modifier.height(18.dp))
                        Text(
                            fontFamily = bariolFontsFamily,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            color = Color(0xFF6E6D6D),
                            style = TextStyle(
                                lineHeight = 20.sp
                            ),
                            textDecoration = TextDecoration.Underline,
                            text = "terms & conditions",
                            modifier = Modifier
                                .clickable {
                                    // Opens the sheet, which reads the terms fetched once the deal
                                    // loaded.
                                    showSheet.value = true
                                    MPTracker.trackEventDealDetailsTermsAndConditionsTap(CardInfo(productId = dealId))
                                }
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }

            // For a failed load, both close and confirm send the user back to the offer section.
            // The trace id is always shown, and the message is the current errorMsg, which stays
            // the default unless a payment event changed it.
            STATE.ERROR -> {
                isLoading.value = false
                ErrorDialog(
                    errorMsg = errorMsg.value,
                    showTraceId = true,
                    onClose = {
                        showErrorDialog.value = false
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("data", "offer_section")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(intent)
                    }
                ) {
                    showErrorDialog.value = false
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("data", "offer_section")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }
            }

            null -> {

            }
        }
    }

    // Drawn after the column, so the loader overlays the screen content.
    if (isLoading.value) {
        LoaderScreen()
    }

    // Handles payment and balance errors; both buttons only hide the dialog, leaving the user on
    // the deal screen.
    if (showErrorDialog.value) {
        ErrorDialog(
            errorMsg = errorMsg.value,
            showTraceId = showTraceId.value,
            onClose = {
                showErrorDialog.value = false
            }
        ) {
            showErrorDialog.value = false
        }
    }

    if (showSheet.value) {
        // If the terms response or its nested data is null, the sheet shows a fixed "not found"
        // text.
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 12.dp),
            sheetState = sheetState,
            containerColor = Color.White,
            content = {
                val termsData = termsConditionResponse?.data?.data ?: "Terms and Condition not found"
                TermsConditionBottomSheet(
                    termsCondition = termsData
                ) {
                    // hide() suspends until the closing animation finishes, and only then is the
                    // flag cleared to remove the sheet; clearing it first would drop the sheet
                    // without the animation.
                    scope.launch {
                        sheetState.hide()
                        showSheet.value = false
                    }
                }
            },
        )
    }
}

/**
 * Reopens MainActivity on its home section with enable_refresh set, clearing any activities above
 * it through FLAG_ACTIVITY_CLEAR_TOP.
 */
private fun Activity.callMainActivityHome() {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra("data", "home")
    intent.putExtra("enable_refresh", true)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
}

/**
 * Calls the screen with every default, so no navController or deal id is supplied.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PreviewSkitpointsDealDetails() {
    SkitpointsDealDetails()
}
