/*
 * Answers language lookups from the feature map that LocalDataSource supplies, finding the feature
 * by the getFeatureWithLanguage key and then pages and items by name. The plain methods read
 * getLanguageHashMap directly. The suspend and LiveData forms read getLanguageHashMapSuspend, and
 * when the feature is missing they ask for the map a second time. A null at any step of the
 * feature, page and item chain gives a null result, not an exception.
 */
package com.priteza.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priteza.model.usagehistory.FeatureModel
import com.priteza.model.usagehistory.ItemData
import com.priteza.model.usagehistory.PageModel
import com.priteza.util.LanguageHelper.getFeatureWithLanguage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanguageManagerRepositoryImpl @Inject constructor(
    private val localDataSource: LocalDataSource
): LanguageManagerRepository {

    override fun getFeature(feature: String, language: String): FeatureModel? {
        return localDataSource.getLanguageHashMap()[getFeatureWithLanguage(feature, language)]
    }

    override fun getPage(feature: String, page: String, language: String): PageModel? {
        return localDataSource.getLanguageHashMap()[getFeatureWithLanguage(feature, language)]?.pages?.get(page)
    }

    override fun getPageLiveData(
        feature: String,
        page: String,
        language: String
    ): LiveData<PageModel?> {
        // This is returned before the coroutine finishes, so observers first see no value and
        // later a single posted page, or null when nothing is found.
        val liveData = MutableLiveData<PageModel?>()

        // The map is read on the IO dispatcher, and postValue is needed because this thread is not
        // the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val map = localDataSource.getLanguageHashMapSuspend()
            val key = getFeatureWithLanguage(feature, language)

            val featureModel = map[key]
            if (featureModel != null) {
                val pageModel = featureModel.pages?.get(page)
                liveData.postValue(pageModel)
            } else {
                val updatedMap = localDataSource.getLanguageHashMapSuspend()
                val updatedFeatureModel = updatedMap[key]
                val updatedPage = updatedFeatureModel?.pages?.get(page)
                liveData.postValue(updatedPage)
            }
        }

        return liveData
    }


    override suspend fun getPageSuspend(
        feature: String,
        page: String,
        language: String
    ): PageModel? {
        val map = localDataSource.getLanguageHashMapSuspend()
        val key = getFeatureWithLanguage(feature, language)

        val featureModel = map[key]
        return when {
            featureModel != null -> featureModel.pages?.get(page)
            else -> {
                // Fallback: fetch the map again if the feature isn't loaded yet
                val updatedMap = localDataSource.getLanguageHashMapSuspend()
                val updatedFeatureModel = updatedMap[key]
                updatedFeatureModel?.pages?.get(page)
            }
        }
    }

    override fun getItemData(
        feature: String,
        page: String,
        itemKey: String,
        language: String
    ): ItemData? {
        // For example, feature "home", page "main", item key "title" and language "en" read
        // map["home_en"].pages["main"].items["title"].
        return localDataSource.getLanguageHashMap()[getFeatureWithLanguage(feature, language)]
            ?.pages?.get(page)?.items?.get(itemKey)
    }
}
