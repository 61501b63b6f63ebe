/*
 * Fills an intent with a page title and the current patient's id.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent
import com.draneria.medical.doctor.home.R

/** Opens the patient's doctor information page. */
internal class HomePatientInfoActivityOnClickListenerClosure1x1(
    private val activity: HomePatientInfoActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The title is read from resources at call time.
        intent.putExtra("title", activity.getString(R.string.home_patient_doctor_info))
        // Null when entity is unset.
        intent.putExtra("patientId", activity.entity?.patientId)
    }
}
