/*
 * Check-in screen for the meeting whose id arrives as an extra. isSign asks the presenter for
 * today's state, and the isSign callback renders both states. A successful check-in reuses
 * isSign(true) and sets RESULT_OK for the caller.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import com.draneria.medical.doctor.home.contract.MettingCalendarSignContract
import com.draneria.medical.doctor.home.databinding.ActivityMettingCalendarSignBinding
import com.draneria.medical.doctor.home.presenter.MettingCalendarSignPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 会议签到：今日未签到时可签到，签到后返回刷新
 */
class MeetingCalendarSignActivity :
    BaseMVPActivity<MettingCalendarSignPresenter, ActivityMettingCalendarSignBinding>(), MettingCalendarSignContract.View {

    private val id by lazy { intent.getStringExtra("id") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会议签到")
    }

    override fun obtainData() {
        // The listener is bound before the state is known; once signed, isSign disables the
        // button, which blocks a second check-in.
        binding.tvSign.setOnClickListener { presenter.sign(id) }
        presenter.isSign(id)
    }

    override fun isSign(isSign: Boolean) {
        binding.tvTitle.text = if (isSign) "今日已签到" else "今日未签到"
        binding.tvSign.text = if (isSign) "已签到" else "签到"
        binding.tvSign.isEnabled = !isSign
    }

    override fun signSuccess() {
        show("签到成功")
        isSign(true)
        // The result is set but the screen stays open, so the caller sees RESULT_OK only when the
        // user leaves.
        setResult(Activity.RESULT_OK)
    }
}
