/*
 * Profile tab that shows the cached doctor and a badge of unread order messages, and opens the
 * personal screens. Each onResume draws the cached user at once, starts userInfoTask to refresh it
 * and redraws on success, then asks the presenter for page 1 of order messages. success counts the
 * unread items into the badge, and statusSuccess does nothing here.
 */
package com.draneria.medical.doctor.mine.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.task.Callback
import com.draneria.base.task.userInfoTask
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.intent
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.mine.contract.MessageContract
import com.draneria.medical.doctor.mine.contract.MineContract
import com.draneria.medical.doctor.mine.databinding.FragmentMineBinding
import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.medical.doctor.mine.presenter.MessageOrderPresenter
import com.draneria.medical.doctor.mine.presenter.MessagePresenter
import com.draneria.medical.doctor.mine.view.activity.AboutActivity
import com.draneria.medical.doctor.mine.view.activity.BankCardActivity
import com.draneria.medical.doctor.mine.view.activity.BrightActivity
import com.draneria.medical.doctor.mine.view.activity.CardActivity
import com.draneria.medical.doctor.mine.view.activity.CommentsActivity
import com.draneria.medical.doctor.mine.view.activity.DiagnosisServiceActivity
import com.draneria.medical.doctor.mine.view.activity.IncomeActivity
import com.draneria.medical.doctor.mine.view.activity.MessageManagerActivity
import com.draneria.medical.doctor.mine.view.activity.QuickActivity
import com.draneria.medical.doctor.mine.view.activity.SchedulingActivity
import com.draneria.medical.doctor.mine.view.activity.SettingActivity
import com.draneria.medical.doctor.mine.view.activity.SignatureManagerActivity
import com.draneria.medical.doctor.mine.view.activity.UserInfoActivity
import com.draneria.mvp.BaseMVPFragment

/**
 * 我的：医生头像、姓名、职称、医院、中/西医标签、未读消息数，以及个人菜单
 */
class MineFragment : BaseMVPFragment<MessagePresenter, FragmentMineBinding>(), MineContract.View, MessageContract.View {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.btnChangeInfo.setOnClickListener { open(UserInfoActivity::class.java) }
        binding.btnMessage.setOnClickListener { open(MessageManagerActivity::class.java) }
        binding.btnSetting.setOnClickListener { open(SettingActivity::class.java) }
        binding.menuView.apply {
            llAuth.setOnClickListener {
                // 未认证时去提交认证，其余状态看认证结果
                val status = SPUtil.userInfoEntity?.qualificationsStatus
                // qualificationsStatus 0 opens the change screen; any other value, including a
                // missing user, opens the auth screen.
                ARouter.getInstance().build(if (status == 0) "/mine/authChangeActivity" else "/mine/authActivity").navigation()
            }
            llBankCard.setOnClickListener { open(BankCardActivity::class.java) }
            llBright.setOnClickListener { open(BrightActivity::class.java) }
            llCard.setOnClickListener { open(CardActivity::class.java) }
            llCollect.setOnClickListener { ARouter.getInstance().build("/home/solicitationListActivity").navigation() }
            llComments.setOnClickListener { open(CommentsActivity::class.java) }
            llDiagnosis.setOnClickListener { open(DiagnosisServiceActivity::class.java) }
            llHelp.setOnClickListener { open(AboutActivity::class.java) }
            llIncome.setOnClickListener { open(IncomeActivity::class.java) }
            llQuick.setOnClickListener { open(QuickActivity::class.java) }
            llRecord.setOnClickListener { ARouter.getInstance().build("/home/recordPageActivity").navigation() }
            llScheduling.setOnClickListener { open(SchedulingActivity::class.java) }
            llSignature.setOnClickListener { open(SignatureManagerActivity::class.java) }
        }
    }

    /**
     * Starts the given activity with the intent helper on the fragment's context.
     */
    private fun open(cls: Class<*>) = startActivity(context.intent(cls))

    override fun obtainData() {}

    override fun onResume() {
        super.onResume()
        showUser()
        userInfoTask(callback = object : Callback {
            override fun success() {
                // isAdded is checked both before posting and on the UI thread, because the
                // fragment may detach between the two.
                if (isAdded) activity.runOnUiThread { if (isAdded) showUser() }
            }
        })
        // Uses the order moduleType, so the badge counts only the order messages on the first
        // page.
        presenter.getOrderMessageList(1, MessageOrderPresenter.ORDER_MODULE_TYPE, this)
    }

    private fun showUser() {
        // Without cached user info, the header keeps what it already shows.
        val user = SPUtil.userInfoEntity ?: return
        binding.tvUserName.text = user.name
        binding.tvUserJobName.text = user.titleName
        binding.tvUserHospital.text = user.hospitalName
        // medicinerType 1 shows the western tag and 2 shows the Chinese tag; any other value hides
        // both.
        binding.tvWestDoctor.isVisible = user.medicinerType == 1
        binding.tvChineseTag.isVisible = user.medicinerType == 2
        GlideUtil.loadImage(binding.ivUser, user.avatar)
    }

    override fun success(list: List<MessageEntity>) {
        // Only status 0 counts as unread, and the count covers just the items returned.
        val unread = list.count { it.status == 0 }
        binding.tvUnRead.isVisible = unread > 0
        // Counts above 99 are capped in the text, so 120 unread shows "99+" and 7 shows "7".
        binding.tvUnRead.text = if (unread > 99) "99+" else unread.toString()
    }

    /**
     * Required by MessageContract.View; this screen never asks for a message to be marked read.
     */
    override fun statusSuccess() {}
}
