package com.priteza.util

import com.priteza.service.responsedto.promodeals.BundleType

class SortingMechanism {
	
	companion object {
		
		/**
		 * Holds the list from the latest call; each call overwrites it before grouping, so calls
		 * share this one field.
		 */
		var globalBundleType: List<BundleType>? = null
		
		/**
		 * Groups bundles into a key-ordered map; within each group, bundles are ordered by the
		 * first quota amount when mb is "ASC" or "DESC". Bundles with an empty quotaType list make
		 * those sorts throw.
		 */
		fun sortingMechanism(
			bundleType: List<BundleType>?,
			validity: String,
			mb: String
		): Map<Int, List<BundleType>>? {
			var sortedBundles: MutableMap<Int, List<BundleType>>? = null
			globalBundleType = null
			
			globalBundleType = bundleType
			
			if (validity == "DESC") {
				
				//Sorting MB ASC
				if (mb == "ASC") {
					sortedBundles =
						globalBundleType?.groupBy { it.expires.toInt() }?.toSortedMap(reverseOrder())
					// Replacing values of existing keys while iterating keeps the key order and
					// only re-sorts each group's list.
					sortedBundles?.forEach { (key, value) ->
						sortedBundles[key] = value.sortedBy { it.includedQuota.quotaType[0].amount }
					}
				}
				
				//Sorting MB DESC
				else if (mb == "DESC") {
					sortedBundles =
						globalBundleType?.groupBy { it.expires.toInt() }?.toSortedMap(reverseOrder())
					sortedBundles?.forEach { (key, value) ->
						sortedBundles[key] =
							value.sortedByDescending { it.includedQuota.quotaType[0].amount }
					}
				} else {
					// Any other mb value keeps each group's bundles in input order, since groupBy
					// preserves encounter order.
					sortedBundles =
						globalBundleType?.groupBy { it.expires.toInt() }?.toSortedMap(reverseOrder())
				}
				
			}
			
			if (validity == "ASC") {
				
				//Sorting MB ASC
				if (mb == "ASC") {
					sortedBundles =
						globalBundleType?.groupBy { it.expires.toInt() }?.toSortedMap()
					sortedBundles?.forEach { (key, value) ->
						sortedBundles[key] = value.sortedBy { it.includedQuota.quotaType[0].amount }
					}
				}
				
				//Sorting MB DESC
				else if (mb == "DESC") {
					sortedBundles =
						globalBundleType?.groupBy { it.expires.toInt() }?.toSortedMap()
					sortedBundles?.forEach { (key, value) ->
						sortedBundles[key] =
							value.sortedByDescending { it.includedQuota.quotaType[0].amount }
					}
				} else {
					sortedBundles =
						globalBundleType?.groupBy { it.expires.toInt() }?.toSortedMap()
				}
				
			}
			
			// With empty validity, keys are the first quota amount converted with toInt(), while
			// each group is still sorted by the unconverted amount.
			if (validity == "") {
				//Sorting MB ASC
				if (mb == "ASC") {
					sortedBundles =
						globalBundleType?.groupBy { it.includedQuota.quotaType[0].amount.toInt() }?.toSortedMap()
					sortedBundles?.forEach { (key, value) ->
						sortedBundles[key] = value.sortedBy { it.includedQuota.quotaType[0].amount }
					}
				}
				
				//Sorting MB DESC
				else if (mb == "DESC") {
					sortedBundles =
						globalBundleType?.groupBy { it.includedQuota.quotaType[0].amount.toInt() }
							?.toSortedMap(reverseOrder())
					// Keys run in descending order here, but bundles inside each group stay
					// ascending.
					sortedBundles?.forEach { (key, value) ->
						sortedBundles[key] =
							value.sortedBy { it.includedQuota.quotaType[0].amount }
					}
				} else {
					// toMutableMap keeps keys in first-appearance order rather than sorting them.
					sortedBundles =
						globalBundleType?.groupBy { it.expires.toInt() }?.toMutableMap()
				}
			}
			
			// Null when bundleType is null or validity is none of "DESC", "ASC" or empty.
			return sortedBundles
		}
		
	}
}
