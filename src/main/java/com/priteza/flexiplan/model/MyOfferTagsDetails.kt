/*
 * Pairs an optional tag list with optional MetaData entries keyed by string.
 */
package com.priteza.flexiplan.model

import java.util.HashMap

data class MyOfferTagsDetails(
    var tags: List<TagDetails>? = null,
    var meta: HashMap<String, MetaData>? = null
)
