// Stand-in for Android-PickerView (com.bigkoo.pickerview): OptionsPickerBuilder
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(context: Context, listener: OnOptionsSelectListener) {
    private val o = PickerOptions(context).apply { optionsSelectListener = listener }

    fun setTitleText(text: String) = apply { o.titleText = text }
    fun setTitleSize(size: Int) = apply { o.titleSize = size }
    fun setTitleColor(color: Int) = apply { o.titleColor = color }
    fun setTitleBgColor(color: Int) = apply { o.titleBgColor = color }
    fun setBgColor(color: Int) = apply { o.bgColor = color }
    fun setSubmitText(text: String) = apply { o.submitText = text }
    fun setSubmitColor(color: Int) = apply { o.submitColor = color }
    fun setCancelText(text: String) = apply { o.cancelText = text }
    fun setCancelColor(color: Int) = apply { o.cancelColor = color }
    fun setSubCalSize(size: Int) = apply { o.subCalSize = size }
    fun setContentTextSize(size: Int) = apply { o.contentTextSize = size }
    fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean) = apply {
        o.cyclic[0] = cyclic1; o.cyclic[1] = cyclic2; o.cyclic[2] = cyclic3
    }
    fun setSelectOptions(option1: Int, option2: Int = 0, option3: Int = 0) = apply {
        o.options[0] = option1; o.options[1] = option2; o.options[2] = option3
    }
    fun setOutSideCancelable(cancelable: Boolean) = apply { o.outSideCancelable = cancelable }
    /** The picker is always shown as a dialog here, and has no unit labels to centre. */
    fun isDialog(isDialog: Boolean) = this
    fun isCenterLabel(isCenterLabel: Boolean) = this
    fun isRestoreItem(isRestoreItem: Boolean) = apply { o.isRestoreItem = isRestoreItem }

    fun <T> build() = OptionsPickerView<T>(o)
}
