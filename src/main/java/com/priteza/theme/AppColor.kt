/*
 * Groups brand colors under one object; several entries repeat the same ARGB value, yet each is
 * separate, so editing one leaves its twins unchanged.
 */
package com.priteza.theme

import androidx.compose.ui.graphics.Color

object AppColor {
    val ColorPrimary = Color(0xFFFFF300)
    val ColorOnPrimary = Color(0xFFF7038E)
    val ColorSecondary = Color(0xFFFEF200)
    val ColorOnSecondary = Color(0xFFF7038E)
    val ColorBackground = Color(0xFFFFFFFF)
    val ColorBackgroundVariant = Color(0xFFF9F7F8)
    val ColorOnBackground = Color(0xFF262161)
    val ColorBrand = Color(0xFFFFF300)
    val ColorOnBrand = Color(0xFFF7038E)
    val Pink = Color(0xFFF7038E)
}
