/*
 * Binds consultation record rows with conditions, order time and a consult type label mapped from
 * a numeric code.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterRecordBinding
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class RecordAdapter:BaseBindingQuickAdapter<RecordEntity, AdapterRecordBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: RecordEntity,
    ) {
        holder.viewBinding.apply {
            holder.setText(R.id.itemTvTitle,item.conditions)
                .setText(R.id.itemTvTime,item.orderTime)
                .setText(R.id.itemTvType,consultType(item.consultType))
        }
    }

    /**
     * Codes 1 to 5 map to the five consultation labels; null or any other value yields an empty
     * label, so the type view is blank.
     */
    private fun consultType(type:Int?)= when (type) {
        1 -> "图文咨询"
        2 -> "电话咨询"
        3 -> "视频咨询"
        4 -> "复方购药"
        5 -> "极速问诊"
        else -> {
            ""
        }
    }


}
