/*
 * Language-aware lookup contract in which every method takes an explicit language to resolve a
 * feature, a page or an item, with plain, LiveData and suspend forms for pages.
 */
package com.priteza.util

import androidx.lifecycle.LiveData
import com.priteza.model.usagehistory.FeatureModel
import com.priteza.model.usagehistory.ItemData
import com.priteza.model.usagehistory.PageModel

interface LanguageManagerRepository {

    fun getFeature(feature: String, language: String): FeatureModel?
    fun getPage(feature: String, page: String, language: String): PageModel?
    fun getPageLiveData(feature: String, page: String, language: String): LiveData<PageModel?>
    suspend fun getPageSuspend(feature: String, page: String, language: String): PageModel?
    fun getItemData(feature: String, page: String, itemKey: String, language: String): ItemData?

}
