/*
 * A no-argument function that returns a new ChineseDrugAdapter every time it is invoked.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.home.patient.view.activity.adapter.ChineseDrugAdapter

internal object AddDrugsChineseActivityMDrugsAdapterClosure2 : () -> ChineseDrugAdapter {
    override fun invoke(): ChineseDrugAdapter = ChineseDrugAdapter()
}
