/*
 * Supplies the in-memory language map keyed by feature and language, plus suspend operations to
 * insert features, read a stored FeatureEntity and refresh the database and map from JSON.
 */
package com.priteza.util

import com.solnovan.languagemanager.core.db.FeatureEntity
import com.priteza.model.usagehistory.FeatureModel

interface LocalDataSource {


    fun getLanguageHashMap(): HashMap<String, FeatureModel>
    suspend fun getLanguageHashMapSuspend(): HashMap<String, FeatureModel>
    suspend fun insertLocalFeature(feature: String, language: String)


    suspend fun getFeatureItem(feature: String): FeatureEntity?


    suspend fun updateLocalDbAndHashMap(
        json: String,
        featureName: String,
        languageType: String
    )



    suspend fun updateOldDataOnHashMap()
}
