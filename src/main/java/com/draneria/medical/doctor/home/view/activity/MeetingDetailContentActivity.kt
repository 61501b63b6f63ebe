/*
 * Meeting detail page. It loads the detail for the id extra, fills the cover, name, time range,
 * address, organizer and rich-text content, and then wires buttons to the schedule and sign-in
 * screens.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.draneria.base.utils.intent
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.contract.MeetingDetailContentContract
import com.draneria.medical.doctor.home.databinding.ActivityMeetingDetailContentBinding
import com.draneria.medical.doctor.home.entity.MeetingDetailContentEntity
import com.draneria.medical.doctor.home.presenter.MeetingDetailContentPresenter
import com.draneria.mvp.BaseMVPActivity
import com.zzhoujay.richtext.RichText

/**
 * 会议介绍：封面、名称、时间、地点、主办方与会议内容；可查看会议日程或去签到
 */
class MeetingDetailContentActivity :
    BaseMVPActivity<MeetingDetailContentPresenter, ActivityMeetingDetailContentBinding>(), MeetingDetailContentContract.View {

    private val id by lazy { intent.getStringExtra("id") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会议详情")
    }

    override fun obtainData() {
        presenter.detail(id)
    }

    override fun success(entity: MeetingDetailContentEntity) {
        GlideUtil.loadImage(binding.ivCover, entity.imgUrl)
        binding.tvName.text = entity.name
        // A null start or end time prints as empty text, so only the separator remains around the
        // known part.
        binding.tvTime.text = "${entity.startTime ?: ""} 至 ${entity.endTime ?: ""}"
        binding.tvAddress.text = entity.address
        binding.tvOrganizer.text = entity.organizer
        // The content is rendered as rich text, and null content renders as empty.
        RichText.from(entity.content ?: "").into(binding.tvRich)
        // Both listeners are bound only after the detail arrives. The schedule screen receives the
        // entity's own times, id and status.
        binding.btnMeeting.setOnClickListener {
            startActivity(intent(MeetingDetailActivity::class.java) {
                putExtras(MeetingDetailActivity.getParams(entity.startTime, entity.endTime, entity.id, entity.status))
            })
        }
        binding.btnSign.setOnClickListener {
            // The sign-in screen uses the id from this screen's intent, not entity.id.
            startActivity(intent(MeetingCalendarSignActivity::class.java) { putExtra("id", id) })
        }
    }
}
