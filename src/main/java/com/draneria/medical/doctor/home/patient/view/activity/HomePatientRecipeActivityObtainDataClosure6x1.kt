/*
 * Fills an intent with type 0, three ids from the activity and the appeal text.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent

/** Passes patient/order/user ids plus the appeal text. */
internal class HomePatientRecipeActivityObtainDataClosure6x1(
    private val activity: HomePatientRecipeActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("type", 0)
        intent.putExtra("patientId", activity.patientId)
        intent.putExtra("orderId", activity.orderId)
        intent.putExtra("userId", activity.userId)
        // Takes the box's text at call time; an empty box sends an empty string.
        intent.putExtra("appealStr", activity.binding.editAppeal.text.toString())
    }
}
