/*
 * Keeps the full generic type List<FilterItemUiModel> for Gson, since erasure would otherwise lose
 * it.
 */
package com.priteza.fragment.viewmodel

import com.google.gson.reflect.TypeToken
import com.priteza.model.usagehistory.FilterItemUiModel

class FilterItemListTypeToken : TypeToken<List<FilterItemUiModel>>()
