/*
 * Maps a list index to the content type that contentType gives for that card.
 */
package com.priteza.dealmerger.screen

import com.priteza.model.get_home_widgets.Cards

class RecommendedItemContentTypes(
    private val contentType: (Any?) -> Any?,
    private val items: List<Cards?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
