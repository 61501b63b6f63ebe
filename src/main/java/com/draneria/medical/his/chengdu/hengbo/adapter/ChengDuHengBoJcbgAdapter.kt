/*
 * Binds one ChengDuHengBoJcbgListEntity to a list row, copying its code, patient name, doctor name
 * and date. A null field is shown as empty text, so a reused row never keeps the text of the item
 * it showed before.
 */
package com.draneria.medical.his.chengdu.hengbo.adapter

import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJcbgListEntity
import com.draneria.medical.his.databinding.ChengDuHengBoJcbgListItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuHengBoJcbgAdapter :
    BaseBindingQuickAdapter<ChengDuHengBoJcbgListEntity, ChengDuHengBoJcbgListItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ChengDuHengBoJcbgListEntity) {
        with(holder.viewBinding) {
            tvCode.text = item.code ?: ""
            tvPatientName.text = item.patientName ?: ""
            tvDoctorName.text = item.doctorName ?: ""
            tvDate.text = item.date ?: ""
        }
    }
}
