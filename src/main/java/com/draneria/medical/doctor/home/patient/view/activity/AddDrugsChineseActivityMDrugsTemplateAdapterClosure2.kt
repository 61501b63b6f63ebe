/*
 * A no-argument function that returns a new ChineseDrugTemplateAdapter every time it is invoked,
 * with no shared state.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.home.patient.view.activity.adapter.ChineseDrugTemplateAdapter

internal object AddDrugsChineseActivityMDrugsTemplateAdapterClosure2 : () -> ChineseDrugTemplateAdapter {
    override fun invoke(): ChineseDrugTemplateAdapter = ChineseDrugTemplateAdapter()
}
