/*
 * Fills an intent with VisitPatientListActivity params built from the patient adapter's data, so
 * that screen receives the patients the adapter currently holds.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent

internal class AddVisitActivityInitViewListenerClosure8x1(private val activity:AddVisitActivity):(Intent)->Unit {
    override fun invoke(intent:Intent){
        intent.putExtras(com.draneria.medical.doctor.home.view.activity.VisitPatientListActivity.Companion.params(activity.patientAdapter.data))
    }
}
