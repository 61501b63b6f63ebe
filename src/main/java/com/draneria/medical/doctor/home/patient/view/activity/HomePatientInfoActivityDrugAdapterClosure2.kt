/*
 * Each invoke call returns a new DrugAdapter, so this object works as a no-argument adapter
 * factory.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.home.patient.view.activity.adapter.DrugAdapter

/** Builds the drug list adapter. */
internal object HomePatientInfoActivityDrugAdapterClosure2 : () -> DrugAdapter {
    override fun invoke(): DrugAdapter = DrugAdapter()
}
