/*
 * Loads one page of follow-up orders, ten per page, inside a coroutine bound to the caller's
 * lifecycle, and passes the list to the view.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.medical.doctor.home.contract.VisitOrderContract
import com.draneria.medical.doctor.home.model.VisitOrderModel
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.utils.show

/**
 * 随访单列表：按状态（null 为全部），可只看某个患者
 */
class VisitOrderPresenter : BaseMVPPresenter<VisitOrderContract.View, VisitOrderContract.Model>() {

    override fun createModel(): VisitOrderContract.Model = VisitOrderModel()

    fun getVisitOrder(owner: LifecycleOwner, page: Int, orderStatus: Int?, patientId: String) {
        owner.scopeNetLife {
            val data = Get<BaseNetListEntity<DocOrderListVo>>("/interview/doctor/itv/order/page") {
                setQuery("page", page)
                setQuery("limit", 10)
                // A null status omits the parameter, so all statuses come back; an empty patientId
                // likewise omits the patient filter.
                orderStatus?.let { setQuery("orderStatus", it) }
                if (patientId.isNotEmpty()) setQuery("patientId", patientId)
            }.await()
            // A null list becomes an empty one; a non-200 code only toasts, and afterNetwork runs
            // on both paths so the view can end its loading state.
            if (data.code == 200) view.success(data.data?.list ?: emptyList()) else show(data.message)
            view.afterNetwork()
        }
    }
}
