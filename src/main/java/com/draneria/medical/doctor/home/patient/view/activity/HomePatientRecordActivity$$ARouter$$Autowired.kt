/*
 * Implements ARouter's ISyringe, so ARouter.getInstance().inject(activity) can fill the routed
 * fields. Each field keeps its current value when the intent has no extras bundle or the key is
 * missing.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "title" and "patientId" intent extras into the activity's fields.
class `HomePatientRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a HomePatientRecordActivity, or this cast throws a
        // ClassCastException.
        val activity = target as HomePatientRecordActivity
        activity.title = if (activity.intent.extras == null) activity.title
        else activity.intent.extras!!.getString("title", activity.title)
        activity.patientId = if (activity.intent.extras == null) activity.patientId
        else activity.intent.extras!!.getString("patientId", activity.patientId)
    }
}
