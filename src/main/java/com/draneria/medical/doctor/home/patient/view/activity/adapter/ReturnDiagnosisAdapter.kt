/*
 * Binds each dictionary entry to a row by writing its name into the title view and mirroring its
 * selection flag on the row's checkbox.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.base.entity.DictionaryEntity
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterReturnDiagnosisBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ReturnDiagnosisAdapter : BaseBindingQuickAdapter<DictionaryEntity, AdapterReturnDiagnosisBinding>() {

    override fun convert(holder: BaseBindingHolder, item: DictionaryEntity) {
        val contentBinding = holder.viewBinding as AdapterReturnDiagnosisBinding

        holder.setText(R.id.itemTvTitle, item.name)

        contentBinding.apply {
            // The checkbox is set from item.isSelect on every bind, so a changed selection appears
            // only once the row is rebound.
            itemCheck.isChecked = item.isSelect
        }
    }
}
