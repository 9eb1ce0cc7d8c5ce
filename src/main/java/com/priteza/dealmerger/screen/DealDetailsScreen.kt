package com.priteza.dealmerger.screen

import android.app.Activity
import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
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
import com.priteza.dealmerger.data.model.DealPurchaseReq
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
import com.priteza.helper.SkiddoConstants
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.state.STATE
import com.priteza.storage.SkiddoStroage
import com.priteza.util.HelperCompat
import kotlinx.coroutines.launch
import unnamed.LoaderScreen

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun DealDetailsScreen(
    navController: NavController? = null,
    dealMergerDetailsViewmodel: DealMergerDetailsViewmodel = hiltViewModel(),
    dealId: String? = null,
    selectedCategory: String = "all",
    selectedCategoryId: Int? = 0,
    selectedValidity: String = "all",
    fromRecommendedForYou: Boolean = false
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val isRemainingBenefitsWidgetExpanded = rememberSaveable { mutableStateOf(false) }
    val isLoader = rememberSaveable { mutableStateOf(false) }

    val isErrorShown = rememberSaveable { mutableStateOf(false) }
    val showTraceId = rememberSaveable { mutableStateOf(false) }

    val isTermsBottomSheetShow = rememberSaveable { mutableStateOf(false) }
    val termsConditionBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The default message is resolved once and survives recreation. Later errors overwrite it.
    val errorMsg = rememberSaveable {
        mutableStateOf(context.getString(R.string.deal_merger_default_error_msg))
    }

    val paymentMethod = rememberSaveable { mutableStateOf<PaymentOptions>(PaymentOptions.BALANCE) }

    val termsAndConditionResponse = dealMergerDetailsViewmodel.termsConditionResponse.observeAsState()

    val dealDetailsResponse = dealMergerDetailsViewmodel.dealDetailsResponse.collectAsState()
    val dealDetails = dealMergerDetailsViewmodel.dealDetails.observeAsState()

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK is handled, and any other result code leaves the screen unchanged. A
            // missing "result" extra counts as a failure.
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data?.getStringExtra("result") ?: ""
                if (result == "success") {

                    // Both first-visit flags are set before navigating to the success page.
                    SkiddoStroage.setFirstVisitForMaxAge(true)
                    SkiddoStroage.setFirstVisitForGetItAgain(true)

                    // Needs a non-null dealId. Missing detail fields fall back to false or an
                    // empty string.
                    navController?.navigate(
                        DealDetailsRoute.DealSuccessPage(
                            dealId = dealId!!,
                            hasSubscription = dealDetails.value?.hasSubscription ?: false,
                            volume = dealDetails.value?.volume ?: "",
                            validity = dealDetails.value?.validity ?: ""
                        )
                    )
                } else {
                    // Failed online payments show the stored popup message with the trace id
                    // visible.
                    isErrorShown.value = true
                    showTraceId.value = true
                    errorMsg.value = SkiddoStroage.getPopupMsg(context)
                }
            }
        }

    // The key is only whether dealId is non-null, so switching between two non-null ids does not
    // fetch again. The body requires a non-null dealId.
    LaunchedEffect(key1 = dealId != null) {
        Log.d("DealDetailsScreen", "DealDetailsScreen: ${dealId}")
        dealMergerDetailsViewmodel.getDealDetails(dealId!!)
    }

    // Runs when details first turn non-null, not on every update, so a payment card the user picks
    // later is not overwritten here.
    LaunchedEffect(key1 = dealDetails.value != null) {
        if (dealDetails.value != null) {
            // Online payment is preselected for cashback deals priced between 19 and 1000
            paymentMethod.value = if (dealDetails.value?.hasCashback!!) {
                // Both bounds are exclusive. A cashback deal priced "19" or "1000" stays on
                // BALANCE, while "500" preselects ONLINE.
                if (dealDetails.value?.price!!.toSafeDouble() > 19 &&
                    dealDetails.value?.price!!.toSafeDouble() < 1000
                ) {
                    PaymentOptions.ONLINE
                } else {
                    PaymentOptions.BALANCE
                }
            } else {
                PaymentOptions.BALANCE
            }
            // Terms are fetched only after details arrive, because the request needs the deal's
            // productId.
            dealMergerDetailsViewmodel.getTermsAndConditions(dealDetails.value?.productId!!)
        }
    }

    // Keyed on Unit, so it runs once while the screen stays in composition. collect suspends until
    // cancelled, so the screen-view event must be sent before it.
    LaunchedEffect(Unit) {
        MPTracker.trackScreenView("deal_details_page")
        dealMergerDetailsViewmodel.paymentEvent.collect(
            PaymentEventCollector(
                dealId = dealId,
                context = context,
                navController = navController,
                onlinePaymentLauncher = launcher,
                isLoading = isLoader,
                showErrorDialog = isErrorShown,
                showTraceId = showTraceId,
                errorMsg = errorMsg,
                dealDetails = dealDetails
            )
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        NavigationWidget(
            onClick = {
                if (fromRecommendedForYou) {
                    // The context may not be an Activity. Only a MainActivity gets the try/catch,
                    // which finishes the activity if going home fails.
                    val act = (context as? Activity)
                    if (act != null && act is MainActivity) {
                        try {
                            callMainActivityHome(act)
                        } catch (e: Exception) {
                            act.finish()
                        }
                    } else {
                        // Outside MainActivity, the context must still be an Activity, or this
                        // line throws.
                        callMainActivityHome(act!!)
                    }
                } else {
                    Intent(context, MainActivity::class.java).apply {
                        putExtra("data", "offer_section")
                        // CLEAR_TOP removes activities above an existing MainActivity in the task,
                        // so back navigation returns to it instead of stacking another copy.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(this)
                    }
                }

            }
        )

        // A null state, before the first emission, is treated the same as LOADING.
        when (dealDetailsResponse.value?.state) {
            STATE.LOADING, null -> {
                // The loader flag is written during composition, so the overlay below follows the
                // response state on each recomposition.
                isLoader.value = true
            }

            STATE.SUCCESS -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    isLoader.value = false

                    if (dealDetails.value != null) {
                        // If the price fails the number check, nothing is drawn below the
                        // navigation bar, and the loader is already off.
                        if (dealDetails.value?.checkNumberFormatException(dealDetails.value?.price) == true) {
                            return@Column
                        } else {

                            DealDetailsWidget(
                                dealDetails.value?.rewardHasTimer!!,
                                dealDetails.value!!,
                                paymentMethod.value == PaymentOptions.ONLINE,
                                isRemainingBenefitsWidgetExpanded.value,
                                { value ->
                                    isRemainingBenefitsWidgetExpanded.value = value
                                }
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            Text(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(horizontal = 28.dp),
                                text = "i want to buy with:",
                                color = Color(0xFF262161),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = bariolFontsFamily
                            )


                            BalancePaymentCard(
                                SkiddoStroage.getCurrentBalance(),
                                dealDetails.value?.price!!,
                                paymentMethod.value == PaymentOptions.BALANCE
                            ) {
                                paymentMethod.value = PaymentOptions.BALANCE
                            }

                            // These bounds match the preselection rule above, so ONLINE is only
                            // preselected when its card is also shown.
                            if (dealDetails.value?.price!!.toSafeDouble() > 19) {
                                if (dealDetails.value?.price!!.toSafeDouble() < 1000) {
                                    val offerPrice = dealDetails.value?.price!!
                                    // With cashback the full price is passed as the cashback
                                    // price; without it, an empty string is passed.
                                    val cashbackPrice =
                                        if (dealDetails.value?.hasCashback!!) dealDetails.value?.price!! else ""
                                    val cashbackPercentage = dealDetails.value?.cashbackAmount!!
                                    val hascashback = dealDetails.value?.hasCashback!!
                                    val cashback =
                                        if (dealDetails.value?.hasCashback!!) dealDetails.value?.cashbackCampaignTitle!! else ""

                                    OnlinePaymentCard(
                                        price = offerPrice,
                                        displayPrice = cashbackPrice,
                                        cashbackPrice = cashbackPercentage,
                                        isSelected = paymentMethod.value == PaymentOptions.ONLINE,
                                        hasCashback = hascashback,
                                        cashbackBanner = cashback
                                    ) {
                                        paymentMethod.value = PaymentOptions.ONLINE
                                        isRemainingBenefitsWidgetExpanded.value = false
                                    }
                                }
                            }


                            Spacer(modifier = Modifier.height(14.dp))

                            TextButtonWidget {
                                val req = DealPurchaseReq(
                                    dealDetails.value?.productId ?: "",
                                    dealDetails.value?.hasSubscription ?: false,
                                    if (paymentMethod.value == PaymentOptions.ONLINE) false else isRemainingBenefitsWidgetExpanded.value,
                                    dealDetails.value?.hasReward ?: false,
                                    dealDetails.value?.hasCashback ?: false,
                                    dealDetails.value?.dealType ?: ""
                                )
                                Log.d("DealDetailsScreen", "Deal Pur req: ${HelperCompat.toJson(req)}")
                                if (paymentMethod.value == PaymentOptions.BALANCE) {
                                    Log.d("DealDetailsScreen", "Payment method is balance")
                                    isLoader.value = true
                                    // Balance must be strictly greater than the price. A balance
                                    // of 50 against a price of 50 takes the insufficient-fund
                                    // branch.
                                    if (SkiddoStroage.getCurrentBalance().toSafeDouble() > dealDetails.value?.price.toSafeDouble()) {
                                        dealMergerDetailsViewmodel.balancePurchaseDeal(
                                            req,
                                            dealDetails.value?.volume ?: "",
                                            dealDetails.value?.validity ?: "",
                                            dealDetails.value?.price ?: "0"
                                        )
                                    } else {
                                        // No request was sent, so the loader is cleared here. The
                                        // trace id is hidden because the error comes from a local
                                        // check, not a server response.
                                        isLoader.value = false
                                        isErrorShown.value = true
                                        showTraceId.value = false
                                        errorMsg.value = context.getString(R.string.insufficient_fund_for_transaction)
                                    }
                                } else if (paymentMethod.value == PaymentOptions.ONLINE) {
                                    Log.d("DealDetailsScreen", "Payment method is online")
                                    isLoader.value = true
                                    // This global flag is set before the online request starts.
                                    SkiddoConstants.DealMergerOnlinePurchase = true
                                    dealMergerDetailsViewmodel.onlinePurchaseDeal(req, dealDetails.value?.price!!)
                                }
                            }

                            Spacer(modifier = Modifier.height(18.dp))

                            Text(
                                modifier = Modifier.clickable {
                                    isTermsBottomSheetShow.value = true

                                    MPTracker.trackEventDealDetailsTermsAndConditionsTap(
                                        CardInfo(productId = dealId)
                                    )
                                },
                                text = "terms & conditions",
                                color = Color(0xFF6E6D6D),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                textDecoration = TextDecoration.Underline,
                                fontFamily = bariolFontsFamily,
                                style = TextStyle(lineHeight = 20.sp)
                            )

                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }

            }

            // This dialog always shows the trace id, and both buttons leave for the offer section
            // instead of just closing.
            STATE.ERROR -> {
                isLoader.value = false
                ErrorDialog(
                    errorMsg = errorMsg.value,
                    showTraceId = true,
                    onClose = {
                        isErrorShown.value = false
                        (Intent(context, MainActivity::class.java)).apply {
                            putExtra("data", "offer_section")
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(this)
                        }
                    },
                    onTryAgain = {
                        isErrorShown.value = false
                        (Intent(context, MainActivity::class.java)).apply {
                            putExtra("data", "offer_section")
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(this)
                        }
                    }
                )
            }

        }

    }

    // Drawn after the Column so the loader and the error dialog overlay the content.
    if (isLoader.value) {
        LoaderScreen()
    }

    if (isErrorShown.value) {
        ErrorDialog(
            errorMsg = errorMsg.value,
            showTraceId = showTraceId.value,
            onClose = {
                isErrorShown.value = false
            },
            onTryAgain = {
                isErrorShown.value = false
            }
        )
    }

    if (isTermsBottomSheetShow.value) {
        ModalBottomSheet(
            onDismissRequest = {
                isTermsBottomSheetShow.value = false
            },
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 12.dp),
            sheetState = termsConditionBottomSheetState,
            containerColor = Color.White
        ) {
            // If the terms response has no data, fixed fallback text is shown instead.
            TermsConditionBottomSheet(
                termsCondition = termsAndConditionResponse.value?.data?.data
                    ?: "Terms and Condition not found"
            ) {
                // The hide animation is awaited before the sheet leaves composition, so it slides
                // out instead of vanishing.
                coroutineScope.launch {
                    termsConditionBottomSheetState.hide()
                    isTermsBottomSheetShow.value = false
                }
            }
        }
    }
}

/**
 * Returns to MainActivity's home section with refresh enabled, clearing any activities above it.
 */
private fun callMainActivityHome(context: Activity) {
    Intent(context, MainActivity::class.java).apply {
        putExtra("data", "home")
        putExtra("enable_refresh", true)
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(this)
    }
}


@Composable
@Preview
fun DealDetailsScreenPreview() {
    DealDetailsScreen(dealId = "34")
}
