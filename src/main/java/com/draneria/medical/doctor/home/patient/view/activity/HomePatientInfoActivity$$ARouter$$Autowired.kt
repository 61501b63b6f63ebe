/*
 * Fills HomePatientInfoActivity's routed fields from its launch Intent: title and orderId come
 * from the extras bundle and isSpecialist from a boolean extra, and each keeps the field's current
 * value when its extra is missing.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomePatientInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as HomePatientInfoActivity
        // When the Intent has no extras bundle, the safe call yields null and the elvis keeps the
        // existing title.
        substitute.title =
            substitute.getIntent().getExtras()?.getString("title", substitute.title) ?: substitute.title
        substitute.orderId =
            substitute.getIntent().getExtras()?.getString("orderId", substitute.orderId) ?: substitute.orderId
        substitute.isSpecialist =
            substitute.getIntent().getBooleanExtra("isSpecialist", substitute.isSpecialist)
    }
}
