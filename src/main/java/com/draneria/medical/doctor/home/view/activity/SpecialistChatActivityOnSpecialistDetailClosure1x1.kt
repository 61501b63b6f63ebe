/*
 * Callback that fills the Intent it receives with extras describing a specialist's detail view.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import com.draneria.medical.doctor.home.entity.SpecialistDetailDto

class SpecialistChatActivityOnSpecialistDetailClosure1x1(private val entity: SpecialistDetailDto,private val activity: SpecialistChatActivity) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // conId goes under the orderId key, and the title is read from the activity's string
        // resources.
        it.putExtra("orderId", entity.conId)
        it.putExtra("title", activity.getString(com.draneria.medical.doctor.home.R.string.home_patient_doctor_info))
        it.putExtra("isSpecialist", true)
    }
}
