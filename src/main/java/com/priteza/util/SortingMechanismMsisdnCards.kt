/*
 * Groups promo bundles into an ordered map chosen by two direction flags, for display as sorted
 * sections. Keys are usually the bundle's expires value, ordered descending for validity "DESC"
 * and ascending for "ASC". Each group's bundles are then ordered by the amount of their first
 * quota type. With an empty validity and mb "ASC" or "DESC", grouping is by that amount instead.
 * The result keeps key order because toMap builds an insertion-ordered map.
 */
package com.priteza.util

import com.priteza.service.responsedto.promodeals.BundleType
import kotlin.comparisons.reverseOrder

class SortingMechanismMsisdnCards {
    companion object {
        /**
         * Overwritten by every call with the input list, and all branches read it, so it is shared
         * across callers.
         */
        var globalBundleType: List<BundleType>? = null

        fun sortingMechanism(bundleType: List<BundleType>?, validity: String, mb: String): Map<Int, List<BundleType>>? {
            globalBundleType = null
            globalBundleType = bundleType
            var result: Map<Int, List<BundleType>>? = null

            // Keys run from longest to shortest expiry: expires 30, 7, 30 gives key 30 with two
            // bundles, then 7. Any mb other than "ASC" sorts groups by descending amount. A bundle
            // with an empty quotaType list throws.
            if (validity=="DESC") {
                if (mb == "ASC") {
                    result =
                        globalBundleType?.groupBy { it.expires }?.toSortedMap(reverseOrder())
                            ?.map { (expiryDays, bundle) ->
                            expiryDays to bundle.sortedBy { it.includedQuota.quotaType[0].amount }
                        }?.toMap()
                } else if (mb == "DESC") {
                    result =
                        globalBundleType?.groupBy { it.expires }?.toSortedMap(reverseOrder())
                            ?.map { (expiryDays, bundle) ->
                            expiryDays to bundle.sortedByDescending { it.includedQuota.quotaType[0].amount }
                        }?.toMap()

                } else {
                    result =
                        globalBundleType?.groupBy { it.expires }?.toSortedMap(reverseOrder())
                            ?.map { (expiryDays, bundle) ->
                            expiryDays to bundle.sortedByDescending { it.includedQuota.quotaType[0].amount }
                        }?.toMap()

                }
            }

            // Same as the DESC branch, but keys run shortest expiry first.
            if (validity=="ASC") {
                if (mb == "ASC") {
                    result = globalBundleType?.groupBy { it.expires }?.toSortedMap()
                        ?.map { (expiryDays, bundle) ->
                        expiryDays to bundle.sortedBy { it.includedQuota.quotaType[0].amount }
                    }?.toMap()

                } else if (mb == "DESC") {
                    result = globalBundleType?.groupBy { it.expires }?.toSortedMap()
                        ?.map { (expiryDays, bundle) ->
                            expiryDays to bundle.sortedByDescending { it.includedQuota.quotaType[0].amount }
                        }?.toMap()

                } else {
                   result = globalBundleType?.groupBy { it.expires }?.toSortedMap()
                        ?.map { (expiryDays, bundle) ->
                            expiryDays to bundle.sortedByDescending { it.includedQuota.quotaType[0].amount }
                        }?.toMap()

                }
            }

            // With mb "ASC" or "DESC", keys are first-quota amounts, so the inner sort leaves each
            // group as it was.
            if (validity=="") {
                if (mb == "ASC") {
                    result =
                        globalBundleType?.groupBy { it.includedQuota.quotaType[0].amount }
                            ?.toSortedMap()
                            ?.map { (expiryDays, bundle) ->
                                expiryDays to bundle.sortedBy { it.includedQuota.quotaType[0].amount }
                            }?.toMap()
                } else if (mb == "DESC") {
                    result =
                        globalBundleType?.groupBy { it.includedQuota.quotaType[0].amount }
                            ?.toSortedMap(reverseOrder())
                            ?.map { (expiryDays, bundle) ->
                                expiryDays to bundle.sortedBy { it.includedQuota.quotaType[0].amount }
                            }?.toMap()
                } else {
                    // Grouped by expires ascending, and each group keeps its input order.
                    result =
                        globalBundleType?.groupBy { it.expires }?.toSortedMap()
                }
            }
            // Null if the input is null or validity is not "DESC", "ASC" or empty.
            return (result)
        }
    }
}
