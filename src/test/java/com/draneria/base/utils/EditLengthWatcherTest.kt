/*
 * Checks EditLengthWatcher with a limit of 6 where a Chinese character weighs two and any other
 * character one: both the weight it computes and how it cuts input that runs over.
 */
package com.draneria.base.utils

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditLengthWatcherTest {
    @Test
    fun chineseCountsTwiceAndInputIsCutAtTheLimit() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        var shown = 0 to 0
        val watcher = EditLengthWatcher(6, edit, object : EditLengthWatcher.TextChangeListener {
            override fun onTextChangeListener(current: Int, maxLength: Int) {
                shown = current to maxLength
            }
        })
        // a, b and x weigh one each and 中 weighs two: 1 + 1 + 2 + 1 = 5.
        assertEquals(5, watcher.getWordCount("ab中x"))
        edit.addTextChangedListener(watcher)

        // "ab中文字" weighs 8, over the limit of 6, so the last character is cut. "ab中文" weighs
        // exactly 6, the cursor moves to its end at 4, and the listener reports 3 and 3 for that
        // weight and limit.
        edit.setText("ab中文字")

        assertEquals("ab中文", edit.text.toString())
        assertEquals(4, edit.selectionEnd)
        assertEquals(3 to 3, shown)
    }
}
