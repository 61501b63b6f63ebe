/*
 * Extension helpers that wrap a plain string in a span and assign it to a TextView or EditText.
 * They can enlarge a character range, put a drawable at the start of a hint, or turn a range into
 * a tappable link that invokes a callback.
 */
package com.draneria.base.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.draneria.base.R

fun TextView.setSpanSize(content: String, firstIndex: Int, dot: Int, sizeScale: Float) {
    val spannableString = SpannableString(content)
    val sizeSpan = RelativeSizeSpan(sizeScale)
    // The bounds cover firstIndex up to but not including dot, so content "12.50" with firstIndex
    // 0 and dot 2 scales only "12".
    spannableString.setSpan(sizeSpan, firstIndex, dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannableString
}

fun EditText.setEditHint(resourceId: Int, hint: String) {
    val imageSpan = ImageSpan(context, resourceId)
    val spannableString = SpannableString(hint)
    // The image replaces the hint's first character, so the hint needs at least one character or
    // setSpan throws.
    spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.hint = spannableString
}

fun TextView.callService(content: String, start: Int, end: Int, onClickCallback: OnClickCallback) {
    val ssb = SpannableStringBuilder(content)
    ssb.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickCallback.onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.color_218DFF)
            ds.isUnderlineText = true
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // A transparent highlight stops the pressed link from showing a colored background.
    highlightColor = Color.TRANSPARENT
    text = ssb
    // Without LinkMovementMethod, touches never reach the ClickableSpan and onClick would not
    // fire.
    movementMethod = LinkMovementMethod.getInstance()
}
