/*
 * Maps string keys to PageModel entries, starting from an empty mutable HashMap.
 */
package com.priteza.model.usagehistory

import java.util.HashMap

data class FeatureModel(
    val pages: HashMap<String, PageModel> = HashMap()
)
