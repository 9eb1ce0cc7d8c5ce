/*
 * Maps one row of the `language` table: the feature key is the primary key, stored with its data
 * text and an expiry number, and all three fields have defaults.
 */
package com.solnovan.languagemanager.core.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "language")
data class FeatureEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "feature")
    var feature: String = "",

    @ColumnInfo(name = "data")
    var data: String = "",

    @ColumnInfo(name = "expire_at")
    var expireAt: Long = 0L,
)
