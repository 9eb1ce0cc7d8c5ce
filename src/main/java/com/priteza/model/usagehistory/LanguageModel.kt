/*
 * Returns a copy of an ItemData with case-sensitive replacements in its text; a null receiver
 * gives null.
 */
package com.priteza.model.usagehistory

fun ItemData?.textReplace(old: String, new: String): ItemData? {
    return this?.copy(
        text = text?.replace(
            old,
            new,
            false
        )
    )
}
