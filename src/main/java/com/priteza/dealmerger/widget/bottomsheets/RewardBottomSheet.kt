/*
 * Lays out a deal's reward as one centred vertical column: a remote image, then title, subtitle
 * and description text, an optional price line, and a button. Every value comes from the caller,
 * and nothing here holds state. The only choice the code makes is whether the price row appears,
 * and a button click is passed straight to the caller's callback.
 */
package com.priteza.dealmerger.widget.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.priteza.dealmerger.widget.TextButtonWidget
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * The gift reward of a deal: its image, title, subtitle and description over an "okay" button
 * that calls onOkayPressed. originalPrice, when not empty, is shown above the button.
 */
@Composable
fun RewardBottomSheet(
    originalPrice: String,
    imageUrl: String,
    title: String,
    subTitle: String,
    description: String,
    onOkayPressed: () -> Unit
) {
    // No top padding is set, so the image sits at the column's top edge, while the sides and
    // bottom get 16dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is loaded asynchronously from imageUrl, and the title doubles as its content
        // description for accessibility services.
        AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.size(120.dp))
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = title,
            color = Color(0xFF262161),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = subTitle,
            color = Color(0xFF262161),
            fontSize = 14.sp,
            fontFamily = bariolFontsFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = description,
            color = Color(0xFF555555),
            fontSize = 12.sp,
            fontFamily = bariolFontsFamily,
            textAlign = TextAlign.Center
        )
        // An empty string hides both the price and its spacer. Without a price, the description
        // sits 24dp above the button; with one, the gaps are 12dp above the price and 24dp below
        // it.
        if (originalPrice.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = originalPrice, color = Color(0xFF262161), fontSize = 14.sp, fontFamily = bariolFontsFamily)
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The label is a fixed literal, and White is passed positionally as TextButtonWidget's
        // second argument.
        TextButtonWidget(btnText = "okay", Color.White, onButtonClick = { onOkayPressed() })
    }
}
