/*
 * Builds a shift-scheduling dialog with morning, afternoon and night sections, each with a switch,
 * start and end time labels, a selected-slot counter and a grid of 15-minute slots. showScheduling
 * inflates the layout, then initAm, initPm and initNight set each section's default bounds and
 * hand off to initLayout. initLayout attaches two wheel-picker bottom sheets built by showTime and
 * rebuilds its slot list from initTime whenever a bound changes. That slot list is the same object
 * showScheduling keeps, so on confirm it gathers the current selections and passes them with each
 * switch state and time label to the SelectCallback.
 */
package com.draneria.medical.doctor.mine.view.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.contrarywind.view.WheelView
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.entity.SchedulingEntity
import com.draneria.medical.doctor.mine.view.adapter.ArrayWheelAdapter
import com.draneria.medical.doctor.mine.view.adapter.SchedulingAdapter

fun MaterialDialog.showScheduling(selectCallback: SelectCallback): MaterialDialog {
    customView(
        viewRes = R.layout.dialog_scheduling,
        noVerticalPadding = true
    )
    cornerRadius(literalDp = 8f)
    cancelable(false)
    // These calls must follow customView, because they look up views in the inflated layout; each
    // returns the list that its section later clears and refills in place, so these references
    // stay current.
    val amList = initAm()
    val pmList = initPm()
    val nightList = initNight()

    // Created once per showScheduling call and filled only when confirm is pressed.
    val amSelectList = ArrayList<SchedulingEntity>()
    val pmSelectList = ArrayList<SchedulingEntity>()
    val nightSelectList = ArrayList<SchedulingEntity>()

    val switchAm = findViewById<SwitchCompat>(R.id.switchAm)
    val switchPm = findViewById<SwitchCompat>(R.id.switchPm)
    val switchNight = findViewById<SwitchCompat>(R.id.switchNight)
    val tvConfirm = findViewById<AppCompatTextView>(R.id.tvConfirm)
    val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
    val tvAmStartTime = findViewById<AppCompatTextView>(R.id.tvAmStartTime)
    val tvAmEndTime = findViewById<AppCompatTextView>(R.id.tvAmEndTime)
    val tvPmStartTime = findViewById<AppCompatTextView>(R.id.tvPmStartTime)
    val tvPmEndTime = findViewById<AppCompatTextView>(R.id.tvPmEndTime)
    val tvNightStartTime = findViewById<AppCompatTextView>(R.id.tvNightStartTime)
    val tvNightEndTime = findViewById<AppCompatTextView>(R.id.tvNightEndTime)

    tvCancel.setOnClickListener {
        dismiss()
    }
    tvConfirm.setOnClickListener {
        // Keeps only the slots toggled on, in the order they appear in the section's list.
        amList.forEach {
            if (it.isSelect) {
                amSelectList.add(it)
            }
        }
        pmList.forEach {
            if (it.isSelect) {
                pmSelectList.add(it)
            }
        }
        nightList.forEach {
            if (it.isSelect) {
                nightSelectList.add(it)
            }
        }

        dismiss()
        // The label texts carry whatever bounds the user picked, and the default values if no
        // picker was confirmed.
        selectCallback.selectCallback(
            switchAm.isChecked,
            amSelectList,
            tvAmStartTime.text.toString(),
            tvAmEndTime.text.toString(),
            switchPm.isChecked,
            pmSelectList,
            tvPmStartTime.text.toString(),
            tvPmEndTime.text.toString(),
            switchNight.isChecked,
            nightSelectList,
            tvNightStartTime.text.toString(),
            tvNightEndTime.text.toString()
        )

        // The per-section callbacks receive the same selected lists already passed to
        // selectCallback.
        selectCallback.amCallback(
            switchAm.isChecked,
            amSelectList
        )
        selectCallback.pmCallback(
            switchPm.isChecked,
            pmSelectList
        )
        selectCallback.nightCallback(
            switchNight.isChecked,
            nightSelectList
        )
    }
    return this
}

/**
 * Configures, but does not show, a wheel picker whose entries run from startTime to endTime in
 * intervalTime steps; the chosen string goes to callback.
 */
fun MaterialDialog.showTime(
    startTime: String,
    endTime: String,
    intervalTime: Int = 15,
    callback: (time: String) -> Unit
) {
    customView(
        viewRes = R.layout.dialog_time,
        noVerticalPadding = true
    )
    cornerRadius(literalDp = 8f)
    cancelable(false)
    val wheelTime = findViewById<WheelView>(R.id.wheelTime)
    val tvConfirm = findViewById<AppCompatTextView>(R.id.tvConfirm)
    val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)

    wheelTime.setCyclic(false)
    val timeList = initTime(startTime, endTime, intervalTime)
    wheelTime.adapter = ArrayWheelAdapter(timeList)
    // Follows the wheel position; if the user never scrolls, it stays 0 and confirming returns the
    // first entry.
    var index = 0
    wheelTime.setOnItemSelectedListener {
        index = it
    }
    tvCancel.setOnClickListener {
        dismiss()
    }
    tvConfirm.setOnClickListener {
        val time = timeList[index]
        callback.invoke(time)
        dismiss()
    }

}

/**
 * Expands "HH:MM" bounds into slot labels. With isBefore false, 08:00 to 11:45 at 15 gives 08:00
 * through 11:45, 16 entries. With isBefore true, the end time itself is dropped: 08:00 to 12:00
 * gives the same 16 entries, 08:00 through 11:45.
 */
private fun initTime(startTime: String, endTime: String, intervalTime: Int, isBefore: Boolean = false): ArrayList<String> {
    val startArr = startTime.split(":")
    val endArr = endTime.split(":")

    val dateList = ArrayList<String>()
    // Within one hour, i only gates which minutes emit, while the label uses minTime, which starts
    // at the start minute and grows by intervalTime. The end minute is excluded by until, whatever
    // isBefore is.
    if (startArr[0].toInt() == endArr[0].toInt()) {
        //同一时间
        var minTime = startArr[1].toInt()
        for (i in startArr[1].toInt() until endArr[1].toInt()) {
            if (i % intervalTime == 0 && minTime != 60) {
                dateList.add("${fillTime(startArr[0].toInt())}:${fillTime(minTime)}")
                minTime += intervalTime
            }
        }
    } else {
        //不同时间
        for (i in startArr[0].toInt()..endArr[0].toInt()) {
            var startMinTime = 0
            val endMinTime:Int
            // The end hour is tested first, so when start and end hours are equal this branch is
            // never reached, since that case takes the branch above. The end hour runs from minute
            // 0, e.g. end 11:45 gives 45/15 = 3, so j covers minutes 0, 15, 30 and 45.
            if (i == endArr[0].toInt()) {
                //截止小时
                endMinTime = endArr[1].toInt() / intervalTime
            } else if (i == startArr[0].toInt()) {
                //开始小时
                startMinTime = startArr[1].toInt()
                // The start hour begins at its own minute, e.g. 08:15 gives (60-15)/15 = 3, so j
                // covers 15, 30, 45 and 60, and the 60 is dropped below.
                endMinTime = (60 - startArr[1].toInt()) / intervalTime
            } else {
                //中间小时
                endMinTime = 60 /intervalTime
            }
            var minuteTime = startMinTime
            // With isBefore, the end hour loses one step, so end 12:00 gives -1 and adds nothing
            // for hour 12, and end 11:30 stops at 11:15.
            val minuteFlag=if (isBefore && i==endArr[0].toInt()){
                endMinTime-1
            }else{
                endMinTime
            }
            if(minuteFlag>=0){
                for (j in 0..minuteFlag){
                    // Whole-hour counts such as 60/15 = 4 run j from 0 to 4, and the fifth step
                    // lands on 60, which this check skips.
                    if (minuteTime!=60){
                        dateList.add("${fillTime(i)}:${fillTime(minuteTime)}")
                    }
                    minuteTime += intervalTime
                }
            }

        }
    }
    return dateList
}

/**
 * Pads a single-digit hour or minute with a leading zero, e.g. 8 becomes "08".
 */
private fun fillTime(time: Int) = if (time < 10) "0$time" else time.toString()

private fun MaterialDialog.initAm(): List<SchedulingEntity> {
    val tvAmStartTime = findViewById<AppCompatTextView>(R.id.tvAmStartTime)
    val tvAmEndTime = findViewById<AppCompatTextView>(R.id.tvAmEndTime)
    val tvAmNum = findViewById<AppCompatTextView>(R.id.tvAmNum)
    val rvAm = findViewById<RecyclerView>(R.id.rvAm)
    val switchAm = findViewById<SwitchCompat>(R.id.switchAm)
    // startTime and endTime bound the start picker, and startTime2 and endTime2 bound the end
    // picker, each shifted 15 minutes later.
    val startTime = "08:00"
    val startTime2 = "08:15"
    val endTime = "11:45"
    val endTime2 = "12:00"

    tvAmStartTime.text = startTime
    // The label starts at endTime2, so the initial slots run from 08:00 through 11:45.
    tvAmEndTime.text = endTime2
    tvAmNum.text = String.format(context.getString(R.string.mine_number), "0")
    return initLayout(
        context,
        startTime,
        startTime2,
        endTime,
        endTime2,
        tvAmStartTime,
        tvAmEndTime,
        tvAmNum,
        rvAm,
        switchAm
    )
}

private fun MaterialDialog.initPm(): List<SchedulingEntity> {
    val tvPmStartTime = findViewById<AppCompatTextView>(R.id.tvPmStartTime)
    val tvPmEndTime = findViewById<AppCompatTextView>(R.id.tvPmEndTime)
    val tvPmNum = findViewById<AppCompatTextView>(R.id.tvPmNum)
    val rvPm = findViewById<RecyclerView>(R.id.rvPm)
    val switchPm = findViewById<SwitchCompat>(R.id.switchPm)
    // Same layout as the morning section; the initial slots run from 13:00 through 17:45.
    val startTime = "13:00"
    val startTime2 = "13:15"
    val endTime = "17:45"
    val endTime2 = "18:00"

    tvPmStartTime.text = startTime
    tvPmEndTime.text = endTime2
    tvPmNum.text = String.format(context.getString(R.string.mine_number), "0")
    return initLayout(
        context,
        startTime,
        startTime2,
        endTime,
        endTime2,
        tvPmStartTime,
        tvPmEndTime,
        tvPmNum,
        rvPm,
        switchPm
    )
}

private fun MaterialDialog.initNight(): List<SchedulingEntity> {
    val tvNightStartTime = findViewById<AppCompatTextView>(R.id.tvNightStartTime)
    val tvNightEndTime = findViewById<AppCompatTextView>(R.id.tvNightEndTime)
    val tvNightNum = findViewById<AppCompatTextView>(R.id.tvNightNum)
    val rvNight = findViewById<RecyclerView>(R.id.rvNight)
    val switchNight = findViewById<SwitchCompat>(R.id.switchNight)
    // The initial slots run from 18:00 through 22:45.
    val startTime = "18:00"
    val startTime2 = "18:15"
    val endTime = "22:45"
    val endTime2 = "23:00"

    tvNightStartTime.text = startTime
    tvNightEndTime.text = endTime2
    tvNightNum.text = String.format(context.getString(R.string.mine_number), "0")
    return initLayout(
        context,
        startTime,
        startTime2,
        endTime,
        endTime2,
        tvNightStartTime,
        tvNightEndTime,
        tvNightNum,
        rvNight,
        switchNight
    )
}

/**
 * Wires one section and returns its slot list. Picking either bound replaces the list's contents,
 * and tapping a slot toggles its isSelect flag and updates the counter.
 */
private fun initLayout(
    context: Context,
    startTime: String,
    startTime2: String,
    endTime: String,
    endTime2: String,
    tvStartTime: AppCompatTextView,
    tvEndTime: AppCompatTextView,
    tvNum: AppCompatTextView,
    rv: RecyclerView,
    isSwitch: SwitchCompat? = null
): List<SchedulingEntity> {
    val list = ArrayList<SchedulingEntity>()
    val adapter = SchedulingAdapter()

    // Two separate bottom sheets, one for the start bound and one for the end bound, opened by
    // tapping the matching label.
    val materialDialog1 = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    val materialDialog2 = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    // Counts the slots currently selected. Every list rebuild and every switch-off resets it to 0,
    // matching entities that are created or cleared with isSelect false.
    var num = 0

    isSwitch?.let {
        // Only turning the switch off acts here, clearing every selection; turning it on leaves
        // the slots unselected.
        it.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                adapter.data.forEach { entity ->
                    entity.isSelect = false
                }
                num = 0
                tvNum.text = String.format(context.getString(R.string.mine_number), "$num")
                adapter.notifyDataSetChanged()
            }
        }
    }

    materialDialog1.showTime(
        startTime,
        endTime,
        intervalTime = 15,
        ) {
        tvStartTime.text = it
        // Cleared and refilled rather than replaced, so the reference returned below and held by
        // showScheduling keeps showing the current slots.
        list.clear()
        initTime(tvStartTime.text.toString(), tvEndTime.text.toString(), 15, true).forEach {
            list.add(SchedulingEntity(false, it))
        }
        num = 0
        tvNum?.text = String.format(context.getString(R.string.mine_number), "$num")
        adapter.setList(list)
    }
    // The end picker pairs its pick with the current start label, so the slots always span both
    // labels.
    materialDialog2.showTime(
        startTime2,
        endTime2,
        intervalTime = 15,
        ) {
        tvEndTime.text = it
        list.clear()
        initTime(tvStartTime.text.toString(), tvEndTime.text.toString(), 15, true).forEach {
            list.add(SchedulingEntity(false, it))
        }
        num = 0
        tvNum?.text = String.format(context.getString(R.string.mine_number), "$num")
        adapter.setList(list)
    }

    tvStartTime.setOnClickListener { materialDialog1.show() }
    tvEndTime.setOnClickListener { materialDialog2.show() }
    // Builds the initial slots from the default label texts set by the caller.
    initTime(tvStartTime.text.toString(), tvEndTime.text.toString(), 15, true).forEach {
        list.add(SchedulingEntity(false, it))
    }
    rv.adapter = adapter
    // Taps are ignored while a switch is present and off, so selections can only be made on an
    // enabled section.
    adapter.setOnItemClickListener { mAdapter, _, position ->
        if (isSwitch != null && !isSwitch.isChecked) {
            return@setOnItemClickListener
        }
        val item = mAdapter.data[position] as SchedulingEntity
        // showScheduling reads this isSelect flag from the entities in the returned list when
        // confirm is pressed.
        item.isSelect = !item.isSelect
        if (item.isSelect) {
            num++
        } else {
            num--
        }
        tvNum.text = String.format(context.getString(R.string.mine_number), "$num")
        mAdapter.notifyItemChanged(position)
    }
    adapter.setList(list)
    return list
}
