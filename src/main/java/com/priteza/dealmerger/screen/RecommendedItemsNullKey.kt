/*
 * Gives null for every item, whatever is passed in.
 */
package com.priteza.dealmerger.screen

object RecommendedItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
