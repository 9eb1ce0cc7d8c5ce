/*
 * Shows a full-screen placeholder for when there are no deals: a cropped background image under a
 * centred white title and description, all inside a pull-to-refresh container. A null title or
 * description falls back to a string resource. A pull calls the caller's onRefresh. The spinner
 * only follows the isRefreshing value passed back in, so the caller owns the refresh state. A
 * remembered flag holds the inverse of isConnected.
 */
package com.priteza.dealmerger.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.priteza.R
import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun EmptyDealsPage(
    title: String?,
    description: String?,
    isConnected: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit
) {
    // Falls back only on null; an empty string is still shown as it is.
    val displayTitle = title ?: stringResource(R.string.mission_update)
    val displayDescription = description ?: stringResource(R.string.deals_back_again_soon)

    // Kept across recompositions and written from two places: the effect below and each
    // pull-to-refresh.
    val showNoInternetDialog = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Keyed on isConnected, so the effect runs again on each change, and the flag follows the
    // latest connection state.
    LaunchedEffect(isConnected) {
        showNoInternetDialog.value = !isConnected
    }

    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = isRefreshing),
        onRefresh = {
            onRefresh()
            showNoInternetDialog.value = !isConnected
        },
        modifier = Modifier.fillMaxSize()
    ) {
        // Drawn first, so it sits under the scrolling Box; both fill the refresh area.
        Image(
            painter = painterResource(id = R.drawable.deals_empty_bg),
            contentDescription = "bg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = displayTitle,
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Turns a literal backslash followed by n into a real line break, so a description
                // like "Back\nsoon" from text data shows on two lines.
                val formattedDescription = displayDescription.replace("\\n", "\n")
                Text(
                    text = formattedDescription,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
@Preview
@Composable
fun EmptyDealsPagePreview(){
    // Previews the offline case, with the same resource strings the fallbacks would use.
    EmptyDealsPage(
        title = stringResource(R.string.mission_update),
        description = stringResource(R.string.deals_back_again_soon),
        isConnected = false,
        isRefreshing = false,
        onRefresh = {

        }
    )
}
