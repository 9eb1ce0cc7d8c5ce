/*
 * Defines the continue-button label as a RowScope lambda, drawing bold 17sp text in
 * barlowFontsFamily.
 */
package com.priteza.mygp.migration.login.ui.login.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.barlowFontsFamily

/**
 * The RowScope receiver lets it fill any slot typed as RowScope content, such as a Material3
 * Button's; spaces inside the literal set the gap before the arrow.
 */
internal val continueButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "continue     >", fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = barlowFontsFamily, textAlign = TextAlign.Justify)
}
