/*
 * A no-argument function that returns a new ClassifiedAdapter every time it is invoked.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.home.patient.view.activity.adapter.ClassifiedAdapter

internal object AddDrugsChineseActivityMClassifiedAdapterClosure2 : () -> ClassifiedAdapter {
    override fun invoke(): ClassifiedAdapter = ClassifiedAdapter()
}
