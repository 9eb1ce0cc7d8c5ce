/*
 * Draws a confirmation card for partner subscriptions. The card has a header, a horizontally
 * scrolling row of partner logo tiles, a two-line instruction text and a button that returns home.
 * SubsPartnerCardWidget builds the layout and creates one StreamingCard per SubsPartner. Each
 * tile's pill button reports that partner's name and url through onPartnerCardClick, and the
 * bottom button calls onHomeBtnClick. No state is held here; everything shown comes from the
 * parameters.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priteza.R
import com.priteza.dealmerger.data.model.SubsPartner
import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun SubsPartnerCardWidget(
    partners : MutableList<SubsPartner>,
    onPartnerCardClick: (String, String ) -> Unit,
    onHomeBtnClick: () -> Unit ,
) {
    // The spans share one 12sp size and differ only in colour and weight. The "\n" forces the
    // break after "priteza number".
    val partnerText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = bariolFontsFamily)){
            append("simply ")
        }
        withStyle(style = SpanStyle(color = Color(0xFF262262), fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = bariolFontsFamily)){
            append("log in with your ")
        }
        withStyle(style = SpanStyle(color = Color(0xFF262262), fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = bariolFontsFamily)){
            append("priteza number\n")
        }
        withStyle(style = SpanStyle(color = Color(0xFF262262), fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = bariolFontsFamily)){
            append("and start streaming!")
        }
    }

    // A zero corner radius gives square corners, and the 6dp elevation alone separates the card
    // from its background.
    Card(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(0.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        // The padding is on the start side only, so content sits 12dp in from the left edge and
        // touches the right edge. spacedBy(8dp) also applies around the Spacer children. For
        // example, the Spacer at 143 leaves 8 + 8 + 8 = 24dp between the partner row and the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(
                    top = 4.dp,
                    bottom = 4.dp,
                    start = 12.dp
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header row ends up 4dp padding + 16dp spacer + 8dp arrangement = 28dp below the
            // card's top edge.
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.data_details_play),
                    contentDescription = "play",
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Inside
                )

                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "You are now subscribed to:",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.Start,
                    color = Color(0xFF262161),
                    lineHeight = 15.sp,
                )
            }

            // Partner Row
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight(),
                contentPadding = PaddingValues(
                    top = 8.dp,
                    bottom = 8.dp,
                    start = 8.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),

                ) {
                // Each partner's icon is unwrapped while composing, so a null icon throws
                // NullPointerException at that point. Name and url are unwrapped only inside the
                // click lambda, so a null there throws only when that tile's button is tapped.
                items(partners) { items ->
                    StreamingCard(
                        imgUrl = items.icon!!,
                        buttonText = "watch now!"
                    )
                    {
                        onPartnerCardClick(items.name!!,items.url!!)
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Every span sets its own 12sp size, so the fontSize given here adds no change.
            // lineHeight 13sp keeps the two lines set by the "\n" close together.
            Text(
                text = partnerText,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                fontFamily = bariolFontsFamily,
                lineHeight = 13.sp,
            )

            Spacer(modifier = Modifier.height(8.dp))
            // TextButtonWidget's trailing lambda is its click action, and here it only forwards to
            // onHomeBtnClick.
            TextButtonWidget(
                btnText = "cool, take me home",
                btnColor = Color.White,
                strokeColor = Color(0xFF6E35FE),
                textColor = Color(0xFF01FBFA),
                shadowColor =Color(0xFF8DFFA8) ,
            ) {
                onHomeBtnClick()
            }
            Spacer(modifier = Modifier.height(12.dp))

        }

    }
}

/**
 * Draws one partner tile: a fixed 120x60dp bordered box with the logo centred, and a pill button
 * overlapping its bottom edge. Only the pill is clickable; taps on the logo box are ignored.
 */
@Composable
fun StreamingCard(
    imgUrl: String,
    buttonText: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The size is fixed, so every tile in the LazyRow has the same width no matter how wide
        // the logo image is.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .width(120.dp)
                .height(60.dp)
                .border(0.7.dp, Color(0xFF441AC4), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
        ){

            // The context has to be read inside composition because LocalContext is a composition
            // local.
            val context = LocalContext.current

            // crossfade fades the loaded image in over the placeholder instead of swapping it in
            // abruptly.
            val imageRequest = ImageRequest.Builder(context)
                .data(imgUrl)
                .crossfade(true)
                .build()
            // The 80x32dp frame with ContentScale.Fit scales the logo to fit inside without
            // cropping. The play drawable is shown until loading finishes.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier
                    .width(80.dp)
                    .height(32.dp),
                placeholder = painterResource(R.drawable.data_details_play ),
                contentScale = ContentScale.Fit,
            )
        }

        // offset moves the pill down 8dp without changing the size the outer Box measures, so it
        // hangs over the bordered box's bottom edge. It lands in the LazyRow's 8dp bottom content
        // padding. clip comes before clickable so the press ripple stays inside the circle shape.
        // padding comes after clickable so the padded area also responds to taps.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 8.dp)
                .border(0.6.dp, Color(0xFF441AC4), CircleShape)
                .background(Color.White,CircleShape)
                .clip(CircleShape)
                .clickable(
                    onClick = onClick
                )
                .padding(horizontal = 12.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // lineHeight 26sp on 10sp text, plus the 4dp vertical padding, sets the pill's height
            // rather than the font size alone.
            Text(
                text = buttonText,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 10.sp,
                color = Color(0xFF262262),
                fontFamily = bariolFontsFamily,
                style = TextStyle(lineHeight = 26.sp)
            )
        }
    }
}





/**
 * Renders the card in the IDE preview with a single sample partner and callbacks that do nothing.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewPlayTestScreen() {
    // The sample entry passes non-null values for every field the widget unwraps with !!, so
    // composing the preview does not throw.
    val list: MutableList<SubsPartner> = mutableListOf(
        SubsPartner(1, "test", "", "")
    )
    SubsPartnerCardWidget(partners = list, {_,_ -> }) {

    }
}
