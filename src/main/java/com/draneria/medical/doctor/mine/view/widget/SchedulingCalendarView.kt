/*
 * Shows one month as a seven-column grid of CalendarBean cells, with padding cells before and
 * after so rows start on Sunday and end on Saturday. initData builds the month's own days and tags
 * each one with the schedule entry stored in days under its day number. processDay then adds the
 * padding and hands the list to the adapter. goNextMonth, goLastMonth and getYearMonth clear
 * mData, rebuild from a new month and report the old and new "yyyy-MM" strings to the listener.
 * They rely on mCurrentMonthCalendar, which the constructors set through initData.
 */
package com.draneria.medical.doctor.mine.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.date.dayOfMonth
import com.blankj.utilcode.util.TimeUtils
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.entity.CalendarBean
import com.draneria.medical.doctor.mine.entity.SchedulingMonthEntity
import com.draneria.medical.doctor.mine.view.adapter.SchedulingCalendarAdapter
import java.text.SimpleDateFormat
import java.util.Calendar

class SchedulingCalendarView : FrameLayout {
    //日历控件
    private lateinit var recyclerview: RecyclerView
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM")
    //当前日历----当前月的日期集合
    private val mData: MutableList<CalendarBean> = ArrayList()

    //当前月份
    var mCurrentMonthCalendar: CalendarBean? = null

    //最小滑动距离
    private var flipDistance = 0

    val adapter by lazy {
        SchedulingCalendarAdapter()
    }
    private var listener: OnMonthChangerListener? = null

    /**
     * Keyed only by day of month. getYearMonth refills it, but goNextMonth and goLastMonth keep
     * it, so its entries attach to the same day numbers of the new month.
     */
    private val days = mutableMapOf<Int, SchedulingMonthEntity>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val vc = ViewConfiguration.get(context)
        flipDistance = vc.scaledTouchSlop
        val view = inflate(context, R.layout.view_meeting_calendar, this)
        recyclerview = view.findViewById(R.id.listDate)
        //7个数据源*6 行,GridLayoutManager
        recyclerview.layoutManager = GridLayoutManager(context, 7)

        recyclerview.adapter = adapter
        //初始化数据
        initData(null)
    }

    /**
     * 初始化日历数据
     */
    private fun initData(indexDate: CalendarBean?) {
        //数据比较繁琐，需要仔细分析
        //1.获取当前日历对象,当前日期，定位到第一个不是inMonth的日期位置
        //2.获取日期对应的月份
        //3.上一月需要显示的日期
        //4.下一月需要显示的日期
        val calendar = Calendar.getInstance()
        // With null, as in the constructors, the current date is used.
        if (indexDate != null) {
            calendar.time = indexDate.date
        }
        // The month length is read before moving to day 1, for example 30 for April.
        val max = calendar.getActualMaximum(Calendar.DATE)
        calendar[Calendar.DAY_OF_MONTH] = 1 //设置为第一天
        for (i in 0 until max) {
            val nowD = calendar.get(Calendar.DATE)

            val day = if (days.keys.contains(nowD)) {
                days[nowD]
            } else {
                null
            }

            // nowDate is the current time moved back one day. On the 1st, day 0 rolls back to the
            // previous month's last day.
            val nowDate = Calendar.getInstance()
            nowDate.time = TimeUtils.getNowDate()
            nowDate[Calendar.DAY_OF_MONTH] = nowDate.dayOfMonth -1
            // The second argument is true when this cell's moment is later than nowDate. The third
            // is true only if the day's schedule entry has dayStatus 1. The first argument is 0
            // here, while padding cells use 1 and 2.
            val calendarBean =CalendarBean(
                    0,
                    nowDate.compareTo(calendar) < 0,
                    day?.dayStatus==1,
                    false,
                    calendar.time,
                    day
                )
            // 显示日期
            mData.add(
                calendarBean
            )

            calendar.add(Calendar.DATE, 1)
        }
        // mData[0] is day 1, so the current-month marker always holds the first of the shown
        // month, and the list has at least 28 entries.
        mCurrentMonthCalendar = mData[0]
        //补齐上个月和下个月的日期
        val realDate = processDay(mData)
        // initData appends to mData, so every caller clears it first; afterwards it holds the
        // padded list.
        mData.clear()
        mData.addAll(realDate)
        adapter.setList(realDate)
    }

    fun getMonth(): String {
        // Throws if mCurrentMonthCalendar is null, which can't happen once a constructor has run.
        return simpleDateFormat.format(mCurrentMonthCalendar!!.date)
    }
fun getYearMonth(year:Int,month:Int,list:List<SchedulingMonthEntity>){
    // 上一个月
    val lastMonth = simpleDateFormat.format(mCurrentMonthCalendar!!.date)

    //将日历设置为指定的年月
    val calendar = Calendar.getInstance()
    // For month 3 the string is "year-3", which the yyyy-MM pattern parses as the 1st of March at
    // midnight.
    calendar.time = simpleDateFormat.parse("$year-$month")
    val nextMonth = CalendarBean(date = calendar.time)
    //日历原始数据置空
    mData.clear()
    //排班置空
    days.clear()
    // Each entry's schedulingDay is parsed as yyyy-MM-dd and stored under its day number only. A
    // later entry with the same day number replaces an earlier one.
    list.forEach {
        val calendars = Calendar.getInstance()
        calendars.time = TimeUtils.string2Date(it.schedulingDay,"yyyy-MM-dd")
        days.put( calendars.get(Calendar.DATE),it)
    }
    initData(nextMonth)
    val newMonth = simpleDateFormat.format(nextMonth.date)
    listener?.onMonthChanger(lastMonth, newMonth)
}
    /**
     * 下一个月
     */
    fun goNextMonth() {
        // 上一个月
        val lastMonth = simpleDateFormat.format(mCurrentMonthCalendar!!.date)

        //将日历设置为下个月
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentMonthCalendar!!.date
        // The stored date is the 1st, so adding a month lands on the 1st of the next month with no
        // day clamping.
        calendar.add(Calendar.MONTH, 1)
        val nextMonth = CalendarBean(date = calendar.time)
        //日历原始数据置空
        mData.clear()
        initData(nextMonth)
        val newMonth = simpleDateFormat.format(nextMonth.date)
        listener?.onMonthChanger(lastMonth, newMonth)
    }

    /**
     * 上一个月
     */
    fun goLastMonth() {
        // 上一个月
        val lastMonth = simpleDateFormat.format(mCurrentMonthCalendar!!.date)
        //将日历设置为上个月
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentMonthCalendar!!.date
        calendar.add(Calendar.MONTH, -1)

        val nextMonth = CalendarBean(date = calendar.time)
//初始化为上一个月
        //日历原始数据置空
        mData.clear()
        initData(nextMonth)
        val newMonth = simpleDateFormat.format(nextMonth.date)
        listener?.onMonthChanger(lastMonth, newMonth)
    }

    /**
     * 设置当前日历
     *
     * @param signDatas
     */
    private fun processDay(signDatas: List<CalendarBean>): ArrayList<CalendarBean> {
        //1号是星期六 --->31列表在其前面
        //判断集合内的日历属于哪个月份
        val calendars = ArrayList<CalendarBean>()
        // Both padding lists are computed from the first cell, which is day 1 of the month.
        var lastMonthData = getLastMonth(signDatas[0])
        var nextMonthData = getNextMonth(signDatas[0])
        //上个月数据
        if (!lastMonthData.isEmpty()) {
            calendars.addAll(lastMonthData)
        }
        //当前月数据
        if (!signDatas.isEmpty()) calendars.addAll(signDatas)
        //下个月数据
        if (nextMonthData.size > 0) calendars.addAll(nextMonthData)

        return calendars
    }

    /**
     * 得到上个月的天数---固定前置满日历
     * @return
     */
    private fun getLastMonth(calendarBean: CalendarBean): ArrayList<CalendarBean> {
        // 获取当前月第一天:
        //当前日历
        val calendarFirstDay = Calendar.getInstance()
        calendarFirstDay.time = calendarBean.date
        //当月第一个日期
        calendarFirstDay[Calendar.DAY_OF_MONTH] = 1
        //这里就是判断是星期几 1表示星期日，2表示星期1
        val day = calendarFirstDay[Calendar.DAY_OF_WEEK]    //得到#月第一个日期是周几
        // DAY_OF_WEEK 1 means Sunday. A month starting on a Wednesday (4) gets 3 earlier days,
        // each inserted at the front so they stay in ascending order.
        if (day != 1) {
            val day_of_index = day - 1
            val calendarBeans: MutableList<CalendarBean> =
                java.util.ArrayList()
            for (i in 0 until day_of_index) {
                //获得上个月的日期，并插入到头部
                calendarFirstDay.add(Calendar.DATE, -1)
                val date = calendarFirstDay[Calendar.DATE]
                val calendarBean1 = CalendarBean(1, false, false, false, calendarFirstDay.time)
                calendarBeans.add(0, calendarBean1) //从头部插入项目中
            }
            return java.util.ArrayList(calendarBeans)
        } else {
            return java.util.ArrayList()
        }
    }

    /**
     * 得到下个月的天数 ---固定后置满日历
     * @return
     */
    private fun getNextMonth(calendarBean: CalendarBean): ArrayList<CalendarBean> {
        val calendarLastDay = Calendar.getInstance()
        calendarLastDay.time = calendarBean.date
        calendarLastDay.add(Calendar.MONTH, 1)
        // With lenient Calendar fields, day 0 of the next month means the last day of this month.
        calendarLastDay[Calendar.DATE] = 0 //设置为本月最后一天
        val day = calendarLastDay[Calendar.DAY_OF_WEEK] //得到本月最后一天是周几   1 - 7
        // 7 minus the weekday gives the count of trailing cells. A month ending on a Thursday (5)
        // gets 2, which makes the total a multiple of 7.
        if (day != 7) {
            val max_day_which_from_nextMonth = 7 - day
            val calendarBeans: MutableList<CalendarBean> =
                java.util.ArrayList()
            for (i in 1..max_day_which_from_nextMonth) {
                calendarLastDay[Calendar.DATE] = i //设置为下个月的第i天
                val date = calendarLastDay[Calendar.DATE]
                val calendarBean1 = CalendarBean(2, false, false, false, calendarLastDay.time)
                calendarBeans.add(calendarBean1)
            }
            return java.util.ArrayList(calendarBeans)
        } else {
            return java.util.ArrayList()
        }
    }

    /**
     * 接口回调监听
     */
    interface OnMonthChangerListener {
        /**
         * Called after the grid is rebuilt, with the previous and new months as "yyyy-MM" strings.
         */
        fun onMonthChanger(lastMonth: String, newMonth: String)
    }

    fun setOnMonthChangerListener(listener: OnMonthChangerListener?) {
        this.listener = listener
    }

    private fun getWeekString(week: Int): String {
        val weekStr = when (week) {
            Calendar.SUNDAY -> {
                "星期日"
            }
            Calendar.MONDAY -> {
                "星期一"
            }
            Calendar.TUESDAY -> {
                "星期二"
            }
            Calendar.WEDNESDAY -> {
                "星期三"
            }
            Calendar.THURSDAY -> {
                "星期四"
            }
            Calendar.FRIDAY -> {
                "星期五"
            }
            Calendar.SATURDAY -> {
                "星期六"
            }
            else -> {
                "超出范围"
            }
        }
        return weekStr
    }


}
