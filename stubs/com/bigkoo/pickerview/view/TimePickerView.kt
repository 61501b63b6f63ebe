// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerView, a date (and time) picker
package com.bigkoo.pickerview.view

import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import com.bigkoo.pickerview.configure.PickerOptions
import java.util.Calendar

class TimePickerView internal constructor(o: PickerOptions) : BasePickerView(o) {
    private val date: Calendar = (o.date ?: Calendar.getInstance()).clone() as Calendar

    fun setDate(date: Calendar?) {
        this.date.timeInMillis = (date ?: Calendar.getInstance()).timeInMillis
    }

    override fun createContent(): View {
        val layout = LinearLayout(o.context).apply { orientation = LinearLayout.VERTICAL }
        o.startDate?.let { if (date.before(it)) date.timeInMillis = it.timeInMillis }
        o.endDate?.let { if (date.after(it)) date.timeInMillis = it.timeInMillis }
        // Platform pickers stand in for wheels here: any of year, month or day shows all three,
        // and seconds (type[5]) are never shown, unlike the library.
        if (o.type[0] || o.type[1] || o.type[2]) layout.addView(DatePicker(o.context).apply {
            o.startDate?.let { minDate = it.timeInMillis }
            o.endDate?.let { maxDate = it.timeInMillis }
            init(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]) { _, y, m, d -> date.set(y, m, d) }
        })
        if (o.type[3] || o.type[4]) layout.addView(TimePicker(o.context).apply {
            setIs24HourView(true)
            hour = date[Calendar.HOUR_OF_DAY]
            minute = date[Calendar.MINUTE]
            setOnTimeChangedListener { _, h, m -> date[Calendar.HOUR_OF_DAY] = h; date[Calendar.MINUTE] = m }
        })
        return layout
    }

    override fun returnData(v: View?) {
        o.timeSelectListener?.onTimeSelect(date.time, v)
    }
}
