package com.priteza.dealmerger.widget.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.dealmerger.domain.model.Validity
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.storage.SkiddoStroage

@Composable
fun ValidityChips(
    text: String,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
) {
    // Determine border and text colors based on selection.
    val borderColor = if (isSelected) Color(0xFFF503BC) else Color(0xFF262161)
    val textColor = if (isSelected) Color(0xFFF503BC) else Color(0xFF262161)

    Card(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onSelectedChange(!isSelected) }
            )
            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
        shape = RoundedCornerShape(50.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(1.dp, borderColor)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
            color = textColor
        )
    }
}


@Composable
fun ChipGroup(
    validity: List<Validity>,
    selectedChipParam: String = "all",
    onSelectedChange: (String) -> Unit
) {
    // Only the first value of selectedChipParam is used; later changes to the parameter do not
    // reset this state.
    var selectedChip by remember { mutableStateOf(selectedChipParam) }
    // Create a LazyListState to control scrolling.
    val listState = rememberLazyListState()

    // Sort the validity list with "all" first, then by priority and numeric value
    val sortedValidity = if (validity.size > 1) {
        // With two or more items, one "all" chip always leads, and any "all" in the input is
        // dropped case-insensitively so it never appears twice. The rest sort by priority, then by
        // leading number descending. For example, "1 Day", "7 Days", "30 Days" and "Unlimited"
        // become all, Unlimited, 30 Days, 7 Days, 1 Day.
        listOf(Validity("all")) + validity
            .filter { it.validity?.lowercase() != "all" }
            .sortedWith(
                compareBy<Validity>(
                    { getValidityPriority(it.validity ?: "") },
                    // For items in the same priority, sort by numeric value (descending)
                    { -extractNumericValue(it.validity ?: "") }
                )
            )
    } else {
        validity
    }

    // When the validity list updates, force "all" as the default selection if it exists in the list
    LaunchedEffect(validity) {
        // This is always true when the list has two or more items, because "all" was prepended
        // above.
        val hasAllItem = sortedValidity.any { it.validity?.lowercase() == "all" }
        val containsSelected = sortedValidity.any { it.validity?.lowercase() == selectedChip.lowercase() }
        
        // The deeplink flag is cleared below, so only the first list load after a deeplink keeps
        // the incoming selection. Later loads fall back to the default.
        if (SkiddoStroage.isComingFromDeeplinkToDealMerger()) {
            if (containsSelected) {
                selectedChip = selectedChip
            } else {
                selectedChip = "all"
            }
            onSelectedChange(selectedChip)
            SkiddoStroage.setComingFromDeeplinkToDealMerger(false)
        } else {
            if (hasAllItem) {
                // If "all" exists, always select it by default
                selectedChip = "all"
                onSelectedChange("all")
            } else if (sortedValidity.isNotEmpty()) {
                // If "all" doesn't exist, select the first item (sorted by unlimited, days, hours, minutes)
                selectedChip = sortedValidity.first().validity ?: ""
                onSelectedChange(selectedChip)
            }
        }
    }

    // This side-effect runs whenever selectedChip (or the list) changes.
    // It finds the index of a matching chip and scrolls to it.
    LaunchedEffect(selectedChip, sortedValidity) {
        // This matches case-insensitively. The chip highlight below compares exact case, so a
        // differently cased selection scrolls to its chip but does not highlight it.
        val index = sortedValidity.indexOfFirst { it.validity.equals(selectedChip, ignoreCase = true) }
        // Use a minimum index of 0 if not found.
        listState.animateScrollToItem(maxOf(index, 0))
    }
    // LazyRow for horizontally scrollable chip list.
    if (validity.size > 1) {
        LazyRow(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
            state = listState
        ) {
            itemsIndexed(sortedValidity) { _, validityText ->
                ValidityChips(
                    text = validityText.validity!!,
                    isSelected = selectedChip == validityText.validity,
                    // When a chip is clicked/toggled, update the selection.
                    onSelectedChange = {
                        if (it) {
                            // Clicking the selected chip reports false, which is ignored, so the
                            // selection can never be cleared.
                            selectedChip = validityText.validity!!
                            onSelectedChange(selectedChip)
                        }
                    }
                )
            }
        }
    } else {
        // With one item or none, plain gray chips are shown without selection state. A click
        // reports the value directly and does not update selectedChip.
        sortedValidity.forEach { item ->
            Card(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onSelectedChange(item.validity!!) }
                    ),
                shape = RoundedCornerShape(50.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent,
                ),
                border = BorderStroke(1.dp, Color.Gray)
            ) {
                Text(
                    text = item.validity!!,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily
                )
            }
        }
    }
}

/**
 * Gets the priority for validity strings based on the requested sorting logic:
 * 1. "unlimited" first (priority 1)
 * 2. Days, hours, minutes in that order (priority 2, 3, 4)
 * 3. Any other format last (priority 5)
 */
fun getValidityPriority(validity: String): Int {
    val lowerValidity = validity.lowercase()
    return when {
        lowerValidity == "unlimited" -> 1
        // Input is lowercased first, and a space between number and unit is required, so "7days"
        // falls to priority 5.
        lowerValidity.matches(Regex("^\\d+\\s+day[s]?$")) -> 2  // days (1 day, 2 days, 3 days, etc.)
        lowerValidity.matches(Regex("^\\d+\\s+(?:hour[s]?|hr[s]?|h)$")) -> 3  // hours (1 hour, 2 hours, 3 hours, etc.)
        lowerValidity.matches(Regex("^\\d+\\s+(?:minute[s]?|min[s]?|m)$")) -> 4  // minutes (1 minute, 2 minutes, etc.)
        else -> 5  // any other format
    }
}

/**
 * Extracts the numeric value from validity strings for proper sorting.
 * Returns the number found at the beginning of the string, or 0 if not found.
 */
fun extractNumericValue(validity: String): Int {
    // Only leading digits count. "Unlimited" gives 0, and digits too large for Int also give 0 via
    // toIntOrNull.
    val numberMatch = "^\\d+".toRegex().find(validity)
    return numberMatch?.value?.toIntOrNull() ?: 0
}


@Preview(showBackground = true)
@Composable
private fun PreviewChipGroup() {
    ChipGroup(
        validity = listOf(
            Validity("all"),
            Validity("1 Day"),
            Validity("7 Days"),
            Validity("30 Days"),
            Validity("Unlimited"),
        ),
        onSelectedChange = {

        }
    )
}
