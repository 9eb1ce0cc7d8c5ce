/*
 * Declares the Room database at schema version 1, with the single FeatureEntity table and its DAO.
 */
package com.solnovan.languagemanager.core.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FeatureEntity::class], version = 1, exportSchema = true)
abstract class FeatureDatabase : RoomDatabase() {

    abstract fun featureModelDao(): FeatureModelDao

}
