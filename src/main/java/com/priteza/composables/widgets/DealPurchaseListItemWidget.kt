/*
 * Renders one entry of a history list as a white card with a thin rounded outline, plus a small
 * rounded text label and a design-time preview. DealPurchaseListItemWidget reads a ListItemUiModel
 * and lays it out in two columns. The left column holds the title, validity text and an optional
 * channel source. The right column holds optional usage figures and a footer built from the
 * subtitle. Null fields are either skipped or replaced with fallbacks, so the card still lays out
 * when the model is sparse. RibbonsWidget takes its text and both colours entirely from a
 * RibbonUiModel.
 */
package com.priteza.composables.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.R
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.RibbonUiModel
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.colorBlack56
import com.priteza.theme_mygp.colorFF757575
import com.priteza.theme_mygp.colorFFFFB4B4
import com.priteza.theme_mygp.colorFFFFFFFF
import com.priteza.theme_mygp.colorOnBackgroundVariant
import com.priteza.theme_mygp.colorOnSurface

/**
 * Stateless: every value shown comes from data, so the item only changes when the caller passes a
 * different model.
 */
@Composable
fun DealPurchaseListItemWidget(data: ListItemUiModel) {
    // The 6dp vertical padding on each item adds up to 12dp of space between two consecutive items
    // in a list.
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        // Elevation is zero, so the 1dp border is the card's only outline. Border, background and
        // card shape all use the same 10dp corner radius so their edges line up.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color(0xFFF3F4F6), RoundedCornerShape(10.dp))
                .background(colorFFFFFFFF, RoundedCornerShape(10.dp)),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = colorFFFFFFFF,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 12.dp, horizontal = 22.dp)
            ) {
                // IntrinsicSize.Max makes the row as tall as its tallest column. That gives the
                // right column's fillMaxHeight a finite height, without which Arrangement.Center
                // below would have no space to center in.
                Row(
                    modifier = Modifier
                        .padding(0.dp)
                        .height(IntrinsicSize.Max)
                ) {

                    // Weight 1f hands this column all the width the right column does not use. The
                    // right column keeps its natural width, and long titles are cut short here
                    // instead of pushing it aside.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(weight = 1f)
                            .padding(end = 16.dp, start = 0.dp)
                    ) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // One line with an ellipsis keeps every card the same title height;
                            // weight with fill false lets the text shrink but never stretches it.
                            Text(
                                text = data.title,
                                modifier = Modifier.weight(weight = 1f, fill = false),
                                color = colorOnSurface,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = bariolFontsFamily,
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            // When offerValidity is null the _30_days string resource is shown
                            // instead, so this line is never missing.
                            Text(
                                text = data.offerValidity ?: stringResource(R.string._30_days),
                                modifier = Modifier
                                    .weight(weight = 1f, fill = false)
                                    .padding(top = 4.dp),
                                color = colorOnBackgroundVariant,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = bariolFontsFamily,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // A null channelSource drops the whole line, but the 12dp spacer above
                        // still stays.
                        data.channelSource?.let {
                            Text(
                                text = it,
                                color = colorFF757575,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(600),
                                fontFamily = bariolFontsFamily
                            )
                        }
                    }

                    // The match ignores case, so "internet-history" and "INTERNET-HISTORY" both
                    // center the right column vertically. Any other viewType, such as the
                    // preview's "pack-history", pins it to the top.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = if (data.viewType.equals("internet-history", true)) {
                            Arrangement.Center
                        } else Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // usage and usageTime are each drawn only when non-null, so the right
                        // column can shrink to just the spacer and the footer.
                        data.usage?.let {
                            Text(
                                text = it,
                                color = colorOnSurface,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = bariolFontsFamily,
                                lineHeight = 14.sp
                            )
                        }


                        data.usageTime?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = 4.dp),
                                color = colorOnBackgroundVariant,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = bariolFontsFamily,
                                lineHeight = 12.sp
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // A null subTitle becomes an empty string, so the footer widget is always
                        // composed.
                        BottomDateTimeInfoWidget(data.subTitle ?: "")

                    }
                }
            }
        }
    }
}

/**
 * The caller's modifier comes first and background is chained after it, so size and position set
 * by the caller decide the area the rounded background fills.
 */
@Composable
fun RibbonsWidget(
    data: RibbonUiModel,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(
                color = data.bgColor,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        // The padding sits inside the background box, so the colour extends 4dp left and right and
        // 2.5dp above and below the single-line text.
        Text(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 2.5.dp),
            text = data.text,
            fontFamily = bariolFontsFamily,
            maxLines = 1,
            style = TextStyle(
                color = data.textColor,
                fontSize = 10.sp,
                fontWeight = FontWeight(700),
                lineHeight = 12.5.sp,
            )
        )
    }
}

/**
 * Builds the item from fixed sample values so the layout can be checked in the IDE preview without
 * live data.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPackListItemWidget() {
    DealPurchaseListItemWidget(
        data = ListItemUiModel(
            "pack-history",
            "pack name",
            "Sep 01, 2024 | 03:35 PM",
            "0.0 TK",
            "27: 32 Sec",
            "MYGP",
            "27: 32 Sec",
            R.drawable.ic_internet_history,
            RibbonUiModel(
                "Gift",
                colorBlack56,
                colorFFFFB4B4
            )
        )
    )
}
