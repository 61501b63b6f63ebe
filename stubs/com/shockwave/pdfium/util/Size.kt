// Stand-in for pdfium-android's com.shockwave.pdfium.util.Size
package com.shockwave.pdfium.util

data class Size(val width: Int, val height: Int)
