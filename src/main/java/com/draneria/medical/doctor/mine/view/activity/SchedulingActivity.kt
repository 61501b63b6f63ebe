/*
 * Shows the current user's monthly schedule as a calendar and lets them add morning, afternoon and
 * night shifts to chosen days. currentCalendar holds the month shown; each load sends its date to
 * the presenter, and success() redraws the calendar from the returned entries. Tapping a day
 * toggles its selection. The schedule dialog's callback turns every selected day into one
 * SchedulingMonthEntity and submits the batch. addSuccess() then reloads the same month.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.afollestad.date.month
import com.afollestad.date.year
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.SchedulingContract
import com.draneria.medical.doctor.mine.databinding.ActivitySchedulingBinding
import com.draneria.medical.doctor.mine.entity.CalendarBean
import com.draneria.medical.doctor.mine.entity.SchedulingEntity
import com.draneria.medical.doctor.mine.entity.SchedulingMonthEntity
import com.draneria.medical.doctor.mine.presenter.SchedulingPresenter
import com.draneria.medical.doctor.mine.view.dialog.SelectCallback
import com.draneria.medical.doctor.mine.view.dialog.showScheduling
import com.draneria.medical.doctor.mine.view.dialog.showYearMonth
import com.draneria.mvp.BaseMVPActivity
import java.util.Calendar

/*
 * 功能：排班管理页面
 */
class SchedulingActivity : BaseMVPActivity<SchedulingPresenter, ActivitySchedulingBinding>(),
    SchedulingContract.View {
    //日历
    private var currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Created once and reused. dateDialog() sets its year-month callback during setup, and the
     * tvTime click only calls show().
     */
    private val dateDialog by lazy {
        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.mine_scheduling))
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.text = getString(R.string.mine_scheduling_record)
        tvBarRight.setOnClickListener {
            startActivity(SchedulingHistoryActivity::class.java)
        }
        // Calendar.MONTH counts from zero, so February reads as 1 and is shown as "2月".
        binding.tvTime.text = "${currentCalendar.get(Calendar.YEAR)}年${currentCalendar.get(Calendar.MONTH) + 1}月"
        // Sets the picker callback before any click can show dateDialog.
        dateDialog()
        initCalendarView()
    }

    override fun obtainData() {
        binding.tvTime.setOnClickListener {
            dateDialog.show()
        }
        binding.tvNext.setOnClickListener {
            timeDialog()
        }
        loadData()
    }

    /**
     * 日历点击切换日期选中状态
     */
    private fun initCalendarView() {
        binding.calendarView.adapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i)
            item as CalendarBean
            // Only flips the flag on the item; nothing reaches the presenter until the schedule
            // dialog returns.
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(i)
        }
    }

    /**
     * 排班时间选择框，为选中的日期添加排班
     */
    private fun timeDialog() {
        MaterialDialog(activity, BottomSheet(LayoutMode.MATCH_PARENT)).showScheduling(object : SelectCallback {
            override fun selectCallback(
                amIsOpen: Boolean, amList: MutableList<SchedulingEntity>, amStartTime: String, amEndTime: String,
                pmIsOpen: Boolean, pmList: MutableList<SchedulingEntity>, pmStartTime: String, pmEndTime: String,
                nightIsOpen: Boolean, nightList: MutableList<SchedulingEntity>, nightStartTime: String, nightEndTime: String
            ) {
                super.selectCallback(amIsOpen, amList, amStartTime, amEndTime, pmIsOpen, pmList, pmStartTime, pmEndTime, nightIsOpen, nightList, nightStartTime, nightEndTime)
                val list = arrayListOf<SchedulingMonthEntity>()
                // Every selected day gets the same shift settings, and only the date differs. Each
                // open flag becomes 1 or 0, each count is the list size, and each content string
                // joins the entries with commas. Selecting the 3rd and 5th therefore gives two
                // entities dated yyyy-MM-03 and yyyy-MM-05.
                binding.calendarView.adapter.data.forEachIndexed { index, calendarBean ->
                    if (calendarBean.isSelect) {
                        // The user id comes from the stored user info and is null when none is
                        // stored.
                        val SchedulingMonthEntity = SchedulingMonthEntity(amList.size, amEndTime, amStartTime, if (amIsOpen) 1 else 0, amList.joinToString(",") { schedulingEntity -> schedulingEntity.content },
                            null,
                            null,
                            null,
                            SPUtil.getUserInfoEntity()?.id,
                            null,
                            nightList.size,
                            nightEndTime,
                            nightStartTime,
                            if (nightIsOpen) 1 else 0,
                            nightList.joinToString(",") { schedulingEntity -> schedulingEntity.content }, null, pmList.size, pmEndTime, pmStartTime, if (pmIsOpen) 1 else 0,
                            pmList.joinToString(",") { schedulingEntity -> schedulingEntity.content },
                            TimeUtils.date2String(calendarBean.date, "yyyy-MM-dd"), null
                        )
                        list.add(SchedulingMonthEntity)
                        // Clearing isSelect keeps these days out of the next dialog's batch unless
                        // the user selects them again.
                        calendarBean.isScheduling = true
                        calendarBean.isSelect = false
                        binding.calendarView.adapter.notifyItemChanged(index)
                    }
                }
                // Called even when no day was selected, in which case the list is empty.
                presenter.addScheduling(list)
            }
        }).show()
    }

    /**
     * 时间选择框回调
     */
    private fun dateDialog() {
        dateDialog.showYearMonth { year, month ->
            binding.tvTime.text = "${year}年${month}月"
            // The day is reset before year and month are changed. With the lenient default
            // Calendar, moving from 31 January to April would otherwise roll over to 1 May.
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1)
            currentCalendar.set(Calendar.YEAR, year)
            // The picker's month starts at 1, while Calendar's starts at 0.
            currentCalendar.set(Calendar.MONTH, month - 1)
            loadData()
        }
    }

    /*
        获取排班数据
     */
    private fun loadData() {
        // After a picker change this is the first of the month, but on the first load it is
        // today's date.
        presenter.getScheduling(TimeUtils.date2String(currentCalendar.time, "yyyy-MM-dd"))
    }

    override fun success(list: MutableList<SchedulingMonthEntity>) {
        // These year and month properties are the date library's extensions on Calendar; the month
        // is again zero-based, so 1 is added.
        binding.calendarView.getYearMonth(currentCalendar.year, currentCalendar.month + 1, list)
    }

    override fun addSuccess() {
        // Reloads so the calendar shows the saved entries from the server's response.
        loadData()
    }
}
