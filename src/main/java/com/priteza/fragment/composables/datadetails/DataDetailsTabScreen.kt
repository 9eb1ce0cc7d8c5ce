/*
 * Renders a data-details screen from a DataDetailsUiState. A three-tab row picks which subtype of
 * DataDetailsModel is filtered out of uiState.dataDetailsModel and handed to TabContent.
 * TabContent draws a header row plus one row per entry: pack name, value, a reformatted validity
 * date, and the remaining amount colored by how much has been used. Results flow back only through
 * sendEvent: TabContent sends DataStatus with its list's emptiness, and the deals button sends
 * GoToDeals. The state's goToPromoDeals and isError flags then start MainActivity or show an error
 * dialog, while the loading flag overlays a spinner and holds back the empty-state texts.
 */
package com.priteza.fragment.composables.datadetails

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.fragment.event.UiEvent
import com.priteza.fragment.state.DataDetailsUiState
import com.priteza.interfaces.MyCallback
import com.priteza.model.datadetails.DataDetailsModel
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.colorPrimary
import com.priteza.theme_mygp.colorSecondary
import com.priteza.util.CommonUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun DataDetailsTabScreen(
    uiState: DataDetailsUiState,
    sendEvent: (UiEvent) -> Unit
) {
    val context = LocalContext.current
    // findActivity is an extension declared inside CommonUtils, so with(CommonUtils) brings it
    // into scope; the activity it returns is passed to the error dialog at the end.
    val activity = with(CommonUtils) { LocalContext.current.findActivity() }
    // The title order must match the when branches below: index 0 filters internet entries, 1
    // voice entries and 2 SMS entries.
    val tabTitles = listOf("internet", "minute", "SMS")
    // Tab selection is local UI state kept by remember, not part of uiState, so it starts again at
    // the first tab whenever this composable enters composition anew.
    val selectedTabIndex = remember { mutableIntStateOf(0) }

    // This call is part of composition; the activity is started once each time goToPromoDeals
    // becomes true.
    if (uiState.goToPromoDeals) {
        goToPromoDeals()
    }

    // SpaceBetween together with weight(1f) on the middle Box keeps the tabs at the top and the
    // promo/button block at the bottom, with the list taking the height between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF6B00B6)),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Tab Row
        TabRow(
            selectedTabIndex = selectedTabIndex.intValue,
            backgroundColor = Color(0xFF6B00B6),
            contentColor = Color.White,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.intValue]),
                    color = Color.Cyan
                )
            },
            divider = {}
        ) {
            // Each tab writes its own index on click, which recomposes the indicator position, the
            // title colors and the content branch together.
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex.intValue == index,
                    onClick = { selectedTabIndex.intValue = index },
                    text = {
                        Text(
                            text = title,
                            color = if (selectedTabIndex.intValue == index) Color.Cyan else Color.White,
                            fontSize = 16.sp,
                            fontFamily = bariolFontsFamily
                        )
                    }
                )
            }
        }
        // Weighted children are measured after the unweighted ones, so the list gets only the
        // height left over by the tabs and the bottom block.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // Each branch filters the whole model list by subtype, so a tab with no entries of its
            // type shows the empty widget even when other tabs have data.
            when (selectedTabIndex.intValue) {
                0 -> {
                    TabContent(
                        uiState.loading,
                        uiState.dataDetailsModel.filterIsInstance<DataDetailsModel.DataDetailsInternet>(),
                        sendEvent
                    )
                }
                1 -> {
                    TabContent(
                        uiState.loading,
                        uiState.dataDetailsModel.filterIsInstance<DataDetailsModel.DataDetailsVoice>(),
                        sendEvent
                    )
                }
                2 -> {
                    TabContent(
                        uiState.loading,
                        uiState.dataDetailsModel.filterIsInstance<DataDetailsModel.DataDetailsSMS>(),
                        sendEvent
                    )
                }
            }
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The no-data prompt appears only when the state reports no data and loading has
                // finished, so it does not show during a load.
                if (!uiState.isNotEmpty && !uiState.loading) {
                    PromoTextNoData()
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Tapping only sends GoToDeals; the activity is started later, when the state's
                // goToPromoDeals becomes true and goToPromoDeals runs.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .clickable { sendEvent(UiEvent.GoToDeals) }
                ) {
                    // Box stacks its children in order, so the label below is drawn centered on
                    // top of this button image.
                    Image(
                        painter = painterResource(id = R.drawable.get_deals_btn_bg),
                        contentDescription = "get deals button",
                        modifier = Modifier
                            .width(192.dp)
                            .height(48.dp)
                    )
                    Text(
                        text = "get deals >",
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily
                    )
                }
            }
        }
    }

    // The spinner is emitted after the Column in the same parent, so it draws over the whole
    // screen, and the full-size Box centers it on the screen rather than in the list area.
    if (uiState.loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorSecondary
            )
        }
    }

    // This is also evaluated on every composition; the dialog is requested once each time isError
    // becomes true.
    if (uiState.isError) {
        // With the key Unit the effect runs once while isError stays true; it runs again only
        // after the if drops out of composition and the flag turns true once more.
        LaunchedEffect(Unit) {
        BaseActivity.flexiplanErrorDialog(
            true,
            context.getString(R.string.content_streaming_oops),
            context.getString(R.string.streaming_content_uh_oh),
            context.getString(R.string.looks_like_your_request_couldn_t_be_processed_please_try_again_thank_you),
            true,
            activity,
            MyCallback {
                // The positive callback reopens MainActivity with a bundle under "ad_data" whose
                // "data" entry is "Data"; goToPromoDeals uses the same keys with "all-deals".
                val intent = Intent(context, MainActivity::class.java)
                val bundle = Bundle()
                bundle.putString("data", "Data")
                intent.putExtra("ad_data", bundle)
                context.startActivity(intent)
            },
            MyCallback {

            }
        )
        }
    }
}

/**
 * Shows one tab's list: a header row and one row per entry, or DataDetailsEmptyWidget when the
 * list is empty and nothing is loading. Emptiness is reported through DataStatus from inside the
 * LazyColumn content lambda.
 */
@Composable
fun TabContent(
    isLoading: Boolean,
    dataDetailsModel: List<DataDetailsModel>,
    sendEvent: (UiEvent) -> Unit
) {
    // Row markers cycle through these five colors by index, so row 5 reuses the first color (5 % 5
    // = 0) and row 7 the third.
    val colorList = listOf(
        Color(0xFFFEF200),
        Color(0xFF01FBFA),
        Color(0xFF6FFF99),
        Color(0xFFFFA0F8),
        Color(0xFFD1FF82)
    )
    LazyColumn(modifier = Modifier.fillMaxWidth()) {

        // This call sits in the LazyListScope builder rather than in a click handler or effect, so
        // the event is sent each time the list content lambda runs, not once per change in the
        // data.
        sendEvent(UiEvent.DataStatus(dataDetailsModel.isNotEmpty()))

        if (dataDetailsModel.isNotEmpty()) {
            // The header is a single plain item placed before the indexed rows, and it is left out
            // entirely when the list is empty.
            item {
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp, start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                ) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {

                        // Here "row" is the box holding the Remaining label; Time is anchored to
                        // its start, so the header labels are laid out from the right edge
                        // leftward.
                        val (colorBox, details, time, row) = createRefs()


                        Box(
                            modifier = Modifier
                                .constrainAs(colorBox) {
                                    // The marker square is aligned 4dp below the top of the
                                    // Details label rather than to the parent, so it follows that
                                    // label if the label moves.
                                    top.linkTo(details.top, margin = 4.dp)
                                    start.linkTo(parent.start)
                                } // Adjust the dash's margin end as needed
                        ) {
                            Box(
                                modifier = Modifier
                                    .width(10.dp) // Width of the dash
                                    .height(10.dp)
                                    .background(
                                        colorPrimary
                                    ) // Color of the dash
                            )
                        }

                        Text(
                            text = "Details",
                            modifier = Modifier
                                .constrainAs(details) {
                                    start.linkTo(colorBox.end, margin = 16.dp)
                                    top.linkTo(parent.top, margin = 4.dp)

                                }
                                .height(20.dp),
                            color = colorPrimary,
                            fontSize = 16.sp,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )


                        Text(
                            text = "Time",
                            modifier = Modifier
                                .constrainAs(time) {
                                    // Time ends 16dp before the Remaining box, and its own 16dp
                                    // horizontal padding adds to that gap.
                                    end.linkTo(row.start, margin = 16.dp)
                                    top.linkTo(parent.top, margin = 4.dp)
                                }
                                .padding(start = 16.dp, end = 16.dp)
                                .height(20.dp),
                            color = colorPrimary,
                            fontSize = 14.sp,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        Row(
                            modifier = Modifier
                                .constrainAs(row) {
                                    end.linkTo(parent.end, margin = 8.dp)
                                    top.linkTo(parent.top, margin = 4.dp)
                                }
                                .height(20.dp),
                            horizontalArrangement = Arrangement.End
                        ) {


                            // The fixed 80dp width matches the remaining cell in every data row,
                            // so the header label and the values share one right-aligned column.
                            Text(
                                text = "Remaining",
                                modifier = Modifier
                                    .then(
                                        Modifier.width(80.dp) // Adjust the width as needed
                                    ),
                                color = colorPrimary,
                                fontSize = 14.sp,
                                fontFamily = bariolFontsFamily,
                                textAlign = TextAlign.Right,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                    }

                }
            }

            itemsIndexed(dataDetailsModel) { index, data ->
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                ) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {

                        // Data rows use the same anchor scheme as the header: marker, pack name at
                        // the top left, value under it, then time and remaining anchored from the
                        // right edge.
                        val (colorBox, details, description, time, remaining) = createRefs()



                        Box(
                            modifier = Modifier
                                .constrainAs(colorBox) {
                                    top.linkTo(details.top, margin = 4.dp)
                                    start.linkTo(parent.start)
                                } // Adjust the dash's margin end as needed
                        ) {
                            Box(
                                modifier = Modifier
                                    .width(10.dp) // Width of the dash
                                    .height(10.dp)
                                    .background(colorList[index % colorList.size])
                            )
                        }
                        Text(
                            text = data.packName,
                            modifier = Modifier
                                .constrainAs(details) {
                                    top.linkTo(parent.top)
                                    start.linkTo(colorBox.end, margin = 16.dp)
                                }
                                .padding(end = 8.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        Text(
                            text = data.value,
                            modifier = Modifier
                                .constrainAs(description) {
                                    top.linkTo(details.bottom)
                                    start.linkTo(colorBox.end, margin = 16.dp)
                                    // fillToConstraints makes the value text exactly as wide as
                                    // the span from the marker to the time column, and the
                                    // negative margin lets that span reach 10dp under the time
                                    // text's start edge.
                                    end.linkTo(time.start, margin = (-10).dp)  // Constrain to the left of 'time'
                                    width =
                                        Dimension.fillToConstraints  // Expand to fill available space
                                }
                                .padding(top = 4.dp, end = 8.dp),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontFamily = bariolFontsFamily,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The input pattern has no zone or fraction part. parse(String) throws
                        // ParseException when the start of the validity does not match it; it does not
                        // return null.
                        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        // The output format uses the device locale, so month abbreviations follow
                        // the device language; for example, an input of the form
                        // yyyy-MM-ddTHH:mm:ss comes out as dd MMM yyyy.
                        val outputDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())


                        // When parsing fails the date is null and the time cell is left empty
                        // instead of crashing the row.
                        val date: Date? = try {
                            inputDateFormat.parse(data.validity)
                        } catch (e: ParseException) {
                            null
                        }
                        // A null date stays null here and becomes an empty string through orEmpty
                        // in the Text below.
                        val formattedDate: String? = date?.let { outputDateFormat.format(it) }

                        Text(
                            text = formattedDate.orEmpty(),
                            modifier = Modifier
                                .constrainAs(time) {
                                    top.linkTo(parent.top)
                                    end.linkTo(remaining.start)
                                }
                                .padding(start = 16.dp, end = 8.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        Row(
                            modifier = Modifier
                                .constrainAs(remaining) {
                                    end.linkTo(parent.end, margin = 8.dp)
                                    top.linkTo(parent.top, margin = 4.dp)
                                },
                            horizontalArrangement = Arrangement.End
                        ) {

                            // Used amount is total minus remaining. It is null when the total is
                            // not a plain number.
                            val valueBefore =
                                data.value.toLongOrNull()?.minus(data.remaining.toLongOrNull() ?: 0)

                            // colo holds the final color for this row's remaining text; it stays
                            // white for Unlimited values and whenever no percentage can be
                            // computed.
                            var colo = Color.White

                            // Both flags are remembered per item composition, so their values
                            // carry over from one recomposition of the same row to the next.
                            val isRedColor = remember { mutableStateOf(false) }
                            val isOrangeColor = remember { mutableStateOf(false) }


                            // let runs even when valueBefore is null; in that case percentage is
                            // null as well and the color stays white.
                            valueBefore.let {
                                if (data.remaining.contains("Unlimited")) {
                                    colo = Color.White
                                } else {
                                    // Used percentage is used divided by total, times 100. For
                                    // value "100" and remaining "20", valueBefore is 80 and the
                                    // percentage is 80.0. For a total of "0" the division is by
                                    // 0.0, which gives NaN or Infinity rather than an exception.
                                    val percentage =
                                        (it?.toDouble()
                                            ?.div(data.value.toLongOrNull()?.toDouble() ?: 0.0)
                                            ?.times(100))
                                    if (percentage != null) {
                                        var colorR = false
                                        // The loop walks every entry of the tab's list but
                                        // compares only this row's percentage; other entries
                                        // matter only when their remaining text contains
                                        // "Unlimited", which clears both flags. The color set in
                                        // the last pass of the loop is the one used.
                                        for (box in dataDetailsModel) {
                                            when {
                                                box.remaining.contains("Unlimited") -> {
                                                    isOrangeColor.value = false
                                                    isRedColor.value = false
                                                }

                                                isRedColor.value -> {
                                                    colo = Color.Red
                                                }

                                                isOrangeColor.value -> {
                                                    Color(0xFFED9E25)
                                                }

                                                else -> {
                                                    // colorR is assigned only in this branch, so when a
                                                    // flag was already set, the step after the when sees
                                                    // colorR as false and falls back to the 50
                                                    // threshold. For example, 80.0 gives red here and
                                                    // 30.0 gives white.
                                                    colorR = percentage >= 75
                                                    colo = if (colorR) Color.Red else Color.White
                                                }
                                            }

                                            // After each pass, a red result sets the red flag, a
                                            // percentage from 50 up to under 75 sets the orange
                                            // flag and the orange color, and anything lower clears
                                            // both flags and goes back to white; for example, 60.0
                                            // gives orange.
                                            if (colorR) {
                                                isRedColor.value = true
                                            } else if (percentage >= 50) {
                                                isOrangeColor.value = true
                                                colo = Color(0xFFED9E25)
                                            } else {
                                                isOrangeColor.value = false
                                                isRedColor.value = false
                                                colo = Color.White
                                            }
                                        }
                                    }
                                }
                            }

                            // The 80dp right-aligned width matches the header's Remaining label,
                            // so the values line up under it.
                            Text(
                                text = data.remaining,
                                modifier = Modifier
                                    .then(
                                        Modifier.width(80.dp) // Adjust the width as needed
                                    ),
                                color = colo,
                                fontSize = 14.sp,
                                fontFamily = bariolFontsFamily,
                                textAlign = TextAlign.Right,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                    }

                }
            }

        }
    }

    // The empty widget is emitted after the LazyColumn into the caller's Box, which stacks it over
    // the list area; it is held back while loading so that only the spinner shows.
    if (dataDetailsModel.isEmpty() && !isLoading)
        DataDetailsEmptyWidget()
}

@Composable
fun PromoTextNoData() {
    // Each addStyle range is measured from the current length. The first append is 29 characters,
    // so white covers 0 to 29. "amazing offers\nfor you," is 23 characters, so yellow covers 29 to
    // 52. " tap below to view them" is also 23, so white covers 52 to 75. Changing either of the
    // last two texts requires changing the 23.
    val annotatedText = buildAnnotatedString {
        append("but why's that?\nwe have some ")
        addStyle(SpanStyle(color = Color.White), 0, length)
        append("amazing offers\nfor you,")
        addStyle(SpanStyle(color = Color.Yellow), length - 23, length)
        append(" tap below to view them")
        addStyle(SpanStyle(color = Color.White), length - 23, length)
    }

    // The Text color applies only where no span sets a color; here every character is covered by a
    // span, so the spans decide all colors.
    Text(
        text = annotatedText,
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        fontFamily = bariolFontsFamily,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis
    )
}

/** Opens the main screen on the all-deals section. */
@Composable
private fun goToPromoDeals() {
    // The intent is rebuilt on every recomposition, but LaunchedEffect(Unit) starts only once per
    // entry into composition, using the intent captured on that first run.
    val context = LocalContext.current
    val intent = Intent(context, MainActivity::class.java)
    val bundle = Bundle()
    bundle.putString("data", "all-deals")
    intent.putExtra("ad_data", bundle)
    LaunchedEffect(Unit) {
        context.startActivity(intent)
    }
}

/**
 * The validity strings in this preview data do not match the input pattern in TabContent, so their
 * time cells render empty.
 */
@Preview
@Composable
fun Pref_TabContent() {
    val dummyData = listOf(
        DataDetailsModel.DataDetailsInternet(
            "Internet",
            "40.89 GB",
            validity = "4 Apr 2024, 12:30 PM"
        ),
        DataDetailsModel.DataDetailsInternet(
            "Internet",
            "40.89 GB",
            validity = "4 Apr 2024, 12:30 PM"
        )
    )
    com.priteza.theme.PritezaTheme {
        TabContent(isLoading = false, dummyData, {})
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun Prev_DataDetailsTabScreen() {
    com.priteza.theme.PritezaTheme {
        // The preview renders whatever the default DataDetailsUiState holds, with events discarded
        // by the empty lambda.
        DataDetailsTabScreen(uiState = DataDetailsUiState(), sendEvent = {})
    }
}
