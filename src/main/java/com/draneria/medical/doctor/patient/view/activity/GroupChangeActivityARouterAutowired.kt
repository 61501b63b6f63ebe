/*
 * Copies the intent extras selectType, patientName and selectGroupList into a GroupChangeActivity
 * when ARouter injects it. Apart from selectGroupList, a missing extra leaves the field at its
 * current value.
 */
package com.draneria.medical.doctor.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupChangeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as GroupChangeActivity
        substitute.selectType = substitute.intent.getBooleanExtra(
            "selectType", substitute.selectType
        )
        substitute.patientName = substitute.intent.extras?.getString(
            "patientName", substitute.patientName
        )?:substitute.patientName
        // No default is applied here, so without the extra selectGroupList becomes null.
        substitute.selectGroupList = substitute.intent.getSerializableExtra(
            "selectGroupList"
        ) as ArrayList<String>?
    }
}
