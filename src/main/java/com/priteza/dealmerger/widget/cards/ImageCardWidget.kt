/*
 * Draws a tappable image tile: a fixed-size dark backdrop sits behind a white card with a thin
 * border. The card loads the image at imgUri asynchronously and overlays a timer selector on the
 * image's bottom edge. Both timers go straight to TimerCompSelectorCard, and a tap anywhere on the
 * outer box calls onCardPressedCallback.
 */
package com.priteza.dealmerger.widget.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priteza.R
import com.priteza.dealmerger.util.Timer
import com.priteza.dealmerger.widget.TimerCompSelectorCard

/**
 * Both timers default to null, so a caller can pass only the image and the callback; what the
 * overlay shows in that case is up to TimerCompSelectorCard.
 */
@Composable
fun ImageCardWidget(
    imgUri: String,
    packTimer: Timer? = null,
    rewardTimer: Timer? = null,
    onCardPressedCallback: () -> Unit
) {

    // remember keeps one interaction source across recompositions; it is supplied only because
    // clickable with a null indication takes it explicitly.
    val source = remember {
        MutableInteractionSource()
    }
    // The backdrop is 140 by 150 dp and the image is 150 by 146 dp, so when both are centered the
    // backdrop shows about 2 dp past the card's top and bottom and stays hidden at the sides.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
            // no ripple: the indication is disabled
            .clickable(interactionSource = source, indication = null,
                onClick = { onCardPressedCallback() })
    ) {
        // backdrop drawn behind the card
        Box(modifier = Modifier
            .height(150.dp)
            .width(140.dp)
            .background(
                color = Color(0xFF262161),
                shape = RoundedCornerShape(12.dp)
            )
            .align(Alignment.Center)
        ) {

        }
        // The card is declared after the backdrop, so it is drawn on top of it.
        Card(
            modifier = Modifier
                .wrapContentSize(),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, Color(0xFF8DFFA8)),
        ) {
            Box(modifier = Modifier.wrapContentSize()) {
                // The request is rebuilt on every recomposition from imgUri, and crossfade fades
                // the image in once it loads.
                val imgRequest = ImageRequest.Builder(LocalContext.current)
                    .data(imgUri)
                    .crossfade(true)
                    .build()
                // FillBounds stretches the image to exactly 150 by 146 dp without keeping its
                // aspect ratio; if loading fails, the default thumbnail drawable is shown instead.
                AsyncImage(
                    model = imgRequest,
                    contentDescription = "",
                    error = painterResource(id = R.drawable.default_thumnail),
                    modifier = Modifier
                        .height(146.dp)
                        .width(150.dp)
                        .clip(shape = RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.FillBounds
                )
                // The timer overlay is anchored to the bottom center of the image box, so it
                // covers the image's lower edge.
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    TimerCompSelectorCard(true, false, packTimer, rewardTimer)
                }
            }
        }
    }

}

@Preview
@Composable
private fun PreviewImageCardWidget() {
    // The preview passes only an image address and an empty callback, which leaves both timers
    // null.
    ImageCardWidget(
        "https://images.unsplash.com/photo-1549719073-96ba59673da9?fm=jpg&q=60&w=3000&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8N3x8dmlvbGV0JTIwZmxvd2VyfGVufDB8fDB8fHww"
    ) {

    }
}
