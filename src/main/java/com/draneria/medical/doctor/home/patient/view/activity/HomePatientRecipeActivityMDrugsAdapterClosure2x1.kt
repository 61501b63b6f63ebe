package com.draneria.medical.doctor.home.patient.view.activity

/** Recomputes the total price for chinese prescriptions. */
internal class HomePatientRecipeActivityMDrugsAdapterClosure2x1(
    private val activity: HomePatientRecipeActivity,
) : Function0<Unit> {
    override fun invoke() {
        // Delegates to the activity so the total is computed in one place.
        activity.sumChineseRpPrice()
    }
}
