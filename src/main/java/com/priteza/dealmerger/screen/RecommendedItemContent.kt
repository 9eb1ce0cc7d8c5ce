/*
 * Renders cards of the recommended-for-you row in a lazy list, in two forms: a class that acts as
 * the per-index item content function and looks up the card by index, and a LazyItemScope
 * extension that takes the card directly. Both build DealDetails from the card with
 * createDealDetails and pass it to AllCardsWidget with a click handler. When online, the handler
 * opens the deal's details with fixed "all" filters, category id 0 and fromRecommended set. When
 * offline, the class sets showNoInternetDialog and the extension calls onNoInternet.
 */
package com.priteza.dealmerger.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.util.launchDealDetails
import com.priteza.dealmerger.widget.cards.AllCardsWidget
import com.priteza.model.get_home_widgets.Cards

class RecommendedItemContent(
    val items: List<Cards?>,
    val isConnected: State<Boolean>,
    val context: Context,
    val showNoInternetDialog: MutableState<Boolean>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Every entry reached here must be non-null, since a null entry throws at the !! before
        // anything is drawn.
        val details = createDealDetails(item!!)
        // The key is the State object rather than its value, so the handler survives connectivity
        // changes and reads isConnected.value only at click time.
        val onClick = remember(isConnected, context, details) {
            { _: String, source: String?, _: DealDetails? ->
                if (isConnected.value) {
                    context.launchDealDetails(
                        dealId = details.id.toString(), category = "all", categoryId = 0,
                        validity = "all", cardType = "all", fromRecommended = true
                    )
                } else {
                    showNoInternetDialog.value = true
                }
            }
        }

        AllCardsWidget(
            deal = details,
            fromRecommendedForYou = true,
            onClick = onClick
        )
    }
}

/**
 * One card of the recommended-for-you row: it opens the deal's details when online, and calls
 * onNoInternet instead when offline.
 */
@Composable
fun LazyItemScope.RecommendedForYouItem(
    card: Cards,
    isConnected: Boolean,
    context: Context,
    onNoInternet: () -> Unit
) {
    val details = createDealDetails(card)
    // Here the Boolean itself is a key, so each change in connectivity builds a new handler.
    val onClick = remember(isConnected, context, details) {
        { _: String, source: String?, _: DealDetails? ->
            if (isConnected) {
                context.launchDealDetails(
                    dealId = details.id.toString(), category = "all", categoryId = 0,
                    validity = "all", cardType = "all", fromRecommended = true
                )
            } else {
                onNoInternet()
            }
        }
    }

    AllCardsWidget(
        deal = details,
        fromRecommendedForYou = true,
        onClick = onClick
    )
}
