/*
 * Implements LanguageManager by passing each call to LanguageManagerRepository with the language
 * fixed to "en", so the language is never chosen by the caller.
 */
package com.priteza.util

import android.content.Context
import androidx.lifecycle.LiveData
import com.priteza.model.usagehistory.ItemData
import com.priteza.model.usagehistory.PageModel
import javax.inject.Inject

class LanguageManagerImpl @Inject constructor(
    val context: Context,
    private val managerRepository: LanguageManagerRepository
) : LanguageManager {

    override fun getPage(feature: String, page: String): PageModel? {
        return managerRepository.getPage(feature, page, "en")
    }

    override fun getPageLiveData(feature: String, page: String): LiveData<PageModel?> {
        return managerRepository.getPageLiveData(feature, page, "en")
    }




    override suspend fun getPageSuspend(feature: String, page: String): PageModel? {


        return managerRepository.getPageSuspend(feature, page, "en")
    }

    override fun getItemData(feature: String, page: String, itemKey: String): ItemData? {
              // With the shown repository, the lookup key becomes feature plus "_en", and a
              // missing feature, page or item gives null.
              return managerRepository.getItemData(feature, page, itemKey, "en")
    }



}
