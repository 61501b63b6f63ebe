/*
 * Each invoke call returns a new RpAdapter, so this object works as an adapter factory.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.home.patient.view.activity.adapter.RpAdapter

/** Builds the prescription list adapter. */
internal object HomePatientRecipeActivityAdapterClosure2 : () -> RpAdapter {
    override fun invoke(): RpAdapter = RpAdapter()
}
