/*
 * Lets callers fetch localized pages and items by feature and page name, with no language
 * argument, as a plain call, as LiveData or as a suspend call.
 */
package com.priteza.util

import androidx.lifecycle.LiveData
import com.priteza.model.usagehistory.ItemData
import com.priteza.model.usagehistory.PageModel

interface LanguageManager {





    fun getPage(feature: String, page: String): PageModel?
    fun getPageLiveData(feature: String, page: String): LiveData<PageModel?>


    suspend fun getPageSuspend(feature: String, page: String): PageModel?


    fun getItemData(feature: String, page: String, itemKey: String): ItemData?


}
