/*
 * Shows the deal merger home screen, or, when its arguments carry a deal id, opens the
 * deal-details activity instead. onCreateView reads the arguments and builds a Compose view. With
 * a non-empty dealId it runs an effect that lowercases the card type and starts the details
 * activity for one of five known types; otherwise it renders DealMergerHome. The
 * dealDetailsLaunched flag is saved in onSaveInstanceState and restored in onCreate. This keeps
 * the launch from repeating when the view or the fragment is rebuilt.
 */
package com.priteza.dealmerger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import com.priteza.dealmerger.screen.DealMergerHome
import com.priteza.dealmerger.util.launchDealDetails
import com.priteza.fragment.BaseFragment
import com.priteza.theme.PritezaTheme
import java.util.Locale

class DealMergerFragment : BaseFragment() {

    override fun shouldShowBottomNavigation(): Boolean = true

    companion object {
        fun create(): DealMergerFragment = DealMergerFragment()
    }

    /**
     * Becomes true once a details launch has been attempted for this fragment, and blocks any
     * later attempt.
     */
    private var dealDetailsLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle or a missing key both give false, so a brand-new fragment may launch once.
        dealDetailsLaunched = savedInstanceState?.getBoolean("deal_details_launched", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("deal_details_launched", dealDetailsLaunched)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val dealId = arguments?.getString("dealId")
        val cardType = arguments?.getString("cardType")
        val category = arguments?.getString("category")
        val validitySelected = arguments?.getString("validitySelected")
        val segmentSelected = arguments?.getString("segmentSelected")
        // This key is snake case, unlike the camel-case keys above. A missing key or missing
        // arguments both give false.
        val fromRecommended = arguments?.getBoolean("from_recommended_for_you", false) ?: false

        return ComposeView(requireContext()).apply {
            setContent {
                PritezaTheme {
                    // A null or empty dealId both take the home-screen branch.
                    if (!dealId.isNullOrEmpty()) {
                        // A null card type counts as regular. Locale.ROOT makes, for example,
                        // "FREE" become "free" the same way on every device locale.
                        val type = (cardType ?: "regular").lowercase(Locale.ROOT)
                        // Keyed on dealId, so the effect runs once when first composed, and the
                        // flag check below stops any re-run after recomposition or recreation.
                        LaunchedEffect(dealId) {
                        if (dealDetailsLaunched) return@LaunchedEffect
                        // The flag is set before the launch call, so it is already true even if
                        // the launch does not complete.
                        dealDetailsLaunched = true
                        // Any type outside these five matches no branch: nothing is launched, and
                        // this branch draws no content of its own.
                        when (type) {
                            "skitpoint" -> {
                                // Every branch sends categoryId 0 and falls back to "all" for a
                                // missing category or validity. Only cardType differs, and it
                                // always equals the matched type.
                                context.launchDealDetails(
                                    dealId = dealId,
                                    category = category ?: "all",
                                    categoryId = 0,
                                    validity = validitySelected ?: "all",
                                    cardType = "skitpoint",
                                    fromRecommended = fromRecommended
                                )
                            }
                            "special" -> {
                                context.launchDealDetails(
                                    dealId = dealId,
                                    category = category ?: "all",
                                    categoryId = 0,
                                    validity = validitySelected ?: "all",
                                    cardType = "special",
                                    fromRecommended = fromRecommended
                                )
                            }
                            "free" -> {
                                context.launchDealDetails(
                                    dealId = dealId,
                                    category = category ?: "all",
                                    categoryId = 0,
                                    validity = validitySelected ?: "all",
                                    cardType = "free",
                                    fromRecommended = fromRecommended
                                )
                            }
                            "jhalmuri" -> {
                                context.launchDealDetails(
                                    dealId = dealId,
                                    category = category ?: "all",
                                    categoryId = 0,
                                    validity = validitySelected ?: "all",
                                    cardType = "jhalmuri",
                                    fromRecommended = fromRecommended
                                )
                            }
                            "regular" -> {
                                context.launchDealDetails(
                                    dealId = dealId,
                                    category = category ?: "all",
                                    categoryId = 0,
                                    validity = validitySelected ?: "all",
                                    cardType = "regular",
                                    fromRecommended = fromRecommended
                                )
                            }
                        }
                        }
                    } else {
                        // Reached only when dealId is null or empty, so the dealId passed here is
                        // always empty. segmentSelected is passed through even when null.
                        DealMergerHome(
                            selectedCategoryId = 0,
                            categorySelected = category ?: "all",
                            dealId = dealId ?: "",
                            validitySelected = validitySelected ?: "all",
                            segmentSelected = segmentSelected
                        )
                    }
                }
            }
        }
    }
}
