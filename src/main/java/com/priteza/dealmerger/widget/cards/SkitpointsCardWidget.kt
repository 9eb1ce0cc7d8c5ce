/*
 * Draws a tappable pack card inside an outer Box that stacks three layers in declaration order. A
 * dark rounded 140×150dp backdrop is painted first, a white Card with a purple border goes over
 * it, and a box holding the timer is drawn last, on top. Inside the card a fixed-size column shows
 * the data volume, validity, an optional subscription row and the price, separated by fixed
 * spacers. Tapping the outer box calls onCardPressedCallback. The preview renders the card with
 * sample strings, no subscription and no timers.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.dealmerger.util.Timer
import com.priteza.dealmerger.widget.CardSubsComp
import com.priteza.dealmerger.widget.CardTitleTextComp
import com.priteza.dealmerger.widget.SkitPointsComp
import com.priteza.dealmerger.widget.TimerCompSelectorCard
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * Skitpoints card widget
 */
@Composable
fun SkitpointsCardWidget(
    dataVolume: String,
    validity: String,
    packPrice: String,
    hasSubscription: Boolean = false,
    subscriptionInfo: String,
    packTimer: Timer? = null,
    rewardTimer: Timer? = null,
    onCardPressedCallback: () -> Unit

) {
    // remember keeps the same interaction source across recompositions. It is given to clickable
    // together with indication = null, so a press triggers the callback without showing a ripple
    // or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifiers apply in order, so padding comes before clickable and the 12dp bottom and end
    // margin lies outside the clickable area. Children are aligned TopStart unless they set their
    // own alignment, as the backdrop does with Center.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 12.dp, end = 12.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCardPressedCallback() }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Shape de fond décorative
        Box(
            modifier = Modifier
                .height(150.dp)
                .width(140.dp)
                .background(Color(0xFF262161), RoundedCornerShape(12.dp))
                .align(Alignment.Center)
        )

        // Widget principal
        Card(
            modifier = Modifier.wrapContentSize(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(Color.White),
            border = BorderStroke(1.dp, Color(0xFF441AC4))
        ) {
            // The fixed 146dp height and 150dp width keep every card the same size whatever the
            // lengths of the strings passed in.
            Column(
                modifier = Modifier
                    .height(146.dp)
                    .width(150.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Il n'y a pas de message en haut dans cette version mais on garde l'espace
                Spacer(modifier = Modifier.height(24.dp))

                // Root flexible content
                Column(
                    modifier = Modifier
                        .padding(vertical = 2.dp, horizontal = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Category (Data) - utilisation du CardTitleTextComp existant
                    CardTitleTextComp(
                        text = dataVolume
                    )

                    // The spacers add up to a fixed vertical budget: 24dp at the top, then 4, 8, 8
                    // and 4dp around the rows.
                    Spacer(modifier = Modifier.height(4.dp))

                    // Subtitle (Days)
                    Text(
                        text = validity,
                        color = Color(0xFF262161),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily,
                        style = TextStyle(lineHeight = 14.sp)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Center section with subscription - toujours présent pour alignement
                    if (hasSubscription) {
                        // subscriptionInfo is read only on this branch. When hasSubscription is
                        // false, the string is ignored and an 18dp spacer holds the row's place
                        // instead.
                        CardSubsComp(text = subscriptionInfo)
                    } else {
                        // Empty space to maintain alignment
                        Spacer(modifier = Modifier.height(18.dp))
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // Call to action (Price)
                    SkitPointsComp(text = packPrice)

                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }

        // Timer - Positionné en bas à droite
        Box (
            modifier = Modifier
                .height(150.dp)
                .width(140.dp)
                .padding(bottom = 8.dp, end = 0.dp),
            contentAlignment = Alignment.BottomEnd
        ) {
            // Both timers are passed through as given, possibly null, and TimerCompSelectorCard
            // decides what to show. The surrounding 140×150dp box has no align modifier, so it
            // sits at the outer box's top-start corner. Its BottomEnd alignment puts the timer at
            // that box's bottom-right, 8dp above its bottom edge.
            TimerCompSelectorCard(packTimer = packTimer, rewardTimer = rewardTimer)
        }
    }
}

/**
 * The preview takes the spacer branch because hasSubscription is false, and it passes null for
 * both timers.
 */
@Preview
@Composable
private fun PreviewSkitpointsCardWidget() {
    SkitpointsCardWidget(
        dataVolume = "50GB",
        validity = "30 Days",
        packPrice = "555",
        hasSubscription = false,
        subscriptionInfo = "content subscriptions",
        packTimer = null,
        rewardTimer = null,
        onCardPressedCallback = {}
    )
}
