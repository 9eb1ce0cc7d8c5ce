/*
 * Shows a bold title on one line, then a 4 dp gap, then, if shouldShowChargesText is true, a small
 * charges note. The note's text comes from a LanguageManager lookup under the usage_history and
 * common_properties keys. The note stays empty if no manager is given or the lookup returns no
 * text. The preview uses the default arguments, so it shows only the title and an empty note.
 */
package com.priteza.composables.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.model.usagehistory.ItemData
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.colorFF33455A
import com.priteza.theme_mygp.colorOnBackground
import com.priteza.util.LanguageManager

@Composable
fun FooterMessageWidget(title: String = "", languageManager: LanguageManager? = null, shouldShowChargesText: Boolean = true){
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Setting softWrap to false and maxLines to 1 keeps the title on a single line, and a
        // longer title ends in an ellipsis.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            text = title,
            color = colorOnBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))

        if (shouldShowChargesText) {
            // Starts as an empty string, so the Text below is still laid out and takes vertical
            // space when the manager, the item or its text is null.
            var chargesText = ""
            if (languageManager != null) {
                val itemData: ItemData? = languageManager.getItemData("usage_history", "common_properties", "footer_text")
                // The safe call covers both cases: the lookup returns no item, or the item has no
                // text.
                itemData?.text?.let {
                    chargesText = it
                }
            }
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                text = chargesText,
                style = TextStyle(
                    color = colorFF33455A,
                    fontSize = 10.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = bariolFontsFamily,
                )
            )

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewFooterMessageWidget(){
    // No LanguageManager is passed, so the charges Text is drawn with an empty string even though
    // shouldShowChargesText defaults to true.
    FooterMessageWidget(title = "call history")
}
