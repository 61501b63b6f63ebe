/*
 * Consultation room screen. getSpecialistDetail loads the consultation, and onSpecialistDetail
 * fills the patient card, the end button and the group chat. The summarized flag decides which
 * dialog the end button opens. Summary results return through launcherChatSummary to
 * specialistWriteEcForm. onEndSpecialistConsultation opens the report PDF when a URL comes back
 * and then finishes with RESULT_OK.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.SpecialistChatContract
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistChatBinding
import com.draneria.medical.doctor.home.entity.SpecialistDetailDto
import com.draneria.medical.doctor.home.entity.SpecialistSummaryDto
import com.draneria.medical.doctor.home.presenter.SpecialistChatPresenter
import com.draneria.mvp.BaseMVPActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.DoctorAddRoom
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment

/**
 * 专家会诊室（群聊）：顶部患者卡片可看患者资料；进行中时右上角“结束会诊”——
 * 先填写会诊总结（诊断、处理意见），再结束并签署会诊报告
 */
class SpecialistChatActivity : BaseMVPActivity<SpecialistChatPresenter, ActivitySpecialistChatBinding>(),
    SpecialistChatContract.View {

    private val id by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * Set from the detail and again after a summary is saved; only read when the end button is
     * tapped.
     */
    private var summarized = false

    /**
     * Registered as a property so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    val launcherChatSummary = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A missing or wrong-typed result is ignored, and no request is sent.
            val dto = it.data?.getSerializableExtra("data") as? SpecialistSummaryDto ?: return@registerForActivityResult
            // Stamps the consultation id so the summary is saved against this room.
            dto.id = id
            presenter.specialistWriteEcForm(this, dto)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        setTitleName("专家会诊")
        // 会诊室里发起音视频：先把房间号报给服务端，再进房
        DoctorAddRoom.getInstance().onCallingListener = DoctorAddRoom.OnCallingListener { roomId, _, listener ->
            presenter.addRoom(this, id, roomId, listener)
        }
    }

    override fun obtainData() {
        presenter.getSpecialistDetail(this, id)
    }

    override fun onSpecialistDetail(entity: SpecialistDetailDto) {
        // A non-empty summarize text means a summary already exists.
        summarized = entity.summarize.isNotEmpty()
        // Falls back to entity.name when patientName is empty.
        setTitleName(entity.patientName.ifEmpty { entity.name })
        binding.includeCardInfo.apply {
            tvCardTitle.text = getString(R.string.home_patient_doctor_info)
            tvInfo.text = "${entity.patientName.ifEmpty { entity.name }}  ${sex(entity.sex)}  ${age(entity.birthday)}"
            tvDescribe.text = entity.conditions
            tvTime.text = entity.subscribeTime
            tvDetail.setOnClickListener {
                // The patient info screen is looked up by class name at runtime, so renaming that
                // class makes Class.forName throw here.
                startActivity(intent(Class.forName("com.draneria.medical.doctor.home.patient.view.activity.HomePatientInfoActivity"), SpecialistChatActivityOnSpecialistDetailClosure1x1(entity, this@SpecialistChatActivity)))
            }
        }
        setTvBarRight(entity)
        initChat(entity)
    }

    private fun setTvBarRight(entity: SpecialistDetailDto) {
        // Only status 1 shows the end button; the text and listener are still set for other
        // statuses.
        tvBarRight.visibility = if (entity.status == 1) View.VISIBLE else View.GONE
        tvBarRight.text = "结束会诊"
        tvBarRight.setOnClickListener {
            // Uses the flag at tap time, so saving a summary while the room is open switches the
            // dialog without re-rendering.
            if (summarized) {
                MaterialDialog(this).show {
                    title(text = "提示")
                    message(text = "确定结束本次会诊？")
                    // The confirm handler gets this activity and the current entity.
                    positiveButton(text = "确定", click = SpecialistChatActivitySetTvBarRightClosure1x1(this@SpecialistChatActivity, entity))
                    negativeButton(text = "取消", click = SpecialistChatActivitySetTvBarRightClosure1x2)
                }
            } else {
                MaterialDialog(this).show {
                    title(text = "提示")
                    message(text = "结束会诊前请先填写会诊总结")
                    // The fill-in handler gets only this activity.
                    positiveButton(text = "去填写", click = SpecialistChatActivitySetTvBarRightClosure2x1(this@SpecialistChatActivity))
                    negativeButton(text = "取消", click = SpecialistChatActivitySetTvBarRightClosure2x2)
                }
            }
        }
    }

    private fun initChat(entity: SpecialistDetailDto) {
        val fragment = TUIGroupChatFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("chatInfo", GroupInfo().apply {
                type = V2TIMConversation.V2TIM_GROUP
                id = entity.groupId
            })
        }
        fragment.setPresenter(GroupChatPresenter().apply { initListener() })
        // For any status other than 1 the chat input is hidden, so the room becomes read-only.
        if (entity.status != 1) fragment.hideInputLayout()
        // Each render replaces the fragment in empty_view, so repeated renders never stack chats.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss()
    }

    override fun onSpecialistWriteEcFormSuccess(url: String) {
        summarized = true
        // An empty URL only sets the flag, and nothing is opened.
        if (url.isNotEmpty()) startActivity(intent(WebActivity::class.java, SpecialistChatActivityOnSpecialistWriteEcFormSuccessClosure(url)))
    }

    override fun onEndSpecialistConsultation(url: String) {
        if (url.isNotEmpty()) {
            startActivity(intent(ExpertConsultationPdfActivity::class.java) { putExtra("imgUrl", url) })
        }
        // The result is set and the screen finishes whether or not a report URL came back.
        setResult(RESULT_OK)
        finish()
    }

    override fun onVerifySignature(entity: SpecialistDetailDto, type: Int) {
        // Re-runs the full render, which rebinds the card, the end button and a new chat fragment.
        onSpecialistDetail(entity)
    }
}
