/*
 * Fills AddVisitInputActivity's type and content from its intent extras, leaving each field at its
 * current value when its extra is absent.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `AddVisitInputActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as AddVisitInputActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.content = substitute.intent.extras?.getString("content") ?: substitute.content
    }
}
