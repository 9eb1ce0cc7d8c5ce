/*
 * Declares the queries on the `language` table. An insert replaces any row with the same feature,
 * and the reads return either every row or the one row for a feature, with null when none matches.
 */
package com.solnovan.languagemanager.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FeatureModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeature(featureEntity: FeatureEntity)

    @Query("SELECT * FROM language")
    suspend fun getAllFeature(): List<FeatureEntity>

    @Query("SELECT * FROM language where feature = :feature")
    suspend fun getLanguageByFeature(feature: String): FeatureEntity?


}
