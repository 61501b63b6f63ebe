/*
 * Reads the crdId and visitId extras from the target activity's intent and copies them into its
 * fields. If the extras are null or a key is missing, a field keeps its current value.
 */
package com.draneria.medical.his.chengdu.renan.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity>$$ARouter$$Autowired"
class `ChengDuRenAnSzxxDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter passes any other target type.
        val substitute = target as ChengDuRenAnSzxxDetailActivity
        // Field inject java.lang.String
        substitute.crdId = substitute.intent.extras?.getString("crdId", substitute.crdId) ?: substitute.crdId
        // Field inject java.lang.String
        substitute.visitId = substitute.intent.extras?.getString("visitId", substitute.visitId) ?: substitute.visitId
    }
}
