/*
 * Lays out a multi-page PDF with Android's PdfDocument. A Builder collects header, body and footer
 * fields plus a page config. generatePdf walks the body fields, drawing each one at a running
 * vertical cursor, and starts a new page whenever a field or table row would cross the bottom
 * margin. Each new page comes from createNewPage, which finishes the old page, bumps the page
 * counter and redraws header and footer. xOffset, yOffset, margin and currentPage are instance
 * state shared by all these methods and kept between calls to generatePdf.
 */
package com.priteza.util

import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import com.priteza.util.PdfView.Body
import com.priteza.util.PdfView.Footer
import com.priteza.util.PdfView.Header
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfGenerator private constructor(
    private val header: Header,
    private val footer: Footer,
    private val body: Body,
    private val config: PageConfig
) {

    /**
     * Collects the fields in insertion order; later pages repeat every header and footer field
     * that was collected.
     */
    class Builder {
        private val headers: MutableList<PdfField> = mutableListOf()
        private val bodies: MutableList<PdfField> = mutableListOf()
        private val footers: MutableList<PdfField> = mutableListOf()
        private var enablePageNumber: Boolean = false
        private var alignment: PdfField.Alignment = PdfField.Alignment.CENTER
        private var config: PageConfig = PageConfig()

        fun addConfig(config: PageConfig) {
            this.config = config
        }

        fun addHeader(pdfField: PdfField) {
            headers.add(pdfField)
        }

        fun addBody(pdfField: PdfField) {
            bodies.add(pdfField)
        }

        fun addBodies(fields: List<PdfField>) {
            bodies.addAll(fields)
        }

        /**
         * Each call overwrites enablePageNumber and alignment, so the last footer added decides
         * them for the whole footer; without any addFooter call page numbers stay off.
         */
        fun addFooter(
            pdfField: PdfField,
            enablePageNumber: Boolean = true,
            alignment: PdfField.Alignment = PdfField.Alignment.CENTER
        ) {
            footers.add(pdfField)
            this.enablePageNumber = enablePageNumber
            this.alignment = alignment
        }

        /**
         * The lambda runs against this same builder, so add calls made before build and inside
         * init both end up in the result.
         */
        fun build(init: Builder.() -> Unit): PdfGenerator {
            this.init()
            return PdfGenerator(
                Header(headers),
                Footer(footers, enablePageNumber, alignment),
                Body(bodies),
                config
            )
        }
    }

    /**
     * Drawing cursor in page units, reset to the top-left margin corner on every new page.
     */
    private var xOffset = 0f
    private var yOffset = 0f

    /**
     * Copied from config but may grow at the bottom when a footer does not fit, which also shrinks
     * the body area on later pages.
     */
    private var margin: PdfField.Margin = config.margin
    private var currentPage: Int = 1

    /**
     * Single paint passed to every measure and render call, so fields that change it affect the
     * fields drawn after them.
     */
    private val textPaint = Paint().apply {
        textSize = 10f
        isAntiAlias = true
        textAlign = android.graphics.Paint.Align.CENTER
    }

    init {
        xOffset += margin.left
        yOffset += margin.top
    }


    /**
     * Runs on the IO dispatcher and returns the document with every page finished; the caller
     * still has to write and close it.
     */
    suspend fun generatePdf(): PdfDocument {
        return withContext(Dispatchers.IO) {
            val document = PdfDocument()

            var pageInfo = PdfDocument.PageInfo
                .Builder(config.pageSize.width, config.pageSize.height, currentPage).create()

            var page: PdfDocument.Page = document.startPage(pageInfo)

            // default fields in one page
            renderPageDefaultFields(page)

            val contentWidth = config.pageSize.width - margin.totalHorizontalMargin()
            body.fields.forEach { field ->
                if (field is TableField) {
                    // An empty table draws nothing, not even its title.
                    if (field.rowFields.isNotEmpty()) {
                        page = renderTableField(field, contentWidth, page, document)
                    }
                } else if (field is PageBreakField) {
                    // Always starts a fresh page, even when nothing was drawn on the current one
                    // yet.
                    page = createNewPage(document, page)
                } else {
                    val fieldHeight = field.measureHeight(contentWidth, textPaint)
                    // A zero header height makes this a plain fit check against the bottom margin.
                    if (isEligibleRenderOnCurrentPage(0f, fieldHeight)) {
                        field.render(xOffset, yOffset, page.canvas, textPaint, contentWidth, fieldHeight)
                        yOffset += fieldHeight
                    } else {
                        // The field is drawn on the new page without a second check, so one taller
                        // than the usable area runs past the bottom margin.
                        page = createNewPage(document, page)

                        field.render(xOffset, yOffset, page.canvas, textPaint, contentWidth, fieldHeight)
                        yOffset += fieldHeight
                    }
                }
            }

            // Only the last open page is still unfinished at this point; earlier ones were
            // finished in createNewPage.
            document.finishPage(page)
            return@withContext document
        }
    }

    /**
     * The old page must be finished before startPage, because PdfDocument allows only one open
     * page at a time.
     */
    private fun createNewPage(pdfDocument: PdfDocument, currentPage: PdfDocument.Page): PdfDocument.Page {
        pdfDocument.finishPage(currentPage)
        this.currentPage++
        val pageInfo = PdfDocument.PageInfo
            .Builder(config.pageSize.width, config.pageSize.height, this.currentPage).create()
        val newPage: PdfDocument.Page = pdfDocument.startPage(pageInfo)
        renderPageDefaultFields(newPage)
        return newPage
    }

    /**
     * Check if a this PDF-Field with the given height should be rendered on the current page,
     * depending on the current yOffset and the docHeight
     */
    private fun isEligibleRenderOnCurrentPage(headerHeight: Float, rowHeight: Float): Boolean {
        // Strict comparison: with height 842, bottom 30 and yOffset 700, a 100 row fits (800 <
        // 812) but adding a 20 header does not (820).
        return (headerHeight + rowHeight + yOffset < config.pageSize.height - margin.bottom)
    }

    /**
     * Renders the default fields: header and footer
     */
    private fun renderPageDefaultFields(page: PdfDocument.Page) {
        // Resetting first puts the header at the top margin, and header heights then push yOffset
        // down so the body starts below them.
        resetOffset()

        // Render the header on each page
        if (header.fields.isNotEmpty()) {
            for (field in header.fields) {
                val contentWidth = config.pageSize.width - margin.totalHorizontalMargin()
                val fieldHeight = field.measureHeight(contentWidth, textPaint)
                field.render(xOffset, yOffset, page.canvas, textPaint, contentWidth, fieldHeight)
                yOffset += fieldHeight
            }
        }

        // Render the footer on the bottom of the docHeight
        if (footer.fields.isNotEmpty()) {
            // Footer lines are drawn downward from the bottom margin line, inside the margin area.
            var baseLineY: Float = config.pageSize.height - margin.bottom

            val contentWidth = config.pageSize.width - margin.totalHorizontalMargin()
            val footerFields = mutableListOf<PdfField>()
            footerFields.addAll(footer.fields)

            // add the page-num to the end of the footer fields
            if (footer.enablePageNumber) {
                // The page number uses currentPage, already incremented by createNewPage for every
                // new page.
                footerFields.add(TextField(
                    currentPage.toString(),
                    fontSize = TextSize.SMALL,
                    alignment = footer.alignment
                ))
            }

            val fieldsWithHeight = footerFields.map { Pair(it.measureHeight(contentWidth, textPaint), it ) }
            val requiredFooterHeight = fieldsWithHeight.map { it.first }.sum()

            // Example: height 842, bottom 20, footer 30 gives 852 > 842, so bottom becomes 50 and
            // the footer starts at 792; the larger margin stays for all later pages.
            if (baseLineY + requiredFooterHeight > config.pageSize.height) {
                margin = margin.copy(bottom = margin.bottom + requiredFooterHeight)
                baseLineY = config.pageSize.height - margin.bottom
            }

            for ((fieldHeight, field) in fieldsWithHeight) {
                field.render(xOffset, baseLineY, page.canvas, textPaint, contentWidth, fieldHeight)
                baseLineY += fieldHeight
            }
        }
    }

    /**
     * Resets the current xOffset and yOffset.
     * When creating a new page.
     */
    private fun resetOffset() {
        xOffset = 0f + margin.left
        yOffset = 0f + margin.top
    }

    /**
     * Renders a [TableField]
     * via [renderRow] and after each successful render,
     * move the [yOffset] for the size of the rendered docHeight.
     */
    private fun renderTableField(
        field: TableField,
        width: Float,
        page: PdfDocument.Page,
        pdfDocument: PdfDocument,
    ): PdfDocument.Page {
        // A non-zero headerHeight means the table header is still pending on the current page; it
        // is set to 0 once drawn.
        var headerHeight = field.getHeaderHeight(textPaint, width)
        var currentPage = page

        field.rowFields.forEach { fields: List<TextField> ->
            val rowHeight = field.getRowHeight(fields, textPaint, config.pageSize.width - margin.totalHorizontalMargin())

            // The first row is checked together with the header, so the header is never left alone
            // at a page bottom.
            if (isEligibleRenderOnCurrentPage(headerHeight, rowHeight)) {
                if (headerHeight != 0f) {
                    // render the header
                    renderTableHeader(field, width, currentPage, headerHeight)
                    headerHeight = 0f
                }

                field.renderRow(xOffset, yOffset, fields, currentPage.canvas, textPaint, width, rowHeight)
                yOffset += rowHeight
            } else {
                // go to a new page
                currentPage = createNewPage(pdfDocument, currentPage)
                // Measured again after the break so the table header repeats at the top of each
                // new page.
                headerHeight = field.getHeaderHeight(textPaint, width)

                if (headerHeight != 0f) {
                    // render the header
                    renderTableHeader(field, width, currentPage, headerHeight)
                    headerHeight = 0f
                }

                // The row is drawn on the new page without another fit check.
                field.renderRow(xOffset, yOffset, fields, currentPage.canvas, textPaint, width, rowHeight)
                yOffset += rowHeight
            }
        }

        return currentPage
    }

    /**
     * Renders the header of a [TableField] via [renderRow]
     */
    private fun renderTableHeader(
        field: TableField,
        width: Float,
        page: PdfDocument.Page,
        headerHeight: Float
    ) {
        // print the title of this table if defined
        if (field.titleField != null) {
            // The title is measured and drawn before the header row, and its height plus a 10-unit
            // gap moves yOffset.
            val titleHeight = field.titleField!!.measureHeight(width, textPaint)
            field.titleField!!.render(xOffset, yOffset, page.canvas, textPaint, width, titleHeight)

            // add some space between the title and the header
            yOffset += titleHeight + 10f
        }

        // The header row uses the same renderRow path as data rows, with the height measured by
        // the caller.
        field.renderRow(
            xOffset, yOffset, field.headerTextFields, page.canvas, textPaint, width, headerHeight
        )
        yOffset += headerHeight
    }
}
