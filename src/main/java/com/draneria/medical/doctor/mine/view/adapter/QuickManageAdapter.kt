/*
 * Lists quick-phrase categories by name, with drag support from DraggableModule, and hides the
 * delete icon on default categories.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterQuickManageBinding
import com.draneria.medical.doctor.mine.entity.QuickCateEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuickManageAdapter :
    BaseBindingQuickAdapter<QuickCateEntity, AdapterQuickManageBinding>(), DraggableModule {
    override fun convert(holder: BaseBindingHolder, item: QuickCateEntity) {
        // Only isDefault equal to 1 hides the delete icon; null or any other value leaves it
        // visible.
        holder.setGone(R.id.itemIvDelete, item.isDefault != null && item.isDefault == 1)
            .setText(R.id.itemTvTitle, item.name)
    }


}
