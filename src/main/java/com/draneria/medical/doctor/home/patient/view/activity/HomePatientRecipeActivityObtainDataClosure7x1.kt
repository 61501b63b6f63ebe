/*
 * Fills an intent with type 1 and only the activity's userId.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent

/** Adds the user id and type extra. */
internal class HomePatientRecipeActivityObtainDataClosure7x1(
    private val activity: HomePatientRecipeActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // This route uses type 1, where sibling routes use 0.
        intent.putExtra("type", 1)
        intent.putExtra("userId", activity.userId)
    }
}
