// Stand-in for RichText (com.zzhoujay.richtext): renders HTML with android.text.Html, links go to urlClick
package com.zzhoujay.richtext

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import java.io.File

class RichText private constructor(private val html: String) {
    private var urlClick: ((String) -> Boolean)? = null

    fun urlClick(listener: (url: String) -> Boolean) = apply { urlClick = listener }

    fun into(textView: TextView): RichText {
        // Only android.text.Html parses the markup here, so pictures are not fetched as the
        // library does; links keep the spans' default opening unless urlClick returns true.
        val text = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (urlClick?.invoke(span.url) != true) span.onClick(widget)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    companion object {
        /** Where RichText keeps its cache (pictures of the rendered documents). */
        var cacheDir: File? = null
            private set

        @JvmStatic
        fun initCacheDir(context: Context) {
            cacheDir = File(context.cacheDir, "richText").apply { mkdirs() }
        }

        @JvmStatic
        fun from(source: String?) = RichText(source ?: "")
    }
}
