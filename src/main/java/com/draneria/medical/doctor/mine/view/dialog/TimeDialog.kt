/*
 * Turns a MaterialDialog into a two-wheel year and month picker that passes the chosen pair to a
 * callback on confirm. getYear builds the year labels and getMonth builds the month labels. The
 * year wheel's listener swaps the month wheel between the current year's months and any other
 * year's months, and resets the month index to zero. The confirm handler reads the two captured
 * index variables, so they must stay aligned with whichever list each wheel is showing.
 */
package com.draneria.medical.doctor.mine.view.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.date.month
import com.afollestad.date.year
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.contrarywind.view.WheelView
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.view.adapter.ArrayWheelAdapter
import com.draneria.utils.ScreenUtils
import java.util.Calendar

fun MaterialDialog.showYearMonth(
    isPast: Boolean = false,
    callback: ((year: Int, month: Int) -> Unit)
) {
    customView(R.layout.dialog_selector_two, noVerticalPadding = true)
    cornerRadius(ScreenUtils.dp2px(8f).toFloat())
    cancelable(false)
    val c = Calendar.getInstance()
    val currentYear = c.year
    // Calendar months are zero-based, so one is added; in March, currentMonth is 3.
    val currentMonth: Int = c.month + 1

    val yearData = getYear(currentYear, isPast)
    // Months of the current year (from the current month on unless past dates are allowed)
    val monthData = getMonth(false, currentMonth, isPast)
    // Months of any other year
    val monthData2 = getMonth(currentMonth = currentMonth, isPast = isPast)
    val wheelOne = findViewById<WheelView>(R.id.wheelOne).apply {
        setCyclic(false)
        adapter = ArrayWheelAdapter(yearData)
        // With isPast, the year list starts ten years back, so index 10 is the current year;
        // yearPosition below starts at the same index to match.
        if (isPast) this.currentItem = 10
    }

    val wheelTwo = findViewById<WheelView>(R.id.wheelTwo).apply {
        adapter = ArrayWheelAdapter(monthData)
        setCyclic(false)
    }
    var yearPosition = if (isPast) 10 else 0
    var monthPosition = 0
    wheelOne.setOnItemSelectedListener {
        yearPosition = it
        if (yearData[it].toInt() == currentYear) wheelTwo.adapter = ArrayWheelAdapter(monthData) else
            wheelTwo.adapter = ArrayWheelAdapter(monthData2)
        wheelTwo.currentItem = 0
        monthPosition = 0
    }
    wheelTwo.setOnItemSelectedListener {
        monthPosition = it
    }

    findViewById<AppCompatTextView>(R.id.tvOne).text = "年"
    findViewById<AppCompatTextView>(R.id.tvTwo).text = "月"

    findViewById<AppCompatTextView>(R.id.tvCancel).setOnClickListener { dismiss() }
    findViewById<AppCompatTextView>(R.id.tvConfirm).setOnClickListener {
        dismiss()
        // dismiss runs before the callback. The month is read from the same list the year listener
        // put into the month wheel's adapter.
        callback(
            yearData[yearPosition].toInt(),
            if (yearData[yearPosition].toInt() == currentYear) monthData[monthPosition].toInt() else monthData2[monthPosition].toInt()
        )
    }
}

/**
 * Without isPast, year Y gives 11 labels, Y to Y+10; with isPast, it gives 21 labels, Y-10 to
 * Y+10.
 */
private fun getYear(year: Int, isPast: Boolean = false): MutableList<String> {
    val result = mutableListOf<String>()
    if (isPast) {
        (year - 10..year + 10).forEach {
            result.add(it.toString())
        }
    } else (
            year..year + 10).forEach {
        result.add(it.toString())
    }
    return result
}

private fun getMonth(isArray: Boolean = true, currentMonth: Int, isPast: Boolean = false): MutableList<String> {
    val result = mutableListOf<String>()
    (1..12).forEach {
        // when takes the first true branch. isPast adds all 12 months; isArray false keeps only
        // months from currentMonth on (currentMonth 5 gives 5..12); isArray true adds all 12.
        when {
            isPast -> result.add(it.toString())
            isArray == false && it >= currentMonth -> result.add(it.toString())
            isArray -> result.add(it.toString())

        }
    }
    return result
}
