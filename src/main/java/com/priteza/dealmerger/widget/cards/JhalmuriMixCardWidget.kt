/*
 * Renders one tappable pack card in Compose from plain strings, flags and optional timers. The
 * composable stacks layers in a Box, each drawn over the one before: a purple backdrop, a yellow
 * layer nudged 2dp down and toward the end, the white bordered card holding the content, and last
 * a timer overlay. Inside the card a column stacks the cashback tag, data volume, validity, one
 * badge and the price. Fixed-height spacers stand in when optional parts are absent, so space is
 * still reserved for them. Two previews feed sample data that exercise the reward and subscription
 * badge branches.
 */
package com.priteza.dealmerger.widget.cards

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.dealmerger.util.Timer
import com.priteza.dealmerger.widget.CardPriceTextComp
import com.priteza.dealmerger.widget.CardRewardComp
import com.priteza.dealmerger.widget.CardSubsComp
import com.priteza.dealmerger.widget.CardTitleTextComp
import com.priteza.dealmerger.widget.CashbackBannerWidget
import com.priteza.dealmerger.widget.TimerCompSelectorCard
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * Builds the card, and a tap anywhere on it calls onCardPressedCallback. The has* flags pick which
 * optional parts appear, and each text parameter is read only when its flag selects it, since the
 * conditions short-circuit. packTimer and rewardTimer may be null and are passed straight to the
 * timer selector.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JhalmuriMixCardWidget(
    dataVolume: String,
    validity: String,
    packPrice: String,
    hasCashback: Boolean = false,
    cashbackLabel: String,
    hasSubscription: Boolean = false,
    subscriptionInfo: String,
    hasReward: Boolean = false,
    rewardInfo: String,
    packTimer: Timer? = null,
    rewardTimer: Timer? = null,
    onCardPressedCallback: () -> Unit
) {
    var showBottomSheet by remember { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered so the same interaction source survives recomposition. It is paired with
    // indication = null below, so a tap fires the callback with no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable on this outer container covers all layers. Its end and bottom padding add 12dp
    // of room around the stacked card.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(end = 12.dp, bottom = 12.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCardPressedCallback() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so it sits behind everything. Because the inner box is shifted 2dp from the
        // start and top, this purple box's top and start edges peek out around the card.
        Box(
            modifier = Modifier
                .height(143.dp)
                .width(148.dp)
                .background(
                    color = Color(0xFF6E35FE),
                    shape = RoundedCornerShape(12.dp)
                )
        )
        // Offsets the yellow layer, the card and the timer overlay by 2dp from the start and top
        // together.
        Box (
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 2.dp, top = 2.dp)
        ) {
            // The yellow layer is 148dp tall against the card column's 144dp and is centred in a
            // box the card fills from the top start. Its lowest 4dp therefore show beneath the
            // card.
            Box(
                modifier = Modifier
                    .height(148.dp)
                    .width(138.dp)
                    .background(Color(0xFFFEF200), shape = RoundedCornerShape(12.dp))
                    .align(Alignment.Center)
            )
            // The white card has a 1dp purple border and is drawn after the yellow layer, so it
            // hides that layer except where the yellow extends past it.
            Card(
                modifier = Modifier
                    .wrapContentSize(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                border = BorderStroke(1.dp, Color(0xFF6E35FE))
            ) {
                // offer name
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                ) {
                    // Rotated -90 degrees so the label reads bottom-to-top along the card's start
                    // side. Rotation changes only drawing, not layout size, so the align and
                    // padding values decide where it lands.
                    Text(
                        modifier = Modifier
                            .rotate(-90f)
                            .align(Alignment.BottomStart)
                            .padding(start = 12.dp, bottom = 38.dp),
                        text = "jhalmuri mix",
                        color = Color(0xFF6E35FE),
                        style = TextStyle(
                            fontSize = 7.sp
                        )
                    )
                    // Fixed 148x144 content area. Declared after the label, it is drawn on top of
                    // it.
                    Column (
                        modifier = Modifier
                            .height(144.dp)
                            .width(148.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // cashback tag
                        if (hasCashback && (cashbackLabel.isNotEmpty())) {
                            // Shown only when the flag is set and the label has text. For example,
                            // hasCashback = true with an empty label falls through to the spacer.
                            CashbackBannerWidget(cashbackLabel,
                                Color(0xFFFEF200))
                        } else {
                            // Reserves vertical space in place of the banner, so the content below
                            // does not move up to the very top.
                            Spacer(Modifier.height(20.dp))
                        }
                        Spacer(Modifier.height(4.dp))
                        // data volume
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            CardTitleTextComp(dataVolume)
                            Spacer(modifier = Modifier.height(4.dp))
                            // pack validity
                            Text(
                                text = validity,
                                color = Color(0xFF262161),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = bariolFontsFamily,
                                style = TextStyle(
                                    lineHeight = 12.sp
                                )
                            )
                            Spacer(Modifier.height(8.dp))
                            // subscriptions or reward badges
                            if (hasSubscription && hasReward || hasReward) {
                                // Reached whenever hasReward is true, because the whole condition
                                // reduces to hasReward. The reward badge therefore wins over the
                                // subscription badge, as in the first preview where both flags are
                                // set.
                                CardRewardComp(rewardInfo)
                            } else if (hasSubscription) {
                                // Reached only when hasReward is false and hasSubscription is
                                // true, as in the second preview.
                                CardSubsComp(text = subscriptionInfo)
                            } else {
                                // Neither badge is shown, so an 18dp spacer keeps the price from
                                // moving up.
                                Spacer(Modifier.height(18.dp))
                            }
                            Spacer(Modifier.height(8.dp))
                            // pack price
                            CardPriceTextComp(packPrice)
                        }
                    }
                }
            }
            // The timer overlay has the same 148x138 size as the yellow layer and is drawn last,
            // so it sits on top of the card. BottomEnd alignment with 8dp bottom padding pins the
            // timer near the lower end corner.
            Box(
                modifier = Modifier
                    .height(148.dp)
                    .width(138.dp)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Both timers are forwarded as given, nulls included, and the two leading flags
                // are fixed to false here.
                TimerCompSelectorCard(false, false, packTimer, rewardTimer)
            }
        }
    }
}

/**
 * Preview with every optional flag on. It shows the cashback tag and the reward badge rather than
 * the subscription badge.
 */
@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_6", backgroundColor = 0xFFFFFFFF)
@Composable
fun JhalmuriMixCardWidgetPreview() {
    JhalmuriMixCardWidget(
        dataVolume = "50GB",
        validity = "30 Days",
        packPrice = "5555",
        hasCashback = true,
        cashbackLabel = "100 Cashback",
        hasReward = true,
        hasSubscription = true,
        rewardInfo = "+ Atif Aslam concert tickets! get it now!",
        subscriptionInfo = "get bongo subscriptions for free",
        onCardPressedCallback = {}
    )
}

/**
 * Preview with hasReward off, which shows the subscription badge in the badge slot instead.
 */
@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_6", backgroundColor = 0xFFFFFFFF)
@Composable
fun JhalmuriMixCardWidgetPreview2() {
    JhalmuriMixCardWidget(
        dataVolume = "50GB",
        validity = "30 Days",
        packPrice = "5555",
        hasCashback = true,
        cashbackLabel = "100 Cashback",
        hasReward = false,
        hasSubscription = true,
        rewardInfo = "+ Atif Aslam concert tickets! get it now!",
        subscriptionInfo = "get bongo subscription for free",
        onCardPressedCallback = {}
    )
}
