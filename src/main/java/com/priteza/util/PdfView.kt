/*
 * Groups fields into the header, body and footer sections that PdfGenerator draws; the footer also
 * carries page-number settings.
 */
package com.priteza.util

sealed class PdfView {

    data class Header(
        val fields: List<PdfField>
    ): PdfView()

    data class Body(
        val fields: List<PdfField>
    ): PdfView()

    data class Footer(
        val fields: List<PdfField>,
        val enablePageNumber: Boolean = true,
        val alignment: PdfField.Alignment = PdfField.Alignment.CENTER
    ): PdfView()
}
