/*
 * Declares a color palette as top-level values, some as ARGB longs and some parsed from hex
 * strings at runtime; the text styles in Type.kt take their colors from these values.
 */
package com.priteza.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF232730)
val Secondary = Color(0xFF3A3F45)
val Tertiary = Color(0xFF3C434E)

/**
 * parseColor reads "#RRGGBB" as fully opaque and throws IllegalArgumentException on a malformed
 * string; since these top-level values initialise together, one bad string fails the first access
 * to any value in this file.
 */
val blueBackground = Color(android.graphics.Color.parseColor("#13035F"))

/**
 * Color(Long) takes ARGB with alpha in the top byte, so the leading FF makes these opaque.
 */
val blueWithWhiteBackground = Color(0xFF5000B8)

val purpleBackgroundColor = Color(0xFF441AC4)

val mainActivitySegmentTitleColor = Color(0xFFF7038E)

val lightCyan = Color(android.graphics.Color.parseColor("#01FBFA"))
val borderColorCheckedColor = Color(android.graphics.Color.parseColor("#18B446"))
val borderColorUncheckedColor = Color(android.graphics.Color.parseColor("#F2082E"))

val balanceShareButtonBackgroundShadowColow =
    Color(android.graphics.Color.parseColor("#21A6BE"))

val balanceShareButtonTextColor =
    Color(android.graphics.Color.parseColor("#FEF200"))

val disableBalanceShareButtonColor =
    Color(android.graphics.Color.parseColor("#9290B0"))

val buttonYellow = Color(android.graphics.Color.parseColor("#FEF102"))
val magenta = Color(android.graphics.Color.parseColor("#F5038D"))

val buttonBlue = Color(android.graphics.Color.parseColor("#262161"))
/**
 * textBlue differs from buttonBlue only in the final hex digit; they are separate values, so
 * retuning one does not move the other.
 */
val textBlue = Color(android.graphics.Color.parseColor("#262262"))

val textFieldColorInBalanceShare = Color(android.graphics.Color.parseColor("#61439B"))
val textFieldBorder = Color(android.graphics.Color.parseColor("#FFF300"))
val textFieldBackgroundBlue = Color(android.graphics.Color.parseColor("#F4FBFE"))

val textFieldBorderBlue = Color(android.graphics.Color.parseColor("#72BEE0"))

val subtitleColorDealDetails = Color(android.graphics.Color.parseColor("#6963AE"))

val balanceShareTopBackground = Color(android.graphics.Color.parseColor("#F5588D"))

val balanceShareGreyLabelColor = Color(android.graphics.Color.parseColor("#707070"))
val balanceShareGreyLabelColor2 = Color(android.graphics.Color.parseColor("#959595"))

val blueTitle = Color(android.graphics.Color.parseColor("#6E35FE"))



val TextPrimary = Color(0xFFFFFFFF)
val TextSecondary = Color(0xFF95989D)

val TextHeaderPrimary = Color(0xFFC1C1C1)
val TextHeaderSecondary = Color(0xFF95989D)

val indicatorColorGray = Color(0xFFBDBDBD)
val resenOtpInColor = Color(android.graphics.Color.parseColor("#9B9B9B"))
val enterValidCode = Color(android.graphics.Color.parseColor("#FFCCCC"))

// During balance share
val redBalanceShareColor =
    Color(android.graphics.Color.parseColor("#BD0303"))
val redBalanceShareTextColor =
    Color(android.graphics.Color.parseColor("#FF0000"))
val redBalanceShareBgColor =
    Color(android.graphics.Color.parseColor("#FDE4E4"))
