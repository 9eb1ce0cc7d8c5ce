/*
 * Shows a price as a row of two texts: a fixed symbol in a lighter purple at normal weight, then
 * the caller's amount in a darker purple in bold. Both texts take the same textSize and are
 * centred vertically, so they scale and line up together.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun PriceTextWidget(modifier: Modifier, text: String, textSize: TextUnit = 12.sp) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "\u09f3",
            color = Color(0xFF6E35FE),
            fontSize = textSize,
            fontWeight = FontWeight.Normal,
            fontFamily = bariolFontsFamily,
        )
        Text(
            text = text,
            color = Color(0xFF441AC4),
            fontSize = textSize,
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
        )
    }
}

@Preview(
    showBackground = true,
    device = "spec:width=1080px,height=2340px,dpi=440",
    name = "price_textView_Screen",
)
@Composable
private fun PreviewPriceWidget() {
    // Renders the amount "100" at 12 sp, the same as the default size, to check the symbol and the
    // digits side by side.
    PriceTextWidget(Modifier, "100", 12.sp)
}
