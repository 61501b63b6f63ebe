/*
 * Loads one page of order messages for the attached view. getOrderMessageList sends a GET inside
 * loadNetwork, tied to the caller's lifecycle owner, and passes the resulting list to view.list.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.mine.contract.MessageOrderContract
import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.medical.doctor.mine.model.MessageOrderModel
import com.draneria.mvp.BaseMVPPresenter

class MessageOrderPresenter : BaseMVPPresenter<MessageOrderContract.View, MessageOrderContract.Model>() {

    override fun createModel(): MessageOrderContract.Model = MessageOrderModel()

    /**
     * 订单消息（问诊订单，moduleType = 2），每页 20 条
     */
    fun getOrderMessageList(page: Int, owner: LifecycleOwner) {
        loadNetwork(owner) {
            val result = Get<BaseNetListEntity<MessageEntity>>("/user/doctor/message/list") {
                setQuery("limit", 20)
                setQuery("page", page)
                setQuery("moduleType", ORDER_MODULE_TYPE)
            }.await()
            // A missing data block or list reaches the view as an empty list, never null.
            view.list(result.data?.list ?: emptyList())
        }
    }

    companion object {
        /**
         * Shared moduleType value that other screens pass to MessagePresenter to request the same
         * order messages.
         */
        const val ORDER_MODULE_TYPE = 2
    }
}
