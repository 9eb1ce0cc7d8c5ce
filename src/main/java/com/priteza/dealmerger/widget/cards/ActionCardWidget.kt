/*
 * Renders a tappable promo card: a dark rounded backing box, a white bordered card drawn over it,
 * and a timer badge drawn last on top. The outer Box stacks these three children in declaration
 * order. The title, description and button label each pass through trimText before display. Only
 * the pill-shaped button runs onCardPressedCallback; the card body has no click handler. A private
 * preview renders sample text with both timers left null.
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.dealmerger.util.Timer
import com.priteza.dealmerger.util.trimText
import com.priteza.dealmerger.widget.TimerCompSelectorCard
import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun ActionCardWidget(
    title: String,
    description: String,
    buttonText: String,
    packTimer: Timer? = null,
    rewardTimer: Timer? = null,
    onCardPressedCallback: () -> Unit,
) {
    // The outer Box wraps its largest child, so it measures 150 by 150 dp. That width comes from
    // the card column and the height from the backing box. The end and bottom padding add 12 dp of
    // outside space.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(end = 12.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // This box is 140 wide and centred, so it is inset 5 dp on each side and hidden
        // horizontally. It is 150 tall while the card is 146, so a 4 dp dark strip shows below the
        // card like an offset shadow.
        Box(
            modifier = Modifier
                .height(150.dp)
                .width(140.dp)
                .background(color = Color(0xFF262161), shape = RoundedCornerShape(12.dp))
                .align(Alignment.Center),
        )
        // The card takes the outer Box's TopStart alignment, so its top edge lines up with the
        // backing box and only the bottom strip of the backing box shows.
        Card(
            modifier = Modifier
                .wrapContentSize(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(
                1.dp,
                Color(0xFF441AC4),
            ),
        ) {
            // The column has a fixed size and centres its content vertically. Long text is
            // therefore cut by maxLines rather than growing the card.
            Column(
                modifier = Modifier.height(146.dp).width(150.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // The line height equals the font size, so two lines of title take 32 sp.
                Text(
                    text = trimText(title),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = Color(0xFF262161),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = TextStyle(
                        lineHeight = 16.sp,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The 36 dp minimum matches three 12 sp lines at default font scale. This keeps
                // the button at the same height when the description is short.
                Text(
                    text = trimText(description),
                    modifier = Modifier.heightIn(min = 36.dp).padding(horizontal = 12.dp),
                    color = Color(0xFF6E35FE),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    style = TextStyle(
                        lineHeight = 12.sp,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Passing this source with a null indication makes the button show no ripple or
                // press highlight.
                val interactionSource =
                    remember { MutableInteractionSource() }
                // Modifiers apply from the outside in. Clip before background gives the pill
                // shape, and clickable comes before padding so the padded area is also a tap
                // target.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(CircleShape)
                        .background(color = Color(0xFF441AC4))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onCardPressedCallback() },
                        )
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    text = trimText(buttonText),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        lineHeight = 14.sp,
                    ),
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
        // This box sits at TopStart with the backing box's size. With 8 dp bottom padding and
        // BottomEnd alignment, the badge's corner lands at 140 by 142 dp. That is 10 dp inside the
        // card's right edge and 4 dp above its bottom.
        Box(
            modifier = Modifier
                .height(150.dp)
                .width(140.dp)
                .padding(
                    end = 0.dp,
                    bottom = 8.dp,
                ),
            contentAlignment = Alignment.BottomEnd,
        ) {
            // Both timers are passed through unchanged, including when they are null.
            TimerCompSelectorCard(
                packTimer = packTimer,
                rewardTimer = rewardTimer,
            )
        }
    }
}

@Preview(
    showSystemUi = true,
    backgroundColor = 0xFFFFFF,
    showBackground = true,
)
@Composable
private fun PreviewActionCardWidget() {
    // The embedded newline and long description exercise the two-line title limit and the
    // three-line description truncation. The empty trailing lambda is the press callback.
    ActionCardWidget(
        title = "reload 10TK and\nwin tickets!",
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled",
        buttonText = "go to reload!",
    ) { }
}
