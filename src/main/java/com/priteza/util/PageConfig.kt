/*
 * Defaults to A4 with margins top 50, right 30, bottom 70, left 30.
 */
package com.priteza.util

import com.priteza.util.PdfField.Margin

data class PageConfig(val pageSize: PageSize = PageSize.A4, val margin: Margin = Margin(50f, 30f, 70f, 30f))
