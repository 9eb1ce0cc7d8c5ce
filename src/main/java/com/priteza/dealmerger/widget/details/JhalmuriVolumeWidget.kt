/*
 * Renders one full-width row with a caption at the start and a value at the end, both in the same
 * bold 16sp text. A preview shows it with sample strings.
 */
package com.priteza.dealmerger.widget.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * Stateless: both strings are shown exactly as passed, so the caller must format the amount,
 * including units and rounding.
 */
@Composable
fun JhalmuriVolumeWidget(
   volumeTitle: String,
   dataVolume: String,
) {
   // SpaceBetween pushes the two texts to opposite edges inside 24dp of side padding. No weights
   // are set, so on a narrow row the title is measured first and the value gets only the width
   // left over.
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .wrapContentHeight()
         .padding(horizontal = 24.dp, vertical = 10.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top) {
      Text(text = volumeTitle,
         color = Color(0xFF262161),
         fontSize = 16.sp,
         fontWeight = FontWeight.Bold,
         fontFamily = bariolFontsFamily,
         style = TextStyle(
            lineHeight = 20.sp,
         ),
      )

      // This styling copies the title's, so change both together to keep them matching.
      Text(text = dataVolume,
         color = Color(0xFF262161),
         fontSize = 16.sp,
         fontWeight = FontWeight.Bold,
         fontFamily = bariolFontsFamily,
         style = TextStyle(
            lineHeight = 20.sp,
         ),
      )
   }
}

@Preview(showBackground = true)
@Composable
private fun PreviewJhalmuriVolumeWidget() {
  JhalmuriVolumeWidget(
     volumeTitle = "internet (regular)",
     dataVolume = "2.5 GB"
  )
}
