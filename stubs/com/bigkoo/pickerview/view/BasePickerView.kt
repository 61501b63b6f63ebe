// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker shown as a dialog with title, cancel and submit
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions

abstract class BasePickerView(protected val o: PickerOptions) {
    private var dialog: AlertDialog? = null

    /** A fresh content view for each show. */
    protected abstract fun createContent(): View

    /** Hands the chosen values to the select listener. */
    protected abstract fun returnData(v: View?)

    fun show() {
        val context = o.context
        val title = TextView(context).apply {
            text = o.titleText
            setTextSize(TypedValue.COMPLEX_UNIT_SP, o.titleSize.toFloat())
            setTextColor(o.titleColor)
            setBackgroundColor(o.titleBgColor)
            gravity = Gravity.CENTER
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val content = createContent().apply { setBackgroundColor(o.bgColor) }
        // This stub always uses an AlertDialog; the library instead adds the picker to the
        // activity's decor view unless it is set to show as a dialog.
        dialog = AlertDialog.Builder(context)
            .setCustomTitle(title)
            .setView(content)
            .setNegativeButton(o.cancelText, null)
            .setPositiveButton(o.submitText, null)
            .create().apply {
                setCanceledOnTouchOutside(o.outSideCancelable)
                show()
                listOf(DialogInterface.BUTTON_NEGATIVE to o.cancelColor, DialogInterface.BUTTON_POSITIVE to o.submitColor).forEach { (which, color) ->
                    getButton(which)?.apply {
                        setTextColor(color)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, o.subCalSize.toFloat())
                    }
                }
                getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { v ->
                    returnData(v)
                    dismiss()
                }
            }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun isShowing() = dialog?.isShowing == true

    protected fun NumberPicker.fill(labels: List<String>, selected: Int, cyclic: Boolean) {
        displayedValues = null
        minValue = 0
        maxValue = maxOf(labels.size - 1, 0)
        displayedValues = labels.ifEmpty { listOf("") }.toTypedArray()
        value = selected.coerceIn(0, maxValue)
        wrapSelectorWheel = cyclic
        // Content text size applies only on API 29 and up here; the library's own wheels apply it
        // on every version.
        if (android.os.Build.VERSION.SDK_INT >= 29) textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, o.contentTextSize.toFloat(), context.resources.displayMetrics)
    }
}
