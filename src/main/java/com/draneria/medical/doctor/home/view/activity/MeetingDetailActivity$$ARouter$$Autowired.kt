/*
 * Copies the meeting's start time, end time, id and status from the launching intent's extras into
 * a MeetingDetailActivity, keeping each field's current value whenever its extra is absent.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeetingDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService?= null

    override fun inject(target: Any) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any target that is not a MeetingDetailActivity.
        val substitute = target as MeetingDetailActivity
        substitute.startTime= substitute.intent.extras?.getString("startTime",substitute.startTime) ?: substitute.startTime
        substitute.endTime= substitute.intent.extras?.getString("endTime",substitute.endTime) ?: substitute.endTime
        substitute.id= substitute.intent.extras?.getString("id",substitute.id) ?: substitute.id
        substitute.status= substitute.intent.getIntExtra("status",substitute.status)
    }
}
