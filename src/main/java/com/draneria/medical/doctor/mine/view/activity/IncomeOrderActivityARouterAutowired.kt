/*
 * Fills IncomeOrderActivity's consultType and orderId from its intent extras, keeping each field's
 * current value when its extra is missing.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IncomeOrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as IncomeOrderActivity
    substitute.consultType = substitute.intent.getIntExtra("consultType", substitute.consultType)
    // A missing extras bundle also leaves orderId unchanged.
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
  }
}
