/*
 * Shows one option per row as "key、value", taking only the first entry of each map; an empty map
 * makes first() throw NoSuchElementException.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.viewbinding.ViewBinding
import com.draneria.medical.doctor.home.R
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddVisitDiagnoseChildAdapter : BaseBindingQuickAdapter<Map<String, String>, ViewBinding>(R.layout.adapter_visit_diagnose_child) {
    override fun convert(holder: BaseBindingHolder, item: Map<String, String>) {
        val key = item.keys.first()
        val value = item.values.first()
        holder.setText(R.id.itemTvTitle, "$key、$value")
    }
}
