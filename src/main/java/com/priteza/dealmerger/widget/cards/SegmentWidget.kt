package com.priteza.dealmerger.widget.cards

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priteza.R
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.util.HorizontalGrid
import com.priteza.dealmerger.util.VerticalGrid
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.util.HelperCompat

/**
 * Renders one home-screen segment, choosing its layout from name. Deals, banner placement and
 * header content come from the caller. bannerRowNo is used only for "all offers" when bannerPos is
 * "inside".
 */
@Composable
fun SegmentWidget(
    selectedCategory: String = "all",
    selectedCategoryId: Int = 0,
    selectedValidity: String = "all",
    isConnected: Boolean = true,
    imageUrl: String,
    name: String,
    title: String,
    bannerPos: String,
    bannerRowNo: Int,
    deals: List<DealDetails>
) {
    Column(
        modifier =
            if (deals.isNotEmpty() && name.lowercase() == "unlock rewards") {
                Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        val lineColor = Color(0xFF673AB7).copy(alpha = 0.2f)
                        val lineHeight = 1.dp.toPx()
                        // drawBehind does not clip, so this line is drawn 2dp above the column's
                        // own bounds.
                        drawRoundRect(
                            color = lineColor,
                            topLeft = Offset(0f, -2.dp.toPx()), // Top of the column
                            size = Size(size.width, lineHeight)
                        )
                        drawRoundRect(
                            color = lineColor,
                            topLeft = Offset(0f, size.height), // Bottom of the column
                            size = Size(size.width, lineHeight)
                        )
                    }
                    .background(Color(0xFFFFFAFF))
            } else {
                Modifier.fillMaxWidth()
            }
    ) {
        // The banner segment has no header. Its spacing comes only from its own branch.
        if (name.lowercase() != "banner") {
            if (name.lowercase() == "all offers") {
                Spacer(modifier = Modifier.height(12.dp))
            } else {
                Spacer(modifier = Modifier.height(4.dp))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Log.d("SegmentWidget: ", imageUrl)
                Log.d("SegmentWidget: title",HelperCompat.toJson(deals))
                // The header row, with its padding and spacers, is still laid out when there are
                // no deals. Only the icon and title are skipped.
                if(deals.isNotEmpty()) {
                    if (imageUrl.isNotEmpty()) {
                        val context = LocalContext.current
                        val imageRequest = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .crossfade(true)
                            .build()
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = "",
                            modifier = Modifier.height(24.dp).width(24.dp),
                            error = painterResource(id = R.drawable.confetty_login),
                            contentScale = ContentScale.Inside
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    } else {
                        // Without an icon, a 12dp gap takes the place of the 24dp icon and 8dp
                        // spacer.
                        Spacer(modifier = Modifier.width(12.dp))
                    }

                    Text(
                        title,
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        maxLines = 1,
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
        }

        // Names are matched case-insensitively. Any name not listed here falls through to a single
        // scrollable row.
        when (name.lowercase()) {
            "banner" -> {
                // With "inside", this segment draws nothing. The "all offers" branch draws the
                // banner-type cards that are in its own deals list.
                if (bannerPos == "inside") {
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                    val bannerCards = deals.filter { it.cardType?.lowercase() == "banner" }
                    if(bannerCards.isNotEmpty()){
                        BannerSliderWidget(bannerCards)
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }

            "recommended for you" -> {
                // More than 3 deals switch to a two-row grid with a fixed 332dp height. Three or
                // fewer stay in a single row.
                if (deals.size > 3) {
                    HorizontalGrid(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(332.dp)
                            .padding(start = 24.dp,)
                            .horizontalScroll(rememberScrollState()),
                        rows = 2,
                    ) {
                        deals.forEach { deal ->
                            AllCardsWidget(
                                selectedCategory,
                                selectedCategoryId,
                                selectedValidity,
                                isConnected,
                                deal
                            )
                        }
                    }
                } else {
                    Row(modifier = Modifier
                        .padding(start = 24.dp,)
                        .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        deals.forEach { deal ->
                            AllCardsWidget(
                                selectedCategory,
                                selectedCategoryId,
                                selectedValidity,
                                isConnected,
                                deal
                            )
                        }
                    }
                }
            }

            "all offers" -> {

                if (bannerPos == "inside") {

                    // Banner cards are left out so that the rows counted by bannerRowNo contain
                    // only offer cards. The banner cards are drawn separately between the two
                    // grids.
                    val allOffers = deals.filter { it.cardType?.lowercase() != "banner" }
                    Log.d("SegmentWidget: ", HelperCompat.toJson(allOffers))
                    VerticalGrid(
                        columns = 2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 24.dp, end = 8.dp)
                    ) {
                        // Offers shown above the banner row
                        if (allOffers.isNotEmpty() && allOffers.size > ((bannerRowNo - 1) * 2)) {
                            // The split index is (bannerRowNo - 1) * 2 because the grid has two
                            // columns. For example, bannerRowNo = 3 puts the first 4 offers above
                            // the banner, and bannerRowNo = 1 puts none above it.
                            allOffers.subList(0, ((bannerRowNo - 1) * 2)).forEach { allOffer ->
                                Log.d("SegmentWidget 1: ", allOffer.cardType.toString())
                                AllCardsWidget(
                                    selectedCategory,
                                    selectedCategoryId,
                                    selectedValidity,
                                    isConnected,
                                    allOffer
                                )
                            }
                        } else {
                            // This runs when the list is empty or has no more offers than the
                            // split index, so every offer goes above the banner. The result
                            // matches what subList(0, size) would give.
                            allOffers.forEach { allOffer ->
                                Log.d("SegmentWidget 1: ", allOffer.cardType.toString())
                                AllCardsWidget(
                                    selectedCategory,
                                    selectedCategoryId,
                                    selectedValidity,
                                    isConnected,
                                    allOffer
                                )
                            }
                        }

                    }
                    // The banner sits between the two grids. Its spacers are added only when at
                    // least one banner card exists, so the grids stay close together when there
                    // are none.
                    val bannerCards = deals.filter { it.cardType?.lowercase() == "banner" }
                    if (bannerCards.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(16.dp))
                        BannerSliderWidget(bannerCards)
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                    VerticalGrid(
                        columns = 2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 24.dp, end = 8.dp)
                    ) {
                        // Remaining offers shown below the banner row
                        if (allOffers.isNotEmpty() && allOffers.size > ((bannerRowNo - 1) * 2)) {
                            // This takes the offers from the split index to the end. If the list
                            // is not longer than the split index, every offer has already gone
                            // into the upper grid and this grid stays empty. For example, with 4
                            // offers and bannerRowNo = 3, all 4 sit above the banner.
                            allOffers.subList(((bannerRowNo - 1) * 2), allOffers.size)
                                .forEach { allOffer ->
                                    Log.d("SegmentWidget 2: ", allOffer.cardType.toString())
                                    AllCardsWidget(
                                        selectedCategory,
                                        selectedCategoryId,
                                        selectedValidity,
                                        isConnected,
                                        allOffer
                                    )
                                }
                        }
                    }
                } else {
                    // Without "inside", every deal goes into one grid in list order, including any
                    // banner-type cards.
                    VerticalGrid(
                        columns = 2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 24.dp, end = 8.dp)
                    ) {
                        deals.forEach { allOffer ->
                            AllCardsWidget(
                                selectedCategory,
                                selectedCategoryId,
                                selectedValidity,
                                isConnected,
                                allOffer
                            )
                        }
                    }
                }
            }

            else -> {
                Row(
                    modifier = Modifier
                        .padding(start = 24.dp,)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    deals.forEach { allOffer ->
                        AllCardsWidget(
                            selectedCategory,
                            selectedCategoryId,
                            selectedValidity,
                            isConnected,
                            allOffer
                        )
                    }

                }
            }
        }
    }
}

/**
 * Because deals is empty, this preview shows only the header spacing, with no icon, title or
 * cards.
 */
@Preview("Icon with title header")
@Composable
private fun PreviewIconTitleHeaderWidget() {
   SegmentWidget(
        imageUrl = "https://media.istockphoto.com/id/185125915/photo/yellow-and-white-five-star-service-icon.jpg?s=612x612&w=0&k=20&c=5y-ZYOyvH7wif6ekTVgjEf3-wlwS_Zr1cn0aaj1y_XI=",
        name = "promo deals",
        title = "promo deals",
        deals = listOf(),
        bannerPos = "inside",
        bannerRowNo = 1,
    )
}
