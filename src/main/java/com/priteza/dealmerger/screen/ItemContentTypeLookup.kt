/*
 * Maps a list index to its item's content type; an out-of-range index throws.
 */
package com.priteza.dealmerger.screen

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
