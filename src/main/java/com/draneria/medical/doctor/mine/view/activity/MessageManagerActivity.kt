/*
 * Message center that previews the newest order messages and links to the full message lists. Each
 * onResume and each pull-to-refresh requests page 1 of order messages. success shows at most three
 * of them and hides the order block when none came back. Tapping an unread one asks the presenter
 * to mark it read, and statusSuccess reloads the page.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.contract.MessageContract
import com.draneria.medical.doctor.mine.databinding.ActivityMessageManagerBinding
import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.medical.doctor.mine.presenter.MessageOrderPresenter
import com.draneria.medical.doctor.mine.presenter.MessagePresenter
import com.draneria.medical.doctor.mine.view.adapter.AdapterMessageOrder
import com.draneria.mvp.BaseMVPActivity

/**
 * 消息中心：最新的订单消息（点开即已读，问诊消息去问诊列表），更多进订单消息列表
 */
class MessageManagerActivity : BaseMVPActivity<MessagePresenter, ActivityMessageManagerBinding>(), MessageContract.View {

    private val orderAdapter by lazy { AdapterMessageOrder() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("消息中心")
        // The unread counters and the chat row start hidden, and nothing in this screen shows them
        // again.
        listOf(binding.tvSystemNumber, binding.tvServiceNumber, binding.tvVisitNumber).forEach { it.isVisible = false }
        binding.llChat.isVisible = false
        binding.rvOrder.layoutManager = LinearLayoutManager(this)
        binding.rvOrder.adapter = orderAdapter
        orderAdapter.setOnItemClickListener { _, _, position ->
            val entity = orderAdapter.getItem(position)
            if (entity.status == 0) presenter.isStatus(entity.id)
            if (entity.moduleType == MessageOrderPresenter.ORDER_MODULE_TYPE) {
                ARouter.getInstance().build("/home/consultationActivity").navigation()
            }
        }
        binding.tvOrderMore.setOnClickListener { startActivity(intent(MessageOrderActivity::class.java)) }
        // moduleType 0 系统消息，1 服务消息，2 随访消息
        listOf(Triple(binding.clSystem, binding.tvSystemName, "系统消息"), Triple(binding.clService, binding.tvServiceName, "服务消息"),
            Triple(binding.clVisit, binding.tvVisitName, "随访消息")).forEachIndexed { type, (item, tvName, name) ->
            tvName.text = name
            // The forEachIndexed index becomes the moduleType, so system is 0, service 1 and visit
            // 2, following the order of the list above.
            item.setOnClickListener { startActivity(intent(MessageActivity::class.java) { putExtra("moduleType", type); putExtra("title", name) }) }
        }
        // Only pull-to-refresh is offered, because the list is a fixed preview and is not paged.
        binding.rootRefresh.setEnableLoadMore(false)
        binding.rootRefresh.setOnRefreshListener { loadData() }
    }

    override fun obtainData() {}

    /**
     * Reloading here keeps the preview current after returning from a message list.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        presenter.getOrderMessageList(1, MessageOrderPresenter.ORDER_MODULE_TYPE, this)
    }

    override fun success(list: List<MessageEntity>) {
        binding.rootRefresh.finishRefresh()
        binding.llOrder.isVisible = list.isNotEmpty()
        // Only the first three items are kept: with five results, items 0 to 2 are shown.
        orderAdapter.setList(list.take(3))
    }

    override fun statusSuccess() {
        loadData()
    }
}
