// Stand-in for pdfium-android's com.shockwave.pdfium.util.SizeF
package com.shockwave.pdfium.util

data class SizeF(val width: Float, val height: Float)
