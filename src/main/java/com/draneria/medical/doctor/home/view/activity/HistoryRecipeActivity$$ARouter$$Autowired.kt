/*
 * Copies the type, orderId, userId, patientId and appealStr extras into HistoryRecipeActivity.
 * With no extras bundle nothing changes, and each field keeps its current value when its key is
 * missing.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `HistoryRecipeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as HistoryRecipeActivity
        val bundle = substitute.intent.extras ?: return
        substitute.type = bundle.getInt("type", substitute.type)
        substitute.orderId = bundle.getString("orderId", substitute.orderId)
        substitute.userId = bundle.getString("userId", substitute.userId)
        substitute.patientId = bundle.getString("patientId", substitute.patientId)
        substitute.appealStr = bundle.getString("appealStr", substitute.appealStr)
    }
}
