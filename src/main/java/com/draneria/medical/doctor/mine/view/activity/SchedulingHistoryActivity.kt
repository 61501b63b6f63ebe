/*
 * Shows one week of a doctor's scheduling history as a grid, stepping backward or forward one week
 * at a time. The `week` offset from the current week is changed by the previous and next buttons.
 * Each change calls `loadData`, which asks the presenter for that week and rewrites the
 * Monday–Sunday date label. The presenter answers through `success`, which turns the seven per-day
 * slot lists into one row-major list with seven cells per row for the adapter. Pull-to-refresh and
 * load-more are both switched off, so the two buttons are the only way to reload.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.dp2px
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.SchedulingHistoryContract
import com.draneria.medical.doctor.mine.databinding.ActivitySchedulingHistoryBinding
import com.draneria.medical.doctor.mine.entity.SchedulingWeekEntity
import com.draneria.medical.doctor.mine.presenter.SchedulingHistoryPresenter
import com.draneria.medical.doctor.mine.view.adapter.SchedulingWeekAdapter
import com.draneria.medical.doctor.mine.view.widget.GridItemDecoration
import com.draneria.mvp.BaseMVPListActivity
import me.jessyan.autosize.AutoSize
import java.util.Calendar
import java.util.Locale

class SchedulingHistoryActivity :
    BaseMVPListActivity<SchedulingHistoryPresenter, ActivitySchedulingHistoryBinding>(),
    SchedulingHistoryContract.View {

    private val adapter by lazy { SchedulingWeekAdapter() }

    /**
     * Week offset from the current week: 0 is this week, -1 the previous one, +1 the next. It goes
     * to the presenter unchanged and also drives the date label.
     */
    private var week = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = getString(R.string.mine_scheduling_record)
        setTitleName(title)
    }

    override fun obtainData() {
        // The first load runs before the listeners and adapter are set up; its result is shown
        // once `success` fills the adapter.
        loadData()
        binding.tvLast.setOnClickListener {
            week--
            loadData()
        }
        binding.tvNext.setOnClickListener {
            week++
            loadData()
        }
        recyclerView.addItemDecoration(
            GridItemDecoration.Builder(activity)
                .color(R.color.color_999999)
                .size(1f.dp2px())
                .isExistHead(false)
                .build()
        )
        recyclerView.adapter = adapter
        rootRefresh.setEnableRefresh(false)
        rootRefresh.setEnableLoadMore(false)
    }

    private fun getWeekDate() {
        // Setting the first day to Monday makes the later `DAY_OF_WEEK` assignments land in a
        // Monday-to-Sunday week, so Sunday comes after Monday rather than before it.
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.timeInMillis = System.currentTimeMillis()
        // This shifts today by whole weeks before snapping to a weekday. For example, with week =
        // -1 it moves back 7 days, and the Monday found is the Monday of last week.
        calendar.add(Calendar.DATE, week * 7) // 修改日期
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY


        val monday = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

        // The same calendar is reused after Monday has been formatted, so Sunday resolves within
        // that same week, six days later.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY

        val sunday = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")


        binding.tvTime.text = String.format(getString(R.string.mine_start_end_time), monday, sunday)
    }

    override fun initListLayout(): View {
        return binding.root
    }

    private fun loadData() {
        // The request and the label update for the same `week` value are made together; the grid
        // itself only changes when `success` is called.
        presenter.schedulingHistory(week)
        getWeekDate()
    }

    /**
     * Entries 0 to 6 are read as Monday through Sunday. Each `dayTimes` is a comma-separated slot
     * string, and a null one counts as a day with no slots.
     */
    override fun success(list: List<SchedulingWeekEntity>) {
        val monday = list[0].dayTimes?.split(",") ?: arrayListOf()
        val tuesday = list[1].dayTimes?.split(",") ?: arrayListOf()
        val wednesday = list[2].dayTimes?.split(",") ?: arrayListOf()
        val thursday = list[3].dayTimes?.split(",") ?: arrayListOf()
        val friday = list[4].dayTimes?.split(",") ?: arrayListOf()
        val saturday = list[5].dayTimes?.split(",") ?: arrayListOf()
        val sunday = list[6].dayTimes?.split(",") ?: arrayListOf()
        // The longest day sets the number of grid rows. The array always has seven elements, so
        // the `?: 0` fallback only guards the nullable type.
        val maxOrNull =
            intArrayOf(monday.size, tuesday.size, wednesday.size, thursday.size, friday.size, saturday.size, sunday.size).maxOrNull()

        // Flatten the per-day slots row by row into a 7-column grid, padding missing cells with ""
        val scheduling = ArrayList<String>()

        // Example: Monday "08:00,14:00", Tuesday "09:00", and the rest null gives 2 rows and 14
        // cells. They are [08:00, 09:00, "", "", "", "", ""] then [14:00, "", "", "", "", "", ""].
        for (i in 0 until (maxOrNull ?: 0)) {
            for (b in 1..7) {
                when (b) {
                    1 -> {
                        if (i < monday.size) {
                            scheduling.add(monday[i])
                        } else {
                            scheduling.add("")
                        }
                    }

                    2 -> {
                        if (i < tuesday.size)
                            scheduling.add(tuesday[i])
                        else
                            scheduling.add("")
                    }

                    3 -> {
                        if (i < wednesday.size) {
                            scheduling.add(wednesday[i])
                        } else {
                            scheduling.add("")
                        }
                    }

                    4 -> {
                        if (i < thursday.size)
                            scheduling.add(thursday[i])
                        else
                            scheduling.add("")
                    }

                    5 -> {
                        if (i < friday.size) {
                            scheduling.add(friday[i])
                        } else {
                            scheduling.add("")
                        }
                    }

                    6 -> {
                        if (i < saturday.size)
                            scheduling.add(saturday[i])
                        else
                            scheduling.add("")
                    }

                    7 -> {
                        if (i < sunday.size) {
                            scheduling.add(sunday[i])
                        } else {
                            scheduling.add("")
                        }
                    }
                }
            }
        }

        // The flat list replaces the adapter's previous week entirely.
        adapter.setList(scheduling)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun onResume() {
        super.onResume()
        // Reapplies the global screen-density adaptation each time the screen returns to the
        // foreground.
        AutoSize.autoConvertDensityOfGlobal(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {}

}
