/*
 * Copies the "title", "deptId" and "historyContent" string extras of a SelectFieldActivity's
 * launch intent into its fields of the same names, so the fields' initial values act as defaults.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectFieldActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectFieldActivity
        // Both the getString default and the elvis fall back to the field's current value,
        // covering a missing key and a null extras bundle alike.
        substitute.title =
            substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title

        substitute.deptId =
            substitute.intent.extras?.getString("deptId", substitute.deptId) ?: substitute.deptId

        substitute.historyContent =
            substitute.intent.extras?.getString("historyContent", substitute.historyContent) ?: substitute.historyContent
    }
}
