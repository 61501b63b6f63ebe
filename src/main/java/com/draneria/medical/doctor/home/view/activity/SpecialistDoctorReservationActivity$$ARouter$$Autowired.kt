/*
 * Fills a SpecialistDoctorReservationActivity's doctorId and conId fields from its launching
 * intent's string extras when ARouter injects the target.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpecialistDoctorReservationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SpecialistDoctorReservationActivity
    // The field's current value is both the getString default and the elvis fallback, so a missing
    // bundle or key leaves the field unchanged.
    substitute.doctorId = substitute.intent.extras?.getString("doctorId",
        substitute.doctorId) ?: substitute.doctorId
    substitute.conId = substitute.intent.extras?.getString("conId", substitute.conId) ?:
        substitute.conId
  }
}
