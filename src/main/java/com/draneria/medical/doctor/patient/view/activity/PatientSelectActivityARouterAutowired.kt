/*
 * Copies intent extras into PatientSelectActivity's groupId and selectList when ARouter injects
 * the activity.
 */
package com.draneria.medical.doctor.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `PatientSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatientSelectActivity
        // A missing groupId extra leaves the current value.
        substitute.groupId = substitute.intent.extras?.getString("groupId", substitute.groupId) ?: substitute.groupId
        // A missing selectList extra sets the field to null.
        substitute.selectList = substitute.intent.getSerializableExtra("selectList") as java.util.ArrayList<String>?
    }
}
