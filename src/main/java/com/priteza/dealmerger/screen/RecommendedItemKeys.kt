/*
 * Maps a list index to the key that key gives for that card.
 */
package com.priteza.dealmerger.screen

import com.priteza.model.get_home_widgets.Cards

class RecommendedItemKeys(private val key: (Any?) -> Any?, private val items: List<Cards?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
