/*
 * Loads a feature's section from a bundled per-language JSON asset, stores it in the database
 * through the DAO and keeps an in-memory map from each stored feature key to its parsed
 * FeatureModel. insertLocalFeature reads the asset and hands the text to updateLocalDbAndHashMap,
 * which picks the feature's object out of "data", inserts it as an entity and then parses that
 * entity's JSON into the map. When the map is empty, it is refilled from every stored entity,
 * either in a background coroutine or inline in the suspend variant.
 */
package com.priteza.util

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solnovan.languagemanager.core.db.FeatureEntity
import com.solnovan.languagemanager.core.db.FeatureModelDao
import com.priteza.model.usagehistory.FeatureModel
import com.priteza.model.usagehistory.ItemData
import com.priteza.model.usagehistory.PageModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocalDataSourceImpl @Inject constructor(
    val context: Context,
    private val lanModelDao: FeatureModelDao
) : LocalDataSource {

    /**
     * Keyed by FeatureEntity.feature, not by the bare feature name; entries are only added or
     * replaced, never removed.
     */
    private var featureMap = HashMap<String, FeatureModel>()


    override suspend fun insertLocalFeature(feature: String, language: String) {
        try {

            // For language "en" the asset read is "language_file_en.json"; a missing asset or any
            // later exception ends the call with nothing stored.
            val dataJson = context.assets.open("language_file_$language.json").bufferedReader().use { it.readText() }
            updateLocalDbAndHashMap(dataJson, feature, language)
        } catch (e: Exception) {
        }
    }


    override suspend fun updateLocalDbAndHashMap(json: String, featureName: String, languageType: String) {
        // A null entity, from an absent feature or unparsable JSON, leaves both the database and
        // the map untouched.
        getLanguageEntityByFeatureName(json, featureName, languageType)?.let {
            lanModelDao.insertFeature(it)
            updateLocalHashmap(it)
        }
    }


    override suspend fun getFeatureItem(feature: String) = lanModelDao.getLanguageByFeature(feature)


    /**
     * Same-key entries are overwritten, but keys already in the map and not in the database stay.
     */
    override suspend fun updateOldDataOnHashMap() {
        for (item in lanModelDao.getAllFeature()) {
            updateLocalHashmap(item)
        }
    }

    // When the map is still empty, it is filled from the database in the background
    // and the (possibly still empty) map is returned right away.
    override fun getLanguageHashMap(): HashMap<String, FeatureModel> {
        if (featureMap.isNotEmpty()) return featureMap
        else {
            CoroutineScope(Dispatchers.IO).launch {
                updateOldDataOnHashMap()
            }
            return featureMap
        }
    }


    /**
     * Unlike getLanguageHashMap, this waits for the refill, so the returned map is empty only if
     * the database has no entries.
     */
    override suspend fun getLanguageHashMapSuspend(): HashMap<String, FeatureModel> {
        if (featureMap.isNotEmpty()) return featureMap
        else {
            updateOldDataOnHashMap()
            return featureMap
        }
    }


    /**
     * Expects JSON shaped as {"data": {feature: {...}}} and returns null for any other shape.
     * Expiry is in seconds: at time 1000 with "ttl" 3600, expireAt becomes 4600; without "ttl" it
     * keeps FeatureEntity's default. The stored data is the whole feature object, "ttl" included,
     * which getFeatureModelFromDbJson later skips.
     */
    private fun getLanguageEntityByFeatureName(json: String, feature: String, language: String): FeatureEntity? {
        try {
            val featureData = Gson().fromJson(json, JsonObject::class.java).getAsJsonObject("data")
            if (featureData.keySet().contains(feature)) {
                val currentTime = System.currentTimeMillis() / 1000
                var languageEntity: FeatureEntity = FeatureEntity()
                with(featureData.get(feature).asJsonObject) {
                    if (has("ttl")) {
                        languageEntity.expireAt = currentTime + get("ttl").asInt
                    }
                    languageEntity.feature = LanguageHelper.getFeatureWithLanguage(feature, language)
                    languageEntity.data = toString()
                }
                return languageEntity
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }


    /**
     * Reads the JSON stored by getLanguageEntityByFeatureName: every top-level key except "ttl" is
     * a page, and every member of a page is an item with optional "text", "color" and "is_html".
     */
    private fun getFeatureModelFromDbJson(json: String):
            FeatureModel {
        val pages = HashMap<String, PageModel>()
        try {
            val featureData = Gson().fromJson(json, JsonObject::class.java)
            for (pageKey in featureData.keySet().filter { k -> k != "ttl" }) {
                with(featureData.get(pageKey).asJsonObject) {
                    val items = HashMap<String, ItemData>()
                    for (itemKey in keySet()) {
                        with(this.get(itemKey).asJsonObject) {
                            // JSON null values are kept as null instead of being read as values
                            items[itemKey] = ItemData(
                                text = if (get("text")?.toString() != "null") get("text")?.asString else null,
                                color = if (get("color")?.toString() != "null") get("color")?.asString else null,
                                isHtml = if (get("is_html")?.toString() != "null") get(
                                    "is_html"
                                )?.asInt else null
                            )
                        }
                    }
                    // If an exception stops parsing midway, the pages already added are still
                    // returned in the FeatureModel.
                    pages[pageKey] = PageModel(items)
                }
            }
        } catch (e: Exception) {
        }
        return FeatureModel(pages)
    }


    /**
     * The map key is the entity's stored feature key, so database rows and map entries share the
     * same key.
     */
    private fun updateLocalHashmap(dbItem: FeatureEntity) {
        val localFeatureData = getFeatureModelFromDbJson(dbItem.data)
        featureMap[dbItem.feature] = localFeatureData
    }
}
