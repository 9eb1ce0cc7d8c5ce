/*
 * Small Compose building blocks for deal cards: coloured timer and cashback banners, a price line,
 * a points badge, a title, a subscription line and a reward line. Each composable only lays out
 * text, images and cards from its arguments, except DetailsTimerWidget. DetailsTimerWidget keeps a
 * countdown in state, refreshes it each second and draws it through TimerTextTopBanner. Every Text
 * here uses bariolFontsFamily, and each public composable has a private preview that calls it with
 * sample text.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.dealmerger.util.calculateTimeLeft
import com.priteza.dealmerger.util.formatTime
import com.priteza.dealmerger.util.getFontSizeOfTitle
import com.priteza.dealmerger.util.parseIsoTime
import com.priteza.dealmerger.util.Timer
import com.priteza.mygp.migration.common.bariolFontsFamily

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws a coloured card with only the bottom corners rounded, so it reads as a tab hanging from
 * the edge above it; DetailsTimerWidget uses it for the live countdown.
 */
@Composable
fun TimerTextTopBanner(text: String, textColor: Color = Color.White, bgColor: Color = Color(0xFFF503BC)) {
    // Card with rounded bottom corners
    Card(
        shape = RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp),
        colors = CardDefaults.cardColors(containerColor = bgColor),
    ) {
        // A line height equal to the 12 sp font size, plus 4 dp vertical padding, keeps the banner
        // close to the height of one text line.
        Text(
            text = text,
            color = textColor,
            fontFamily = bariolFontsFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            style = TextStyle(lineHeight = 12.sp)
        )
    }
}

@Preview
@Composable
private fun Preview_TimerTextTopBanner() {
    TimerTextTopBanner(
        text = "offer ends in 00:00:00"
    )
}

/**
 * Same text styling as TimerTextTopBanner, but the top corners are rounded instead, so it sits
 * against the edge below it.
 */
@Composable
fun TimerTextBottomBanner(text: String, textColor: Color = Color.White, bgColor: Color = Color(0xFFF503BC)) {
    // Card with rounded top corners
    Card(
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        colors = CardDefaults.cardColors(containerColor = bgColor),
    ) {
        Text(
            text = text,
            color = textColor,
            fontFamily = bariolFontsFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            style = TextStyle(lineHeight = 12.sp)
        )
    }
}

@Preview
@Composable
private fun Preview_TimerTextBottomBanner() {
    TimerTextBottomBanner(
        text = "offer ends in 00:00:00"
    )
}

/**
 * The outlined variant has a 1 dp border in strokeColor and 9 sp text, with white background and
 * pink text by default; the modifier argument is not passed to the Card.
 */
@Composable
fun TimerTextBottomStroke(modifier: Modifier = Modifier, text: String, textColor: Color = Color(0xFFF503BC), bgColor: Color = Color(0xFFFFFFFF), strokeColor: Color = Color(0xFFFEF200)){
    // Card with rounded top corners and a border
    Card(
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        colors = CardDefaults.cardColors(containerColor = bgColor),
        border = BorderStroke(1.dp, strokeColor)
    ) {
        // There is no vertical padding, so the 16 sp line height around the 9 sp text is what
        // gives the card its height.
        Text(
            text = text,
            color = textColor,
            fontFamily = bariolFontsFamily,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.wrapContentSize().padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )
    }
}

@Preview
@Composable
private fun Preview_TimerTextBottomStroke() {
    TimerTextBottomStroke(
        text = "offer ends in 00:00:00"
    )
}

/**
 * Unlike the timer banners, this one passes the caller's modifier to the Card, so the caller can
 * size or place it; it has 6 dp corners against 4 dp on the timer banners.
 */
@Composable
fun CashbackTextTopBanner(modifier: Modifier = Modifier, text: String, textColor: Color = Color.Yellow, bgColor: Color = Color(0xFF441AC4)) {
    // Card with rounded bottom corners
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp),
        colors = CardDefaults.cardColors(containerColor = bgColor),
    ) {
        Text(
            text = text,
            color = textColor,
            fontFamily = bariolFontsFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            style = TextStyle(lineHeight = 12.sp)
        )
    }
}

@Preview
@Composable
private fun Preview_CashbackTextTopBanner() {
    CashbackTextTopBanner(
        text = "Get 100% cashback"
    )
}

/**
 * Shows a live countdown to timer.endTime in a top banner and removes the banner once the
 * remaining time is no longer positive.
 */
@Composable
fun DetailsTimerWidget(timer: Timer) {

    // remember has no key, so the end time is parsed once per entry into composition; a later
    // Timer with a different endTime keeps the first parsed value.
    val endTime = remember { parseIsoTime(timer.endTime) }
    // The state starts from the real remaining time, so the first frame already shows the right
    // value instead of waiting a second.
    var timeLeft by remember { mutableLongStateOf(calculateTimeLeft(endTime)) }
    val scope = rememberCoroutineScope()

    // With the Unit key the effect starts once when the widget enters composition and does not
    // restart on recomposition.
    LaunchedEffect(Unit) {
        scope.launch {
            // Refresh the remaining time until the offer ends
            while (timeLeft > 0) {
                // Waits before each recomputation, so each value stays on screen for about a
                // second.
                delay(1000)
                // Recomputed from the fixed end time rather than decremented, so late ticks do not
                // add up. Writing the state recomposes the widget, and once the value reaches zero
                // or below the loop stops.
                timeLeft = calculateTimeLeft(endTime)
            }
        }
    }

    // If the end time has already passed at first composition, the loop never runs and nothing is
    // drawn.
    if (timeLeft > 0) {
        TimerTextTopBanner(
            text = formatTime(true, timeLeft),
            textColor = Color.White,
            bgColor = Color(0xFFF503BC)
        )
    }
}

@Preview
@Composable
private fun Preview_DetailsTimerWidget() {
    DetailsTimerWidget(
        Timer(
            true,
            "2023-10-01T00:00:00Z",
            "2023-10-02T00:00:00Z"
        )
    )

}

/**
 * Composable function to display a timer text aligned to the end.
 *
 * @param text The text to be displayed.
 */
@Composable
fun TimerTextBottomRight(text: String, textColor: Color = Color(0xFFF503BC), bgColor: Color = Color.White) {
    // bgColor is not applied here; the zero end and bottom padding leave the placement to the
    // parent.
    Text(
        text = text,
        color = textColor,
        fontFamily = bariolFontsFamily,
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.End,
        modifier = Modifier.padding(end = 0.dp, bottom = 0.dp),
        style = TextStyle(lineHeight = 9.sp)
    )
}

@Preview
@Composable
private fun Preview_TimerTextBottomRight(){
    TimerTextBottomRight(text= "3 days, 12 hrs left")
}

/**
 * Composable function to display a price with the taka sign
 *
 * @param text The text to be displayed
 * @param color The color of the text
 */
@Composable
fun CardPriceTextComp(text: String, color: Color = Color(0xFF6E35FE)) {
    // Centring vertically lines up the smaller 16 sp sign with the larger 20 sp amount.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "\u09f3",
            color = color,
            fontFamily = bariolFontsFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
        // The amount is caller-supplied text shown as given, with no number formatting.
        Text(
            text = text,
            color = color,
            fontFamily = bariolFontsFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(lineHeight = 20.sp)
        )
    }
}

@Preview
@Composable
private fun Preview_CardPriceTextComp(){
    CardPriceTextComp(
        text = "100"
    )
}

@Composable
fun SkitPointsComp(text: String) {
    // The star is top-aligned with the two-line text column, so it lines up with the value rather
    // than with the label under it.
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // The 20 dp image matches the 20 sp value text; the drawable comes from the com.priteza R
        // class, not this package's.
        Image(
            painter = painterResource(id = com.priteza.R.drawable.skitpoints_star),
            contentDescription = "skitpoints_star",
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                color = Color(0xFF6E35FE),
                fontFamily = bariolFontsFamily,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(lineHeight = 20.sp)
            )

            // The label is fixed text; only the value above it comes from the argument.
            Text(
                text = "skitpoints",
                color = Color(0xFF6E35FE),
                fontFamily = bariolFontsFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                style = TextStyle(lineHeight = 14.sp)
            )
        }
    }
}

@Preview
@Composable
private fun Preview_SkitPointsComp() {
    SkitPointsComp(text = "100")
}

@Composable
fun CardTitleTextComp(
    text: String,
    color: Color = Color(0xFF262161)
) {

    // font size depends on the title length
    val fontSize = getFontSizeOfTitle(text.length)

    // The size comes from the title length through getFontSizeOfTitle. With maxLines 1 and the
    // default clip overflow, a title that is still too wide is cut off without an ellipsis.
    Text(
        text = text,
        color = color,
        fontFamily = bariolFontsFamily,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        style = TextStyle(lineHeight = 16.sp),
    )
}

@Preview
@Composable
private fun Preview_CardTitleTextComp() {
    CardTitleTextComp("1000 Min + 1000 SMS")
}

@Composable
fun CardSubsComp(
    icon: ImageVector = Icons.Default.PlayArrow,
    text: String
){
    // One spacing value serves as both the outer horizontal padding and the gap between icon and
    // text, so changing it moves both.
    val spacing = 4.dp
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = spacing),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon argument is not used; the row always draws this drawable at 18 dp with an empty
        // content description.
        Image(
            painter = painterResource(id = com.priteza.R.drawable.ic_deals_subs_icon),
            contentDescription = "",
            modifier = Modifier
                .size(18.dp)
        )

        Spacer(modifier = Modifier.width(spacing))

        // A long subscription name is cut to one line ending in an ellipsis.
        Text(
            text = text,
            color = Color(0xFF262161),
            fontSize = 10.sp,
            fontFamily = bariolFontsFamily,
            fontWeight = FontWeight.Thin,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(lineHeight = 10.sp)
        )
    }
}

@Preview
@Composable
private fun Preview_CardSubsComp() {
    CardSubsComp(text = "bongo subscriptions")
}

@Composable
fun CardRewardComp(text: String) {
    // A plus sign and a space are always put before the text, so for example "100% cashback" is
    // shown as "+ 100% cashback"; the 6 dp vertical padding spaces it from the rows around it.
    Text(
        text = "+ $text",
        color = Color(0xFFF7038E),
        fontFamily = bariolFontsFamily,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(vertical = 6.dp),
        style = TextStyle(lineHeight = 12.sp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Preview
@Composable
private fun Preview_CardRewardComp() {
    CardRewardComp(text = "100% cashback")
}
