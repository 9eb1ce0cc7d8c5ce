/*
 * Holds one displayable volume row: an integer icon, its Compose color, and text fields.
 */
package com.priteza.dealmerger.domain.model

import androidx.compose.ui.graphics.Color

data class VolumeDetails(
    val icon: Int,
    val iconColor: Color,
    val type: String,
    val volume: String,
    val description: String
)
