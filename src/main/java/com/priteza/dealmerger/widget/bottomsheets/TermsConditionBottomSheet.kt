/*
 * Renders a terms-and-conditions panel in Compose: a centered bold title, the supplied text in a
 * scrolling area, and an okay button, stacked top to bottom with fixed spacers between them. The
 * caller provides both the text and the button's action. The panel keeps no state beyond a saved
 * copy of the text, and it logs a screen-view event when it is composed.
 */
package com.priteza.dealmerger.widget.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.dealmerger.widget.ScrollableText
import com.priteza.dealmerger.widget.TextButtonWidget
import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun TermsConditionBottomSheet(termsCondition: String, onOkayPressedCallback: () -> Unit) {
    // This call sits directly in the composable body, so it runs every time this function is
    // composed or recomposed, not only when the sheet first appears.
    MPTracker.trackScreenView(
        "deal_details_terms_and_conditions_page"
    )
    // The saved value is taken from termsCondition and restored after recreation; it is reset
    // whenever a different termsCondition is passed to this call.
    val tncText by rememberSaveable(termsCondition) { mutableStateOf(termsCondition) }
    // The bottom padding of 16dp adds to the final 32dp spacer, which leaves 48dp of empty space
    // below the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "terms and conditions",
            modifier = Modifier.wrapContentSize(),
            color = Color(0xFF262161),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(18.dp))
        // The second positional argument is the vertical padding, so the text gets 32dp on the
        // left and right and 16dp on the top and bottom.
        Box(
            modifier = Modifier.padding(horizontal = 32.dp,16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // ScrollableText handles long text, so the Box only pads the text and pins it to the
            // top start.
            ScrollableText(text = tncText)
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Pressing okay only calls the caller's callback, so closing the sheet is up to the
        // caller.
        TextButtonWidget(btnText = "okay", Color.White, onButtonClick = { onOkayPressedCallback.invoke() })

        Spacer(modifier = Modifier.height(32.dp))
    }
}


/**
 * The preview passes a long placeholder paragraph and an empty lambda, so the okay button does
 * nothing here.
 */
@Preview(showBackground = false)
@Composable
private fun PreviewTermsConditionBottomSheet() {
    TermsConditionBottomSheet(termsCondition = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aenean sed libero et massa ullamcorper molestie at sit amet lacus. Etiam imperdiet tellus vel elit rhoncus suscipit. Proin nec mollis elit. Duis non lorem et odio ultrices tristique eu quis dui. Nam arcu urna, pulvinar in quam ut, imperdiet aliquet erat. Cras auctor nisl a eros lobortis, sit amet rutrum mauris molestie. Nam ullamcorper scelerisque neque, sed blandit arcu lacinia sit amet. Quisque eu urna blandit, molestie urna a, lobortis est. Nulla tincidunt magna fringilla tempus pellentesque. Cras a dui at turpis sodales commodo at nec enim. Nulla in elit nulla. Nullam blandit dui eu ornare accumsan. Aliquam et eros interdum, interdum orci et, feugiat enim. Etiam rhoncus id augue sit amet dignissim. Suspendisse metus ipsum, laoreet non interdum ac, porta at magn", {})
}
