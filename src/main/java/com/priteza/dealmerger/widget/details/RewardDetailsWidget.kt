/*
 * Draws a reward row made of a plus sign, a gift icon, an underlined title and an underlined
 * subtitle, and opens a modal bottom sheet with the reward's image, title, subtitle and
 * description when the subtitle is tapped. One remembered flag decides whether the sheet is in the
 * composition. Tapping the subtitle sets it. A dismiss request or the sheet's own callback clears
 * it. The callback first animates the sheet away through its state and only then clears the flag.
 */
package com.priteza.dealmerger.widget.details

import androidx.compose.foundation.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.R
import com.priteza.dealmerger.widget.bottomsheets.RewardBottomSheet
import com.priteza.mygp.migration.common.bariolFontsFamily
import kotlinx.coroutines.launch

/**
 * The three columns in the row are top-aligned, so the plus sign, the icon and the text block
 * start at the same height. Only the fourth argument onward reaches the bottom sheet. The first
 * two are shown in the row itself.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun RewardDetailsWidget(
    rewardTitle: String,
    rewardSubTitle: String,
    imageUrl: String,
    title: String,
    subTitle: String,
    description: String
) {
    // This scope is needed because sheetState.hide() is a suspend function. Its jobs are cancelled
    // when this widget leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The flag is kept with remember rather than rememberSaveable, so it survives recomposition
    // but resets to closed if the activity is recreated.
    var showBottomSheet by remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-open resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 2dp top padding pushes the plus sign down relative to the top-aligned
            // neighbouring columns.
            Text(
                text = "+",
                modifier = Modifier.padding(top = 2.dp),
                color = Color(0xFFFF00C7),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = bariolFontsFamily,
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.details_gifts),
                contentDescription = "reward_icon",
                modifier = Modifier
                    .size(24.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = rewardTitle,
                color = Color(0xFFFF00C7),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bariolFontsFamily,
                textDecoration = TextDecoration.Underline,
                style = TextStyle(lineHeight = 18.sp)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The interaction source is remembered so the same instance is reused on every
            // recomposition. Together with indication = null, a tap on the subtitle shows no
            // ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Only the subtitle responds to taps. The title and the icon do not open the sheet.
            Text(
                text = rewardSubTitle,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { showBottomSheet = true },
                color = Color(0xFF262262),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = bariolFontsFamily,
                textDecoration = TextDecoration.Underline,
                style = TextStyle(lineHeight = 18.sp)
            )
        }
    }
    // A swipe down or a tap outside the sheet calls onDismissRequest, which clears the flag and
    // removes the sheet.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet = false
            },
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 12.dp),
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            RewardBottomSheet(
                originalPrice = "",
                imageUrl = imageUrl,
                title = title,
                subTitle = subTitle,
                description = description,
            ) {
                // The sheet is hidden first and the flag is cleared afterwards. Clearing the flag
                // first would drop the sheet from the composition before its slide-down animation
                // could run.
                coroutineScope.launch {
                    sheetState.hide()
                    showBottomSheet = false
                }
            }
        }
    }
}

/**
 * The preview shows only the collapsed row. The sheet appears only after a tap, so the empty sheet
 * fields are not drawn here.
 */
@Preview
@Composable
private fun PreviewRewardDetailsWidget() {
    RewardDetailsWidget(
        rewardTitle = "chance to win",
        rewardSubTitle = "ATIF ASLAM concert tickets!",
        imageUrl = "",
        title = "",
        subTitle = "",
        description = ""
    )
}
