/*
 * Copies the "doctorId" and "conId" extras into a SpecialistDoctorDetailActivity when it calls the
 * router's inject. A field keeps its current value if there are no extras or the key is missing.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `SpecialistDoctorDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The fields are set only when the target casts to SpecialistDoctorDetailActivity.
        SpecialistDoctorDetailActivity::class.java.cast(target)?.run {
            // extras
            doctorId =
                if (intent.extras == null) doctorId else intent.extras!!.getString(
                    "doctorId",
                    doctorId
                )
            conId =
                if (intent.extras == null) conId else intent.extras!!.getString("conId", conId)
        }
    }
}
