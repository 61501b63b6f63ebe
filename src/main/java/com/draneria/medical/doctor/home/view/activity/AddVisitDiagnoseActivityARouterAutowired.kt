/*
 * When `ARouter.inject` is called, copies the launching intent's extras into
 * `AddVisitDiagnoseActivity`. Each field keeps its current value if its extra is absent, except
 * `entity`.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo

class `AddVisitDiagnoseActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService :SerializationService ?= null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddVisitDiagnoseActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.queryType = substitute.intent.getIntExtra("queryType", substitute.queryType)
        substitute.recordId = substitute.intent.extras?.getString("id") ?: substitute.recordId
        // `entity` is assigned outright, so it becomes null whenever the intent has no "entity"
        // extra.
        substitute.entity = substitute.intent.getSerializableExtra("entity") as DocConsultationInfoVo?
        substitute.isLocal = substitute.intent.getBooleanExtra("isLocal", substitute.isLocal)
    }
}
