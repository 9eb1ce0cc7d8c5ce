/*
 * One flexi_bundle row: a unique keyword mapped to a string value.
 */
package com.priteza.flexiplan.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flexi_bundle")
data class FlexiBundle(
        @PrimaryKey
        var keyword: String = "",
        var value: String = ""
)
