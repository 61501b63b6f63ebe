/*
 * Shows groups as checkable rows, and each checkbox mirrors the item's isSelect flag. Callers set
 * groupId and sendType before binding to decide which items start selected.
 */
package com.draneria.medical.doctor.patient.view.adapter

import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.databinding.AdapterGroupSelectBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class GroupSelectAdapter : BaseBindingQuickAdapter<GroupListEntity, AdapterGroupSelectBinding>() {

    /**
     * A value of 2 marks every bound item selected, while the default of 1 forces nothing.
     */
    var sendType = 1
    var groupId = ""

    override fun convert(holder: BaseBindingHolder, item: GroupListEntity) {
        val binding = holder.viewBinding as AdapterGroupSelectBinding
        //选中传入的分组，只生效一次
        when {
            // groupId is cleared after its first match, so later rebinds of that row stop forcing
            // the selection back on.
            groupId == item.id -> {
                item.isSelect = true
                groupId = ""
            }
            //sendType 为 2 时默认选中全部分组
            sendType == 2 -> item.isSelect = true
        }
        // The flag is read from the item on every bind, so a recycled row never shows the previous
        // row's check state.
        binding.itemCb.isChecked = item.isSelect
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvContent, item.propleCount.toString())
    }

}
