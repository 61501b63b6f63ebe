/*
 * Marks keyword ranges in a string as clickable spans and shows the text in a non-cancelable
 * privacy dialog with two buttons. spannable turns pairs of offsets into TextViewURLSpan ranges
 * numbered in order. initPrivacy fills a custom layout with a title, the spanned text and one
 * shared click listener.
 */
package com.draneria.base.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.draneria.base.R

/**
 * @param index IntArray(n)必须是偶数个，每两个一组 这是截取关键字的角标 如：
 * "欢迎注册，请同意用户协议和隐私政策，否则无法使用！"
 * val index = intArrayOf(9,13,14,17,17,21)
 * @param color Int 关键字颜色
 * @return SpannableStringBuilder
 */
fun String.spannable(
    index: IntArray,
    color: Int,
    callback: Callback?
): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder(this)
    var spanIndex = 0
    var startIndex = 0
    // Even positions hold a start offset and odd positions an exclusive end. For example,
    // intArrayOf(18, 24, 25, 31) yields span 0 over 18 until 24 and span 1 over 25 until 31. A
    // trailing unpaired value sets no span.
    index.forEachIndexed { i, value ->
        if (i % 2 == 0) {
            startIndex = value
        } else {
            spannableStringBuilder.setSpan(
                TextViewURLSpan(color, false, spanIndex++, callback),
                startIndex,
                value,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableStringBuilder
}

/**
 *
 * @receiver MaterialDialog
 * @param title String
 * @param content SpannableStringBuilder
 * @param onClickListener View.OnClickListener
 * @return MaterialDialog
 */
fun MaterialDialog.initPrivacy(
    title: String = context.getString(R.string.base_hint),
    content: SpannableStringBuilder = context.getString(R.string.base_privacy)
        .spannable(
            intArrayOf(18, 24, 25, 31),
            ContextCompat.getColor(context, R.color.color_main),
            null
        ),
    onClickListener: View.OnClickListener
): MaterialDialog {
    customView(
        viewRes = R.layout.dialog_privacy,
        noVerticalPadding = true
    )
    cornerRadius(8F)
    cancelable(false)
    val tvTitle = findViewById<AppCompatTextView>(R.id.tvTitle)
    val tvContent = findViewById<AppCompatTextView>(R.id.tvContent)
    val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
    val tvConfirm = findViewById<AppCompatTextView>(R.id.tvConfirm)
    tvTitle.text = title
    // Without this movement method, clicks on the ClickableSpans in the text are not delivered.
    tvContent.movementMethod = LinkMovementMethod.getInstance()
    tvContent.text = content
    // Both buttons share one listener, which receives the clicked view.
    tvCancel.setOnClickListener(onClickListener)
    tvConfirm.setOnClickListener(onClickListener)
    return this
}
