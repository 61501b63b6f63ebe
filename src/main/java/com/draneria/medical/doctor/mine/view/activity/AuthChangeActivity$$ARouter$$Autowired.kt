/*
 * Fills AuthChangeActivity's fields on injection. type comes from the intent extra "type" and
 * keeps its current value when the extra is absent; ossService comes from ARouter's service
 * lookup.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home_export.service.OSSService

class `AuthChangeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as AuthChangeActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.ossService = ARouter.getInstance().navigation(OSSService::class.java)
    }
}
