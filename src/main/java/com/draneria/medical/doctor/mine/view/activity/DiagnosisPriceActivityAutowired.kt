/*
 * Copies the launch intent's extras into DiagnosisPriceActivity's public fields, and runs when
 * initView calls ARouter's inject. Each field keeps its current value when its key is absent, so
 * the defaults declared in the activity still apply.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
open class `DiagnosisPriceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DiagnosisPriceActivity
        // If the extras are null, the call chain yields null and the elvis keeps the existing
        // title. If the key is missing, getString returns the given default.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title)?:substitute.title
        substitute.price = substitute.intent.extras?.getString("price", substitute.price)?:substitute.price
        substitute.isSwitch = substitute.intent.getBooleanExtra("isSwitch", substitute.isSwitch)
        
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.typeCode = substitute.intent.getIntExtra("typeCode", substitute.typeCode)
    }
}
