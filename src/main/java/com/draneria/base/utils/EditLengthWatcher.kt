/*
 * Enforces a width limit on an EditText, where a code point from 0 to 255 counts as 1 and any
 * other as 2. On each change it reports the halved width to an optional listener. If the limit is
 * exceeded, it trims only the newly inserted span and writes the text back with the cursor after
 * the kept part.
 */
package com.draneria.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditLengthWatcher(private val maxLength: Int, private val mEditText: EditText, private val onTextChangeListener: TextChangeListener? = null) :
    TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The width is recomputed over the whole text on every change, so the listener gets "ab中"
        // as 4 / 2 = 2.
        val wordNum = getWordCount(s.toString())
        onTextChangeListener?.onTextChangeListener(wordNum / 2, maxLength / 2)
        if (wordNum > maxLength) {
            // 截取新字符串
            val newStr = s.subSequence(start, start + count)
            // 新字符串的字数
            val newLen = getWordCount(newStr.toString())
            // 超过最大值时将字符串截断
            val limitString = getLimitString(newStr, maxLength - (wordNum - newLen))
            // With maxLength 10, pasting two wide characters after 8 narrow ones gives width 12.
            // The inserted span has width 4, so 10 - 8 = 2 may be kept, and getLimitString returns
            // one wide character.
            if (start + count == s.length) {
                mEditText.setText(s.subSequence(0, start).toString() + limitString)
                // 光标移到末尾
                mEditText.setSelection(mEditText.text.length)
            } else {
                mEditText.setText(s.subSequence(0, start)
                    .toString() + limitString + s.subSequence(start + count, s.length))
                // 新字符串的长度
                val selEndIndex = start + limitString.length
                // 设置新光标所在的位置
                mEditText.setSelection(selEndIndex)
            }
        }
    }

    /**
     * 截取指定长度的字符串
     *
     * @param origin 原字符串
     * @param count  截取的长度
     * @return 返回截取后的字符串
     */
    private fun getLimitString(origin: CharSequence, count: Int): String {
        val sb = StringBuilder()
        var len = 0
        val length = origin.length
        for (i in 0 until length) {
            //编码在0-255之间的字符计为1，其余计为2
            val codePoint = Character.codePointAt(origin, i)

            // A wide character is added only if the running width stays within count, and a narrow
            // one stops once count is reached. The result therefore never exceeds count, and a
            // count of 0 or less gives an empty string.
            if (codePoint !in 0..255) {
                len += 2
                if (len > count) break
                sb.append(origin[i])
            } else {
                if (len >= count) break
                len++
                sb.append(origin[i])
            }
        }
        return sb.toString()
    }

    /**
     * 计算内容的长度
     *
     * @param c 输入的内容
     * @return 返回内容的字节长度
     */
    fun getWordCount(c: String): Int {
        var count = 0
        val length = c.length
        for (i in 0 until length) {
            val codePoint = Character.codePointAt(c, i)
            // 根据字符的unicode编码判定是否是汉字
            if (codePoint in 0..255) {
                count++
            } else {
                count += 2
            }
        }
        return count
    }

interface TextChangeListener{
    fun onTextChangeListener(current: Int, maxLength: Int)
}

}
