/*
 * Binds IdAndTitleEntity rows to the visit plan layout, showing only the title and a divider.
 * Unlike VisitLibraryAdapter, it has no selection or corner styling.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitPlanBinding
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitPlanAdapter : BaseBindingQuickAdapter<IdAndTitleEntity, AdapterVisitPlanBinding>() {
    override fun convert(holder: BaseBindingHolder, item: IdAndTitleEntity) {
        with(holder.viewBinding as AdapterVisitPlanBinding) {
        }
        // The divider is shown on every row except the last in data.
        holder.setText(R.id.itemTvContent, item.title)
                .setVisible(R.id.viewDivider, holder.layoutPosition != data.size - 1)
    }
}
