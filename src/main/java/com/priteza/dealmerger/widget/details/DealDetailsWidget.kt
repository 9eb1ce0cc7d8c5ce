/*
 * Draws a deal-details card in Compose out of nested rounded Boxes, layered so that each one's
 * offset padding shows a colored edge of the layer below. The innermost white panel holds
 * DealDetailsVolumeWidget, which gets the payment and auto-renew flags and the toggle callback.
 * TimerCompSelectorDetails is stacked over that content and gets the pack and reward timers read
 * from the DealDetails extension properties. A dotted-line image is drawn last, over the top of
 * the card. The preview builds a sample DealDetails to render the card.
 */
package com.priteza.dealmerger.widget.details

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priteza.R
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.packTimer
import com.priteza.dealmerger.domain.model.rewardTimer
import com.priteza.dealmerger.widget.TimerCompSelectorDetails

private const val TAG = "DealDetailsWidget"

@Composable
fun DealDetailsWidget(
    hasTimer: Boolean,
    dealDetails: DealDetails,
    isPaymentOnline: Boolean,
    isAutoRenewSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // These logs run on every recomposition, so they repeat whenever the inputs change or the
    // parent recomposes.
    Log.d(TAG, "DealDetailsWidget: dealDetails: $dealDetails")

    // The timers are read once here, so the logged values are the same ones handed to
    // TimerCompSelectorDetails below.
    val packTimer = dealDetails.packTimer
    val rewardTimer = dealDetails.rewardTimer

    Log.d(TAG, "DealDetailsWidget: packTimer: $packTimer, rewardTimer: $rewardTimer")

    // A Box draws its children in declaration order with default TopStart alignment, so the dotted
    // Image declared after the card is painted on top of it, starting at the top edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        // The 12dp vertical inset leaves a strip above the card that the top-aligned dotted image
        // overlaps, and the 20dp sides keep the card off the screen edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {

            // The outermost purple layer uses a 28dp radius with a 1dp dark border, slightly
            // rounder than the 24dp inner layers.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = Color(0xFF8565E5),
                        shape = RoundedCornerShape(28.dp)
                    )
                    .border(
                        width = 1.dp, color = Color(0xFF262161),
                        shape = RoundedCornerShape(28.dp)
                    )
            ) {

                // The end and bottom padding comes before the background, so the pink layer stops
                // 4dp short on the right and bottom and leaves purple showing there as an offset
                // edge. The trailing padding(1.dp) then insets the children, leaving a 1dp pink
                // rim.
                Box(
                    modifier = Modifier
                        .padding(end = 4.dp, bottom = 4.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(color = Color(0xFFF5038D), shape = RoundedCornerShape(24.dp))
                        .padding(1.dp),
                    contentAlignment = Alignment.TopCenter
                ) {

                    // The cyan layer fills the area inside the pink rim and shows only where the
                    // white panel below is shifted away from it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(
                                color = Color(0xFF01FBFA),
                                shape = RoundedCornerShape(24.dp)
                            )
                        ,
                        contentAlignment = Alignment.TopStart
                    ) {

                        // The 4dp top and start padding moves the white panel down and to the
                        // right, exposing cyan along the top and left, opposite the purple edge on
                        // the bottom and right.
                        Box( // Белый задник
                            modifier = Modifier
                                .padding(top = 4.dp, start = 4.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(
                                    color = Color.White,
                                    shape = RoundedCornerShape(24.dp)
                                ) // White
                            ,
                            contentAlignment = Alignment.TopStart
                        ) {

                            DealDetailsVolumeWidget(
                                dealDetails = dealDetails,
                                isPaymentOnline = isPaymentOnline,
                                isAutoRenewSelected = isAutoRenewSelected,
                                onCheckedChange = { onCheckedChange(it) }
                            )
                        }

                    }


                    // This is a second child of the pink Box, whose contentAlignment is TopCenter,
                    // so the timer is drawn over the cyan and white content, centered at the top.
                    TimerCompSelectorDetails(
                        packTimer = packTimer,
                        rewardTimer = rewardTimer
                    )

                }

            }
        }

        // The dotted line img top
        Image(
            painterResource(R.drawable.deal_details_top_dotline),
            "top_line",
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
}

/**
 * DealDetails is built from positional arguments, so their order must match its constructor; a
 * reordered or added parameter of the same type would be assigned silently to the wrong field.
 */
@Preview
@Composable
fun DealDetailsTestScreenPreview() {

    // Example data usage
    val dealDetails = DealDetails(
        1,
        "Deal Title",
        "Deal Type",
        "Deal Type",
        true,
        1,
        "cmp",
        100L,
        10,
        "2023-01-01T00:00:00Z",
        "2023-01-02T00:00:00Z",
        true,
        "2023-01-01T00:00:00Z",
        "2023-01-02T00:00:00Z",
        listOf(1, 2, 3),
        "12345",
        "10GB",
        "10GB",
        "100 minutes",
        "100 SMS",
        "30 days",
        "$10.00",
        "$10.00",
        true,
        "Campaign Name",
        "Button Text",
        "Campaign Description",
        "https://example.com/image.jpg",
        true,
        "Subscription Info",
        "Access Info",
        true,
        null,
        "2023-01-01T00:00:00Z",
        "2023-01-02T00:00:00Z",
        "CASHBACK123",
        "Cashback Title",
        true,
        "Reward Card Text",
        "Reward Title",
        "Reward Subtitle",
        "Reward Details Title",
        "Reward Details Subtitle",
        "https://example.com/reward.jpg",
        "Reward Description",
        true,
        "2023-01-01T00:00:00Z",
        "2023-01-02T00:00:00Z",
        "https://example.com",
        "app://example",
        "type"
    )

    // The callback is a no-op, so toggling auto-renew in the preview changes nothing.
    DealDetailsWidget(
        hasTimer = true,
        dealDetails = dealDetails,
        isPaymentOnline = true,
        isAutoRenewSelected = false,
        onCheckedChange = { }
    )

}
