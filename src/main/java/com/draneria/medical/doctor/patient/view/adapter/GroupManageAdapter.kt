/*
 * Lists groups for management and binds each group's name to its row. Implementing DraggableModule
 * lets the list library's drag support reorder these rows.
 */
package com.draneria.medical.doctor.patient.view.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.databinding.AdapterGroupManageBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class GroupManageAdapter : BaseBindingQuickAdapter<GroupListEntity, AdapterGroupManageBinding>(),
    DraggableModule {

    override fun convert(holder: BaseBindingHolder, item: GroupListEntity) {
        // Default groups get no delete icon, so only non-default groups can be deleted from this
        // row.
        holder.setGone(R.id.itemIvDelete, item.isDefault)
            .setText(R.id.itemTvTitle, item.name)
    }

}
