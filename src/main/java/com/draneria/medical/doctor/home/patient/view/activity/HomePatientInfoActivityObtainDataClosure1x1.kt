/*
 * Fills a launch intent with the patient id of the activity's current entity.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent

/** Adds the patient id to the intent. */
internal class HomePatientInfoActivityObtainDataClosure1x1(
    private val activity: HomePatientInfoActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // Puts null under patientId when entity is unset.
        intent.putExtra("patientId", activity.entity?.patientId)
    }
}
