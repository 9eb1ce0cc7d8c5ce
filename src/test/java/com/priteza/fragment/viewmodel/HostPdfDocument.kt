/*
 * A Robolectric shadow for PdfDocument, so that code which builds PDFs can run in tests. startPage
 * hands out a real Page over a bitmap-backed Canvas. finishPage turns the text that the canvas's
 * shadow recorded into PDF text operators and keeps them with the page's info. writeTo assembles
 * the finished pages into a minimal PDF. Only finished pages reach writeTo, and close does
 * nothing.
 */
package com.priteza.fragment.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.OutputStream

/**
 * The host differs: Robolectric's PdfDocument has no native PDF writer (the document is "closed" from its start).
 * This one hands out pages whose canvas records what is drawn (Robolectric's legacy canvas keeps the text) and
 * writes those texts as a plain PDF, one page each, at the places where they were drawn.
 */
@Implements(PdfDocument::class)
class HostPdfDocument {
    /**
     * Finished pages in order, each with its PageInfo and the text of its content stream.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, String>>()

    /**
     * Page is built by reflection from a canvas and the page info; the bitmap behind the canvas
     * has the page's width and height.
     */
    @Implementation fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page = ReflectionHelpers.callConstructor(
        PdfDocument.Page::class.java,
        ClassParameter.from(Canvas::class.java, Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))),
        ClassParameter.from(PdfDocument.PageInfo::class.java, info))

    @Implementation fun finishPage(page: PdfDocument.Page) {
        val canvas = shadowOf(page.canvas)
        // PDF's origin is at the bottom left and the canvas's at the top left, so y is flipped:
        // text drawn at y 100 on a page 842 high lands at 742. Backslashes and parentheses are
        // escaped because parentheses delimit PDF strings.
        pages += page.info to (0 until canvas.textHistoryCount).map { canvas.getDrawnTextEvent(it) }.joinToString("") {
            val text = it.text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            "BT /F1 10 Tf ${it.x} ${page.info.pageHeight - it.y} Td ($text) Tj ET\n"
        }
    }

    @Implementation fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

    @Implementation fun writeTo(out: OutputStream) {
        // Object 1 is the catalog, object 2 the page tree, which is filled in once the pages are
        // known, and object 3 the Helvetica font named F1; each page then adds its content stream
        // and its page object.
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val kids = pages.map { (info, content) ->
            objects += "<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n${content}endstream"
            // The page refers to its content as objects.size, which at that point is the number of
            // the stream just added; the page's own number is objects.size after the page is
            // added, so the first page gets content 4 and page 5.
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${info.pageWidth} ${info.pageHeight}] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${objects.size} 0 R >>"
            "${objects.size} 0 R"
        }
        // Kids lists the page references, e.g. "5 0 R 7 0 R" for two pages.
        objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ")}] /Count ${kids.size} >>"
        val pdf = StringBuilder("%PDF-1.4\n")
        // Records the offset at which each object starts; every character is written as one
        // ISO-8859-1 byte, so the builder's length equals the byte offset.
        val offsets = objects.mapIndexed { i, body ->
            pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = pdf.length
        // The xref table has one more entry than there are objects, the free entry 0 coming first,
        // and each offset is written as ten digits.
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        // The trailer names the catalog as root, and startxref gives the offset of the xref table
        // so a reader can find it.
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toString().toByteArray(Charsets.ISO_8859_1))
    }

    @Implementation fun close() {}
}
