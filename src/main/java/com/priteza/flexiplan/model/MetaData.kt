/*
 * Holds one optional segment string, used as the value type of MyOfferTagsDetails.meta.
 */
package com.priteza.flexiplan.model

data class MetaData(var segment: String?)
