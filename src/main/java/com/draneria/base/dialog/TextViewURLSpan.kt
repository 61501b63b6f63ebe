/*
 * A ClickableSpan drawn in a fixed color, with optional underline, that forwards clicks and its
 * span index to an optional Callback.
 */
package com.draneria.base.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TextViewURLSpan(
    private val color: Int,
    private val underlineText: Boolean,
    private val spanIndex: Int,
    private val callback: Callback?
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underlineText
    }

    /**
     * With a null callback the click does nothing.
     */
    override fun onClick(widget: View) = callback?.onClick(widget, spanIndex) ?: Unit
}
