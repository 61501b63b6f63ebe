// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerBuilder
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(context: Context, listener: OnTimeSelectListener) {
    private val o = PickerOptions(context).apply { timeSelectListener = listener }

    /** year, month, day, hours, minutes, seconds: which of them the picker shows */
    fun setType(type: BooleanArray) = apply { o.type = type }
    fun setDate(date: Calendar?) = apply { o.date = date }
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply { o.startDate = startDate; o.endDate = endDate }
    fun setTitleText(text: String) = apply { o.titleText = text }
    fun setOutSideCancelable(cancelable: Boolean) = apply { o.outSideCancelable = cancelable }

    fun build() = TimePickerView(o)
}
