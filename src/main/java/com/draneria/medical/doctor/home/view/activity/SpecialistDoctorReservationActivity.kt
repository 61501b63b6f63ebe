/*
 * Displays a specialist doctor's profile and a weekly booking grid of 21 slots, one for each day
 * and each of morning, afternoon and evening. obtainData asks the presenter for the doctor's
 * details and week schedule. The presenter answers through onDoctorDetailSuccess, which fills the
 * header, and onDoctorReservationSuccess, which paints each slot and tags it with its date.
 * Tapping an open slot that has not passed asks the presenter for its reservation times, and
 * onDoctorReservationDate shows them in a bottom sheet, followed by a patient-info dialog.
 * onReservationSuccess closes the screen with RESULT_OK.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.SpecialistDoctorReservationContract
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistDoctorReservationBinding
import com.draneria.medical.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.medical.doctor.home.entity.SpecialistDoctorReservationDto
import com.draneria.medical.doctor.home.presenter.SpecialistDoctorReservationPresenter
import com.draneria.medical.doctor.home.view.dialog.bottomTime
import com.draneria.medical.doctor.home.view.dialog.showPatientInfo
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.logE

/**
 * Implements the contract's View callbacks, which the presenter calls with loaded details,
 * schedule and available times.
 */
class SpecialistDoctorReservationActivity : BaseMVPActivity<SpecialistDoctorReservationPresenter, ActivitySpecialistDoctorReservationBinding>(),
        SpecialistDoctorReservationContract.View {

    /**
     * Filled by ARouter.inject from the extra named "doctorId"; it stays null until initView runs
     * that injection.
     */
    @JvmField
    @Autowired
    var doctorId: String? = null

    @JvmField
    @Autowired
    var conId: String? = null

    companion object {
        fun param(doctorId: String, conId: String) = Bundle().apply {
            putString("doctorId", doctorId)
            putString("conId", conId)
        }
    }

    /**
     * Returns no title view; the layout supplies its own back button and status-bar padding.
     */
    override fun titleLayoutView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before obtainData, because loadData reads doctorId and would otherwise send an
        // empty id.
        ARouter.getInstance().inject(this)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        binding.ibBarBack.setOnClickListener {
            finish()
        }
        // All 21 slot views share one listener, which works out the period from which view was
        // tapped.
        binding.tvMonAm.setOnClickListener(onClickListener)
        binding.tvMonPm.setOnClickListener(onClickListener)
        binding.tvMonEv.setOnClickListener(onClickListener)

        binding.tvTuesAm.setOnClickListener(onClickListener)
        binding.tvTuesPm.setOnClickListener(onClickListener)
        binding.tvTuesEv.setOnClickListener(onClickListener)

        binding.tvWedAm.setOnClickListener(onClickListener)
        binding.tvWedPm.setOnClickListener(onClickListener)
        binding.tvWedEv.setOnClickListener(onClickListener)

        binding.tvThursAm.setOnClickListener(onClickListener)
        binding.tvThursPm.setOnClickListener(onClickListener)
        binding.tvThursEv.setOnClickListener(onClickListener)

        binding.tvFriAm.setOnClickListener(onClickListener)
        binding.tvFriPm.setOnClickListener(onClickListener)
        binding.tvFriEv.setOnClickListener(onClickListener)

        binding.tvSatAm.setOnClickListener(onClickListener)
        binding.tvSatPm.setOnClickListener(onClickListener)
        binding.tvSatEv.setOnClickListener(onClickListener)

        binding.tvSunAm.setOnClickListener(onClickListener)
        binding.tvSunPm.setOnClickListener(onClickListener)
        binding.tvSunEv.setOnClickListener(onClickListener)
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        // A null doctorId is sent as an empty string rather than skipping the requests.
        presenter.loadDoctorInfo(this, doctorId ?: "")
        presenter.loadDoctorWeek(this, doctorId ?: "")
    }

    /**
     * Maps each tapped view to a period code: 0 for the morning row, 1 for the afternoon row and 2
     * for the evening row.
     */
    private val onClickListener = View.OnClickListener {
        when {
            it == binding.tvMonAm || it == binding.tvTuesAm || it == binding.tvWedAm ||
                    it == binding.tvThursAm || it == binding.tvFriAm || it == binding.tvSatAm
                    || it == binding.tvSunAm -> {
                clickDialog(it, 0)
            }
            it == binding.tvMonPm || it == binding.tvTuesPm || it == binding.tvWedPm ||
                    it == binding.tvThursPm || it == binding.tvFriPm || it == binding.tvSatPm ||
                    it == binding.tvSunPm -> {
                clickDialog(it, 1)
            }
            it == binding.tvMonEv || it == binding.tvTuesEv || it == binding.tvWedEv ||
                    it == binding.tvThursEv || it == binding.tvFriEv || it == binding.tvSatEv ||
                    it == binding.tvSunEv -> {
                clickDialog(it, 2)
            }
        }
    }

    /**
     * Filters out rest slots and slots whose period has already ended, then asks the presenter for
     * times on the date stored in the view's tag.
     */
    private fun clickDialog(view: View, type: Int) {
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        // Rest slots are already invisible after viewReservation, but this check also returns
        // early if one is tapped.
        if (view is TextView && view.text.toString() == "休息") {
            return
        }
        // The tag is set by viewReservation, and an untagged view gives an empty date.
        val date = (view.getTag(R.id.tag_view_content_id) as? String) ?: ""
        // Uses the period codes 0/1/2 from the listener: 1 ends at 18:00, 2 at 23:00 and anything
        // else at 12:00.
        val endTimeStr = "$date ${when (type) {
            1 -> "18:00"
            2 -> "23:00"
            else -> "12:00"
        }}"
        // A negative span means the period's end time is earlier than now, so nothing is
        // requested.
        if (TimeUtils.getTimeSpan(endTimeStr, TimeUtils.getNowString(simpleDateFormat), simpleDateFormat, 1000) < 0L) {
            return
        }
        // Passes the 0/1/2 code on; onDoctorReservationDate later receives a dayType from the
        // presenter.
        presenter.getListReserveTimes(this, type, doctorId ?: "", date)
    }

    /**
     * Fills the header, with hospital and department joined as "hospital | dept".
     */
    override fun onDoctorDetailSuccess(entity: SpecialistDoctorDetailDto) {
        // 头像
        GlideUtil.loadImageCircle(binding.ivCover, entity.avatar)
        // 姓名
        binding.tvName.text = entity.name
        // 角色
        binding.tvTitleName.text = entity.titleName
        // 详细
        binding.tvHospital.text = "${entity.hospitalName} | ${entity.deptName}"
    }

    /**
     * Sets each day header to its MM-dd date and styles every slot. It uses the period codes 1/2/3
     * that isTimeout expects, which differ from the 0/1/2 codes used by clickDialog.
     */
    override fun onDoctorReservationSuccess(entity: SpecialistDoctorReservationDto) {
        // 星期
        binding.tvMon.text = dateToWeek(entity.monDate)
        binding.tvTues.text = dateToWeek(entity.tuesDate)
        binding.tvWed.text = dateToWeek(entity.wedDate)
        binding.tvThurs.text = dateToWeek(entity.thursDate)
        binding.tvFri.text = dateToWeek(entity.friDate)
        binding.tvSat.text = dateToWeek(entity.satDate)
        binding.tvSun.text = dateToWeek(entity.sunDate)
        // 时间点-上午
        viewReservation(binding.tvMonAm, entity.monDate, entity.amMon, 1)
        viewReservation(binding.tvTuesAm, entity.tuesDate, entity.amTues, 1)
        viewReservation(binding.tvWedAm, entity.wedDate, entity.amWed, 1)
        viewReservation(binding.tvThursAm, entity.thursDate, entity.amThurs, 1)
        viewReservation(binding.tvFriAm, entity.friDate, entity.amFri, 1)
        viewReservation(binding.tvSatAm, entity.satDate, entity.amSat, 1)
        viewReservation(binding.tvSunAm, entity.sunDate, entity.amSun, 1)
        // 时间点-下午
        viewReservation(binding.tvMonPm, entity.monDate, entity.pmMon, 2)
        viewReservation(binding.tvTuesPm, entity.tuesDate, entity.pmTues, 2)
        viewReservation(binding.tvWedPm, entity.wedDate, entity.pmWed, 2)
        viewReservation(binding.tvThursPm, entity.thursDate, entity.pmThurs, 2)
        viewReservation(binding.tvFriPm, entity.friDate, entity.pmFri, 2)
        viewReservation(binding.tvSatPm, entity.satDate, entity.pmSat, 2)
        viewReservation(binding.tvSunPm, entity.sunDate, entity.pmSun, 2)
        // 时间点-晚上
        viewReservation(binding.tvMonEv, entity.monDate, entity.evMon, 3)
        viewReservation(binding.tvTuesEv, entity.tuesDate, entity.evTues, 3)
        viewReservation(binding.tvWedEv, entity.wedDate, entity.evWed, 3)
        viewReservation(binding.tvThursEv, entity.thursDate, entity.evThurs, 3)
        viewReservation(binding.tvFriEv, entity.friDate, entity.evFri, 3)
        viewReservation(binding.tvSatEv, entity.satDate, entity.evSat, 3)
        viewReservation(binding.tvSunEv, entity.sunDate, entity.evSun, 3)
    }

    /**
     * Shows a bottom sheet of the available times for the chosen day and period.
     */
    override fun onDoctorReservationDate(dayType: Int, scheduleDay: String, list: List<String>) {
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
        // When a time is picked, a second dialog opens to gather patient information.
        bottomTime(dialog, scheduleDay, dayType, list) { day, i, time ->
            logE("$day --- $i --- $time")
            val infoDialog = MaterialDialog(this@SpecialistDoctorReservationActivity.activity)
            // The closure receives this activity together with the picked day, index and time.
            showPatientInfo(infoDialog, SpecialistDoctorReservationActivityOnDoctorReservationDateClosure1x1x1x1(this@SpecialistDoctorReservationActivity, day, i, time))
            infoDialog.show()
        }
        dialog.show()
    }

    override fun onReservationSuccess() {
        // Sets the result before finishing so the screen that opened this one receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Reformats a yyyy-MM-dd string to just its MM-dd part for the column headers.
     */
    private fun dateToWeek(date: String?): String {
        return TimeUtils.date2String(TimeUtils.string2Date(date, "yyyy-MM-dd"), "MM-dd")
    }

    /**
     * The three styling calls and the visibility call all depend on the same isTextColor answer.
     * Bookable slots get a blue tint and blue text, and the others get a white background and grey
     * text and become invisible.
     */
    private fun viewReservation(view: TextView, date: String?, text: String?, type: Int) {
        view.setBackgroundColor(
                if (isTextColor(date, text, type)) ContextCompat.getColor(this, R.color.color_25_218DFF)
                else ContextCompat.getColor(this, R.color.white)
        )
        // Shows 休息 or 预约 according to isRest.
        view.text = isRest(text)
        view.setTextColor(
                if (isTextColor(date, text, type)) ContextCompat.getColor(this, R.color.color_218DFF)
                else ContextCompat.getColor(this, R.color.color_788BA7)
        )
        // Stores the date so that clickDialog can read it when the slot is tapped.
        view.setTag(R.id.tag_view_content_id, date)
        // An INVISIBLE view still takes up its place in the grid but does not receive touches, so
        // only bookable slots can be tapped.
        view.isInvisible = !isTextColor(date, text, type)
    }

    /**
     * Maps null, empty or 休息 to 休息, and any other non-empty text, such as "3", to 预约.
     */
    private fun isRest(rest: String?) = if (rest == "休息") {
        "休息"
    } else if (!rest.isNullOrEmpty()) {
        "预约"
    } else {
        "休息"
    }

    /**
     * A slot is bookable only if its text is not 休息, both its date and text are non-empty, and its
     * period has not ended.
     */
    private fun isTextColor(date: String?, time: String?, type: Int): Boolean {
        return if (time == "休息") {
            false
        } else if (date.isNullOrEmpty() || time.isNullOrEmpty()) {
            false
        } else {
            !isTimeout(date, type)
        }
    }

    // type: 1 morning (ends 12:00), 2 afternoon (ends 18:00), 3 evening (ends 23:00)
    private fun isTimeout(date: String, type: Int): Boolean {
        // The minute-precision pattern must match the "date HH:mm" string built below, or parsing
        // fails.
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        val endTimeStr = "$date ${when (type) {
            2 -> "18:00"
            3 -> "23:00"
            else -> "12:00"
        }}"
        // getTimeSpan returns the first time minus the second, here in seconds. For example, with
        // date D, type 2 and now at D 19:00, end "D 18:00" gives -3600, so the slot has timed out.
        return TimeUtils.getTimeSpan(endTimeStr, TimeUtils.getNowString(simpleDateFormat), simpleDateFormat, 1000) < 0L
    }

}
