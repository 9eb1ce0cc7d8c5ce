/*
 * Two stateless composables for the usage-history screen: a thin coloured separator and the white
 * rounded card inside a progress dialog. Both take their size from fixed dp and sp values.
 */
package com.priteza.composables.usagehistory.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.theme_mygp.colorBackgroundVariant

/**
 * Full-width 6 dp band in colorBackgroundVariant between the sections of the landing list.
 */
@Composable
fun HistoryDivider() {
    // Background comes first in the chain, and it fills the 6 dp box that height sets, so the
    // whole band is coloured.
    Spacer(
        modifier = Modifier
            .background(colorBackgroundVariant)
            .height(6.dp)
            .fillMaxWidth()
    )
}

/**
 * Content of the dialog shown while the usage-history PDF is being made: a spinner over the label.
 */
@Composable
fun HistoryDialogBoxWidget(label: String) {
    // Padding follows background, so the 24 dp inset sits inside the white rounded card rather
    // than around it.
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No progress value is passed, so it spins until the caller removes the dialog.
        CircularProgressIndicator()
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = label, fontSize = 14.sp, color = Color.Black)
    }
}
