/*
 * Fills an intent with the activity's recipeId under the key id, read when the intent is built.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent

/** Passes the prescription id. */
internal class HomePatientRecipeActivityBtnSendClosure1x1(
    private val activity: HomePatientRecipeActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("id", activity.recipeId)
    }
}
