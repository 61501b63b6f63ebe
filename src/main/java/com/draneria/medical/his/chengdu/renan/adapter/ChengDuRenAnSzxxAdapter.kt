/*
 * Fills one visit-list row from a ChengDuRenAnSzxxListEntity, putting a fixed Chinese label in
 * front of each of five values.
 */
package com.draneria.medical.his.chengdu.renan.adapter

import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxListEntity
import com.draneria.medical.his.databinding.ChengDuRenAnSzxxListItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuRenAnSzxxAdapter :
    BaseBindingQuickAdapter<ChengDuRenAnSzxxListEntity, ChengDuRenAnSzxxListItemBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: ChengDuRenAnSzxxListEntity
    ) {
        with(holder.viewBinding as ChengDuRenAnSzxxListItemBinding) {
            // The label is part of the text itself, so a null value leaves only the label, e.g. a
            // missing visitId shows "就诊编号：" followed by nothing.
            tvCode.text = "就诊编号：${item.visitId ?: ""}"
            tvDoctor.text = "接诊医生：${item.doctName ?: ""}"
            tvSection.text = "接诊科室：${item.deptName ?: ""}"
            tvDiagnosis.text = "患者姓名：${item.name ?: ""}"
            tvDate.text = "就诊时间：${item.visitTime ?: ""}"
        }
    }

}
