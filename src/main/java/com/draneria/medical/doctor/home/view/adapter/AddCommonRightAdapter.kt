/*
 * Binds each DrugTypeEntity row of the right-hand category list by writing its name into the title
 * view; any click handling is attached by the code that uses this adapter.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterAddCommonRightBinding
import com.draneria.medical.doctor.home.entity.DrugTypeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 添加常用药：右侧二级分类
 */
class AddCommonRightAdapter : BaseBindingQuickAdapter<DrugTypeEntity, AdapterAddCommonRightBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DrugTypeEntity) {
        holder.setText(R.id.itemTvTitle, item.name)
    }
}
