/*
 * Draws usage-history rows as bordered white cards in Jetpack Compose. ListItemWidget and
 * ReloadListItemWidget each read one ListItemUiModel: they load its icon with Coil and fall back
 * to a local drawable, show the title with an optional RibbonWidget tag, and add secondary text.
 * The two differ in icon size, placeholder use, title weight rules keyed on viewType, and what
 * goes in the trailing column. Both append a ButtonWidget below the row only when a buttonAction
 * is passed. The preview builds a sample model and renders the first variant with the button
 * visible.
 */
package com.priteza.composables.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priteza.R
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.RibbonUiModel
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.colorD32E2E
import com.priteza.theme_mygp.colorFF0078CF
import com.priteza.theme_mygp.colorFF757575
import com.priteza.theme_mygp.colorFFD0D8E2
import com.priteza.theme_mygp.colorFFFFFFFF
import com.priteza.theme_mygp.colorOnBackground
import com.priteza.theme_mygp.colorOnBackgroundVariant

/**
 * Precondition: data.defaultLocalIcon must be non-null, or the !! below throws
 * NullPointerException during composition. A null subTitle is rendered as an empty string, while a
 * null ribbon, usage or usageTime simply leaves that element out.
 */
@Composable
fun ListItemWidget(
    data: ListItemUiModel,
    buttonAction: (() -> Unit)? = null
) {
    val modifier = Modifier

    // The outer 12dp/6dp padding is what separates adjacent cards when rows are stacked; the
    // transparent background keeps that gap showing whatever lies behind.
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The border, the background and the Card shape all use the same 10dp radius so the
        // outline and fill follow the clipped corners. With zero elevation, the 1dp border is the
        // card's only visible edge.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color(0xFFF3F4F6),
                    shape = RoundedCornerShape(10.dp)
                )
                .background(colorFFFFFFFF, RoundedCornerShape(10.dp)),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = colorFFFFFFFF,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 22.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // height(IntrinsicSize.Max) sizes the row to its tallest child, which gives the
                // trailing Column's fillMaxHeight a bounded height to fill instead of an unbounded
                // one.
                Row(
                    modifier = Modifier
                        .padding(0.dp)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Coil loads iconUrl and shows defaultLocalIcon only if the request fails. No
                    // placeholder is set here, unlike ReloadListItemWidget.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(data.iconUrl)
                                .error(data.defaultLocalIcon!!)
                                .build()
                        ),
                        modifier = Modifier.size(14.dp),
                        contentDescription = "",
                    )

                    // weight(1f) gives this column whatever width is left after the icon and the
                    // trailing column are measured. A long title therefore shrinks here rather
                    // than pushing the usage text off the card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 14.dp, end = 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weighted children of a Row are measured after unweighted ones, so
                            // the ribbon gets its width first. weight(1f, fill = false) then lets
                            // the title take at most the remainder but only as much as it needs. A
                            // short title keeps the ribbon right beside it, and a long one
                            // ellipsizes to one line while the ribbon stays visible.
                            Text(
                                text = data.title,
                                modifier = Modifier.weight(1f, fill = false),
                                color = colorOnBackground,
                                fontSize = 14.sp,
                                fontFamily = bariolFontsFamily,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                lineHeight = 20.sp,
                            )

                            data.ribbon?.let {
                                RibbonWidget(data = it, modifier = Modifier.padding(start = 8.dp))
                            }
                        }

                        Spacer(modifier = Modifier.height(3.dp))

                        // A null subTitle becomes an empty string, so BottomDateTimeInfoWidget is
                        // still composed and the spacer above keeps its 3dp gap.
                        BottomDateTimeInfoWidget(data.subTitle ?: "")
                    }

                    // This column has no weight, so its width is its widest text; End alignment
                    // right-aligns usage and usageTime against each other.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        data.usage?.let {
                            // viewType is compared with ignoreCase = true, so "INTERNET-HISTORY"
                            // also renders bold; every other view type gets normal weight.
                            Text(
                                text = it,
                                color = colorOnBackground,
                                fontSize = 14.sp,
                                fontFamily = bariolFontsFamily,
                                fontWeight = if (data.viewType.equals(
                                        "internet-history",
                                        true
                                    )
                                ) FontWeight.Bold else FontWeight.Normal,
                                lineHeight = 14.sp
                            )
                        }

                        // The 8dp top padding applies even when usage is null, so usageTime then
                        // starts 8dp below the row top.
                        data.usageTime?.let {
                            Text(
                                text = it,
                                modifier = Modifier
                                    .padding(
                                        top = 8.dp
                                    ),
                                color = colorOnBackgroundVariant,
                                fontSize = 12.sp,
                                fontFamily = bariolFontsFamily,
                                fontWeight = FontWeight(400),
                                lineHeight = 12.sp
                            )
                        }
                    }
                }

                // The button shows only when the caller passes an action, and its label is always
                // the add_to_fnf string whatever the viewType.
                buttonAction?.let { action ->
                    ButtonWidget(stringResource(R.string.add_to_fnf), action)
                }
            }
        }
    }
}

/**
 * Uses the same card shell as ListItemWidget, but with an 18dp vertically centered icon and an
 * optional channelSource line under the title. The subtitle moves into the trailing column,
 * bottom-aligned. defaultLocalIcon must be non-null because it is force-unwrapped twice, as
 * placeholder and as error image, so the local drawable shows both while loading and after a
 * failure.
 */
@Composable
fun ReloadListItemWidget(
    data: ListItemUiModel,
    buttonAction: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color(0xFFF3F4F6),
                    shape = RoundedCornerShape(10.dp)
                )
                .background(colorFFFFFFFF, RoundedCornerShape(10.dp)),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = colorFFFFFFFF,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 22.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // CenterVertically centers the icon against the row height, which
                // IntrinsicSize.Max sets to the tallest child.
                Row(
                    modifier = Modifier
                        .padding(0.dp)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(data.iconUrl)
                                .placeholder(data.defaultLocalIcon!!)
                                .error(data.defaultLocalIcon!!)
                                .build()
                        ),
                        modifier = Modifier.size(18.dp),
                        contentDescription = "",
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 16.dp, end = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Title weight is 700 when viewType equals "subscriptions" ignoring
                            // case, for example "Subscriptions", and 500 for anything else.
                            Text(
                                text = data.title,
                                modifier = Modifier.weight(1f, fill = false),
                                color = colorOnBackground,
                                fontSize = 14.sp,
                                fontFamily = bariolFontsFamily,
                                fontWeight = FontWeight(
                                    if (data.viewType.equals(
                                            "subscriptions",
                                            true
                                        )
                                    ) 700
                                    else 500
                                ),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                lineHeight = 20.sp,
                            )

                            data.ribbon?.let {
                                RibbonWidget(data = it, modifier = Modifier.padding(start = 8.dp))
                            }
                        }

                        // The channel source line appears only when non-null, 4dp under the title
                        // row.
                        data.channelSource?.let {
                            Text(
                                text = it,
                                modifier = Modifier
                                    .padding(
                                        top = 4.dp
                                    ),
                                color = colorFF757575,
                                fontSize = 12.sp,
                                fontFamily = bariolFontsFamily,
                                fontWeight = FontWeight(400),
                                lineHeight = 12.sp
                            )
                        }
                    }

                    // fillMaxHeight combined with Arrangement.Bottom pushes the subtitle down to
                    // the bottom edge of the row. With a two-line middle column, it lines up with
                    // the channelSource line rather than the title.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.End
                    ) {
                        BottomDateTimeInfoWidget(data.subTitle ?: "")
                    }
                }

                // This is the same optional add_to_fnf button as in ListItemWidget.
                buttonAction?.let { action ->
                    ButtonWidget(stringResource(R.string.add_to_fnf), action)
                }
            }
        }
    }
}

/**
 * The caller's modifier is applied before background, so padding passed in, such as the 8dp start
 * padding from the list items, lies outside the colored box. Text size comes from data.textSize in
 * sp. Overflow is Clip with maxLines 1, so over-long ribbon text is cut off with no ellipsis.
 */
@Composable
fun RibbonWidget(
    data: RibbonUiModel,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(data.bgColor, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = data.text,
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 2.5.dp),
            fontFamily = bariolFontsFamily,
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style = TextStyle(
                color = data.textColor,
                fontSize = data.textSize.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 12.5.sp
            )
        )
    }
}

@Composable
fun ButtonWidget(text: String, onClick: () -> Unit) {
    // Modifier order matters here. The 20dp top padding comes first, so the gap sits outside the
    // white fill, the border and the click target. clickable comes last, so the whole bordered box
    // is tappable but the gap above it is not.
    Box(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .background(Color.White)
            .border(
                width = 1.dp,
                color = colorFFD0D8E2,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(10.dp),
            maxLines = 1,
            style = TextStyle(
                color = colorFF0078CF,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = bariolFontsFamily
            )
        )
    }
}

/**
 * The preview composes only ListItemWidget, not ReloadListItemWidget.
 */
@Preview(showBackground = true)
@Composable
fun previewListItemWidget() {

    // Arguments before the ribbon are positional, so their order must match the ListItemUiModel
    // constructor; the ribbon uses named arguments.
    val model = ListItemUiModel(
        "voice-history",
        "8801000000000",
        "Nov 27, 2021 • 09:18 AM",
        "$0.0",
        "00:27:32 Sec",
        null,
        "27: 32 Sec",
        R.drawable.ic_call_incoming,
        RibbonUiModel(
            text = "emergency balance",
            bgColor = colorFFFFFFFF,
            textColor = colorD32E2E
        )
    )
    // Passing a non-null empty lambda makes the add_to_fnf button render in the preview. The
    // returned value is just the Unit from the composable.
    return ListItemWidget(
        data = model,
        buttonAction = {

        }
    )
}
