/*
 * Calls the segment filter functions directly, applies them to four fixed deals with List.filter,
 * and checks the card order with CardIdOrderComparator1.
 */
package com.priteza.dealmerger.screen

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.priteza.dealmerger.domain.model.DealDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The filters and the order that the offers list (DealMergerHomeSegmentItem) applies to the deals of
 * its "get it again" and "recommended for you" segments.
 */
@RunWith(RobolectricTestRunner::class)
class SegmentFiltersTest {
    private val future = "2999-01-01T00:00:00.000Z"
    /**
     * Deal 3 ended long ago; deal 4 has no categories and an endTime without fractional seconds;
     * deals 1 and 2 differ in category and validity.
     */
    private val deals = listOf(
        DealDetails(id = 1, categories = listOf(2), validity = "7 days", endTime = future),
        DealDetails(id = 2, categories = listOf(3), validity = "30 days", endTime = future),
        DealDetails(id = 3, categories = listOf(2, 3), validity = "7 days", endTime = "2001-01-01T00:00:00.000Z"),
        DealDetails(id = 4, categories = null, validity = "7 days", endTime = "2999-01-01T00:00:00Z")
    )

    private fun List<DealDetails>.ids() = map { it.id }

    @Test fun categoryZeroKeepsAllOtherwiseTheDealMustListIt() {
        assertEquals(listOf(1, 2, 3, 4), deals.filter(againCategoryMatch(mutableIntStateOf(0))).ids())
        // Category 3 keeps deals 2 and 3, whose lists contain it. Deal 4, with null categories, is
        // dropped once a category is chosen.
        assertEquals(listOf(2, 3), deals.filter(againCategoryMatch(mutableIntStateOf(3))).ids())
        assertEquals(listOf(1, 3), deals.filter(recommendedCategoryMatch(mutableIntStateOf(2))).ids())
    }

    @Test fun validityAllKeepsAllOtherwiseItMustBeEqual() {
        assertEquals(listOf(1, 2, 3, 4), deals.filter(againValidityMatch(mutableStateOf("all"))).ids())
        assertEquals(listOf(2), deals.filter(recommendedValidityMatch(mutableStateOf("30 days"))).ids())
    }

    @Test fun endedCardsAndEndTimesWithoutMillisecondsAreDropped() {
        assertEquals(listOf(1, 2), deals.filter(againCardActive()).ids())
        assertEquals(listOf(1, 2), deals.filter(recommendedCardActive()).ids())
    }

    @Test fun aSegmentOrdersItsDealsByItsCardListWithUnlistedOnesFirst() {
        // With the card list 2, 1, 3, deal 4 is not listed and goes first, then the others follow
        // in the list's order: 4, 2, 1, 3.
        assertEquals(listOf(4, 2, 1, 3), deals.sortedWith(CardIdOrderComparator1(listOf(2, 1, 3))).ids())
    }
}
