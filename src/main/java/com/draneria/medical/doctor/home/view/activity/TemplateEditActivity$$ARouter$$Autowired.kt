/*
 * Fills TemplateEditActivity's type and templateId fields from the launching intent when
 * ARouter.inject is called on the activity. Each field keeps its current value when its extra is
 * absent.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this class by name to inject the activity's intent extras
class `TemplateEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // The service fetched here is not read anywhere in inject.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (`object` as TemplateEditActivity).let {

            it.type = it.intent.getIntExtra("type", it.type)
            // templateId is read only when the intent carries an extras bundle.
            it.intent.extras?.run {
                it.templateId = getString("templateId", it.templateId)
            }
        }
    }
}
