/*
 * Builds the deal confirmation screen in Jetpack Compose: a title row, a fixed-height card drawn
 * over a stretched background image with a hanger image layered above it and shifted up by 10
 * scaled dp, then a payment header and a terms line. The optional card sections are the timer, the
 * subscription row, the reward row, its plus sign and auto-renew. Each is shown or hidden by a
 * flag read from the view model's UI state, and every flag falls back to true when the view model
 * or its state is null. A DisposableEffect hides the host's header while the screen is in
 * composition and shows it again when the screen leaves. Two previews render the screen at phone
 * and tablet sizes with no navigation controller and no view model, so every optional section
 * appears.
 */
package com.priteza.dealmerger_details.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.composables.data_deals_details.UltraCustomSwitch
import com.priteza.dealmerger.domain.PaymentOptions
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel
import com.priteza.dealmerger_details.widget.OfferCountdown
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme.borderColorCheckedColor
import com.priteza.theme.borderColorUncheckedColor
import com.priteza.theme.textBlue
import com.priteza.util.scaledDp
import com.priteza.util.scaledSp

/**
 * Renders the whole screen from one composable; navController and onHeaderVisibilityChange are
 * optional and the view model may be null, in which case the layout is drawn with every optional
 * section switched on and fixed sample texts.
 */
@Composable
fun DealConfirmationScreen(
    navController: NavController? = null,
    dealConfirmationScreenVIewModel: DealConfirmationViewModel?,
    onHeaderVisibilityChange: ((Boolean) -> Unit)? = null
) {
    // Remembered state that starts at PaymentOptions.BALANCE; it survives recomposition but is
    // recreated with BALANCE if this composable leaves composition and returns.
    var paymentOptions = remember { mutableStateOf(PaymentOptions.BALANCE) }
    // collectAsState subscribes to the view model's state flow and recomposes this function on
    // each emission; the result is null when there is no view model, which is what makes every "?:
    // true" below choose the visible branch.
    val dealConfirmationUIState = dealConfirmationScreenVIewModel?.dealConfirmationUIState?.collectAsState()

    // Keyed on Unit, so the effect runs once when the screen enters composition and is not
    // restarted by recomposition; the onDispose half is what restores the header after navigating
    // away, without it the header would stay hidden, and a null callback turns both calls into
    // no-ops.
    DisposableEffect(Unit) {
        onHeaderVisibilityChange?.invoke(false)
        onDispose {
            onHeaderVisibilityChange?.invoke(true)
        }
    }

    // Root column: every child below stacks vertically on a white, full-screen background, and the
    // side padding is passed through scaledDp like most sizes in this file.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = scaledDp(6.dp),),
    )
    {
        // Header row: the title fills the remaining width with a 50 scaled dp end padding, which
        // offsets the space taken by the IconButton on the left so the centred title sits nearer
        // the row's centre.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            IconButton(
                onClick = {
                },
            ) {

            }

            /**Title - deal details*/
            Text(
                text = "deal details",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = scaledDp(50.dp)),
                fontSize = scaledSp(8.sp),
                fontWeight = FontWeight.SemiBold,
                fontFamily = bariolFontsFamily,
                textAlign = TextAlign.Center,

                )
        }

        // card start here
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {

            /** Upper Card*/
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scaledDp(300.dp))
                    .padding(start = scaledDp(12.dp), end = scaledDp(12.dp))

            ) {
                Spacer(modifier = Modifier.height(scaledDp(5.dp)))

                // Rectangle image painter
                Image(
                    painter = painterResource(id = R.drawable.data_details_rectangle),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )

                /*=========up card elements===========*/
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = scaledDp(2.dp), top = scaledDp(2.dp), end = scaledDp(2.dp))
                        .zIndex(1f),
                    verticalArrangement = Arrangement.Top

                ) {
                    // This fixed 2 dp gap is taken before the two weighted columns below split the
                    // remaining card height in the ratio 0.85 to 0.25, that is about 77% (0.85 /
                    // 1.10) for the deal details and 23% (0.25 / 1.10) for the total and switch.
                    Spacer(modifier = Modifier.height(scaledDp(2.dp)))

                    // card-upper upper part
                    Column(modifier = Modifier.weight(0.85f)) {
                        //Timer
                        Box(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            contentAlignment = Alignment.BottomCenter
                        ) {
                            // Reads the current value straight from the view model's state flow
                            // rather than from the collected state used by the other flags; it
                            // defaults to true when the view model or the flow is null.
                            val hasTimer = dealConfirmationScreenVIewModel?.dealConfirmationUIState?.value?.hasTimer ?: true
                            if (hasTimer) {
                                // The countdown is given a fixed 3L here, not a value taken from
                                // the UI state.
                                OfferCountdown(3L)
                            } else {
                                // Placeholder keeping the timer's height
                                Box(modifier = Modifier.height(scaledDp(19.dp)))
                            }

                        }

                        // Combined with the 6 dp spacer that starts each repeated row, the first
                        // data row sits 12 scaled dp below the timer slot.
                        Spacer(modifier = Modifier.height(scaledDp(6.dp)))

                        //region -------------------Deal data operation-----------------------------------
                        repeat(4) {
                            // Each of the four iterations begins with its own 6 dp gap, so the
                            // rows are evenly spaced and the gap repeats before the first row too.
                            Spacer(modifier = Modifier.height(scaledDp(6.dp)))
                            // All four rows are built from the same fixed strings and image, so
                            // they render identically; the row places the icon, label, amount and
                            // breakdown in that order on one line.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = scaledDp(26.dp), vertical = scaledDp(1.dp)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This width is not passed through scaledDp, so it stays 2 dp
                                // while the neighbouring sizes scale.
                                Spacer(modifier = Modifier.width(2.dp))

                                // The icon box and the image inside share the same 20 scaled dp
                                // size, so the box only serves to centre the image vertically in
                                // the row.
                                Box(
                                    modifier = Modifier
                                        .size(scaledDp(20.dp)),

                                    contentAlignment = Alignment.Center
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.internet_data_deals),
                                        contentDescription = "Data",
                                        modifier = Modifier.size(scaledDp(20.dp)),
                                    )
                                }

                                // Label text; the amount and breakdown that follow have no padding
                                // of their own and rely on the leading spaces in their strings for
                                // separation.
                                Text(
                                    text = "data:",
                                    modifier = Modifier.padding(start = 8.dp),
                                    fontSize = scaledSp(5.sp),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = bariolFontsFamily,
                                    lineHeight = scaledSp(1.sp)
                                )

                                // The leading space in the string is the only gap between the
                                // label and the bold amount.
                                Text(
                                    text = " 1 GB",
                                    fontSize = scaledSp(5.sp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = bariolFontsFamily,
                                    lineHeight = scaledSp(1.sp)
                                )

                                // Gray breakdown text that follows the amount on the same line,
                                // again separated only by its leading space.
                                Text(
                                    text = " (500MB + 500MB bonus)",
                                    color = Color.Gray,
                                    fontSize = scaledSp(5.sp),
                                    fontFamily = bariolFontsFamily,
                                    lineHeight = scaledSp(1.sp)
                                )
                            }
                        }
                        //endregion

                        //---------------------Subscription Section----------------------//
                        val hasSubscription = dealConfirmationUIState?.value?.hasSubscription ?: true
                        // Shown when the collected state says so, or always when there is no
                        // state.
                        if (hasSubscription) {

                            Spacer(modifier = Modifier.height(2.dp))

                            // Horizontal padding here is a plain 21 dp while the vertical padding
                            // is scaled, so only the vertical spacing follows scaledDp.
                            Row(
                                modifier = Modifier.padding(horizontal = 21.dp, vertical = scaledDp(4.dp)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(30.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The image is sized with scaledDp(30.dp) while its
                                    // surrounding box uses a plain 30 dp, so the two sizes agree
                                    // only when the scaling leaves 30 dp unchanged.
                                    Image(
                                        painter = painterResource(id = R.drawable.data_details_play),
                                        contentDescription = "Services",
                                        modifier = Modifier.size(scaledDp(30.dp)),
                                    )
                                }

                                Column(
                                    modifier = Modifier.padding(start = scaledDp(4.dp))
                                ) {
                                    Spacer(modifier = Modifier.height(1.dp))
                                    // The service list carries a hard line break, so it always
                                    // wraps at that point whatever the available width.
                                    Text(
                                        text = "access to: hoichoi, chorki, lionsgate, sony \nliv, bioscope, bongo",
                                        fontSize = scaledSp(5.2.sp),
                                        fontFamily = bariolFontsFamily,
                                        lineHeight = scaledSp(5.5.sp)
                                    )
                                }
                            }
                        }


                        //region ---Chances to win! section Row---
                        val hasReward = dealConfirmationUIState?.value?.hasReward ?: true
                        // The reward row and its plus sign are controlled separately: the plus
                        // sign flag below is only consulted when this one is true.
                        if (hasReward) {
                            Row(
                                modifier = Modifier.padding(horizontal = 14.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Read from the collected state, defaulting to true like the other
                                // flags.
                                val hasPlusSignForSubscription =
                                    dealConfirmationUIState?.value?.hasPlusSignForSubscription
                                        ?: true
                                // With the plus sign the gift icon is preceded by 1 dp, the "+"
                                // glyph and 1 dp; without it a single 12 dp spacer takes that slot
                                // so the icon keeps a similar horizontal position.
                                if (hasPlusSignForSubscription) {
                                    Spacer(modifier = Modifier.width(1.dp))

                                    Text(
                                        text = "+",
                                        color = Color(0xFFFF00C7),
                                        fontSize = scaledSp(6.sp),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = bariolFontsFamily

                                    )

                                    Spacer(modifier = Modifier.width(1.dp))
                                } else {
                                    // Stands in for the two 1 dp spacers and the plus glyph when
                                    // the sign is hidden.
                                    Spacer(modifier = Modifier.width(12.dp))
                                }

                                Box(
                                    modifier = Modifier
                                        .size(scaledDp(30.dp))
                                        .background(
                                            color = Color.Transparent,
                                            shape = CircleShape
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Gift image drawn at the same 30 scaled dp as its box, so it
                                    // fills the box exactly.
                                    Image(
                                        painter = painterResource(id = R.drawable.details_gifts),
                                        contentDescription = "Win",
                                        modifier = Modifier.size(scaledDp(30.dp))
                                    )
                                }

                                Column(
                                    modifier = Modifier.padding(start = 8.dp)
                                ) {
                                    Spacer(modifier = Modifier.height(scaledDp(2.dp)))
                                    // First of two stacked, underlined lines; both use the same 6
                                    // scaled sp size so they read as one headline.
                                    Text(
                                        text = "Chance to win:",
                                        color = Color(0xFFFF00C7),
                                        fontSize = scaledSp(6.sp),
                                        fontFamily = bariolFontsFamily,
                                        textDecoration = TextDecoration.Underline,
                                        lineHeight = scaledSp(1.sp)
                                    )

                                    Text(
                                        text = "ATIF ASLAM concert tickets!",
                                        color = textBlue,
                                        fontSize = scaledSp(6.sp),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = bariolFontsFamily,
                                        textDecoration = TextDecoration.Underline,
                                        lineHeight = scaledSp(1.sp)
                                    )
                                }
                            }
                        }
                        //endregion
                    }


                    // card-upper lower part
                    Column(modifier = Modifier.weight(0.25f)) {
                        // HorizontalDivider
                        Spacer(modifier = Modifier.height(scaledDp(4.dp)))
                        // Separates the deal details part from the total and auto-renew part of
                        // the card.
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 4.dp),
                            thickness = 1.dp,
                            color = Color.LightGray
                        )

                        // The gap between the divider and the total row is 10 scaled dp, larger
                        // than the 4 dp above the divider.
                        Spacer(modifier = Modifier.height(scaledDp(10.dp)))

                        //region----------------- total + auto renew (switch)-----------------
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = scaledDp(35.dp), end = scaledDp(35.dp), bottom = scaledDp(10.dp)),
                            horizontalArrangement = if (dealConfirmationUIState?.value?.hasAutoRenew ?: true) {
                                // With auto-renew shown, the total column and the switch column
                                // are pushed to opposite ends of the padded row.
                                Arrangement.SpaceBetween
                            } else {
                                // Without auto-renew only the total column remains, so it is
                                // centred in the row instead.
                                Arrangement.Center
                            },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // total
                            Column(
                                horizontalAlignment = if (dealConfirmationUIState?.value?.hasAutoRenew ?: true) {
                                    // Left-aligns the total texts when they share the row with the
                                    // switch.
                                    Alignment.Start
                                } else {
                                    // Centres the total texts under each other when they are the
                                    // row's only content.
                                    Alignment.CenterHorizontally
                                }
                            ) {
                                Text(
                                    text = "total:",
                                    color = Color.Gray,
                                    fontSize = scaledSp(6.sp),
                                    fontFamily = bariolFontsFamily
                                )

                                // The displayed amount is a fixed string, not a value from the UI
                                // state.
                                Text(
                                    text = "\u09f3899",
                                    color = Color(0xFF6A7EFC),
                                    fontSize = scaledSp(6.sp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = bariolFontsFamily
                                )
                            }


                            // auto renew
                          val hasAutoRenew = dealConfirmationUIState?.value?.hasAutoRenew ?: true
                            // Same flag as the two arrangement choices above, so the switch column
                            // appears exactly when the row uses SpaceBetween.
                            if (hasAutoRenew) {
                                Column(
                                    horizontalAlignment = Alignment.End
                                ) {
                                    Text(
                                        text = "auto-renew:",
                                                  color = Color.Gray,
                                                  fontSize = scaledSp(6.sp),
                                                  fontFamily = bariolFontsFamily
                                    )

                                    Spacer(modifier = Modifier.height(scaledDp(1.dp)))
                                    // Because this remember sits inside the if, hiding auto-renew
                                    // drops the switch state; when the section returns the switch
                                    // starts again at true. The value stays local to this
                                    // composable and is not passed to the view model.
                                    val autoRenewState =  remember { mutableStateOf(true) }
                                    // The change callback ignores the value the switch reports and
                                    // flips the stored boolean, so each reported change toggles
                                    // between on and off.
                                    UltraCustomSwitch(
                                        checked = autoRenewState.value,
                                        onCheckedChange = { autoRenewState.value = !autoRenewState.value },
                                        onText = "on",
                                        offText = "off",
                                        borderColorChecked = borderColorCheckedColor,
                                        borderColorUnchecked = borderColorUncheckedColor,
                                        textColorChecked = borderColorCheckedColor,
                                        textColorUnchecked = borderColorUncheckedColor,
                                        borderWidth = 1.dp
                                    )

                                }
                            }
                        }
                        //endregion
                    }



                }

            }



            //region -----------hanger image------------------------------------
            Image(
                painter = painterResource(id = R.drawable.data_details_hanger),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
                    .offset(y = scaledDp((-10).dp))
                    .padding(start = scaledDp(55.dp), end = scaledDp(55.dp), bottom = scaledDp(2.dp)),
                contentScale = ContentScale.Fit
            )
            //endregion
        }

        //region -----------------Payment section header-------------------------
        Spacer(modifier = Modifier.height(scaledDp(5.dp)))

        // Header for the payment choice, padded to the same 26 scaled dp as the data rows inside
        // the card.
        Text(
            text = "i want to buy with:",
            modifier = Modifier.padding(horizontal = scaledDp(26.dp), vertical = scaledDp(5.dp)),
            fontSize = scaledSp(6.sp),
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily
        )

        // Selected payment tab
        val selectedTabIndex = remember { mutableStateOf(0) }
        // Together with the next spacer this leaves a plain 12 dp gap below the payment header,
        // before the terms box adds its own 12 dp top padding.
        Spacer(modifier = Modifier.height(4.dp))

        Spacer(modifier = Modifier.height(8.dp))
        //endregion

        //region -----------------Bottom terms of service------------------------
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The terms text uses a plain 12 sp font size, not scaledSp, so it does not follow the
            // scaling applied elsewhere.
            Text(
                text = "terms & conditions",
                color = Color.Gray,
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline
            )
        }
        //endregion

    }

}

//region -----------------Preview------------------------
@Preview(
    device = "spec:width=360dp,height=800dp,dpi=480",
    showBackground = true,
    widthDp = 360,
    heightDp = 800,
    name = "Phone Preview",
    showSystemUi = false
)
/**
 * Phone-sized preview: with both the navigation controller and the view model null, every optional
 * section is drawn and the header callback is absent.
 */
@Composable
fun PhonePreview() {
    DealConfirmationScreen(null, null)
}

/**
 * Renders the same screen on a 1200 by 1800 dp canvas so the scaledDp and scaledSp sizes can be
 * checked at tablet width.
 */
@Preview(
    device = "spec:width=1200dp,height=1800dp,dpi=485",
    showBackground = true,
    widthDp = 1200,
    heightDp = 1800,
    name = "Tablet Preview",
    showSystemUi = false
)
@Composable
fun TabletPreview() {
    // Passes null for both parameters, as the phone preview does, so both previews show the same
    // content and differ only in canvas size.
    DealConfirmationScreen(null, null)
}
//endregion
