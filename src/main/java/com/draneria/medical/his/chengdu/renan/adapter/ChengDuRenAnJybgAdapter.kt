/*
 * Fills one list row from a ChengDuRenAnJybgListEntity, writing six text fields (report name,
 * department, class, diagnosis, time and reviewing doctor) into the row's views.
 */
package com.draneria.medical.his.chengdu.renan.adapter

import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgListEntity
import com.draneria.medical.his.databinding.ChengDuRenAnJybgListItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuRenAnJybgAdapter :
    BaseBindingQuickAdapter<ChengDuRenAnJybgListEntity, ChengDuRenAnJybgListItemBinding>() {


    override fun convert(
        holder: BaseBindingHolder,
        item: ChengDuRenAnJybgListEntity
    ) {

        with(holder.viewBinding as ChengDuRenAnJybgListItemBinding) {

            // A null field becomes an empty string rather than being skipped, so the view is
            // cleared instead of keeping a previous item's text.
            tvReportName.text = item.reportName ?: ""
            tvDepartment.text = item.department ?: ""
            tvReportClass.text = item.reportClass ?: ""
            tvClinicDiag.text = item.clinicDiag ?: ""
            tvReportTime.text = item.reportTime ?: ""
            tvReviewDoctor.text = item.reviewDoctor ?: ""

        }
    }
}
