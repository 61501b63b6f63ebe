/*
 * Each invoke call returns a new RecordAdapter, so this object works as an adapter factory.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.home.patient.view.activity.adapter.RecordAdapter

/** Builds the record list adapter. */
internal object HomePatientInfoActivityRecordAdapterClosure2 : () -> RecordAdapter {
    override fun invoke(): RecordAdapter = RecordAdapter()
}
