/*
 * A content-type function that gives null for every item.
 */
package com.priteza.dealmerger.screen

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
