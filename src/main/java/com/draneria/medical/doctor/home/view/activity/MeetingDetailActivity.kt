/*
 * Shows a month calendar of meeting records for one meeting id, with year and month pickers in two
 * popups and an optional sign-in entry. Launch values arrive as extras built by getParams and are
 * injected by ARouter in initView, after which the presenter is given the time range. The
 * presenter answers through the View contract: currentTime fills the pickers, defaultTime sets the
 * shared Calendar and loads records, and meetingRecord draws them. The Calendar holds the month
 * being viewed and is what every record request is built from.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.date.month
import com.afollestad.date.year
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.MeetingDetailContract
import com.draneria.medical.doctor.home.databinding.ActivityMeetingDetailBinding
import com.draneria.medical.doctor.home.entity.MeetingRecordEntity
import com.draneria.medical.doctor.home.presenter.MeetingDetailPresenter
import com.draneria.medical.doctor.home.view.popup.CalendarPopup
import com.draneria.mvp.BaseMVPActivity
import java.util.Calendar

class MeetingDetailActivity : BaseMVPActivity<MeetingDetailPresenter, ActivityMeetingDetailBinding>(),
    MeetingDetailContract.View {
    companion object {
        private const val PARAM_START_TIME = "startTime"
        private const val PARAM_END_TIME = "endTime"
        private const val PARAM_ID = "id"
        private const val PARAM_STATUS = "status"

        /**
         * @param startTime 开始时间
         * @param endTime  结束时间
         * @param id 会议ID
         * @param status 状态，为1时显示签到入口
         */
        fun getParams(startTime: String?, endTime: String?, id: String?, status: Int?): Bundle {
            // Keys match the @Autowired names below, so the injector reads them back; a null
            // status is stored as 0, which hides the sign-in entry.
            return Bundle().apply {
                putString(PARAM_START_TIME, startTime)
                putString(PARAM_END_TIME, endTime)
                putString(PARAM_ID, id)
                putInt(PARAM_STATUS, status ?: 0)
            }
        }
    }

    /**
     * Registered while the activity is being constructed, as the result API requires before the
     * activity starts; an OK result from the sign-in screen reloads the viewed month's records.
     */
    private val meetingLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    @JvmField
    @Autowired(name = PARAM_START_TIME)
    var startTime: String = ""

    @JvmField
    @Autowired(name = PARAM_END_TIME)
    var endTime: String = ""

    @JvmField
    @Autowired(name = PARAM_ID)
    var id: String = ""

    @JvmField
    @Autowired(name = PARAM_STATUS)
    var status: Int = 0

    private val popupData = mutableMapOf<String, List<String>>()
    private val calendar: Calendar = Calendar.getInstance()

    private val yearPopup by lazy {
        CalendarPopup(this)
    }

    private val monthPopup by lazy {
        CalendarPopup(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before status, startTime and endTime are read below.
        ARouter.getInstance().inject(this)
        getString(R.string.home_meeting_calendar).let {
            setTitleName(it)
        }
        initPopup()
        binding.tvSign.visibility = if (status == 1) View.VISIBLE else View.GONE
        binding.customCalendar.initTime(startTime, endTime)
        presenter.currentTime(startTime, endTime)
    }

    override fun obtainData() {
        binding.tvYear.setOnClickListener {
            yearPopup.showPopupWindow(binding.tvYear)
        }
        binding.tvMonth.setOnClickListener {
            monthPopup.showPopupWindow(binding.tvMonth)
        }
        binding.tvSign.setOnClickListener {
            meetingLaunch.launch(intent(MeetingCalendarSignActivity::class.java) {
                putExtra(PARAM_ID, id)
            })
        }
    }

    /**
     * 加载会议数据
     */
    private fun loadData() {
        // Formats the viewed month with a 1-based month, e.g. Calendar month index 2 becomes "03"
        // after the year.
        TimeUtils.date2String(calendar.time, "yyyy-MM").let {
            presenter.meetingRecord(it, id)
        }

    }

    /**
     * 初始化弹窗
     */
    private fun initPopup() {
        yearPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Picking a year swaps the month list to that year's months from popupData and opens the
        // month popup at once, so the calendar changes only after a month is picked.
        yearPopup.adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as String).let {
                binding.tvYear.text = it
                monthPopup.adapter.setList(popupData[it])
            }
            yearPopup.dismiss()
            monthPopup.showPopupWindow(binding.tvMonth)
        }
        monthPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        monthPopup.adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as String).let {
                binding.tvMonth.text = it
                // The day is set to 1 first so that a day such as 31 cannot roll the lenient
                // Calendar into the following month when a shorter month is set.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.year = binding.tvYear.text.toString().replace("年", "").toInt()
                // Labels carry the 年 or 月 suffix, which is stripped before parsing; "3月" becomes 3
                // for the calendar view and 2 for Calendar's zero-based month.
                calendar.month = binding.tvMonth.text.toString().replace("月", "").toInt() - 1
                binding.customCalendar.getYearMonth(
                    binding.tvYear.text.toString().replace("年", "").toInt(),
                    binding.tvMonth.text.toString().replace("月", "").toInt()
                )
                loadData()
            }
            monthPopup.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        yearPopup.onDestroy()
        monthPopup.onDestroy()
    }

    override fun currentTime(time: Map<String, List<String>>) {
        popupData.clear()
        popupData.putAll(time)
        // Keys keep the map's order, so indexes line up with the year list shown; the map needs at
        // least one key because index 0 may be read.
        val indexCurrentTime = time.keys.toList()
        yearPopup.adapter.setList(time.keys.toList())
        // 取最后一个包含当前年份文本的下标，未找到时为0
        var curIndex = 0
        time.keys.forEachIndexed { index, key ->
            if (key.contains(binding.tvYear.text.toString())) {
                curIndex = index
            }
        }
        monthPopup.adapter.setList(time[indexCurrentTime[curIndex]])
    }

    override fun defaultTime(year: Int, month: Int) {
        calendar.year = year
        // month arrives 1-based and is stored zero-based; meetingRecord adds 1 back when
        // redrawing.
        calendar.month = month - 1
        binding.tvYear.text = "$year" + "年"
        binding.tvMonth.text = "$month" + "月"
        binding.customCalendar.getYearMonth(year, month)
        loadData()
    }

    override fun meetingRecord(list: List<MeetingRecordEntity>) {
        binding.customCalendar.initView(list)
        binding.customCalendar.getYearMonth(calendar.year, calendar.month + 1)
    }
}
