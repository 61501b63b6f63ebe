/*
 * Fills an intent with the activity's select value, read when the intent is built.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent

/** Passes the selected tab index. */
internal class HomePatientRecipeActivityInitViewDataClosure4x1(
    private val activity: HomePatientRecipeActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("select", activity.select)
    }
}
