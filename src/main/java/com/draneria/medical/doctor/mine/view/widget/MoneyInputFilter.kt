/*
 * Limits input to a plain amount: whole digits with an optional point and at most decimalLength
 * digits after it. A decimalLength of zero or less allows whole numbers only.
 */
package com.draneria.medical.doctor.mine.view.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤：只允许数字和一个小数点，小数位数不超过 decimalLength，不以 "." 开头
 */
class MoneyInputFilter : InputFilter {
    var decimalLength = 2

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Checks the whole text as it would look after the edit, so pastes and edits in the middle
        // are held to the same rule.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        if (result.isEmpty()) return null
        val pattern = if (decimalLength > 0) Regex("\\d+(\\.\\d{0,$decimalLength})?") else Regex("\\d+")
        // Null keeps the edit and "" rejects it. With 2 decimals, "12.3" passes while "12.345" and
        // ".5" are refused.
        return if (pattern.matches(result)) null else ""
    }
}
