/*
 * Holds one composable lambda that shows DownloadHistoryButtonWidget with an ImageUtil image path
 * and a click handler that does nothing.
 */
package com.priteza.composables.widgets

import androidx.compose.runtime.Composable
import com.priteza.util.ImageUtil

object `ComposableSingletons$UsageHistoryTopBarWidgetKt` {
    internal val `lambda$-1876653021`: @Composable () -> Unit = {
        DownloadHistoryButtonWidget(ImageUtil.getImageBaseUrlPath("", ""), {})
    }
}
