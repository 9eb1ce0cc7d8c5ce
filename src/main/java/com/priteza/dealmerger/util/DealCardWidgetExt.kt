/*
 * Title font shrinks as length grows: a 15-character title takes the second branch, giving 12sp.
 */
package com.priteza.dealmerger.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

fun getFontSizeOfTitle(length: Int): TextUnit {
    return when {
        length > 16 -> 10.sp
        length > 14 -> 12.sp
        length > 12 -> 14.sp
        else -> 16.sp
    }
}
