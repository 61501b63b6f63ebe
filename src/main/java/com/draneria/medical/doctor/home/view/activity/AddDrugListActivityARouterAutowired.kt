/*
 * Copies the four string extras from an AddDrugListActivity's launching intent into its matching
 * fields when ARouter's inject runs.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddDrugListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddDrugListActivity
        // Each field keeps its current value when the key is missing, because the field itself is
        // getString's default, and the elvis operator covers a null extras bundle.
        substitute.deptId = substitute.intent.extras?.getString("deptId", substitute.deptId) ?:substitute.deptId
        substitute.classId = substitute.intent.extras?.getString("classId", substitute.classId) ?:substitute.classId
        substitute.disId = substitute.intent.extras?.getString("disId", substitute.disId) ?:substitute.disId
        substitute.keyword = substitute.intent.extras?.getString("keyword", substitute.keyword) ?:substitute.keyword
    }
}
