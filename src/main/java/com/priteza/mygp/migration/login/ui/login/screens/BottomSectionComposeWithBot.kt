/*
 * Defines a composable whose BoxWithConstraints has an empty body, so it lays out nothing visible,
 * plus a preview that renders it.
 */
package com.priteza.mygp.migration.login.ui.login.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun BottomSectionComposeWithBot() {
    BoxWithConstraints {
    }
}
@Preview(showBackground = true)
@Composable
fun BottomSectionPreview() {
    BottomSectionComposeWithBot()
}
