package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent

/** Adds the type extra used by this route. */
internal object HomePatientRecipeActivityObtainDataClosure4x1 : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // Always sends type 0; this route takes no other value.
        intent.putExtra("type", 0)
    }
}
