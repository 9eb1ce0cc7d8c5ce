package com.priteza.dealmerger.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * A customizable composable function that creates a text button with a 3D effect.
 *
 * This composable renders a button with a shadow layer, creating an elevated appearance.
 * It is highly customizable, allowing control over text, colors, and the click action.
 *
 * @param btnText The text to be displayed on the button.
 * @param textColor The color of the button's text.
 * @param btnColor The background color of the button's main face.
 * @param strokeColor The color of the border around the button's face.
 * @param shadowColor The color of the shadow/bottom layer, creating the 3D effect.
 * @param onButtonClick A lambda function to execute when the button is clicked.
 */
@Composable
fun TextButtonWidget(
    btnText: String = "buy now!",
    textColor: Color = Color(0XFFFEF200),
    btnColor: Color = Color(0XFF441AC4),
    strokeColor: Color = Color(0XFF01FBFA),
    shadowColor: Color = Color(0XFF01FBFA),
    onButtonClick: () -> Unit
) {

    // Remembered so the same source is kept across recompositions. It is passed with a null
    // indication, so pressing shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // The shadow strip is the outer pill's shadowColor showing through the 2dp bottom padding
    // beneath the face. The click handler comes after that padding, so only the face area responds
    // to taps, not the 2dp strip.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clip(CircleShape)
            .background(shadowColor).padding(bottom = 2.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onButtonClick() },
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        // The clip comes before the background so the face fill takes the pill shape. The border
        // is drawn over that fill, and the 6dp/48dp padding sets the face size around the text.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .clip(CircleShape)
                .background(btnColor)
                .border(width = 1.dp, color = strokeColor, shape = CircleShape)
                .padding(vertical = 6.dp, horizontal = 48.dp),
            text = btnText,
            fontWeight = FontWeight.Bold,
            color = textColor,
            fontSize = 16.sp,
            fontFamily = bariolFontsFamily,
            textAlign = TextAlign.Center
        )
    }

}


@Preview(showBackground = true)
@Composable
private fun PreviewDefaultDealButtonWidget() {
    // These match the widget's default colours.
    val textColor: Color = Color(0XFFFEF200)
    val btnColor: Color = Color(0XFF441AC4)
    val strokeColor: Color = Color(0XFF01FBFA)
    val shadowColor: Color = Color(0XFF01FBFA)
    TextButtonWidget(
        btnText = "buy now!",
        textColor = textColor,
        btnColor = btnColor,
        strokeColor = strokeColor,
        shadowColor = shadowColor,
        onButtonClick = { })
}
