/*
 * Holds three composable lambdas as vals of an internal object, so each lambda is built once when
 * the object is first used and is then reused. They are a zero-height transparent divider, a 16dp
 * spacer for lazy list items, and a preview of the tab screen.
 */
package com.priteza.fragment.composables.datadetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priteza.fragment.state.DataDetailsUiState

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsDataDetailsTabScreen {
    /**
     * A transparent divider with zero thickness draws nothing and adds no height.
     */
    internal val dividerLambda: @Composable () -> Unit = {
        HorizontalDivider(color = Color.Transparent, thickness = 0.dp)
    }

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as item content in a lazy
     * list.
     */
    internal val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Renders the tab screen with a default-constructed state and a no-op trailing callback.
     */
    internal val previewLambda: @Composable () -> Unit = {
        DataDetailsTabScreen(DataDetailsUiState()) { }
    }
}
