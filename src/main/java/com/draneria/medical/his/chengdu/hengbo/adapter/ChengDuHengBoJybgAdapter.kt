/*
 * Binds one ChengDuHengBoJybgListEntity to a list row, copying its model name, item name, exam
 * doctor and date. A null field is shown as empty text, so a reused row never keeps the text of
 * the item it showed before.
 */
package com.draneria.medical.his.chengdu.hengbo.adapter

import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJybgListEntity
import com.draneria.medical.his.databinding.ChengDuHengBoJybgListItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuHengBoJybgAdapter :
    BaseBindingQuickAdapter<ChengDuHengBoJybgListEntity, ChengDuHengBoJybgListItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ChengDuHengBoJybgListEntity) {
        with(holder.viewBinding) {
            tvModelName.text = item.modelName ?: ""
            tvItemName.text = item.itemName ?: ""
            tvExamDoctor.text = item.examDoctor ?: ""
            tvDate.text = item.date ?: ""
        }
    }
}
