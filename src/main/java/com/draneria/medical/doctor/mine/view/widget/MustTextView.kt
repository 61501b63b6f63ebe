/*
 * Marks a field label as required by putting a colored asterisk before any text set on it. The
 * constructors that take attributes read must_color from XML and fall back to color_FF5959.
 * setText then builds the marked span on every call.
 */
package com.draneria.medical.doctor.mine.view.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.noober.background.view.BLTextView
import com.draneria.medical.doctor.mine.R

/**
 * @ClassName:      MustTextView
 * 验证成员必填时，设定的TextView
 */
class MustTextView : BLTextView {

    /**
     * Stays 0 with the one-argument constructor. It becomes null when context is null, and setText
     * then uses the fallback color.
     */
    private var mustColor: Int? = 0

    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        mustColor = context?.obtainStyledAttributes(attrs, R.styleable.MustTextView)?.let {
            val color = it.getColor(
                R.styleable.MustTextView_must_color,
                ContextCompat.getColor(context, R.color.color_FF5959)
            )
            it.recycle()
            color
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mustColor = context?.obtainStyledAttributes(attrs, R.styleable.MustTextView)?.let {
            val color = it.getColor(
                R.styleable.MustTextView_must_color,
                ContextCompat.getColor(context, R.color.color_FF5959)
            )
            it.recycle()
            color
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Every call adds the prefix, so "Name" becomes "* Name" and a null text becomes "* null".
        val sb = SpannableString("* $text")
        val color = mustColor
            ?: ContextCompat.getColor(context, R.color.color_FF5959)
        // Colors only index 0, the asterisk; the rest of the text keeps the view's own text color.
        sb.setSpan(
            ForegroundColorSpan(color),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        super.setText(sb, type)
    }
}
