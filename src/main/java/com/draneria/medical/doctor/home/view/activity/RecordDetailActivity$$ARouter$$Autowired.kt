/*
 * Copies the "id" and "status" launch extras of a RecordDetailActivity intent into its fields when
 * ARouter injection runs on it.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecordDetailActivity
        // A missing extras bundle or an absent key leaves the field at its current value, so id
        // stays empty unless supplied.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
    }
}
