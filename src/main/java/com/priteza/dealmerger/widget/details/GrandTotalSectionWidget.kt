/*
 * Renders a deal's grand-total block: an optional struck-through reference price, then a row with
 * a fixed label and tax note on the left and the payable amount on the right. When cashback is on,
 * a yellow badge with cashBackTitle sits before the amount, and the amount is price minus
 * cashbackPrice. Both prices come in as text or ints and are turned into doubles with toSafeDouble
 * before PriceTextWidget shows them.
 */
package com.priteza.dealmerger.widget.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.dealmerger.widget.PriceTextWidget
import com.priteza.dealmerger.widget.TextStrikethrough
import com.priteza.flexiplan.utils.toSafeDouble
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * With the defaults (hasCashBack true, cashbackPrice 0), a caller that omits both still gets the
 * badge, but the amount equals price.
 */
@Composable
fun GrandTotalSectionWidget(
    price: String,
    displayPrice: String,
    cashbackPrice: Int = 0,
    hasCashBack: Boolean = true,
    cashBackTitle: String,
) {
    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)) {
        // An empty displayPrice drops the whole reference row. Otherwise the row is pushed to the
        // column's end edge with the taka sign added in front.
        if (displayPrice.isNotEmpty()) Row(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.End)
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextStrikethrough("৳$displayPrice")
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                Text(
                    text = "grand total",
                    color = Color(0xFF6E35FE),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    maxLines = 1,
                    style = TextStyle(lineHeight = 20.sp),
                )
                Text(
                    text = "price includes SD,SC & VAT",
                    color = Color(0xFF707070),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily,
                    maxLines = 1,
                    style = TextStyle(lineHeight = 20.sp),
                )
            }
            Row(verticalAlignment = Alignment.Top) {
                // The badge has a square top-end corner and rounded other corners, and its single
                // line of text is capped at one line.
                if (hasCashBack) Card(
                    shape = RoundedCornerShape(
                        topStart = 4.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 4.dp,
                    ), colors = CardDefaults.cardColors(containerColor = Color(0xFFFEF200)),
                ) {
                    Text(
                        text = cashBackTitle, modifier = Modifier.padding(4.dp),
                        color = Color(0xFF441AC4), fontSize = 10.sp, fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        lineHeight = 10.sp,
                        maxLines = 1,
                    )
                }
                // The amount always reaches PriceTextWidget as a Double's string. For example,
                // price "899" with cashbackPrice 100 gives 899.0 − 100.0, so it shows "799.0".
                // With hasCashBack false, it shows "899.0".
                PriceTextWidget(
                    modifier = Modifier.padding(start = 4.dp), text =
                        (if (hasCashBack) (price.toSafeDouble() - cashbackPrice.toString()
                            .toSafeDouble()).toString().toSafeDouble()
                        else price.toSafeDouble()).toString(), textSize = 16.sp,
                )
            }
        }
    }
}

@Preview()
@Composable
private fun PreviewGrandTotalSectionWidget(){
    // The preview relies on the defaults, so the badge appears, ৳999 is struck through, and the
    // amount stays "899.0".
    GrandTotalSectionWidget("899","999", cashBackTitle = "100 cashback!")
}
