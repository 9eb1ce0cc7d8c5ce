package com.priteza.dealmerger.screen

/**
 * Key and content-type function that gives every item a null value.
 */
object RecommendedItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
