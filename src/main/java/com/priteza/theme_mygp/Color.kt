/*
 * Declares the theme package's Compose colours as top-level Color vals, each built from a
 * 0xAARRGGBB Long literal whose high byte is alpha. Most names spell out that hex value, and a few
 * name a role such as primary, surface or an error background. Only colorTextPrimary is computed,
 * as an alias of colorOnBackground. Every other val is an independent literal, so reusing a value
 * means repeating it.
 */
package com.priteza.theme_mygp

import androidx.compose.ui.graphics.Color

/**
 * Alpha 0x0D is 13/255, about 5%, so this draws as a faint tint over what lies beneath.
 * Eight-digit names give the alpha first, while six-digit names such as colorF6F7FA leave out an
 * opaque FF.
 */
val color0D323247 = Color(0x0D323247)
val color3D0C1A4B = Color(0x3D0C1A4B)
val colorFF4D5DB4 = Color(0xFF4D5DB4)
val colorFF495270 = Color(0xFF495270)
val colorFF797979 = Color(0xFF797979)
val colorF6F7FA = Color(0xFFF6F7FA)
val colorFFFFFFFF = Color(0xFFFFFFFF)
val color2F456E = Color(0xFF2F456E)
val colorFFDFE6EE = Color(0xFFDFE6EE)
val color1A1A1A = Color(0xFF1A1A1A)
val colorFF19AAF8 = Color(0xFF19AAF8)
val colorFF4D638C = Color(0xFF4D638C)
val colorFF1299E8 = Color(0xFF1299E8)
val color484848 = Color(0xFF484848)
/**
 * Kotlin hex literals ignore letter case, so 0xFF1c274c is the same value as the upper-case name.
 */
val colorFF1C274C = Color(0xFF1c274c)
val colorFF0C1026 = Color(0xFF0C1026)
val colorFFEEF9FF = Color(0xFFEEF9FF)
val colorFF007AD0 = Color(0xFF007AD0)
val color1B72E1 = Color(0xFF1B72E1)
val colorF5038D = Color(0xFFF5038D)
val colorA8C9F4 = Color(0xFFA8C9F4)
val color14000000 = Color(0x14000000)
val color64728A = Color(0xFF64728A)
val color486498 = Color(0xFF486498)
val color2B9D9D = Color(0xFF2B9D9D)
/**
 * Alpha 0x66 is 102/255, 40%, over the same RGB as color2B9D9D. colorFF2B9D9D below repeats the
 * opaque value as a separate literal.
 */
val color662B9D9D = Color(0x662B9D9D)
val colorE1FFFF = Color(0xFFE1FFFF)
val colorFF2B9D9D = Color(0xFF2B9D9D)
val colorFF645E6B = Color(0xFF645e6b)
val color1F3D5867 = Color(0x1F3D5867)
val colorFFC8CFD8 = Color(0xFFC8CFD8)
val colorFF1B72E1 = Color(0xFF1B72E1)
val colorFFD9D9D9 = Color(0xFFD9D9D9)
val colorFF1483EA = Color(0xFF1483EA)
val colorFF006FD6 = Color(0xFF006FD6)
val colorFF555E67 = Color(0xFF555e67)
val color0F5C7396 = Color(0x0F5C7396)
val colorFF767676 = Color(0xFF767676)
val colorFF545454 = Color(0xFF545454)
val colorFFD96C86 = Color(0xFFD96C86)
val colorFFF8FAFC = Color(0xFFF8FAFC)
val colorFFEFEFEF = Color(0xFFEFEFEF)
val colorFF464646 = Color(0xFF464646)
val colorFF0074DF = Color(0xFF0074DF)
/**
 * The name has seven hex digits, but the value is fully opaque white, the same as colorFFFFFFFF.
 */
val colorFFFFFFF = Color(0xFFFFFFFF)
val colorFF383838 = Color(0xFF383838)
/**
 * This has the same value as colorF6F7FA, and colorDFE6EE, color1C274C and colorEEF9FF repeat
 * earlier values the same way. These are separate vals, so a change must be made to every copy.
 */
val colorFFF6F7FA = Color(0xFFF6F7FA)
/**
 * Same value as color1A1A1A, just as colorFF1B72E1 repeats color1B72E1.
 */
val colorFF1A1A1A = Color(0xFF1A1A1A)
val colorFF1F2937 = Color(0xFF1F2937)
val colorFF9CA3AF = Color(0xFF9CA3AF)
val colorFF777D94 = Color(0xFF777D94)
val colorFFD6D6D6 = Color(0xFFD6D6D6)
val colorDFE6EE = Color(0xFFDFE6EE)
val color1C274C = Color(0xFF1c274c)
val colorEEF9FF = Color(0xFFEEF9FF)
val colorFFF7F5ED = Color(0xFFF7F5ED)
val colorFFDDE2E8 = Color(0xFFDDE2E8)
val colorFF272727 = Color(0xFF272727)
val color335173C0 = Color(0x335173C0)
val colorFF565656 = Color(0xFF565656)
val colorFF0078CF = Color(0xFF0078cf)
val colorFFD5DADF = Color(0xFFD5DADF)
val color1419AAF8 = Color(0x1419AAF8)
val color147E9CB7 = Color(0x147E9CB7)
val colorFF676767 = Color(0xFF676767)
val color1484A1B7 = Color(0x1484A1B7)
val colorFFDE3039 = Color(0xFFDE3039)
val colorD32E2E = Color(0xFFD32E2E)
val color6E35FE = Color(0xFF6E35FE)
val color9DDDF9 = Color(0xFF9DDDF9)
val colorFF212121 = Color(0xFF212121)
val colorFF65D473 = Color(0xFF65d473)
val colorFFECF7FF = Color(0xFFECF7FF)
/**
 * Same value as colorFF0078CF, kept as its own literal.
 */
val colorTelenorLink = Color(0xFF0078CF)
val colorAppBarTitle = Color(0xFF3B4353)
val colorFF455EB7 = Color(0xFF455EB7)
val colorF0FFF1 = Color(0xFFF0FFF1)
val colorF5F5F5 = Color(0xFFF5F5F5)
val colorF7F8FA = Color(0xFFF7F8FA)
val color353535 = Color(0xFF353535)
/**
 * Alpha 0x8F is 143/255, about 0.56, which is where the 56 in the name comes from. color8F000000
 * holds the same value, but each is its own literal, so editing one leaves the other unchanged.
 */
val colorBlack56 = Color(0x8F000000)
val colorFF858585 = Color(0xFF858585)
val colorFF34343F = Color(0xFF34343f)
val colorFF33455A = Color(0xFF33455A)
val colorFFD0D8E2 = Color(0xFFD0D8E2)
val colorFFE0F2FF = Color(0xFFE0F2FF)
val colorFF24243F = Color(0xFF24243f)
val colorFFF3F4F6 = Color(0xFFF3F4F6)
val colorFF979797 = Color(0xFF979797)
val colorFF757575 = Color(0xFF757575)
val color8F000000 = Color(0x8F000000)
val colorFFFFB4B4 = Color(0xFFFFB4B4)
val colorFFCBCCCD = Color(0xFFCBCCCD)
val colorFF9ECCED = Color(0xFF9ECCED)
val colorFF3D3D3D = Color(0xFF3D3D3D)
val colorFFEBEEF2 = Color(0xFFEBEEF2)
val color1F00000F = Color(0x1F00000F)
val colorFFF6E3CD = Color(0xFFF6E3CD)
val color3BAD69 = Color(0xFF3BAD69)
val colorFF3B3E46 = Color(0xFF3B3E46)
val colorFFFDFAF7 = Color(0xFFFDFAF7)
val colorFF505065 = Color(0xFF505065)
val colorFFE6EEF4 = Color(0xFFE6EEF4)
val colorFF6375B1 = Color(0xFF6375B1)
/**
 * Black at alpha 0x1A, 26/255, about 10%. color14000000 uses 0x14, about 8%.
 */
val color1A000000 = Color(0x1A000000)
val colorFF18253A = Color(0xFF18253A)
val colorAAAAAA = Color(0xFFAAAAAA)
val colorDFF9E3 = Color(0xFFDFF9E3)
val colorFFFF9A1F = Color(0xFFFF9A1F)
val colorFF666970 = Color(0xFF666970)
/**
 * Alpha 0xB3 is 179/255, about 70%.
 */
val colorB335313B = Color(0xB335313B)
val colorFF556E9B = Color(0xFF556E9B)
val colorFF18233A = Color(0xFF18233A)
val colorFFE9F7FF = Color(0xFFE9F7FF)
val colorFF2F81CD = Color(0xFF2f81cd)
val colorFF208DE0 = Color(0xFF208de0)
val colorFFF3FDFF = Color(0xFFF3FDFF)
val colorFFBEBEBE = Color(0xFFBEBEBE)
val colorFFE3EDF5 = Color(0xFFE3EDF5)
val colorFFEDF7FE = Color(0xFFEDF7FE)
val colorFF31516E = Color(0xFF31516e)
val colorFF3B5B78 = Color(0xFF3b5b78)
val colorFF4F728B = Color(0xFF4f728b)



/**
 * colorSecondary and test hold near-identical literals, not references to this one, so changing it
 * does not carry over to them.
 */
val colorPrimary = Color(0xFFFFF300)
/**
 * Same value as colorOnSecondary. Both are literals, so the pair must be edited together to stay
 * matched.
 */
val colorOnPrimamry = Color(0xFFF7038E)

val colorSecondary = Color(0xFFFEF200)
val colorOnSecondary = Color(0xFFF7038E)

val colorBackground = Color(0xFFFFFFFF)
val colorBackgroundVariant = Color(0xFFF9F7F8)
val colorOnBackground = Color(0xFF262161)
val errorColorBackGroundRed = Color(0xFFFEF2F2)
val errorColorOnBackgroundRedForLogin = Color(0xFFFCDADA)
val colorOnBackgroundVariant = Color(0xFF707070)
/**
 * The colour of titles on the history screens: the theme's text colour.
 */
val colorTextPrimary = colorOnBackground


/**
 * The surface vals repeat colorBackground and colorOnBackground by value, not by reference, so
 * they do not follow edits to those two.
 */
val colorSurface = Color(0xFFFFFFFF)
val colorOnSurface = Color(0xFF262161)
val colorSurfaceVariant = Color(0xFFFFFFFF)
val colorOnSurfaceVariant = Color(0xFF262161)


/**
 * Same value as colorSecondary, declared separately.
 */
val test           = Color(0xFFFEF200)
