// Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument: the pages' sizes in points
package com.shockwave.pdfium

import android.graphics.RectF

class PdfDocument internal constructor(internal val pages: List<FloatArray>) {
    class Meta
    class Bookmark
    class Link(val bounds: RectF, val destPageIdx: Int?, val uri: String?)
}
