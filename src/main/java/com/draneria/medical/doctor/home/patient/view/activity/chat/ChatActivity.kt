/*
 * Runs a doctor's one-to-one chat with a patient for one consultation order, with the IM chat
 * fragment below a patient card. The status extra sets what the screen allows: 1 prompts to accept
 * or reject, and 2 and 3 show the end button and the input bar. Other values hide both. The card
 * loaded by getCardInfo fills the header and is handed to the prescription screen. Results from
 * the prescription and case screens return through onActivityResult and are posted into the chat
 * by sendCard as custom JSON card messages.
 */
package com.draneria.medical.doctor.home.patient.view.activity.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistChatBinding
import com.draneria.medical.doctor.home.entity.ChatCardInfoEntity
import com.draneria.medical.doctor.home.patient.contract.ChatIMContract
import com.draneria.medical.doctor.home.patient.presenter.ChatIMPresenter
import com.draneria.medical.doctor.home.patient.view.activity.HomePatientCaseActivity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import org.json.JSONObject
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment

/**
 * 问诊室：与患者（imId）的会话；顶部为患者问诊卡片（可看患者资料、开处方）；
 * 待接诊（status 1）时先接诊或拒绝，咨询中（2、3）可结束问诊，其余只读
 */
class ChatActivity : BaseMVPActivity<ChatIMPresenter, ActivitySpecialistChatBinding>(), ChatIMContract.View {

    private val orderId by lazy { intent.getStringExtra("orderId") ?: "" }
    private val imId by lazy { intent.getStringExtra("imId") ?: "" }
    private var status = 0
    private lateinit var chatFragment: TUIGroupChatFragment
    /**
     * Created with the activity and given to the fragment, so sendCard posts into the same
     * conversation the fragment shows.
     */
    private val chatPresenter = GroupChatPresenter().apply { initListener() }
    /**
     * Null until success runs; a prescription launched before then passes a null patient id and
     * card.
     */
    private var card: ChatCardInfoEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        status = intent.getIntExtra("status", 0)
        setTitleName(getString(R.string.home_patient_doctor_info))
        chatFragment = TUIGroupChatFragment().apply {
            arguments = Bundle().apply {
                putSerializable("chatInfo", GroupInfo().apply {
                    // C2C with the patient's IM id makes this a one-to-one conversation, even
                    // though a group fragment hosts it.
                    type = V2TIMConversation.V2TIM_C2C
                    id = imId
                })
            }
            setPresenter(chatPresenter)
            /*开处方：发送后把处方卡片发到会话里*/
            setOnClickInquiry {
                ARouter.getInstance().build("/home/homePatientRecipeActivity")
                    .withString("orderId", orderId).withString("userId", imId).withString("patientId", card?.patientId)
                    .withParcelable("chatCardInfoEntity", card)
                    .navigation(this@ChatActivity, RECIPE)
            }
        }
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of losing the transaction on restore.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss()
        tvBarRight.text = "结束问诊"
        tvBarRight.setOnClickListener {
            MaterialDialog(this).show {
                title(text = "提示")
                message(text = "确定结束本次问诊？")
                positiveButton(text = "确定") { presenter.endOrder(orderId) }
                negativeButton(text = "取消")
            }
        }
        /*病历：签名后把病历卡片发到会话*/
        binding.includeCardInfo.tvExpand.text = "病历"
        binding.includeCardInfo.tvExpand.setOnClickListener {
            startActivityForResult(intent(HomePatientCaseActivity::class.java) { putExtra("orderId", orderId) }, CASE)
        }
        binding.includeCardInfo.tvDetail.setOnClickListener {
            ARouter.getInstance().build("/home/homePatientInfoActivity")
                .withString("orderId", orderId)
                .withString("title", getString(R.string.home_patient_doctor_info))
                .withBoolean("isSpecialist", false)
                .navigation(this)
        }
    }

    override fun obtainData() {
        presenter.getCardInfo(orderId)
        showStatus()
        if (status == 1) askAccept()
    }

    private fun showStatus() {
        tvBarRight.visibility = if (status == 2 || status == 3) View.VISIBLE else View.GONE
        // Posted because the fragment transaction from initView runs asynchronously. Deferring
        // lets the fragment create its views before the input bar is toggled.
        binding.root.post { if (status != 2 && status != 3) chatFragment.hideInputLayout() else chatFragment.showInputLayout() }
    }

    private fun askAccept() {
        MaterialDialog(this).show {
            // Not cancelable, so the doctor must choose. Rejecting opens a second dialog, and the
            // typed reason is sent with code 2.
            cancelable(false)
            title(text = "新的问诊")
            message(text = "是否接受该患者的问诊？")
            positiveButton(text = "接诊") { presenter.checkConOrder(orderId, 1) }
            negativeButton(text = "拒绝") {
                MaterialDialog(this@ChatActivity).show {
                    title(text = "拒绝原因")
                    input(hint = "请输入拒绝原因") { _, text -> presenter.checkConOrder(orderId, 2, text.toString()) }
                    positiveButton(text = "确定")
                }
            }
        }
    }

    override fun success(entity: ChatCardInfoEntity) {
        card = entity
        binding.includeCardInfo.apply {
            tvCardTitle.text = entity.patientName
            tvInfo.text = "${if (entity.sex == 1) "男" else "女"}  ${entity.birthday.age()}"
            tvDescribe.text = entity.conditions
            tvTime.text = entity.subscribeTime
        }
    }

    /**
     * The parameter shadows the field. An accepted order (1) moves the screen to status 3 and
     * opens the input; any other result is treated as a rejection and closes with RESULT_OK.
     */
    override fun checkConOrderSuccess(status: Int) {
        if (status == 1) {
            this.status = 3
            showStatus()
            show("已接诊")
        } else {
            show("已拒绝")
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun endOrderSuccess() {
        // Set before finishing, so showStatus hides the end button and the input at once.
        status = 4
        showStatus()
        setResult(RESULT_OK)
        finish()
    }

    override fun sendRecipeTipSuccess() {
        show("处方已发送")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A finished prescription only triggers a lookup of its id; the card itself is sent later
        // in chatRecipeSuccess.
        if (requestCode == RECIPE && resultCode == RESULT_OK) presenter.getRecipeId(orderId)
        // The case card uses the id, complaint and diagnosis that HomePatientCaseActivity puts in
        // its result. A cancelled or data-less result sends nothing.
        if (requestCode == CASE && resultCode == RESULT_OK && data != null) sendCard(
            "businessID" to "electronic_view", "id" to data.getStringExtra("id"),
            "chiefComplaint" to data.getStringExtra("chiefComplaint"), "diagnosis" to data.getStringExtra("diagnosis")
        )
    }

    override fun chatRecipeSuccess(recipeId: String, name: String, diagnosis: String) {
        sendCard("businessID" to "recipe_view", "id" to recipeId, "name" to name, "diagnosis" to diagnosis)
        presenter.updateSendStatus(recipeId)
    }

    /*自定义卡片消息*/
    private fun sendCard(vararg fields: Pair<String, String?>) {
        // The pairs become one JSON object: businessID recipe_view with id r1 gives
        // {"businessID":"recipe_view","id":"r1"}. It is sent as the UTF-8 bytes of a custom
        // message, with the order id attached.
        val data = JSONObject(mapOf(*fields)).toString().toByteArray()
        chatPresenter.sendMessage(V2TIMManager.getMessageManager().createCustomMessage(data), orderId, null)
    }

    override fun templateUpdate(url: String) {
        if (url.isNotEmpty()) startActivity(intent(WebActivity::class.java) { putExtras(WebActivity.params(url)) })
    }

    private companion object {
        /**
         * Request codes that tell the prescription and case results apart in onActivityResult.
         */
        const val RECIPE = 1
        const val CASE = 2
    }
}
