/*
 * Holds shared composable lambdas used by the info alert dialog: a padded white button label and a
 * white close icon.
 */
package com.priteza.composables.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.mygp.migration.common.bariolFontsFamily

object `ComposableSingletons$InfoAlertDialogKt` {
    /**
     * This row content shows a bold white 16 sp "take me back" label with 24 dp of horizontal
     * padding. Its RowScope receiver lets it fill a row content slot, such as a Material button's
     * content.
     */
    internal val `lambda$-1280289202`: @Composable RowScope.() -> Unit = {
        Text(
            text = "take me back",
            modifier = Modifier.padding(
                horizontal = 24.dp
            ),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
        )
    }
    /**
     * The content description is null, so accessibility services treat the icon as decorative.
     */
    internal val `lambda$-838847819`: @Composable () -> Unit = {
        Icon(Icons.Default.Close, null, tint = Color.White)
    }
}
