/*
 * Binds one visit record to a row of the ChengDuRenAn item layout and puts a Chinese label before
 * each value. A null field leaves only the label, for example "诊断：". The layout must keep the ids
 * tvCode, tvDoctor, tvSection, tvDiagnosis and tvDate.
 */
package com.draneria.medical.his.chengdu.hengbo.adapter

import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoSzxxListEntity
import com.draneria.medical.his.databinding.ChengDuRenAnSzxxListItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuHengBoSzxxAdapter :
    BaseBindingQuickAdapter<ChengDuHengBoSzxxListEntity, ChengDuRenAnSzxxListItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ChengDuHengBoSzxxListEntity) {
        with(holder.viewBinding) {
            tvCode.text = "就诊编号：${item.id ?: ""}"
            tvDoctor.text = "接诊医生：${item.doctorName ?: ""}"
            tvSection.text = "接诊科室：${item.deptName ?: ""}"
            tvDiagnosis.text = "诊断：${item.diagnosis ?: ""}"
            tvDate.text = "就诊时间：${item.createTime ?: ""}"
        }
    }
}
