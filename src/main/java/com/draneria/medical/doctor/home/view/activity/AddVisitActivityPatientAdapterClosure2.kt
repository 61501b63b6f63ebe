/*
 * Creates a new, empty VisitAddPatientAdapter on each call, acting as a no-argument factory.
 */
package com.draneria.medical.doctor.home.view.activity

import com.draneria.medical.doctor.home.view.adapter.VisitAddPatientAdapter

internal object AddVisitActivityPatientAdapterClosure2:()->VisitAddPatientAdapter {
    override fun invoke()=VisitAddPatientAdapter()
}
