package com.priteza.flexiplan.model

/**
 * Gross packs pass only if grossEnabled is exactly "1" and grossTag is listed; other packs always
 * pass.
 */
private fun PackItem?.isGrossFilterLogicSaticfied(grossOfferTags: List<String>): Boolean {
    if (this == null) return false

    if (!this.hasAnyAttribute(Attribute.gross_offer)) {
        return true // not gross pack, dont bother
    }

    val grossDetails = this.additionalData.gross

    val isGrossEnabled = grossDetails?.grossEnabled == "1"
    val isGrossRequired = grossOfferTags.contains(grossDetails?.grossTag)

    return isGrossEnabled && isGrossRequired
}

/**
 * True if any value's name is in attributes; false for a null pack, no values or no attributes.
 */
fun PackItem?.hasAnyAttribute(vararg values: Attribute?): Boolean {
    if ((this == null) || (values.isEmpty())) return false

    if (attributes.isNullOrEmpty()) return false

    for (attr in values) {
        if (attributes?.contains(attr?.name) == true) return true
    }

    return false
}
