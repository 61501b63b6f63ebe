/*
 * Binds each group history entry to a list row, showing its content as the title and its creation
 * time after a fixed "添加时间：" label.
 */
package com.draneria.medical.doctor.patient.view.adapter

import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.databinding.AdapterGroupHistoryBinding
import com.draneria.medical.doctor.patient.entity.GroupHistoryEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class GroupHistoryAdapter : BaseBindingQuickAdapter<GroupHistoryEntity, AdapterGroupHistoryBinding>() {

    override fun convert(holder: BaseBindingHolder, item: GroupHistoryEntity) {
        holder.setText(R.id.itemTvTitle, item.content)
            .setText(R.id.itemTvTime, "添加时间：" + item.createTime)
    }

}
