/*
 * Draws a tappable pack card for a data offer: a white bordered card stacked over a dark backing
 * box, with a countdown overlay on top. The outer box sizes itself to its largest child and layers
 * its three children in the order they are written. The card's rows run top to bottom: cashback
 * banner, data volume, validity, reward or subscription line, then price. Empty optional rows are
 * replaced by fixed spacers, so the title and price stay at the same heights whether or not the
 * optional rows appear.
 */
package com.priteza.dealmerger.widget.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.dealmerger.util.Timer
import com.priteza.dealmerger.widget.CashbackBannerWidget
import com.priteza.dealmerger.widget.CardTitleTextComp
import com.priteza.dealmerger.widget.CardRewardComp
import com.priteza.dealmerger.widget.CardSubsComp
import com.priteza.dealmerger.widget.CardPriceTextComp
import com.priteza.dealmerger.widget.TimerCompSelectorCard
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * The caller owns all text and flags; the only event sent back is a tap on any part of the card
 * through onCardPressedCallback. Timers default to null and are passed straight to the timer
 * overlay.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun RegularCardWidget(
    dataVolume: String,
    validity : String,
    packPrice: String,
    hasCashback : Boolean = false,
    cashbackLabel: String,
    hasSubscription : Boolean = false,
    subscriptionInfo : String,
    hasReward : Boolean = false,
    rewardInfo : String,
    packTimer: Timer? = null,
    rewardTimer: Timer? = null,
    onCardPressedCallback : () -> Unit
) {

    val isBottomSheetVisible = remember {
        mutableStateOf(false)
    }

    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(end = 12.dp, bottom = 12.dp)
            .clickable(
                interactionSource = remember {
                    // Remembered so the same interaction source is kept across recompositions;
                    // with indication set to null a tap shows no ripple.
                    MutableInteractionSource()
                },
                indication = null
            ) {
                onCardPressedCallback()
            },
        contentAlignment = Alignment.TopStart
    ){
        // Drawn first, so it sits behind the card. The outer box is 150dp wide and 150dp tall,
        // because the card is 146dp tall and this box is 150dp tall. Centered at 140dp wide, this
        // box is inset 5dp on each side and stays hidden behind the card except for a 4dp dark
        // strip below the card's bottom edge.
        Box(
            modifier = Modifier
                .height(150.dp)
                .width(140.dp)
                .background(color = Color(0xFF262161), shape = RoundedCornerShape(12.dp))
                .align(Alignment.Center)
        )
        Card(
            modifier = Modifier
                .width(150.dp)
                .height(146.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            border = BorderStroke(1.dp, Color(0xFF441AC4))
        ) {
            Column(
                modifier = Modifier
                    .width(150.dp)
                    .height(146.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The banner shows only when the flag is set and the label is non-empty. Otherwise
                // a 20dp spacer stands in, so the rows below start at the same height.
                if(hasCashback && cashbackLabel.length>0){
                    CashbackBannerWidget(cashbackLabel)
                }else{
                    Spacer(modifier = Modifier.height(20.dp))
                }
                Spacer(modifier = Modifier.height(4.dp))
                Column(
                    modifier = Modifier.padding(
                        horizontal = 8.dp,
                        vertical =  2.dp
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CardTitleTextComp(dataVolume)
                    Spacer(modifier = Modifier.height(4.dp))
                    // Held to one unwrapped line so a long validity string cannot push the price
                    // row down inside the fixed 146dp height.
                    Text(
                        text = validity,
                        color = Color(0xFF262161),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle(
                            lineHeight = 12.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // This condition reduces to hasReward with a non-empty rewardInfo, so a reward
                    // always wins over a subscription. With both flags true only the reward line
                    // appears. The 18dp spacer in the last branch holds the price row in place
                    // when neither line is shown.
                    if(((hasSubscription && hasReward) || hasReward) && rewardInfo.length>0){
                        CardRewardComp(rewardInfo)
                    } else if(hasSubscription && subscriptionInfo.isNotEmpty()){
                        CardSubsComp(text = subscriptionInfo)
                    } else {
                        Spacer(modifier = Modifier.height(18.dp))
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    CardPriceTextComp(packPrice)
                }
            }
        }
        // Drawn last, so the timer overlays the card. The overlay is 140dp wide and anchored
        // bottom-right with 8dp of bottom padding, so the timer's bottom edge sits at 142dp,
        // inside the card's 146dp height.
        Box(
            modifier = Modifier
                .height(150.dp)
                .width(140.dp)
                .padding(bottom = 8.dp),
            contentAlignment = Alignment.BottomEnd
        ){
            TimerCompSelectorCard(
                packTimer = packTimer,
                rewardTimer = rewardTimer
            )
        }

    }
}

/**
 * Sample card with cashback, subscription and reward all on; the reward line is shown and the
 * subscription is dropped.
 */
@Composable
private fun PreviewRegularCardWidget(){
    RegularCardWidget(
        dataVolume = "50GB",
        validity = "30 Days",
        packPrice = "5555",
        hasCashback = true,
        cashbackLabel = "100 Cashback",
        hasSubscription = true,
        subscriptionInfo = "content subscriptions",
        hasReward = true,
        rewardInfo = "+ Atif Aslam concert tickets! get it",
        onCardPressedCallback = { }
    )
}

/**
 * Same sample with hasReward false, so the subscription line shows even though rewardInfo is
 * non-empty.
 */
@Composable
private fun PreviewRegularCardWidget2(){
    RegularCardWidget(
        dataVolume = "50GB",
        validity = "30 Days",
        packPrice = "5555",
        hasCashback = true,
        cashbackLabel = "100 Cashback",
        hasSubscription = true,
        subscriptionInfo = "get bongo subscription of 30 days",
        hasReward = false,
        rewardInfo = "+ Atif Aslam concert tickets!",
        onCardPressedCallback = { }
    )
}
