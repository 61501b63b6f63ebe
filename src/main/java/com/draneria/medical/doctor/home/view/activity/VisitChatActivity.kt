/*
 * Runs one doctor–patient interaction as a group chat screen. ARouter fills id and chatInfo from
 * the intent, obtainData asks the presenter for the interaction, and visitInfoSuccess stores the
 * result, builds the chat fragment and starts the end-time countdown. The fragment's inquiry
 * button opens VisitLibraryActivity for a result that the presenter turns into a diagnosis
 * message, coming back through sendSuccess. Its end-consult button confirms, calls the presenter,
 * and success sends an end message before finishing with RESULT_OK. sendSuccess, success and the
 * countdown all use tuiC2CChatFragment, so they only work after visitInfoSuccess has run initChat.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.time.Interval
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.DoctorMessage
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.VisitChatContract
import com.draneria.medical.doctor.home.databinding.ActivityVisitChatBinding
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.medical.doctor.home.presenter.VisitChatPresenter
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.BaseMVPActivity
import java.util.concurrent.TimeUnit

class VisitChatActivity :
    BaseMVPActivity<VisitChatPresenter, ActivityVisitChatBinding>(),
    VisitChatContract.View {
    /**
     * Assigned only in initChat; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tuiC2CChatFragment: TUIGroupChatFragment

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Only a RESULT_OK reply carrying an IdAndTitleEntity under "data" is
     * forwarded; anything else is dropped silently.
     */
    private val visitDiagnoseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val entity =
                    it.data?.getSerializableExtra("data") as? IdAndTitleEntity
                        ?: return@registerForActivityResult
                // A missing "conType" extra is sent as 0, and the interaction id comes from the
                // loaded chatInfo.
                val conType = it.data?.getIntExtra("conType", 0) ?: 0
                presenter.sendVisitDiagnose(entity.id, conType, chatInfo?.id, entity.title, this)
            }
        }

    companion object {

        /**
         * Uses the same "id" and "chatInfo" keys that the generated injector reads back into the
         * fields below.
         */
        fun params(id: String? = null, entity: VisitChatEntity? = null) = Bundle().apply {
            putString("id", id)
            putSerializable("chatInfo", entity)
        }
    }

    @JvmField
    var id: String? = null

    @JvmField
    var chatInfo: VisitChatEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run here, before obtainData reads id and chatInfo.
        ARouter.getInstance().inject(this)
        KeyboardUtils.fixAndroidBug5497(this)
    }

    override fun obtainData() {
        presenter.getInteractDetail(id, chatInfo, this)
    }

    private fun initChat() {
        val bundle = Bundle()
        bundle.apply {
            putSerializable("chatInfo", buildChatInfo())
        }
        tuiC2CChatFragment = TUIGroupChatFragment()
        tuiC2CChatFragment.arguments = bundle
        val chatPresenter = GroupChatPresenter()
        chatPresenter.initListener()
        tuiC2CChatFragment.setPresenter(chatPresenter)
        tuiC2CChatFragment.setOnClickInquiry {
            visitDiagnoseLauncher.launch(intent(VisitLibraryActivity::class.java) {
                putExtras(VisitLibraryActivity.params(1, 1))
            })
        }
        // Any status other than 0, including a null chatInfo, opens the chat read-only by hiding
        // the input.
        if (chatInfo?.status != 0) {
            tuiC2CChatFragment.hideInputLayout()
        }
        tuiC2CChatFragment.setOnClickEndConsult {
            MaterialDialog(this).show {
                title(text = "提示")
                message(text = "是否结束咨询？")
                positiveButton(text = "确定") {
                    presenter.endInteract(chatInfo?.id, this@VisitChatActivity)
                }
                negativeButton(text = "取消")
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace go through instead of throwing if the state was
        // already saved when the detail callback arrives.
        transaction.replace(R.id.empty_view, tuiC2CChatFragment).commitAllowingStateLoss()
    }


    private fun buildChatInfo(): GroupInfo {
        val chatInfo = GroupInfo()
        chatInfo.type = V2TIMConversation.V2TIM_GROUP
        // groupId is only present once visitInfoSuccess has stored the entity, which happens
        // before initChat calls this.
        chatInfo.id = this.chatInfo?.groupId
        return chatInfo
    }

    override fun visitInfoSuccess(entity: VisitChatEntity) {
        chatInfo = entity
        // A non-zero status means the interaction is over, so the countdown label is cleared and
        // the header shows the ended text.
        if (entity.status != 0) {
            binding.tvEndTime.text = ""
            binding.tvTopTitle.text = "医患互动已结束"
        }
        DoctorMessage.getInstance()
            .setInteracId(entity.id)
        setTitleName(entity.patientName)
        // initChat must come before endTime, because the countdown's finish block hides the
        // fragment's input layout.
        initChat()
        endTime()
    }

    override fun sendSuccess(id: String, name: String) {
        tuiC2CChatFragment.sendVisitDiagnose(id, name)
    }

    override fun success() {
        tuiC2CChatFragment.sendEndVisit(object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {

            }

            override fun onSuccess(message: V2TIMMessage?) {
                // Only a successfully sent end message reports RESULT_OK and closes the screen; on
                // error the activity stays open with no feedback.
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(code: Int, desc: String?) {

            }
        })
    }

    // Counts down to the interaction's end time and closes the input once it expires
    private fun endTime() {
        if (chatInfo?.status != 0) {
            return
        }
        val endTimeLong = TimeUtils.string2Millis(chatInfo?.endTime)
        val nowMills = TimeUtils.getNowMills()
        // Remaining whole seconds; an end time 90,500 ms away gives 90, passed to Interval with a
        // 1000 ms period.
        val time = (endTimeLong - nowMills) / 1000
        Interval(0, 1000, TimeUnit.MILLISECONDS, time)
            .life(this)
            .subscribe {
                // Each tick recomputes the label from the current clock instead of counting ticks,
                // so the text follows the real remaining time.
                binding.tvEndTime.text =
                    countDown(endTimeLong - TimeUtils.getNowMills())
            }.finish {
                binding.tvEndTime.text = ""
                binding.tvTopTitle.text = "医患互动已结束"
                tuiC2CChatFragment.hideInputLayout()
            }.start()
    }

    /**
     * Formats a millisecond span as HH:mm:ss by peeling off days, hours, minutes and seconds with
     * integer division; 3,723,000 ms gives hour 1, minute 2, second 3, so "01:02:03". Days are
     * subtracted first, so hour stays below 24 and days are not shown.
     */
    private fun countDown(millisInFuture: Long): String {
        var mis = millisInFuture
        val day = mis / (24 * 60 * 60 * 1000)
        mis -= day * (24 * 60 * 60 * 1000)
        val hour = mis / (60 * 60 * 1000)
        mis -= hour * (60 * 60 * 1000)
        val minute = mis / (60 * 1000)
        mis -= minute * (60 * 1000)
        val second = mis / 1000
        val sb = StringBuffer()
        sb.apply {
            if (hour >= 0) {
                // Values below 10 get a leading zero so each field is two digits.
                append(if (hour < 10) "0$hour" else hour)
                append(":")
            }
            if (minute >= 0) {
                append(if (minute < 10) "0$minute" else minute)
                append(":")
            }
            if (second >= 0) {
                append(if (second < 10) "0$second" else second)
            }
        }
        return sb.toString()
    }


}
