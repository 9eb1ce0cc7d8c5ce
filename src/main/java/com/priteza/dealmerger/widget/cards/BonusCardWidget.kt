/*
 * Draws a tappable bonus offer card from three stacked layers: a green backdrop, a dark navy
 * layer, and a white card with a green border. The white card holds a banner image, an optional
 * cashback banner, the data volume, the validity and the price, and a timer strip sits over its
 * lower part. Inside a Box, each later child is drawn over the earlier ones, so the backdrop and
 * the navy layer only show where they stick out past the card. Taps are caught on the Box that
 * wraps the navy layer and the card, while the timer Box is a separate sibling in the outer Box.
 * Two previews cover the paid price path and the zero price path.
 */
package com.priteza.dealmerger.widget.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.R
import com.priteza.dealmerger.util.Timer
import com.priteza.dealmerger.widget.CardPriceTextComp
import com.priteza.dealmerger.widget.CardTitleTextComp
import com.priteza.dealmerger.widget.CashbackBannerWidget
import com.priteza.dealmerger.widget.TimerCompSelectorCard
import com.priteza.mygp.migration.common.bariolFontsFamily

private const val TAG = "BonusCardWidget"

/**
 * The cashback banner appears only when hasCashback is true and cashbackLabel is not empty. A
 * packPrice that is empty or exactly "0" counts as unpriced, so "0.00" would still go down the
 * paid path. Both timers are handed unchanged to TimerCompSelectorCard.
 */
@Composable
fun BonusCardWidget(
    dataVolume: String,
    validity: String,
    packPrice: String,
    displayPrice: String,
    hasCashback: Boolean = false,
    cashbackLabel: String,//only if applicable for card
    packTimer: Timer? = null,
    rewardTimer: Timer? = null,
    onCardPressedCallback: () -> Unit
) {
    // The 12dp end and bottom padding adds empty space beyond the drawn layers on those two sides.
    Box(
        modifier = Modifier.wrapContentSize()
            .padding(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Green backdrop behind the card
        Box(
            modifier = Modifier
            .height(143.dp)
            .width(148.dp)
            .background(
                color = Color(0xFF00EF46),
                shape = RoundedCornerShape(12.dp)
            )
        )
        // Remembering the interaction source keeps one instance across recompositions. With
        // indication set to null, a tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // The 2dp start and top shift moves the card stack off the backdrop, which begins at the
        // origin, so the green shows as a thin edge along the top and start sides.
        Box(
            modifier = Modifier.wrapContentSize().padding(start = 2.dp, top = 2.dp)
                .clickable(interactionSource = interactionSource, indication = null) {
                    onCardPressedCallback()
                }, contentAlignment = Alignment.TopStart
        ) {
            // The navy layer is 148dp tall and 138dp wide, against the card's 144dp by 148dp
            // content. Centred, it pokes out about 2dp above and below the card but stays hidden
            // at the sides.
            Box(
                modifier = Modifier
                    .height(148.dp)
                    .width(138.dp)
                    .background(
                        color = Color(0xFF262161),
                        shape = RoundedCornerShape(12.dp)
                    ).align(Alignment.Center)
            )
            Card(
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = Color(0xFF00EF46)
                )
            ) {
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The banner comes before the Column in this Box, so the text Column is drawn
                    // over the top 36dp of the image.
                    Image(
                        painter = painterResource(id = com.priteza.R.drawable.bonus_banner),
                        contentDescription = "bonus_bg",
                        modifier = Modifier.height(36.dp).width(148.dp)
                    )
                    Column(
                        modifier = Modifier.height(144.dp).width(148.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The 24dp Spacer takes the banner's slot when there is no cashback, so
                        // the text below starts lower instead of moving up.
                        if (hasCashback && cashbackLabel.isNotEmpty()) {
                            CashbackBannerWidget(cashbackLabel)
                        } else {
                            //use default padding
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                        Spacer(modifier = Modifier.height(18.dp))
                        Column(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CardTitleTextComp(dataVolume, Color(0xFF6E35FE))
                            Spacer(Modifier.height(4.dp))
                            // In Compose, the fontSize passed straight to Text wins over the
                            // style's value, so the validity text renders at 12sp, not 14sp.
                            val txVal =
                                TextStyle.Default.copy(
                                fontSize = 14.sp
                            )
                            Text(
                                modifier = Modifier,
                                text = validity,
                                style = txVal,
                                fontFamily = bariolFontsFamily,
                                color = Color(0xFF262161),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                            )
                            Spacer(Modifier.height(24.dp))
                            // A pack without a price shows its display price, or FREE
                            if (packPrice.isEmpty() || packPrice == "0") {
                                // For packPrice "0" with displayPrice "Free", the card shows
                                // "Free". If displayPrice is empty too, it shows "FREE".
                                val msg = if (displayPrice.isEmpty()) "FREE" else displayPrice
                                val txtVal =
                                    TextStyle.Default.copy(
                                    fontSize = 20.sp
                                )
                                Text(
                                    modifier = Modifier,
                                    text = msg,
                                    color = Color(0xFF18B446),
                                    fontFamily = bariolFontsFamily,
                                    style = txtVal,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            } else {
                                // Any other price, such as "5555", is drawn by CardPriceTextComp
                                // in the same green used by the unpriced branch.
                                CardPriceTextComp(packPrice, Color(0xFF18B446))
                            }
                        }
                    }
                }
            }
        }
            // This Box matches the navy layer's 148dp by 138dp size from the outer Box's origin.
            // Its BottomEnd alignment and 8dp bottom padding place the timer near the lower end
            // corner. Being the last child, it is drawn above the card.
            Box(
                modifier = Modifier.height(148.dp).width(138.dp)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Null timers are passed through as they are, which is how both previews call it.
                TimerCompSelectorCard(false, false, packTimer, rewardTimer)
            }
    }
}

/**
 * packPrice "5555" exercises the paid branch together with a cashback banner.
 */
@Preview(showBackground = false)
@Composable
private fun PreviewBonusCardWidget() {
    BonusCardWidget(
        "50GB",
        "30 Days",
        "5555",
        "Free",
        true,
        "100 Cashback",
        null,
        null,
    ) {}

}
/**
 * A long data volume string checks wrapping in the title area. packPrice "0" sends the card down
 * the unpriced branch, so it shows displayPrice "Free".
 */
@Preview(showBackground = false)
@Composable
private fun PreviewBonusCardWidget2() {
    BonusCardWidget(
        "50GB + 3000 SMS + 300 Min",
        "30 Days",
        "0",
        "Free",
        true,
        "100 Cashback",
        null,
        null,
    ) {}

}
