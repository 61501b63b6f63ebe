/*
 * Fills one list row from a ChengDuRenAnJcbgListEntity, copying its report name, class, time,
 * diagnosis and doctor into the row's text views.
 */
package com.draneria.medical.his.chengdu.renan.adapter

import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgListEntity
import com.draneria.medical.his.databinding.ChengDuRenAnJcbgListItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuRenAnJcbgAdapter : BaseBindingQuickAdapter<ChengDuRenAnJcbgListEntity, ChengDuRenAnJcbgListItemBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: ChengDuRenAnJcbgListEntity
    ) {

        with(holder.viewBinding as ChengDuRenAnJcbgListItemBinding) {

            // Every field is set on each bind, with null turned into an empty string, so a reused
            // row never keeps text from an earlier item.
            tvReportName.text = item.reportName ?: ""
            tvReportClass.text = item.reportClass ?: ""//检查类别
            tvReportTime.text = item.reportTime ?: ""
            tvClinicDiag.text = item.clinicDiag ?: ""//诊断
            tvDoctor.text = item.doctor ?: ""
        }
    }

}
