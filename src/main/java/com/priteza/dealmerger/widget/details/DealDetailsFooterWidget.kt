/*
 * Draws the footer of a deal details screen. A left column shows a total label and a row with the
 * struck-through display price, the payable price, optional skitpoints and a cashback badge. When
 * the deal has auto-renew and is not paid online, a right column with an auto-renew switch is
 * added. The flags `isPaymentOnline` and `hasAutoRenew` decide the layout and which price parts
 * appear. Switch state is not stored here: `isChecked` is only shown, and each toggle is passed to
 * `onCheckedChange` for the caller to apply.
 */
package com.priteza.dealmerger.widget.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.R
import com.priteza.dealmerger.widget.PriceTextWidget
import com.priteza.dealmerger.widget.TextStrikethrough
import com.priteza.dealmerger.widget.TextSwitchWidget
import com.priteza.flexiplan.utils.toSafeDouble
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * Every element comes from the parameters. `price` is a string that is turned into a number with
 * `toSafeDouble`. Leaving `price` null hides both price widgets.
 */
@Composable
fun DealDetailsFooterWidget(
    hasCashBack: Boolean = false,
    cashbackTitle: String? = null,
    price: String? = null,
    displayPrice: String? = null,
    cashbackPrice: Int? = 0,
    isPaymentOnline: Boolean,
    hasSkitPoints: Boolean = false,
    totalSkitPoints: Int? = null,
    hasAutoRenew: Boolean = false,
    isChecked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) {

    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment= if(hasAutoRenew && !isPaymentOnline)Alignment.Start else Alignment.CenterHorizontally
        ) {
            Text(
                text = "total:",
                style = TextStyle(
                    color = Color(0xFF262262),
                    fontFamily = bariolFontsFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 15.sp,
                ),
            )
            // The strikethrough price, payable price, skitpoints and cashback badge are laid out
            // left to right in this order, 4dp apart.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // This spacer takes 30% of the width the row offers and pushes the price group
                // right. It appears only for online cashback deals without auto-renew.
                if(hasCashBack && !hasAutoRenew && isPaymentOnline) Spacer(modifier = Modifier.fillMaxWidth(0.3f))

                // displayPrice with strikethrough
                if (!displayPrice.isNullOrEmpty() && isPaymentOnline) TextStrikethrough(text="৳$displayPrice")

                // The cashback amount is subtracted only when the deal has cashback, is paid
                // online and has a price. For example, "120" minus 20 gives 100.0, which is shown
                // as "100.0" after the result is converted back to a string and parsed again.
                if(hasCashBack && isPaymentOnline && price != null){
                    PriceTextWidget(
                        modifier = Modifier,
                        text = (price.toSafeDouble() - cashbackPrice.toString()
                            .toSafeDouble()).toString()
                            .toSafeDouble()
                            .toString(),
                        textSize = 18.sp
                    )
                }else {
                    // plain price without cashback deduction
                    if (price != null) {
                        // This is the fallback whenever the cashback branch does not apply, such
                        // as offline payment or no cashback. The full price is shown, formatted
                        // through `Double.toString`, so "120" appears as "120.0".
                        PriceTextWidget(
                            modifier = Modifier,
                            text = (price.toSafeDouble()).toString(),
                            textSize = 18.sp
                        )
                    }
                }

                // Both the flag and a non-null count are needed. A count with the flag off shows
                // nothing.
                if(totalSkitPoints != null && hasSkitPoints){

                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The star icon is kept at 18dp with `Fit`, so the drawable keeps its
                        // aspect ratio beside the 20sp count.
                        Image(
                            painter = painterResource(R.drawable.skitpoints_star),
                            contentDescription = "skitpoints",
                            modifier = Modifier.size(18.dp),
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = totalSkitPoints.toString(),
                            style = TextStyle(
                                color = Color(0xFF6E35FE),
                                fontFamily = bariolFontsFamily,
                                fontWeight = FontWeight.Bold,
                                fontSize = 20.sp,
                            ),
                        )

                        Spacer(modifier = Modifier.width(4.dp))
                        // This small unit label follows the bold count and shares its colour, so
                        // the two read as one figure.
                        Text(
                            text = "skitpoints",
                            style = TextStyle(
                                color = Color(0xFF6E35FE),
                                fontFamily = bariolFontsFamily,
                                fontWeight = FontWeight.Normal,
                                fontSize = 10.sp,
                            ),
                        )

                    }
                }


                // cashback title if exists
                if (hasCashBack && cashbackTitle != null && isPaymentOnline) {
                    // Only the top-start corner is left square, which gives the badge a tag shape.
                    // It is shown under the same online-and-cashback condition as the deduction,
                    // plus a non-null title.
                    Text(
                        text = cashbackTitle,
                        modifier = Modifier
                            .background(
                                color = Color(0xFFFEF200),
                                shape = RoundedCornerShape(
                                    topEnd = 4.dp,
                                    bottomEnd = 4.dp,
                                    bottomStart = 4.dp
                                )
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF441AC4),
                            fontFamily = bariolFontsFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = 11.sp,
                        ),
                    )
                }
            }
        }

        // This uses the same condition as the start alignment and the switch column below, so all
        // three change together. The spacer claims 60% of the offered width and pushes the switch
        // column to the right.
        if(hasAutoRenew && !isPaymentOnline) Spacer(modifier = Modifier.fillMaxWidth(0.6f))

        // auto renew switch if deal is not paid online
        if(hasAutoRenew && !isPaymentOnline){
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = "auto-renew:",
                    style = TextStyle(
                        color = Color(0xFF262161),
                        fontFamily = bariolFontsFamily,
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                    ),
                )

                // The label follows `isChecked`, so it changes only after the caller feeds the new
                // value back in.
                TextSwitchWidget(
                    isChecked = isChecked,
                    onCheckedChange = onCheckedChange,
                    labelText = if(isChecked)"on" else "off"
                )
            }
        }

    }

}

/**
 * This preview renders the offline, no-auto-renew case.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDealDetailsFooterWidget(
    modifier: Modifier = Modifier
) {
    // Because `isPaymentOnline` is false, the strikethrough, the cashback deduction and the badge
    // are all skipped even though `hasCashBack` is true. The empty, non-null price therefore goes
    // through the plain price path. The skitpoints row shows 500, and no switch column appears.
    DealDetailsFooterWidget(
        hasCashBack = true,
        cashbackTitle = "৳50 cashback!",
        price = "",
        isPaymentOnline = false,
        hasSkitPoints = true,
        totalSkitPoints = 500,
        hasAutoRenew = false,
        isChecked = false,
        onCheckedChange = {}
    )
}
