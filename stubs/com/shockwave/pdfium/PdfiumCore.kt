// Stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore (native PDFium): reads the page tree of plain PDFs, renders blank pages
package com.shockwave.pdfium

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.util.Size
import java.io.FileInputStream
import java.io.IOException

class PdfiumCore(context: Context) {
    private val dpi = context.resources.displayMetrics.densityDpi

    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument =
        newDocument(FileInputStream(fd.fileDescriptor).use { it.readBytes() }, password)

    /** Pages are the objects of `/Type /Page`, each as large as its own `/MediaBox` or the page tree's; PDF 1.5 object streams aren't read. */
    fun newDocument(data: ByteArray, password: String?): PdfDocument {
        // The password is never read, so an encrypted file is parsed as it is, while PDFium uses
        // the password to open it.
        val text = String(data, Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        fun box(dict: String) = Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").find(dict)
            ?.groupValues?.drop(1)?.map { it.toFloat() }?.let { (x0, y0, x1, y1) -> floatArrayOf(x1 - x0, y1 - y0) }
        val objects = Regex("\\d+\\s+\\d+\\s+obj(.*?)endobj", RegexOption.DOT_MATCHES_ALL).findAll(text).map { it.groupValues[1] }.toList()
        val tree = objects.firstOrNull { Regex("/Type\\s*/Pages\\b").containsMatchIn(it) }?.let(::box) ?: floatArrayOf(612f, 792f)
        val pages = objects.filter { Regex("/Type\\s*/Page\\b(?!s)").containsMatchIn(it) }.map { box(it) ?: tree }
        if (pages.isEmpty()) throw IOException("no pages in document")
        return PdfDocument(pages)
    }

    fun getPageCount(doc: PdfDocument): Int = doc.pages.size

    /**
     * The handle is just the page index and nothing is loaded, unlike PDFium, which opens the page
     * natively.
     */
    fun openPage(doc: PdfDocument, index: Int): Long = index.toLong()

    fun getPageSize(doc: PdfDocument, index: Int): Size =
        doc.pages[index].let { Size((it[0] * dpi / 72).toInt(), (it[1] * dpi / 72).toInt()) }

    fun renderPageBitmap(doc: PdfDocument, bitmap: Bitmap, index: Int, startX: Int, startY: Int, sizeX: Int, sizeY: Int, annotations: Boolean) =
        bitmap.eraseColor(Color.WHITE)

    fun closeDocument(doc: PdfDocument) {}

    fun getDocumentMeta(doc: PdfDocument) = PdfDocument.Meta()

    /**
     * Bookmarks and page links always come back empty and the metadata is a new Meta, where PDFium
     * reads all of them from the file.
     */
    fun getTableOfContents(doc: PdfDocument): List<PdfDocument.Bookmark> = emptyList()

    fun getPageLinks(doc: PdfDocument, index: Int): List<PdfDocument.Link> = emptyList()

    /** Page points (origin bottom left) to the device rectangle the page is drawn in. */
    fun mapRectToDevice(doc: PdfDocument, index: Int, startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, coords: RectF): RectF {
        val (w, h) = doc.pages[index].let { it[0] to it[1] }
        // The rotate argument is ignored here, while PDFium applies the rotation when mapping.
        fun x(v: Float) = startX + v / w * sizeX
        fun y(v: Float) = startY + (1 - v / h) * sizeY
        return RectF(x(coords.left), y(coords.top), x(coords.right), y(coords.bottom))
    }
}
