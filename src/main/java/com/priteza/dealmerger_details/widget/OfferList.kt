/*
 * Shows a fixed set of offer details as a scrolling, spaced list of labelled text rows. OfferList
 * builds the entries, and its LazyColumn hands each one to the row composable that matches its
 * OfferItem subtype, passing that subtype's fields as plain strings. Each row composable only
 * formats and styles text, and none keeps state.
 */
package com.priteza.dealmerger_details.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OfferList() {
    // The list is rebuilt with the same literal values on every recomposition, so the screen
    // always shows this one offer.
    val items = listOf(
        OfferItem.Data("1 GB", "500MB + 500MB bonus"),
        OfferItem.Minutes("100 mins", "50 min + 50 min bonus"),
        OfferItem.Validity("3 days"),
        OfferItem.Access("hoichoi, chorki, lionsgate, sony liv, bioscope, bongo"),
        OfferItem.Prize("ATIF ASLAM concert tickets!"),
        OfferItem.Price("t899")
    )

    // The 16 dp padding surrounds the whole list, and spacedBy puts 12 dp only between rows, not
    // before the first one.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The when picks the row composable by subtype, so adding an OfferItem subtype needs a
        // branch here to be shown.
        items(items) { item ->
            when (item) {
                is OfferItem.Data -> DataItem(item.main, item.bonus)
                is OfferItem.Minutes -> MinutesItem(item.main, item.bonus)
                is OfferItem.Validity -> ValidityItem(item.duration)
                is OfferItem.Access -> AccessItem(item.platforms)
                is OfferItem.Prize -> PrizeItem(item.text)
                is OfferItem.Price -> PriceItem(item.amount)
            }
        }
    }
}

@Composable
fun HeaderItem(text: String) {
    Text(
        text = text,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        color = Color.Red
    )
}

@Composable
fun DataItem(main: String, bonus: String) {
    Column {
        Text("Data:", fontWeight = FontWeight.Medium)
        // Joins the two values, for example "1 GB (500MB + 500MB bonus)".
        Text("$main ($bonus)")
    }
}

@Composable
fun MinutesItem(main: String, bonus: String) {
    Column {
        Text("Minutes:", fontWeight = FontWeight.Medium)
        Text("$main ($bonus)")
    }
}

@Composable
fun ValidityItem(duration: String) {
    Text(text = "Validity: $duration")
}

@Composable
fun AccessItem(platforms: String) {
    Column {
        Text("Access to:", fontWeight = FontWeight.Medium)
        Text(
            text = platforms,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun PrizeItem(text: String) {
    Column {
        Text("Chance to win:", fontWeight = FontWeight.Medium)
        Text(
            text,
            color = Color.Blue,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun PriceItem(amount: String) {
    // At 20 sp this is the largest text in the list, for example "Total: t899".
    Text(
        text = "Total: $amount",
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}
