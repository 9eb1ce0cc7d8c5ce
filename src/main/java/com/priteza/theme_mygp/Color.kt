package com.priteza.theme_mygp

import androidx.compose.ui.graphics.Color

/**
 * Each literal is 32-bit ARGB with alpha in the top byte. 0x0D is 13/255, about 5% opacity, so
 * this only tints what lies beneath it.
 */
val Color0D323247 = Color(0x0D323247)
val Color3D0C1A4B = Color(0x3D0C1A4B)
val ColorFF4D5DB4 = Color(0xFF4D5DB4)
val ColorFF495270 = Color(0xFF495270)
val ColorFF797979 = Color(0xFF797979)
/**
 * A name without a leading alpha pair is still fully opaque, because the literal starts with 0xFF.
 */
val ColorF6F7FA = Color(0xFFF6F7FA)
val ColorFFFFFFFF = Color(0xFFFFFFFF)
val Color2F456E = Color(0xFF2F456E)
val ColorFFDFE6EE = Color(0xFFDFE6EE)
val Color1A1A1A = Color(0xFF1A1A1A)
val ColorFF19AAF8 = Color(0xFF19AAF8)
val ColorFF4D638C = Color(0xFF4D638C)
val ColorFF1299E8 = Color(0xFF1299E8)
val Color484848 = Color(0xFF484848)
val ColorFF1C274C = Color(0xFF1c274c)
val ColorFF0C1026 = Color(0xFF0C1026)
val ColorFFEEF9FF = Color(0xFFEEF9FF)
val ColorFF007AD0 = Color(0xFF007AD0)
val Color1B72E1 = Color(0xFF1B72E1)
val ColorF5038D = Color(0xFFF5038D)
val ColorA8C9F4 = Color(0xFFA8C9F4)
/**
 * Alpha 0x14 is 20/255, about 8%, which suits faint shadows or dividers over any background.
 */
val Color14000000 = Color(0x14000000)
val Color64728A = Color(0xFF64728A)
val Color486498 = Color(0xFF486498)
val Color2B9D9D = Color(0xFF2B9D9D)
val Color662B9D9D = Color(0x662B9D9D)
val ColorE1FFFF = Color(0xFFE1FFFF)
val ColorFF2B9D9D = Color(0xFF2B9D9D)
val ColorFF645E6B = Color(0xFF645e6b)
val Color1F3D5867 = Color(0x1F3D5867)
val ColorFFC8CFD8 = Color(0xFFC8CFD8)
val ColorFF1B72E1 = Color(0xFF1B72E1)
val ColorFFD9D9D9 = Color(0xFFD9D9D9)
val ColorFF1483EA = Color(0xFF1483EA)
val ColorFF006FD6 = Color(0xFF006FD6)
val ColorFF555E67 = Color(0xFF555e67)
val Color0F5C7396 = Color(0x0F5C7396)
val ColorFF767676 = Color(0xFF767676)
val ColorFF545454 = Color(0xFF545454)
val ColorFFD96C86 = Color(0xFFD96C86)
val ColorFFF8FAFC = Color(0xFFF8FAFC)
val ColorFFEFEFEF = Color(0xFFEFEFEF)
val ColorFF464646 = Color(0xFF464646)
val ColorFF0074DF = Color(0xFF0074DF)
val ColorFFFFFFF = Color(0xFFFFFFFF)
val ColorFF383838 = Color(0xFF383838)
/**
 * This has the same value as ColorF6F7FA, and ColorDFE6EE, Color1C274C and ColorEEF9FF repeat
 * earlier values the same way. These are separate vals, so a change must be made to every copy.
 */
val ColorFFF6F7FA = Color(0xFFF6F7FA)
val ColorFF1A1A1A = Color(0xFF1A1A1A)
val ColorFF1F2937 = Color(0xFF1F2937)
val ColorFF9CA3AF = Color(0xFF9CA3AF)
val ColorFF777D94 = Color(0xFF777D94)
val ColorFFD6D6D6 = Color(0xFFD6D6D6)
val ColorDFE6EE = Color(0xFFDFE6EE)
val Color1C274C = Color(0xFF1c274c)
val ColorEEF9FF = Color(0xFFEEF9FF)
val ColorFFF7F5ED = Color(0xFFF7F5ED)
val ColorFFDDE2E8 = Color(0xFFDDE2E8)
val ColorFF272727 = Color(0xFF272727)
val Color335173C0 = Color(0x335173C0)
val ColorFF565656 = Color(0xFF565656)
val ColorFF0078CF = Color(0xFF0078cf)
val ColorFFD5DADF = Color(0xFFD5DADF)
val Color1419AAF8 = Color(0x1419AAF8)
val Color147E9CB7 = Color(0x147E9CB7)
val ColorFF676767 = Color(0xFF676767)
val Color1484A1B7 = Color(0x1484A1B7)
val ColorFFDE3039 = Color(0xFFDE3039)
val ColorD32E2E = Color(0xFFD32E2E)
val Color6E35FE = Color(0xFF6E35FE)
val Color9DDDF9 = Color(0xFF9DDDF9)
val ColorFF212121 = Color(0xFF212121)
val ColorFF65D473 = Color(0xFF65d473)
val ColorFFECF7FF = Color(0xFFECF7FF)
val ColorTelenorLink = Color(0xFF0078CF)
val ColorAppBarTitle = Color(0xFF3B4353)
val ColorFF455EB7 = Color(0xFF455EB7)
val ColorF0FFF1 = Color(0xFFF0FFF1)
val ColorF5F5F5 = Color(0xFFF5F5F5)
val ColorF7F8FA = Color(0xFFF7F8FA)
val Color353535 = Color(0xFF353535)
/**
 * Alpha 0x8F is 143/255, about 0.56, which is where the 56 in the name comes from. Color8F000000
 * holds the same value, but each is its own literal, so editing one leaves the other unchanged.
 */
val ColorBlack56 = Color(0x8F000000)
val ColorFF858585 = Color(0xFF858585)
val ColorFF34343F = Color(0xFF34343f)
val ColorFF33455A = Color(0xFF33455A)
val ColorFFD0D8E2 = Color(0xFFD0D8E2)
val ColorFFE0F2FF = Color(0xFFE0F2FF)
val ColorFF24243F = Color(0xFF24243f)
val ColorFFF3F4F6 = Color(0xFFF3F4F6)
val ColorFF979797 = Color(0xFF979797)
val ColorFF757575 = Color(0xFF757575)
val Color8F000000 = Color(0x8F000000)
val ColorFFFFB4B4 = Color(0xFFFFB4B4)
val ColorFFCBCCCD = Color(0xFFCBCCCD)
val ColorFF9ECCED = Color(0xFF9ECCED)
val ColorFF3D3D3D = Color(0xFF3D3D3D)
val ColorFFEBEEF2 = Color(0xFFEBEEF2)
val Color1F00000F = Color(0x1F00000F)
val ColorFFF6E3CD = Color(0xFFF6E3CD)
val Color3BAD69 = Color(0xFF3BAD69)
val ColorFF3B3E46 = Color(0xFF3B3E46)
val ColorFFFDFAF7 = Color(0xFFFDFAF7)
val ColorFF505065 = Color(0xFF505065)
val ColorFFE6EEF4 = Color(0xFFE6EEF4)
val ColorFF6375B1 = Color(0xFF6375B1)
val Color1A000000 = Color(0x1A000000)
val ColorFF18253A = Color(0xFF18253A)
val ColorAAAAAA = Color(0xFFAAAAAA)
val ColorDFF9E3 = Color(0xFFDFF9E3)
val ColorFFFF9A1F = Color(0xFFFF9A1F)
val ColorFF666970 = Color(0xFF666970)
/**
 * Alpha 0xB3 is 179/255, about 70%, so content behind this shows through.
 */
val ColorB335313B = Color(0xB335313B)
val ColorFF556E9B = Color(0xFF556E9B)
val ColorFF18233A = Color(0xFF18233A)
val ColorFFE9F7FF = Color(0xFFE9F7FF)
val ColorFF2F81CD = Color(0xFF2f81cd)
val ColorFF208DE0 = Color(0xFF208de0)
val ColorFFF3FDFF = Color(0xFFF3FDFF)
val ColorFFBEBEBE = Color(0xFFBEBEBE)
val ColorFFE3EDF5 = Color(0xFFE3EDF5)
val ColorFFEDF7FE = Color(0xFFEDF7FE)
val ColorFF31516E = Color(0xFF31516e)
val ColorFF3B5B78 = Color(0xFF3b5b78)
val ColorFF4F728B = Color(0xFF4f728b)



/**
 * ColorSecondary and test hold near-identical literals, not references to this one, so changing it
 * does not carry over to them.
 */
val ColorPrimary = Color(0xFFFFF300)
val ColorOnPrimamry = Color(0xFFF7038E)

val ColorSecondary = Color(0xFFFEF200)
val ColorOnSecondary = Color(0xFFF7038E)

val ColorBackground = Color(0xFFFFFFFF)
val ColorBackgroundVariant = Color(0xFFF9F7F8)
val ColorOnBackground = Color(0xFF262161)
val errorColorBackGroundRed = Color(0xFFFEF2F2)
val errorColorOnBackgroundRedForLogin = Color(0xFFFCDADA)
val ColorOnBackgroundVariant = Color(0xFF707070)


val ColorSurface = Color(0xFFFFFFFF)
val ColorOnSurface = Color(0xFF262161)
val ColorSurfaceVariant = Color(0xFFFFFFFF)
val ColorOnSurfaceVariant = Color(0xFF262161)


val test           = Color(0xFFFEF200)
