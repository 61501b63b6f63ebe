/*
 * Binds one ChengDuRenAnSzxxDetailEntity to a visit-detail row by mapping the numeric visit type
 * to a label and copying ten text fields, each null shown as an empty string.
 */
package com.draneria.medical.his.chengdu.renan.adapter

import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxDetailEntity
import com.draneria.medical.his.databinding.ChengDuRenAnSzxxDetailItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuRenAnSzxxDetailAdapter : BaseBindingQuickAdapter<ChengDuRenAnSzxxDetailEntity, ChengDuRenAnSzxxDetailItemBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: ChengDuRenAnSzxxDetailEntity
    ) {

        with(holder.viewBinding as ChengDuRenAnSzxxDetailItemBinding) {

            // Only the value 1 gives 复诊 (return visit); any other value, such as 0 or 2, falls
            // through to 初诊 (first visit), so this view is never left blank.
            tvOutVisitType.text = when (item.outVisitTypeId) {
                1 -> "复诊"
                else -> "初诊"
            }

            tvComplaints.text = item.complaints ?: ""
            tvPastHistory.text = item.pastHistory ?: ""
            tvPresentHis.text = item.presentHis ?: ""
            tvAllergicHis.text = item.allergicHis ?: ""
            tvOnsetTime.text = item.onsetTime ?: ""
            tvDeptName.text = item.deptName ?: ""
            tvDoctName.text = item.doctName ?: ""

            tvDiagnosis.text = item.diagnosis ?: ""
            tvMedicalContent.text = item.medicalContent ?: ""
            tvStatus.text = item.status ?: ""

        }
    }
}
